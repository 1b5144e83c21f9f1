package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClassCaches {
  // Whether java.lang.ClassValue can be loaded on this runtime.
  private static final boolean classValueAvailable;

  static {
    boolean available;
    try {
      // Probing by name avoids linking against ClassValue on runtimes that lack it.
      Class.forName("java.lang.ClassValue");
      available = true;
    }
    catch (Throwable th) {
      // Any failure, including linkage errors, selects the map-based fallback.
      available = false;
    }
    classValueAvailable = available;
  }

/**
 * Creates a [ClassCache] backed by a [ClassValue] if available, otherwise
 * falls back to a [ConcurrentHashMap]-based cache. The [compute] parameter
 * is used to lazily compute a value for a given [Class] key.
 */
  public static final ClassCache create(Function1 compute) {
    Intrinsics.checkNotNullParameter(compute, "compute");
    if (classValueAvailable) {
      return new WeakClassCache(compute);
    }
    return new ConcurrentClassCache(compute);
  }
}
