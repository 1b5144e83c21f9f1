/*
 * A stateless predicate for JavaMember values that returns StaticScope.isStaticMember, so the
 * single INSTANCE can be reused as a filter everywhere.
 */
package ui.callbacks;

import javamodel.JavaMember;

import kotlin.jvm.functions.Function1;

class StaticMemberFilter implements Function1 {
  public static final StaticMemberFilter INSTANCE = new StaticMemberFilter();

  public StaticMemberFilter() {}

  @Override
  public Object invoke(Object o) {
    return StaticScope.isStaticMember((JavaMember) o);
  }
}
