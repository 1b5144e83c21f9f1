/*
 * Entry point that takes no type argument and always throws IllegalStateException when called.
 */
package app.reflect;

public abstract class TypeDescriptorKt {
  public static final TypeProjection typeDescriptorOf() {
    throw new IllegalStateException("typeDescriptorOf<T>() requires a reified type parameter. " + "Use 'inline fun <reified T>' or call typeDescriptorOf<T>() with a concrete type.");
  }
}
