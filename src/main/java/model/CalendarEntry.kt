/*
 * Models a calendar row as fromCursor builds it: the three allowed lists are empty, not null, when
 * their column is null, and isPrimary, syncEvents and visible are false unless the column holds 1.
 */
package model

import android.provider.CalendarContract.Calendars
import calendar.attendee.AttendeeType
import calendar.model.Availability

/** One row of CalendarDataSource's calendar projection. */
data class CalendarEntry(
  val id: Long,
  val accountName: String?,
  val accountType: String?,
  val allowedAttendeeTypes: List<AttendeeType>,
  val allowedAvailabilities: List<Availability>,
  val allowedReminders: List<ReminderMethod>,
  val accessLevel: CalendarAccessLevel?,
  val color: Int?,
  val displayName: String?,
  val timezone: String?,
  val isPrimary: Boolean,
  val name: String?,
  val ownerAccount: String?,
  val syncEvents: Boolean,
  val visible: Boolean,
)

/**
 * fromCursor looks the level up with firstOrNull, so an access level with no matching entry leaves
 * CalendarEntry.accessLevel null.
 */
enum class CalendarAccessLevel(val value: Int) {
  NONE(Calendars.CAL_ACCESS_NONE),
  FREEBUSY(Calendars.CAL_ACCESS_FREEBUSY),
  READ(Calendars.CAL_ACCESS_READ),
  RESPOND(Calendars.CAL_ACCESS_RESPOND),
  OVERRIDE(Calendars.CAL_ACCESS_OVERRIDE),
  CONTRIBUTOR(Calendars.CAL_ACCESS_CONTRIBUTOR),
  EDITOR(Calendars.CAL_ACCESS_EDITOR),
  OWNER(Calendars.CAL_ACCESS_OWNER),
  ROOT(Calendars.CAL_ACCESS_ROOT),
}
