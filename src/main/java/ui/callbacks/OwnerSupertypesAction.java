/*
 * Defers ClassOwner.computeSupertypes for the captured ClassOwner until the function is invoked,
 * and calls it again on each invocation.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function0;

class OwnerSupertypesAction implements Function0 {
  private final ClassOwner owner;

  public OwnerSupertypesAction(ClassOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return ClassOwner.computeSupertypes(owner);
  }
}
