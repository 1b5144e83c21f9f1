package ui.callbacks;

import functions.Action;

/**
 * Keeps its owner and calls ClassOwner.computeParameters on every invoke.
 */
class OwnerParametersAction implements Action {
  private final ClassOwner owner;

  public OwnerParametersAction(ClassOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return ClassOwner.computeParameters(owner);
  }
}
