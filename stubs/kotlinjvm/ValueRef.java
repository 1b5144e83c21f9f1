// Stand-in for Kotlin's Ref.ObjectRef under a renamed name: a mutable holder that callbacks share.
package kotlinjvm;

public final class ValueRef {
  public Object element;
}
