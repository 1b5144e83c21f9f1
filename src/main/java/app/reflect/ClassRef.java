package app.reflect;

import sa.o_2;

  /**
   * equals is not overridden, so two wrappers of the same class are not equal.
   */
  public final class ClassRef {
  private final Class jClass;

  public ClassRef(Class jClass) {
    o_2.h(jClass, "jClass");
    this.jClass = jClass;
  }

  public final Class getJClass() {
    return this.jClass;
  }
}
