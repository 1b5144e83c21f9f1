// Stand-in for a renamed reflection model's Java field: a JavaMember over a field.
package javamodel;

import java.lang.reflect.Field;

public final class JavaField extends JavaMember {
  public JavaField(Field field) {
    super(field);
  }

  public Field getField() {
    return (Field) getMember();
  }
}
