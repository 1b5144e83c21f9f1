/*
 * Four visibility levels; ENTRIES wraps the values() array as an EnumEntries list.
 */
package app.reflect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Visibility {
  PUBLIC,
  PRIVATE,
  PROTECTED,
  INTERNAL;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
