package ui.callbacks;

import functions.Action;

/**
 * Keeps its owner and calls Owner.computeFunctionNames on every invoke.
 */
class OwnerFunctionNamesAction implements Action {
  private final Owner owner;

  public OwnerFunctionNamesAction(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return Owner.computeFunctionNames(owner);
  }
}
