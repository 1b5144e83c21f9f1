/*
 * Wraps a non-null Class; with no equals override, two wrappers of one class compare by identity.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

  public final class ClassRef {
  private final Class jClass;

  public ClassRef(Class jClass) {
    Intrinsics.checkNotNullParameter(jClass, "jClass");
    this.jClass = jClass;
  }

  public final Class getJClass() {
    return this.jClass;
  }
}
