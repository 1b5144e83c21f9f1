package ui.callbacks;

import functions.Action;

import javamodel.JavaField;

import kotlinjvm.ValueRef;

/**
 * Keeps owner, field and ref together so resolveField runs later with all three.
 */
class BindFieldAction implements Action {
  private final Owner owner;
  private final JavaField field;
  private final ValueRef ref;

  public BindFieldAction(Owner owner, JavaField field, ValueRef ref) {
    this.owner = owner;
    this.field = field;
    this.ref = ref;
  }

  @Override
  public Object invoke() {
    return Owner.resolveField(owner, field, ref);
  }
}
