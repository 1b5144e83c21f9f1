// Stand-in for expo's Either: one value that is of one of two types.
package expo.modules.kotlin.types;

import kotlin.reflect.KClass;

public class Either<FirstType, SecondType> {
  private final Object value;

  public Either(Object value) {
    this.value = value;
  }

  /** Whether the value is an instance of the type; a primitive class stands for its wrapper. */
  public boolean isFirstType(KClass type) {
    return type.isInstance(value);
  }

  public boolean isSecondType(KClass type) {
    return type.isInstance(value);
  }

  @SuppressWarnings("unchecked")
  public FirstType first() {
    return (FirstType) value;
  }

  @SuppressWarnings("unchecked")
  public SecondType second() {
    return (SecondType) value;
  }
}
