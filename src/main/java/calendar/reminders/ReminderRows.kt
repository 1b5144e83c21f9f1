package calendar.reminders

import android.database.Cursor
import android.provider.CalendarContract.Reminders
import calendar.util.CursorReader
import data.ReminderItem
import model.ReminderMethod

/** Maps a reminders row; the event id is the one that was queried, as the row does not hold it. */
fun Cursor.toReminder(eventId: Long): ReminderItem = ReminderItem(
    id = getLong(getColumnIndexOrThrow(Reminders._ID)),
    eventId = eventId,
    method = CursorReader.getIntOrNull(this, Reminders.METHOD)
        ?.let { method -> ReminderMethod.entries.firstOrNull { it.value == method } },
    minutes = getInt(getColumnIndexOrThrow(Reminders.MINUTES)),
)
