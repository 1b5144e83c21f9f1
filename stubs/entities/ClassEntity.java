// Stand-in for a renamed reflection model's class: its supertypes, read through java.lang.reflect.
package entities;

import java.util.ArrayList;
import java.util.List;

import resolve.ResolveContext;
import types.TypeEntity;

public final class ClassEntity {
  private final Class<?> jClass;
  private final ResolveContext context;

  public ClassEntity(Class<?> jClass, ResolveContext context) {
    this.jClass = jClass;
    this.context = context;
  }

  public Class<?> getJClass() {
    return jClass;
  }

  /** The superclass, if any, then the interfaces. */
  public List<TypeEntity> getSupertypes() {
    List<TypeEntity> supertypes = new ArrayList<>();
    if (jClass.getSuperclass() != null) {
      supertypes.add(new TypeEntity(context.classEntity(jClass.getSuperclass())));
    }
    for (Class<?> type : jClass.getInterfaces()) {
      supertypes.add(new TypeEntity(context.classEntity(type)));
    }
    return supertypes;
  }
}
