/*
 * Walks the calendar code end to end under Robolectric: it registers a provider class for the
 * calendar authority, inserts a calendar and a reminder and reads them back, and builds a
 * visible-events selection for the new calendar's id, printing each result.
 */
import android.provider.CalendarContract
import app.calendar.CalendarSelection
import calendar.CalendarDataSource
import calendar.reminders.ReminderProvider
import calendarprovider.CalendarProviderStandIn
import java.time.Instant
import kotlinx.coroutines.runBlocking
import model.ReminderMethod
import model.ReminderSetting
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.CalendarInsertRequest

/** The host's part, as Android would play it: run with `mvn -B -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {
  @Test
  fun run() = runBlocking<Unit> {
    // Registering the class under CalendarContract.AUTHORITY sends the calendar uris used below to
    // it.
    Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val calendars = CalendarDataSource(resolver)
    val reminders = ReminderProvider(resolver)

    val request = CalendarInsertRequest(
      accountName = "me@example.com",
      accountType = CalendarContract.ACCOUNT_TYPE_LOCAL,
      name = "work",
      displayName = "Work",
      visible = true,
      syncEvents = true,
      reminders = listOf(ReminderMethod.ALERT, ReminderMethod.EMAIL),
    )
    val calendarId = calendars.insertCalendar(request).value
    println("Calendars: ${calendars.getCalendars()}")

    // The event id is fixed, and no event row is inserted before the reminder.
    val eventId = 1L
    reminders.insertReminder(eventId, ReminderSetting(ReminderMethod.ALERT, 15))
    println("Reminders of event $eventId: ${reminders.loadReminders(eventId)}")

    val start = Instant.parse("2026-12-01T00:00:00Z").toEpochMilli()
    val end = Instant.parse("2026-12-31T23:59:59Z").toEpochMilli()
    // The selection has one placeholder per id, so args are the start, the end, "1" for visible
    // and then the id, as AppJobsTest checks.
    val (selection, args) = CalendarSelection.buildSelection(start, end, listOf(calendarId.toString()))
    println("December's events of calendar $calendarId: $selection ${args.toList()}")
  }
}
