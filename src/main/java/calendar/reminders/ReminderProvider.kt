/*
 * Reads and writes the reminder rows of calendar events through the Android calendar Reminders
 * content provider, keyed by event ID. Each suspend method moves to the IO dispatcher and passes
 * the content resolver call to AsyncResolver. Inserts build their row with buildValues, and
 * queries request the shared projection.
 */
package calendar.reminders

import content.AsyncResolver
import content.CursorReader
import model.ReminderSetting
import data.ReminderItem
import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract.Reminders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderProvider(private val contentResolver: ContentResolver) {

    private fun buildValues(reminder: ReminderSetting, eventId: Long): ContentValues {
        return ContentValues().apply {
            put(Reminders.EVENT_ID, eventId)
            // A reminder with no method is stored with the provider's default method.
            put(Reminders.METHOD, reminder.method?.value ?: Reminders.METHOD_DEFAULT)
            put(Reminders.MINUTES, reminder.minutes)
        }
    }

    suspend fun insertReminder(eventId: Long, reminder: ReminderSetting): Long =
        withContext(Dispatchers.IO) {
            // The new row's ID is read from the last path segment of the returned URI; a missing
            // segment raises an error.
            AsyncResolver.insert(contentResolver, Reminders.CONTENT_URI, buildValues(reminder, eventId))
                .lastPathSegment?.toLong()
                ?: error("Couldn't decode reminder ID from inserted content URI")
        }

    suspend fun deleteByEventId(eventId: Long): Int =
        withContext(Dispatchers.IO) {
            // The event ID is bound as a selection argument rather than written into the clause.
            AsyncResolver.delete(
                contentResolver,
                Reminders.CONTENT_URI,
                "${Reminders.EVENT_ID} = ?",
                arrayOf(eventId.toString())
            )
        }

    suspend fun loadReminders(eventId: Long): List<ReminderItem> =
        withContext(Dispatchers.IO) {
            AsyncResolver.query(
                contentResolver,
                Reminders.CONTENT_URI,
                projection,
                "${Reminders.EVENT_ID} = ?",
                arrayOf(eventId.toString())
            ).use { cursor ->
                CursorReader.read(cursor).map { it.toReminder(eventId) }.toList()
            }
        }

    companion object {
        /**
         * Only ID, method and minutes are fetched for each reminder.
         */
        val projection = arrayOf(
            Reminders._ID,
            Reminders.METHOD,
            Reminders.MINUTES
        )
    }


}
