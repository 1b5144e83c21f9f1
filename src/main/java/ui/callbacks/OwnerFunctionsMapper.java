/*
 * Maps an Identifier to Owner.functionsNamed for the captured owner; an argument that is not an
 * Identifier throws ClassCastException.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function1;

import naming.Identifier;

class OwnerFunctionsMapper implements Function1 {
  private final Owner owner;

  public OwnerFunctionsMapper(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(Object o) {
    return Owner.functionsNamed(owner, (Identifier) o);
  }
}
