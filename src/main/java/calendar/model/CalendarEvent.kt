/*
 * Holds one calendar event: its own id is a plain long, while calendarId and originalId are the
 * wrapped CalendarId and EventId objects, and a null attendees list is kept apart from an empty
 * one.
 */
package calendar.model

import calendar.attendee.Attendee
import calendar.ids.CalendarId
import calendar.ids.EventId

data class CalendarEvent(
  val id: Long,
  val accessLevel: AccessLevel?,
  val allDay: Boolean,
  val availability: Availability?,
  val calendarId: CalendarId?,
  val description: String?,
  val endTime: Long?,
  val startTime: Long?,
  val endTimezone: String?,
  val location: String?,
  val timezone: String?,
  val guestsCanInviteOthers: Boolean,
  val guestsCanModify: Boolean,
  val guestsCanSeeGuests: Boolean,
  val organizer: String?,
  val originalId: EventId?,
  val recurrenceRule: RecurrenceRule?,
  val status: EventStatus?,
  val title: String?,
  val attendees: List<Attendee>?,
)
