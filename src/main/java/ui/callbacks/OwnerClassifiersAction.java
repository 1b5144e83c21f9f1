package ui.callbacks;

import functions.Action;

/**
 * Keeps its owner and calls Owner.computeClassifiers on every invoke.
 */
class OwnerClassifiersAction implements Action {
  private final Owner owner;

  public OwnerClassifiersAction(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return Owner.computeClassifiers(owner);
  }
}
