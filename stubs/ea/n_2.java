// Stand-in for the Kotlin standard library's array functions under a renamed name.
package ea;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class n_2 {
  private n_2() {
  }

  /** joinToString of an array, with the same default-argument mask as u_2.B0. */
  public static <T> String t0(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
      int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
    return u_2.B0(Arrays.asList(array), separator, prefix, postfix, limit, truncated, transform, mask, marker);
  }
}
