/*
 * Pairs a class with a map of arguments; ClassIntrospection and PropertyInfo hold these in their
 * annotation arrays. Both fields are checked non-null and are stored as passed.
 */
package app.reflect;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterizedClass {
  private final Class jClass;
  private final Map arguments;

  public ParameterizedClass(Class jClass, Map arguments) {
    Intrinsics.checkNotNullParameter(jClass, "jClass");
    Intrinsics.checkNotNullParameter(arguments, "arguments");
    this.jClass = jClass;
    this.arguments = arguments;
  }

  public final Map getArguments() {
    return this.arguments;
  }

  public final Class getJClass() {
    return this.jClass;
  }
}
