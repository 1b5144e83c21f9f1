/*
 * Feeds one-row cursors to EventMapperKt.fromCursor and AttendeeReader.readAttendee and compares
 * the results with hand-built models. Full rows check how each column maps to a field. Sparse rows
 * check that unknown codes, null values and absent columns become null, and that a row without a
 * usable _id throws IllegalStateException.
 */
package calendar

import android.database.Cursor
import android.database.MatrixCursor
import android.provider.CalendarContract.Attendees
import android.provider.CalendarContract.Events
import calendar.attendee.Attendee
import calendar.attendee.AttendeeRelationship
import calendar.attendee.AttendeeStatus
import calendar.attendee.AttendeeType
import calendar.attendee.cursor.AttendeeReader
import calendar.cursor.EventMapperKt
import calendar.ids.CalendarId
import calendar.ids.EventId
import calendar.model.AccessLevel
import calendar.model.Availability
import calendar.model.CalendarEvent
import calendar.model.EventStatus
import calendar.model.RecurrenceRule
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RowMappersTest {
  /**
   * Column names come from the first part of each pair, and the cursor is moved onto its only row,
   * so the mappers are handed a cursor already on its row.
   */
  private fun row(vararg columns: Pair<String, Any?>): Cursor =
    MatrixCursor(columns.map { it.first }.toTypedArray()).apply {
      addRow(columns.map { it.second }.toTypedArray())
      moveToFirst()
    }

  @Test
  fun eventRowMapsToCalendarEvent() {
    // Flags arrive as 0 or 1, original_id as the text 4 and rrule as an RRULE string whose UNTIL
    // is a UTC time in basic format.
    val event = EventMapperKt.fromCursor(
      row(
        "_id" to 5L, "accessLevel" to Events.ACCESS_PRIVATE, "allDay" to 1, "availability" to Events.AVAILABILITY_FREE,
        "calendar_id" to 2L, "description" to "notes", "dtend" to 2000L, "dtstart" to 1000L, "eventEndTimezone" to "UTC",
        "eventLocation" to "Room 1", "eventTimezone" to "UTC", "guestsCanInviteOthers" to 1, "guestsCanModify" to 0,
        "guestsCanSeeGuests" to 1, "organizer" to "boss@example.com", "original_id" to "4",
        "rrule" to "FREQ=WEEKLY;INTERVAL=2;COUNT=3;UNTIL=20250102T030405Z", "eventStatus" to Events.STATUS_CONFIRMED,
        "title" to "Standup",
      ),
    )

    // The rule's parts become WEEKLY, 2 and 3, and UNTIL becomes the same instant as a Date; the
    // trailing null is a field that no column here supplies.
    val rule = RecurrenceRule("WEEKLY", 2, 3, Date.from(Instant.parse("2025-01-02T03:04:05Z")))
    val expected = CalendarEvent(
      5, AccessLevel.PRIVATE, true, Availability.FREE, CalendarId(2), "notes", 2000, 1000, "UTC", "Room 1", "UTC",
      true, false, true, "boss@example.com", EventId(4), rule, EventStatus.CONFIRMED, "Standup", null,
    )
    assertEquals(expected, event)
  }

  @Test
  fun eventRowWithUnknownNumbersAbsentColumnsAndABlankRule() {
    // Code 99 is no known access level, availability or status, and allDay 2 is not read as true;
    // a blank rrule gives no rule, and title and calendar_id are absent columns.
    val event = EventMapperKt.fromCursor(
      row("_id" to 1L, "accessLevel" to 99, "availability" to 99, "eventStatus" to 99, "allDay" to 2, "rrule" to " "),
    )

    val values = listOf(event.accessLevel, event.availability, event.status, event.recurrenceRule, event.title, event.calendarId)
    assertEquals(listOf(null, null, null, null, null, null), values)
    assertFalse(event.allDay)
    // A row with no _id column throws rather than yielding an event.
    assertThrows(IllegalStateException::class.java) { EventMapperKt.fromCursor(row("title" to "no id")) }
  }

  @Test
  fun attendeeRowMapsToAttendee() {
    // The platform's Attendees constants for organizer, accepted and optional map to the matching
    // enum values; no column feeds the trailing null.
    val attendee = AttendeeReader.readAttendee(
      row(
        Attendees._ID to 3L, Attendees.ATTENDEE_EMAIL to "ann@example.com", Attendees.ATTENDEE_NAME to "Ann",
        Attendees.ATTENDEE_RELATIONSHIP to Attendees.RELATIONSHIP_ORGANIZER,
        Attendees.ATTENDEE_STATUS to Attendees.ATTENDEE_STATUS_ACCEPTED, Attendees.ATTENDEE_TYPE to Attendees.TYPE_OPTIONAL,
      ),
    )

    val expected = Attendee(
      3, "ann@example.com", "Ann", AttendeeRelationship.ORGANIZER, AttendeeStatus.ACCEPTED, AttendeeType.OPTIONAL, null,
    )
    assertEquals(expected, attendee)
  }

  @Test
  fun attendeeRowWithUnknownNumbersAndAbsentColumns() {
    // Null email and status, unknown relationship 99 and the absent name and type columns all end
    // up null.
    val attendee = AttendeeReader.readAttendee(
      row(Attendees._ID to 3L, Attendees.ATTENDEE_EMAIL to null, Attendees.ATTENDEE_RELATIONSHIP to 99, Attendees.ATTENDEE_STATUS to null),
    )

    assertEquals(Attendee(3, null, null, null, null, null, null), attendee)
    // An _id column that is present but null still throws.
    assertThrows(IllegalStateException::class.java) {
      AttendeeReader.readAttendee(row(Attendees._ID to null, Attendees.ATTENDEE_EMAIL to "ann@example.com"))
    }
  }
}
