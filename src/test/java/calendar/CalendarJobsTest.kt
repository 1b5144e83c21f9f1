/*
 * Drives CalendarDataSource and ReminderProvider through the application's ContentResolver against
 * CalendarProviderStandIn, which is registered under CalendarContract.AUTHORITY before each test.
 * Every test inserts rows through the code under test and reads them back through it, and one test
 * also reads straight through the resolver. The tests use id + 1, which no row carries, to probe
 * missing rows.
 */
package calendar

import android.content.ContentUris
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import calendar.attendee.AttendeeType
import calendar.model.Availability
import calendar.reminders.ReminderProvider
import calendarprovider.CalendarProviderStandIn
import data.ReminderItem
import kotlinx.coroutines.runBlocking
import model.CalendarAccessLevel
import model.CalendarEntry
import model.ReminderMethod
import model.ReminderSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.CalendarInsertRequest
import request.CalendarUpdateRequest
import request.OptionalField

@RunWith(RobolectricTestRunner::class)
class CalendarJobsTest {
  /**
   * Getters, so every use builds a new CalendarDataSource over the application's resolver.
   */
  private val resolver get() = RuntimeEnvironment.getApplication().contentResolver
  private val source get() = CalendarDataSource(resolver)

  /**
   * Only the two lists vary; the fixed values reappear in the expected CalendarEntry below.
   */
  private fun request(reminders: List<ReminderMethod>, availability: List<Availability>) = CalendarInsertRequest(
    accountName = "me@example.com",
    accountType = CalendarContract.ACCOUNT_TYPE_LOCAL,
    name = "work",
    displayName = "Work",
    visible = true,
    syncEvents = false,
    color = 0xFF0000,
    accessLevel = CalendarAccessLevel.OWNER,
    ownerAccount = "me@example.com",
    timezone = "UTC",
    reminders = reminders,
    availability = availability,
    attendeeTypes = listOf(AttendeeType.REQUIRED),
  )

  @Before
  fun registerProvider() {
    Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
  }

  @Test
  fun insertedCalendarComesBackWithItsValues() = runBlocking<Unit> {
    // CalendarProviderStandIn refuses calendar inserts whose uri lacks the caller-is-sync-adapter
    // flag, so this call succeeds only if insertCalendar sets that flag.
    val id = source.insertCalendar(
      request(listOf(ReminderMethod.ALERT, ReminderMethod.EMAIL), listOf(Availability.BUSY, Availability.FREE)),
    ).value

    val entry = CalendarEntry(
      id, "me@example.com", CalendarContract.ACCOUNT_TYPE_LOCAL, listOf(AttendeeType.REQUIRED),
      listOf(Availability.BUSY, Availability.FREE), listOf(ReminderMethod.ALERT, ReminderMethod.EMAIL),
      CalendarAccessLevel.OWNER, 0xFF0000, "Work", "UTC", false, "work", "me@example.com", false, true,
    )
    assertEquals(entry, source.getCalendar(id))
    assertEquals(listOf(entry), source.getCalendars())
    assertTrue(source.hasCalendar(id))
    assertFalse(source.hasCalendar(id + 1))
    assertNull(source.getCalendar(id + 1))
  }

  @Test
  fun emptyListsAreStoredAsNull() = runBlocking<Unit> {
    val id = source.insertCalendar(request(emptyList(), emptyList())).value

    // Reads the row without going through CalendarDataSource, to see that empty lists were stored
    // as SQL NULL; getCalendar then reads NULL back as an empty list.
    val uri = ContentUris.withAppendedId(Calendars.CONTENT_URI, id)
    resolver.query(uri, arrayOf(Calendars.ALLOWED_REMINDERS, Calendars.ALLOWED_AVAILABILITY), null, null, null)!!.use {
      it.moveToFirst()
      assertTrue(it.isNull(0) && it.isNull(1))
    }
    assertEquals(emptyList<ReminderMethod>(), source.getCalendar(id)!!.allowedReminders)
  }

  @Test
  fun updateWritesOnlyTheFieldsGiven() = runBlocking<Unit> {
    val id = source.insertCalendar(request(emptyList(), emptyList())).value

    // Only displayName and visible are given, so name work, colour 0xFF0000 and timezone UTC keep
    // their inserted values.
    val update = CalendarUpdateRequest(displayName = OptionalField.of("Home"), visible = OptionalField.of(false))
    assertTrue(source.updateCalendar(id, update))
    val entry = source.getCalendar(id)!!
    assertEquals(listOf("Home", false, "work", 0xFF0000, "UTC"), listOf(entry.displayName, entry.visible, entry.name, entry.color, entry.timezone))
    // No row has id + 1, so nothing is updated and the call reports false.
    assertFalse(source.updateCalendar(id + 1, update))
  }

  @Test
  fun remindersOfAnEventAreLoadedAndDeleted() = runBlocking<Unit> {
    val reminders = ReminderProvider(resolver)
    // Event ids 7 and 8 have no event rows; the reminders table keeps them as plain integers.
    val alert = reminders.insertReminder(7, ReminderSetting(ReminderMethod.ALERT, 10))
    val plain = reminders.insertReminder(7, ReminderSetting(null, 30))
    reminders.insertReminder(8, ReminderSetting(ReminderMethod.EMAIL, 5))

    // A null method reads back as ReminderMethod.DEFAULT, and the reminders of event 7 are
    // expected in insertion order.
    assertEquals(
      listOf(ReminderItem(alert, 7, ReminderMethod.ALERT, 10), ReminderItem(plain, 7, ReminderMethod.DEFAULT, 30)),
      reminders.loadReminders(7),
    )
    // Both reminders of event 7 are deleted and reported as 2, while event 8 keeps its one
    // reminder.
    assertEquals(2, reminders.deleteByEventId(7))
    assertEquals(emptyList<ReminderItem>(), reminders.loadReminders(7))
    assertEquals(1, reminders.loadReminders(8).size)
  }
}
