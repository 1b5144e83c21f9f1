package ui.callbacks;

import functions.Action;

/**
 * Keeps its owner and calls ClassOwner.computeSupertypes on every invoke.
 */
class OwnerSupertypesAction implements Action {
  private final ClassOwner owner;

  public OwnerSupertypesAction(ClassOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return ClassOwner.computeSupertypes(owner);
  }
}
