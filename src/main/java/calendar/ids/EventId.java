/*
 * Wraps an event row id for object uses such as CalendarEvent.originalId, with equality and hash
 * taken from the long alone.
 */
package calendar.ids;

/** An event's row id. create gives the plain long; box wraps it where an object is needed. */
public final class EventId {
  private final long value;

  public EventId(long value) {
    this.value = value;
  }

  public static long create(long value) {
    return value;
  }

  public static EventId box(long value) {
    return new EventId(value);
  }

  public long getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    // box(7) equals new EventId(7), but a CalendarId of 7 is never equal to it.
    return other instanceof EventId && ((EventId) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }
}
