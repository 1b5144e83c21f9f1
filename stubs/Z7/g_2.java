// Stand-in for expo's CodedException under a renamed name: a checked exception with a message and a cause.
package Z7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class g_2 extends Exception {
  public g_2(String message, Throwable cause) {
    super(message, cause);
  }

  /** Kotlin's default-argument form: bit 2 of mask gives the cause its default, null. */
  public g_2(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
    this(message, (mask & 2) != 0 ? null : cause);
  }
}
