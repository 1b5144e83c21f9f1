/*
 * Wraps a deferred field lookup as a no-argument function that calls Owner.resolveField with the
 * captured owner, field and ref.
 */
package ui.callbacks;

import javamodel.JavaField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

class BindFieldAction implements Function0 {
  private final Owner owner;
  private final JavaField field;
  private final Ref.ObjectRef ref;

  public BindFieldAction(Owner owner, JavaField field, Ref.ObjectRef ref) {
    this.owner = owner;
    this.field = field;
    this.ref = ref;
  }

  @Override
  public Object invoke() {
    // The same ref object is passed on every call, so any value placed in it persists between
    // invocations.
    return Owner.resolveField(owner, field, ref);
  }
}
