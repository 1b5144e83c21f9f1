/*
 * Extends Owner with a class's generic parameters, supertypes and type; on first use, an action
 * object given this owner builds each one, and its getter casts the value back out of the Lazy.
 */
package ui.callbacks;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import resolve.ResolveContext;

import types.TypeEntity;

/** A class: its type parameters, its supertypes and its own type, each lazy, beside its members. */
@SuppressWarnings("unchecked")
public class ClassOwner extends Owner {
  private final Lazy<Object> parameters = LazyKt.lazy(new OwnerParametersAction(this));
  private final Lazy<Object> supertypes = LazyKt.lazy(new OwnerSupertypesAction(this));
  private final Lazy<Object> typeConstructor = LazyKt.lazy(new OwnerTypeConstructorAction(this));

  public ClassOwner(ResolveContext context, Class<?> jClass) {
    super(context, jClass);
  }

  public List<TypeVariable<?>> getParameters() {
    return (List<TypeVariable<?>>) parameters.getValue();
  }

  public List<TypeEntity> getSupertypes() {
    return (List<TypeEntity>) supertypes.getValue();
  }

  public TypeEntity getTypeConstructor() {
    return (TypeEntity) typeConstructor.getValue();
  }

  static List<TypeVariable<?>> computeParameters(ClassOwner owner) {
    // Arrays.asList gives a fixed-size list over the reflected array, and a class with no type
    // parameters gives an empty list.
    return Arrays.asList(owner.jClass.getTypeParameters());
  }

  static List<TypeEntity> computeSupertypes(ClassOwner owner) {
    // The supertypes come from the context's entity for the class, not from reflection here.
    return owner.context.classEntity(owner.jClass).getSupertypes();
  }

  static TypeEntity computeTypeConstructor(ClassOwner owner) {
    return typeOf(owner.context, owner.jClass);
  }
}
