/*
 * Defers Owner.computeFunctionNames for the captured owner until the function is invoked, and
 * calls it again on each invocation.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function0;

class OwnerFunctionNamesAction implements Function0 {
  private final Owner owner;

  public OwnerFunctionNamesAction(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return Owner.computeFunctionNames(owner);
  }
}
