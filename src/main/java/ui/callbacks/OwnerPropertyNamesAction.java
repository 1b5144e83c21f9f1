package ui.callbacks;

import functions.Action;

/**
 * Keeps its owner and calls Owner.computePropertyNames on every invoke.
 */
class OwnerPropertyNamesAction implements Action {
  private final Owner owner;

  public OwnerPropertyNamesAction(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return Owner.computePropertyNames(owner);
  }
}
