// Stand-in for the Kotlin standard library's EnumEntriesKt under a renamed name; hands on to it.
package ka;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class a_2 {
  private a_2() {
  }

  public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
    return EnumEntriesKt.enumEntries(entries);
  }
}
