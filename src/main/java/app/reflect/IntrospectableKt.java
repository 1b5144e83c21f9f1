/*
 * Entry point that takes no type to inspect and always throws UnsupportedOperationException when
 * called.
 */
package app.reflect;

public abstract class IntrospectableKt {
public static final boolean isIntrospectable() {
  throw new UnsupportedOperationException("isIntrospectable<T>() requires a reified type parameter. " + "Use 'inline fun <reified T>' or call isIntrospectable<T>() with a concrete type.");
  }
}
