// Stand-in for the Kotlin standard library's TuplesKt under a renamed name; hands on to it.
package da;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class v_2 {
  private v_2() {
  }

  public static <A, B> Pair<A, B> a(A first, B second) {
    return TuplesKt.to(first, second);
  }
}
