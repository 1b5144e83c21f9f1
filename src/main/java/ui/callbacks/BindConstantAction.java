package ui.callbacks;

import functions.Action;

import javamodel.JavaField;

import kotlinjvm.ValueRef;

/**
 * Keeps owner, field and ref together so resolveConstant runs later with all three.
 */
class BindConstantAction implements Action {
  private final Owner owner;
  private final JavaField field;
  private final ValueRef ref;

  public BindConstantAction(Owner owner, JavaField field, ValueRef ref) {
    this.owner = owner;
    this.field = field;
    this.ref = ref;
  }

  @Override
  public Object invoke() {
    return Owner.resolveConstant(owner, field, ref);
  }
}
