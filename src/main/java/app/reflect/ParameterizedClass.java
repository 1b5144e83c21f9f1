package app.reflect;

import java.util.Map;

import sa.o_2;

/**
 * A class plus its argument map. The map is stored as given, not copied.
 */
public final class ParameterizedClass {
  private final Class jClass;
  private final Map arguments;

  public ParameterizedClass(Class jClass, Map arguments) {
    o_2.h(jClass, "jClass");
    o_2.h(arguments, "arguments");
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
