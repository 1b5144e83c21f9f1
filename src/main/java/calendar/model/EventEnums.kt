/*
 * Gives the event access, availability and status codes as enums whose value is the matching
 * Events constant; Availability also types a calendar's allowed availabilities in CalendarEntry.
 */
package calendar.model

import android.provider.CalendarContract.Events

enum class AccessLevel(val value: Int) {
  DEFAULT(Events.ACCESS_DEFAULT),
  CONFIDENTIAL(Events.ACCESS_CONFIDENTIAL),
  PRIVATE(Events.ACCESS_PRIVATE),
  PUBLIC(Events.ACCESS_PUBLIC),
}

enum class Availability(val value: Int) {
  BUSY(Events.AVAILABILITY_BUSY),
  FREE(Events.AVAILABILITY_FREE),
  TENTATIVE(Events.AVAILABILITY_TENTATIVE),
}

enum class EventStatus(val value: Int) {
  TENTATIVE(Events.STATUS_TENTATIVE),
  CONFIRMED(Events.STATUS_CONFIRMED),
  CANCELED(Events.STATUS_CANCELED),
}
