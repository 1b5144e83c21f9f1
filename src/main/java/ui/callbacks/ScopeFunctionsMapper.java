/*
 * Maps each Scope to StaticScope.functionsNamed for the one Identifier fixed at construction, so a
 * separate mapper is needed for each name looked up.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function1;

import naming.Identifier;

import scopes.Scope;

class ScopeFunctionsMapper implements Function1 {
  private final Identifier name;

  public ScopeFunctionsMapper(Identifier name) {
    this.name = name;
  }

  @Override
  public Object invoke(Object o) {
    return StaticScope.functionsNamed(name, (Scope) o);
  }
}
