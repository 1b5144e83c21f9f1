/*
 * Lists the reminder methods by their Reminders codes, and ReminderSetting pairs a method with
 * minutes for a reminder to be added.
 */
package model

import android.provider.CalendarContract.Reminders

enum class ReminderMethod(val value: Int) {
  DEFAULT(Reminders.METHOD_DEFAULT),
  ALERT(Reminders.METHOD_ALERT),
  EMAIL(Reminders.METHOD_EMAIL),
  SMS(Reminders.METHOD_SMS),
  ALARM(Reminders.METHOD_ALARM),
}

/** A reminder to add to an event; a null method is stored as the default one. */
data class ReminderSetting(
  val method: ReminderMethod?,
  val minutes: Int,
)
