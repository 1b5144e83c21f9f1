// Stand-in for a renamed reflection model's resolution context: gives a Class its one ClassEntity.
package resolve;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import entities.ClassEntity;

public final class ResolveContext {
  private final Map<Class<?>, ClassEntity> classes = new ConcurrentHashMap<>();

  public ClassEntity classEntity(Class<?> jClass) {
    return classes.computeIfAbsent(jClass, type -> new ClassEntity(type, this));
  }
}
