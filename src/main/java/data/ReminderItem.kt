/*
 * Holds one reminder row; method is null when its code is absent or matches no ReminderMethod.
 */
package data

import model.ReminderMethod

data class ReminderItem(
  val id: Long,
  val eventId: Long,
  val method: ReminderMethod?,
  val minutes: Int,
)
