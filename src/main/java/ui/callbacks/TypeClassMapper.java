/*
 * Maps a TypeEntity to StaticScope.classOf; it holds no state, so the single INSTANCE can be
 * shared by every caller.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function1;

import types.TypeEntity;

class TypeClassMapper implements Function1 {
  public static final TypeClassMapper INSTANCE = new TypeClassMapper();

  public TypeClassMapper() {}

  @Override
  public Object invoke(Object o) {
    return StaticScope.classOf((TypeEntity) o);
  }
}
