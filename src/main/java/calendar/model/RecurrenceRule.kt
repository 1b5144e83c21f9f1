/*
 * Turns RRULE text into a RecurrenceRule by splitting it into key=value parts and reading four
 * known keys.
 */
package calendar.model

import app.dates.DateFormats
import java.util.Date

/** The FREQ, INTERVAL, COUNT and UNTIL parts of an RRULE; a part that is not given is null. */
data class RecurrenceRule(
  val frequency: String?,
  val interval: Int?,
  val count: Int?,
  val until: Date?,
) {
  companion object {
    /** Reads text such as "FREQ=WEEKLY;INTERVAL=2;UNTIL=20250101T000000Z". */
    fun parse(rrule: String): RecurrenceRule {
      // Keys are trimmed and upper-cased, parts without '=' are dropped, and a repeated key keeps
      // its last value; limit 2 leaves any later '=' inside the value.
      val parts = rrule.split(";")
        .map { it.split("=", limit = 2) }
        .filter { it.size == 2 }
        .associate { (key, value) -> key.trim().uppercase() to value.trim() }
      // A non-numeric INTERVAL or COUNT throws NumberFormatException, and an unreadable UNTIL
      // throws from parseDate.
      return RecurrenceRule(
        frequency = parts["FREQ"],
        interval = parts["INTERVAL"]?.toInt(),
        count = parts["COUNT"]?.toInt(),
        until = parts["UNTIL"]?.let { DateFormats.parseDate(it) },
      )
    }
  }
}
