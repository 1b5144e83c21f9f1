/*
 * ClassCache backed by a ConcurrentHashMap that never removes entries and keeps strong references
 * to each Class key and its value. On a miss, compute runs outside any lock, so under contention
 * it may run more than once for one class. putIfAbsent still makes every caller receive the first
 * value stored.
 */
package app.reflect;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConcurrentClassCache extends ClassCache {
  private final Function1 compute;
  private final ConcurrentHashMap cache;

  public ConcurrentClassCache(Function1 compute) {
    Intrinsics.checkNotNullParameter(compute, "compute");
    this.compute = compute;
    this.cache = new ConcurrentHashMap();
  }

  @Override
  public Object getForClass(Class key) {
    Intrinsics.checkNotNullParameter(key, "key");
    Object computed = this.cache.get(key);
    if (computed == null) {
      // compute must return non-null, because ConcurrentHashMap rejects null values.
      computed = this.compute.invoke(key);
      Object race = this.cache.putIfAbsent(key, computed);
      if (race != null) {
        computed = race;
      }
    }
    Intrinsics.checkNotNullExpressionValue(computed, "getOrPut(...)");
    return computed;
  }
}
