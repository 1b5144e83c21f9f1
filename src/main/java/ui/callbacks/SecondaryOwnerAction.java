/*
 * Defers SecondaryOwner.createValue until the function is invoked, passing the captured context
 * and owner in the order that method takes them, which is the reverse of the mapper's constructor
 * order.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function0;

import resolve.ResolveContext;

class SecondaryOwnerAction implements Function0 {
  private final ResolveContext context;
  private final SecondaryOwner owner;

  public SecondaryOwnerAction(ResolveContext context, SecondaryOwner owner) {
    this.context = context;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return SecondaryOwner.createValue(context, owner);
  }
}
