/*
 * ClassCache built on java.lang.ClassValue, which calls computeValue on the first get for a class
 * and then returns the stored value. ClassValue keeps one value per class even if concurrent first
 * calls run compute more than once. The value is attached to the Class itself rather than to a map
 * owned by this cache, as it is in ConcurrentClassCache.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class WeakClassCache extends ClassCache {
  private final ClassValueHolder computeCache;

  // ClassValue that computes its values with the given function.
  public static final class ClassValueHolder extends ClassValue {
    final Function1 compute;

    ClassValueHolder(Function1 compute) {
      this.compute = compute;
    }

    @Override
    protected Object computeValue(Class type) {
      Intrinsics.checkNotNullParameter(type, "type");
      return compute.invoke(type);
    }
  }

  public WeakClassCache(Function1 compute) {
    Intrinsics.checkNotNullParameter(compute, "compute");
    this.computeCache = new ClassValueHolder(compute);
  }

  @Override
  public Object getForClass(Class key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Delegates to ClassValue.get, which runs compute only on a class's first lookup.
    return this.computeCache.get(key);
  }
}
