package ui.callbacks;

import functions.Action;

/**
 * Keeps its owner and calls ClassOwner.computeTypeConstructor on every invoke.
 */
class OwnerTypeConstructorAction implements Action {
  private final ClassOwner owner;

  public OwnerTypeConstructorAction(ClassOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return ClassOwner.computeTypeConstructor(owner);
  }
}
