// Stand-in for the Kotlin standard library's collection functions under a renamed name; hands on to kotlin.collections.CollectionsKt.
package ea;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class u_2 {
  private u_2() {
  }

  @SafeVarargs
  public static <T> List<T> t(T... elements) {
    return CollectionsKt.mutableListOf(elements);
  }

  public static <T> boolean E(Collection<? super T> collection, Iterable<? extends T> elements) {
    return CollectionsKt.addAll(collection, elements);
  }

  /** joinToString with Kotlin's default-argument mask: a set bit means that argument's default. */
  public static <T> String B0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
      CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
    return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
        (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
        (mask & 32) != 0 ? null : transform);
  }
}
