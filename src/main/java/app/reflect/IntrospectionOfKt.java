/*
 * Entry point that takes no type argument and always throws UnsupportedOperationException when
 * called.
 */
package app.reflect;

public abstract class IntrospectionOfKt {
public static final ClassIntrospection introspectionOf() {
  throw new UnsupportedOperationException("introspectionOf<T>() requires a reified type parameter. " + "Use 'inline fun <reified T>' or call introspectionOf<T>() with a concrete type.");
  }
}
