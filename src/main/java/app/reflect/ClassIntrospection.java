/*
 * Holds the reflection data recorded for one class: its annotations, properties, functions and an
 * optional parent introspection. Every argument except the parent is checked non-null, so parent
 * is the only field that may be null. Only the class and the property array have getters here. The
 * arrays are stored as passed, not copied.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class ClassIntrospection {
  private final Class jClass;
  private final ParameterizedClass[] annotations;
  private final PropertyInfo[] properties;
  private final FunctionInfo[] functions;
  /**
   * May be null; no check is made on it.
   */
  private final ClassIntrospection parent;

  public ClassIntrospection(Class jClass, ParameterizedClass[] annotations, PropertyInfo[] properties, FunctionInfo[] functions, ClassIntrospection parent) {
    Intrinsics.checkNotNullParameter(jClass, "jClass");
    Intrinsics.checkNotNullParameter(annotations, "annotations");
    Intrinsics.checkNotNullParameter(properties, "properties");
    Intrinsics.checkNotNullParameter(functions, "functions");
    this.jClass = jClass;
    this.annotations = annotations;
    this.properties = properties;
    this.functions = functions;
    this.parent = parent;
  }

  public final Class getJClass() {
    return this.jClass;
  }

  public final PropertyInfo[] getProperties() {
    return this.properties;
  }
}
