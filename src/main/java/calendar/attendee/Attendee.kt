/*
 * Models one attendee row and the three code sets it uses; each enum entry holds its platform
 * Attendees constant, so a stored int becomes an entry by comparing value.
 */
package calendar.attendee

import android.provider.CalendarContract.Attendees

data class Attendee(
  val id: Long,
  val email: String?,
  val name: String?,
  val relationship: AttendeeRelationship?,
  val status: AttendeeStatus?,
  val type: AttendeeType?,
  val url: String?,
)

enum class AttendeeRelationship(val value: Int) {
  NONE(Attendees.RELATIONSHIP_NONE),
  ATTENDEE(Attendees.RELATIONSHIP_ATTENDEE),
  ORGANIZER(Attendees.RELATIONSHIP_ORGANIZER),
  PERFORMER(Attendees.RELATIONSHIP_PERFORMER),
  SPEAKER(Attendees.RELATIONSHIP_SPEAKER),
}

enum class AttendeeStatus(val value: Int) {
  NONE(Attendees.ATTENDEE_STATUS_NONE),
  ACCEPTED(Attendees.ATTENDEE_STATUS_ACCEPTED),
  DECLINED(Attendees.ATTENDEE_STATUS_DECLINED),
  INVITED(Attendees.ATTENDEE_STATUS_INVITED),
  TENTATIVE(Attendees.ATTENDEE_STATUS_TENTATIVE),
}

/**
 * fromCursor in CalendarRows matches these values against a calendar's allowed attendee types
 * column and drops codes that match no entry.
 */
enum class AttendeeType(val value: Int) {
  NONE(Attendees.TYPE_NONE),
  REQUIRED(Attendees.TYPE_REQUIRED),
  OPTIONAL(Attendees.TYPE_OPTIONAL),
  RESOURCE(Attendees.TYPE_RESOURCE),
}
