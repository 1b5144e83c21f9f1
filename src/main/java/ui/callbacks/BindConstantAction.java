/*
 * Wraps a deferred constant lookup as a no-argument function that calls Owner.resolveConstant with
 * the owner, field and shared ref captured at construction.
 */
package ui.callbacks;

import javamodel.JavaField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

class BindConstantAction implements Function0 {
  private final Owner owner;
  private final JavaField field;
  private final Ref.ObjectRef ref;

  public BindConstantAction(Owner owner, JavaField field, Ref.ObjectRef ref) {
    this.owner = owner;
    this.field = field;
    this.ref = ref;
  }

  @Override
  public Object invoke() {
    // The same ref object is passed on every call, so any value placed in it persists between
    // invocations.
    return Owner.resolveConstant(owner, field, ref);
  }
}
