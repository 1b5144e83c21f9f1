/*
 * Reads and writes a property on a receiver, selected by its numeric index.
 */
package app.reflect;

public interface PropertyAccessor {
  public Object get(Object receiver, int propertyIndex);

  public void set(Object receiver, int propertyIndex, Object value);
}
