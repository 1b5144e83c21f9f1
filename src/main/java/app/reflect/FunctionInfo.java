/*
 * Records a function's name and visibility, both checked non-null; this class has no getters to
 * read them back.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionInfo {
  private final String name;
  private final Visibility visibility;

  public FunctionInfo(String name, Visibility visibility) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(visibility, "visibility");
    this.name = name;
    this.visibility = visibility;
  }
}
