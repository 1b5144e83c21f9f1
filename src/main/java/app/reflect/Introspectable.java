/*
 * Implemented by types that can supply their own ClassIntrospection data.
 */
package app.reflect;

public interface Introspectable {
  public ClassIntrospection getIntrospectionData();
}
