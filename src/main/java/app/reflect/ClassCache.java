/*
 * Abstract lookup that yields one computed value for a given Class.
 */
package app.reflect;

public abstract class ClassCache {
  public abstract Object getForClass(Class jClass);
}
