/*
 * Describes one property of a class and reads or writes that property's value on an instance.
 * getValue and setValue pass the instance and this property's index to the PropertyAccessor. One
 * accessor can therefore serve many properties, each addressed by its own index. Everything except
 * the three flags is checked non-null at construction.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyInfo {
  private final String name;
  private final Visibility visibility;
  private final ParameterizedClass[] annotations;
  private final TypeProjection type;
  /**
   * Must match the numbering that the accessor uses; for example, index 2 makes every get and set
   * on this property call accessor.get(instance, 2) or accessor.set(instance, 2, value).
   */
  private final int index;
  private final PropertyAccessor accessor;
  /**
   * These three flags are stored here but nothing in this class reads them.
   */
  private final boolean isVar;
  private final boolean isLateinit;
  private final boolean isConst;

  public PropertyInfo(String name, Visibility visibility, ParameterizedClass[] annotations, TypeProjection type, int index, PropertyAccessor accessor, boolean isVar, boolean isLateinit, boolean isConst) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(visibility, "visibility");
    Intrinsics.checkNotNullParameter(annotations, "annotations");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(accessor, "accessor");
    this.name = name;
    this.visibility = visibility;
    this.annotations = annotations;
    this.type = type;
    this.index = index;
    this.accessor = accessor;
    this.isVar = isVar;
    this.isLateinit = isLateinit;
    this.isConst = isConst;
  }

  /**
   * The instance is passed on unchecked, so any handling of null is up to the accessor.
   */
  public final Object getValue(Object instance) {
    return this.accessor.get(instance, this.index);
  }

  public final ParameterizedClass[] getAnnotations() {
    return this.annotations;
  }

  public final String getName() {
    return this.name;
  }

  public final TypeProjection getType() {
    return this.type;
  }

  /**
   * No check against isVar is made before writing.
   */
  public final void setValue(Object instance, Object value) {
    this.accessor.set(instance, this.index, value);
  }
}
