// Stand-in for the Kotlin standard library's Intrinsics under a renamed name; hands on to it.
package sa;

import kotlin.jvm.internal.Intrinsics;

public final class o_2 {
  private o_2() {
  }

  public static void h(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static boolean c(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void e(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void g(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}
