/*
 * Wraps a calendar row id where an object is needed, comparing and hashing by the long alone.
 */
package calendar.ids;

/** A calendar's row id. create gives the plain long; box wraps it where an object is needed. */
public final class CalendarId {
  private final long value;

  public CalendarId(long value) {
    this.value = value;
  }

  /**
   * Returns the argument unchanged; no CalendarId is made.
   */
  public static long create(long value) {
    return value;
  }

  public static CalendarId box(long value) {
    return new CalendarId(value);
  }

  public long getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CalendarId && ((CalendarId) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }
}
