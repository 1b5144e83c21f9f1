/*
 * Maps a Scope to StaticScope.functionNames; it holds no state, so the single INSTANCE can be
 * shared, and a non-Scope argument throws ClassCastException.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function1;

import scopes.Scope;

class ScopeFunctionNamesMapper implements Function1 {
  public static final ScopeFunctionNamesMapper INSTANCE = new ScopeFunctionNamesMapper();

  public ScopeFunctionNamesMapper() {}

  @Override
  public Object invoke(Object o) {
    return StaticScope.functionNames((Scope) o);
  }
}
