package app.reflect;

import ka.a_2;
import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes the ordinals, so reordering the constants changes them.
 */
public enum Visibility {
  PUBLIC,
  PRIVATE,
  PROTECTED,
  INTERNAL;

  private static final EnumEntries ENTRIES = a_2.a(values());
}
