/*
 * Models a type reference as either a Concrete class with nullability and optional introspection,
 * possibly with generic parameters, or as the single Star projection. Concrete and
 * ParameterizedConcrete do not override equals or hashCode, so they compare by identity.
 * ConcreteTypes caches them so that repeated lookups of the same description return one shared
 * object. Star is a singleton whose equals accepts any Star instance.
 */
package app.reflect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type projection - either a regular type reference or a star projection.
 */
public interface TypeProjection {
  /**
   * Concrete type: class reference + nullability + optional class introspection.
   * Subclass adds type parameters for generics.
   */
  public class Concrete implements TypeProjection {
    private final ClassRef classRef;
    private final boolean isNullable;
    /**
     * Null when no introspection is attached.
     */
    private final ClassIntrospection introspection;

    public Concrete(ClassRef classRef, boolean isNullable, ClassIntrospection introspection) {
      Intrinsics.checkNotNullParameter(classRef, "pType");
      this.classRef = classRef;
      this.isNullable = isNullable;
      this.introspection = introspection;
    }

    public final ClassIntrospection getIntrospection() {
      return this.introspection;
    }

    public final ClassRef getClassRef() {
      return this.classRef;
    }

    public final boolean isNullable() {
      return this.isNullable;
    }

    /**
     * Adds the generic argument projections, stored as passed; the parent class's nullability and
     * introspection still apply.
     */
    public static final class ParameterizedConcrete extends Concrete {
      private final List parameters;

      public ParameterizedConcrete(ClassRef classRef, boolean isNullable, List parameters, ClassIntrospection introspection) {
        super(classRef, isNullable, introspection);
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.parameters = parameters;
      }

      public final List getParameters() {
        return this.parameters;
      }
    }
  }

  /**
   * Stands for an unspecified type argument; the private constructor leaves INSTANCE as the only
   * instance.
   */
  final class Star implements TypeProjection {
    public static final Star INSTANCE = new Star();

    private Star() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Star)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed value, consistent with equals treating every Star as equal.
      return -1822121781;
    }

    @Override
    public String toString() {
      return "Star";
    }
  }
}
