/*
 * Builds one CalendarEvent from the cursor's current row by reading each column by name through
 * the CursorUtils getters, which return null for absent values, then passing everything
 * positionally to the CalendarEvent constructor. Only the _id column is required; any other column
 * may be null. Integer codes become enum constants by a linear search over each enum's entries,
 * 0/1 flags become Booleans, and the recurrence text is parsed into a RecurrenceRule only when it
 * has content.
 */
package calendar.cursor;

import calendar.ids.CalendarId;
import calendar.ids.EventId;
import calendar.model.AccessLevel;
import calendar.model.Availability;
import calendar.model.CalendarEvent;
import calendar.model.EventStatus;
import calendar.model.RecurrenceRule;

import android.database.Cursor;

import database.CursorUtils;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/** Maps the current row of an events cursor to a {@link CalendarEvent}. */
public abstract class EventMapperKt {

  public static final CalendarEvent fromCursor(Cursor cursor) {
    // Kotlin's parameter check throws if the cursor is null, before any column is read.
    Intrinsics.checkNotNullParameter(cursor, "<this>");
    Long rawId = CursorUtils.getLongOrNull(cursor, "_id");
    // A row without an ID cannot become an event, so the whole mapping fails here rather than
    // building a partial event.
    if (rawId == null) {
      throw new IllegalStateException("event ID must not be null");
    }
    long id = EventId.create(rawId);

    // Stays null when the column is null or when no entry's getValue matches the stored code, so
    // an unrecognised code yields a null access level instead of an error.
    AccessLevel accessLevel = null;
    Number accessLevelValue = CursorUtils.getIntOrNull(cursor, "accessLevel");
    if (accessLevelValue != null) {
      int value = accessLevelValue.intValue();
      // Takes the first entry whose value equals the code; the break stops the scan once it is
      // found.
      Iterator iterator = AccessLevel.getEntries().iterator();
      while (iterator.hasNext()) {
        AccessLevel candidate = (AccessLevel) iterator.next();
        if (candidate.getValue() == value) {
          accessLevel = candidate;
          break;
        }
      }
    }

    Integer allDayValue = CursorUtils.getIntOrNull(cursor, "allDay");
    // Only exactly 1 counts as true: null, 0 or 2 all give false, so this Boolean is never null.
    Boolean allDay = allDayValue != null && allDayValue.intValue() == 1;

    // Follows the same lookup as the access level: a null column or an unmatched code leaves
    // availability null.
    Availability availability = null;
    Number availabilityValue = CursorUtils.getIntOrNull(cursor, "availability");
    if (availabilityValue != null) {
      int value = availabilityValue.intValue();
      Iterator iterator = Availability.getEntries().iterator();
      while (iterator.hasNext()) {
        Availability candidate = (Availability) iterator.next();
        if (candidate.getValue() == value) {
          availability = candidate;
          break;
        }
      }
    }

    // A null column gives a null calendar ID; otherwise the raw long goes through
    // CalendarId.create and is boxed into a CalendarId object.
    Number calendarIdValue = CursorUtils.getLongOrNull(cursor, "calendar_id");
    CalendarId calendarId =
        calendarIdValue != null
            ? CalendarId.box(CalendarId.create(calendarIdValue.longValue()))
            : null;
    String description = CursorUtils.getStringOrNull(cursor, "description");
    Long endTime = CursorUtils.getLongOrNull(cursor, "dtend");
    Long startTime = CursorUtils.getLongOrNull(cursor, "dtstart");
    String endTimezone = CursorUtils.getStringOrNull(cursor, "eventEndTimezone");
    String location = CursorUtils.getStringOrNull(cursor, "eventLocation");
    String timezone = CursorUtils.getStringOrNull(cursor, "eventTimezone");

    Integer guestsCanInviteOthersValue = CursorUtils.getIntOrNull(cursor, "guestsCanInviteOthers");
    Boolean guestsCanInviteOthers =
        guestsCanInviteOthersValue != null && guestsCanInviteOthersValue.intValue() == 1;
    Integer guestsCanModifyValue = CursorUtils.getIntOrNull(cursor, "guestsCanModify");
    Boolean guestsCanModify = guestsCanModifyValue != null && guestsCanModifyValue.intValue() == 1;
    Integer guestsCanSeeGuestsValue = CursorUtils.getIntOrNull(cursor, "guestsCanSeeGuests");
    Boolean guestsCanSeeGuests =
        guestsCanSeeGuestsValue != null && guestsCanSeeGuestsValue.intValue() == 1;

    String organizer = CursorUtils.getStringOrNull(cursor, "organizer");
    // The original ID is read as text and parsed with Long.parseLong: "42" becomes 42, while a
    // non-numeric value such as "abc" throws NumberFormatException and aborts the whole mapping.
    String originalIdValue = CursorUtils.getStringOrNull(cursor, "original_id");
    EventId originalId =
        originalIdValue != null
            ? EventId.box(EventId.create(Long.parseLong(originalIdValue)))
            : null;

    // A blank rule means the event does not repeat.
    String rruleValue = CursorUtils.getStringOrNull(cursor, "rrule");
    RecurrenceRule recurrenceRule = null;
    // The null check must come before isBlank, and a value of only spaces also leaves the rule
    // null.
    if (rruleValue != null && !StringsKt.isBlank(rruleValue)) {
      recurrenceRule = RecurrenceRule.Companion.parse(rruleValue);
    }

    EventStatus status = null;
    // Follows the same lookup as the access level: a null column or an unmatched code leaves the
    // status null.
    Number statusValue = CursorUtils.getIntOrNull(cursor, "eventStatus");
    if (statusValue != null) {
      int value = statusValue.intValue();
      Iterator iterator = EventStatus.getEntries().iterator();
      while (iterator.hasNext()) {
        EventStatus candidate = (EventStatus) iterator.next();
        if (candidate.getValue() == value) {
          status = candidate;
          break;
        }
      }
    }

    String title = CursorUtils.getStringOrNull(cursor, "title");
    // The arguments are positional, so their order must follow the constructor's parameters; the
    // end time comes before the start time here, and the final argument is always null.
    return new CalendarEvent(
        id,
        accessLevel,
        allDay,
        availability,
        calendarId,
        description,
        endTime,
        startTime,
        endTimezone,
        location,
        timezone,
        guestsCanInviteOthers,
        guestsCanModify,
        guestsCanSeeGuests,
        organizer,
        originalId,
        recurrenceRule,
        status,
        title,
        null);
  }
}
