package app.reflect;

import kotlin.jvm.functions.Function1;

import sa.o_2;

/**
 * Stores one value per Class through ClassValue. The value is computed on the first get.
 */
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
      o_2.h(type, "type");
      // Racing threads may each call this, but ClassValue installs a single result per class.
      return compute.invoke(type);
    }
  }

  public WeakClassCache(Function1 compute) {
    o_2.h(compute, "compute");
    this.computeCache = new ClassValueHolder(compute);
  }

  @Override
  public Object getForClass(Class key) {
    o_2.h(key, "key");
    return this.computeCache.get(key);
  }
}
