/*
 * Maps an Identifier to Owner.classifierNamed for the captured owner; an argument that is not an
 * Identifier throws ClassCastException.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function1;

import naming.Identifier;

class OwnerClassifierMapper implements Function1 {
  private final Owner owner;

  public OwnerClassifierMapper(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(Object o) {
    return Owner.classifierNamed(owner, (Identifier) o);
  }
}
