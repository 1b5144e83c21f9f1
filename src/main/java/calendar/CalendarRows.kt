package calendar

import android.database.Cursor
import android.provider.CalendarContract.Calendars
import calendar.attendee.AttendeeType
import calendar.model.Availability
import calendar.util.CursorReader
import model.CalendarAccessLevel
import model.CalendarEntry
import model.ReminderMethod

/** Reads a row of CalendarDataSource's projection; the comma lists come back as lists of the enums. */
fun Cursor.fromCursor(): CalendarEntry = CalendarEntry(
  id = getLong(getColumnIndexOrThrow(Calendars._ID)),
  accountName = CursorReader.getStringOrNull(this, Calendars.ACCOUNT_NAME),
  accountType = CursorReader.getStringOrNull(this, Calendars.ACCOUNT_TYPE),
  allowedAttendeeTypes = enumList(Calendars.ALLOWED_ATTENDEE_TYPES, AttendeeType.entries) { it.value },
  allowedAvailabilities = enumList(Calendars.ALLOWED_AVAILABILITY, Availability.entries) { it.value },
  allowedReminders = enumList(Calendars.ALLOWED_REMINDERS, ReminderMethod.entries) { it.value },
  accessLevel = CursorReader.getIntOrNull(this, Calendars.CALENDAR_ACCESS_LEVEL)
    ?.let { level -> CalendarAccessLevel.entries.firstOrNull { it.value == level } },
  color = CursorReader.getIntOrNull(this, Calendars.CALENDAR_COLOR),
  displayName = CursorReader.getStringOrNull(this, Calendars.CALENDAR_DISPLAY_NAME),
  timezone = CursorReader.getStringOrNull(this, Calendars.CALENDAR_TIME_ZONE),
  isPrimary = CursorReader.getIntOrNull(this, Calendars.IS_PRIMARY) == 1,
  name = CursorReader.getStringOrNull(this, Calendars.NAME),
  ownerAccount = CursorReader.getStringOrNull(this, Calendars.OWNER_ACCOUNT),
  syncEvents = CursorReader.getIntOrNull(this, Calendars.SYNC_EVENTS) == 1,
  visible = CursorReader.getIntOrNull(this, Calendars.VISIBLE) == 1,
)

// "0,1" gives the entries whose values are 0 and 1; a null column gives an empty list.
private fun <E> Cursor.enumList(column: String, entries: List<E>, value: (E) -> Int): List<E> =
  CursorReader.getStringOrNull(this, column)
    ?.split(",")
    ?.mapNotNull { number -> entries.firstOrNull { value(it) == number.trim().toInt() } }
    .orEmpty()
