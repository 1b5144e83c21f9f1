package ui.callbacks;

import functions.Action;

/**
 * Keeps its owner and calls Owner.computeClassNames on every invoke.
 */
class OwnerClassNamesAction implements Action {
  private final Owner owner;

  public OwnerClassNamesAction(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return Owner.computeClassNames(owner);
  }
}
