// Stand-in for expo's Either: one value that is of one of two types.
package expo.modules.kotlin.types;

import kotlin.reflect.KClass;

public class Either<FirstType, SecondType> {
  private final Object value;

  public Either(Object value) {
    this.value = value;
  }

  /** Whether the value is an instance of the type; a primitive class stands for its wrapper. */
  public boolean f(KClass type) {
    return type.isInstance(value);
  }

  public boolean g(KClass type) {
    return f(type);
  }

  @SuppressWarnings("unchecked")
  public FirstType a() {
    return (FirstType) value;
  }

  @SuppressWarnings("unchecked")
  public SecondType h() {
    return (SecondType) value;
  }
}
