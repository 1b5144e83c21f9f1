package app.reflect;

import sa.o_2;

/**
 * Holds a function's name and visibility. No accessors are provided.
 */
public final class FunctionInfo {
  private final String name;
  private final Visibility visibility;

  public FunctionInfo(String name, Visibility visibility) {
    o_2.h(name, "name");
    o_2.h(visibility, "visibility");
    this.name = name;
    this.visibility = visibility;
  }
}
