/*
 * Describes calendar writes: an insert request with required account fields and empty defaults,
 * and an update request whose OptionalField fields let a caller leave a field untouched or set it,
 * even to null.
 */
package request

import calendar.attendee.AttendeeType
import calendar.model.Availability
import model.CalendarAccessLevel
import model.ReminderMethod

data class CalendarInsertRequest(
  val accountName: String,
  val accountType: String,
  val name: String?,
  val displayName: String?,
  val visible: Boolean,
  val syncEvents: Boolean,
  val color: Int? = null,
  val accessLevel: CalendarAccessLevel? = null,
  val ownerAccount: String? = null,
  val timezone: String? = null,
  val reminders: List<ReminderMethod> = emptyList(),
  val availability: List<Availability> = emptyList(),
  val attendeeTypes: List<AttendeeType> = emptyList(),
)

/** Only the fields that are not absent are written. */
data class CalendarUpdateRequest(
  val name: OptionalField<String?> = OptionalField.absent(),
  val displayName: OptionalField<String?> = OptionalField.absent(),
  val color: OptionalField<Int?> = OptionalField.absent(),
  val visible: OptionalField<Boolean> = OptionalField.absent(),
  val syncEvents: OptionalField<Boolean> = OptionalField.absent(),
  val timezone: OptionalField<String?> = OptionalField.absent(),
)

/** A request field that is either absent or holds a value, which may itself be null. */
class OptionalField<T> private constructor(private val value: T?, val isAbsent: Boolean) {
  /**
   * Returns null both when the field is absent and when it was set to null, so check isAbsent
   * first.
   */
  fun get(): T? = value

  companion object {
    fun <T> absent(): OptionalField<T> = OptionalField(null, true)

    /**
     * With a nullable T, of(null) gives a present field; for example,
     * OptionalField.of<String?>(null) has isAbsent false.
     */
    fun <T> of(value: T): OptionalField<T> = OptionalField(value, false)
  }
}
