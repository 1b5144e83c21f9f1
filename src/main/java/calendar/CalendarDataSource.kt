/*
 * Reads and writes rows of the Android calendar provider's Calendars table through a
 * ContentResolver, moving each call onto the IO dispatcher so callers suspend instead of blocking.
 * Both reads use one shared column projection and turn each cursor row into a CalendarEntry with
 * fromCursor. Inserts are sent as the sync adapter for the request's account. Updates write only
 * the fields the request marks as present, and results come back as a new CalendarId or a Boolean.
 */
package calendar

import model.CalendarEntry
import request.CalendarInsertRequest
import request.CalendarUpdateRequest
import provider.asSequence
import provider.insertRow
import provider.queryCount
import provider.queryCursor
import provider.updateRows
import calendar.ids.CalendarId
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract.Calendars
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarDataSource(
  private val contentResolver: ContentResolver,
) {

  /**
   * Counts rows at the id-specific URI, so an unknown id gives a count of zero and returns false.
   */
  suspend fun hasCalendar(id: Long): Boolean = withContext(Dispatchers.IO) {
    val uri = ContentUris.withAppendedId(Calendars.CONTENT_URI, id)
    contentResolver.queryCount(uri) > 0
  }

  suspend fun getCalendars(): List<CalendarEntry> = withContext(Dispatchers.IO) {
    val uri = Calendars.CONTENT_URI

    contentResolver.queryCursor(
      uri = uri,
      projection = PROJECTION,
    ).use { cursor ->
      cursor.asSequence()
        .map { it.fromCursor() }
        .toList()
    }
  }

  suspend fun getCalendar(id: Long): CalendarEntry? = withContext(Dispatchers.IO) {
    val uri = ContentUris.withAppendedId(Calendars.CONTENT_URI, id)
    contentResolver.queryCursor(
      uri = uri,
      projection = PROJECTION,
    ).use { cursor ->
      when {
        // Only the first row is mapped, and an empty cursor yields null instead of throwing.
        cursor.moveToFirst() -> cursor.fromCursor()
        else -> null
      }
    }
  }

  suspend fun insertCalendar(request: CalendarInsertRequest): CalendarId =
    withContext(Dispatchers.IO) {
      // The caller_is_syncadapter flag, together with the account name and type, makes the
      // provider treat this insert as coming from that account's sync adapter.
      val uri = Calendars.CONTENT_URI.buildUpon()
        .appendQueryParameter("caller_is_syncadapter", "true")
        .appendQueryParameter("account_name", request.accountName)
        .appendQueryParameter("account_type", request.accountType)
        .build()
      val values = request.toInsertValues()
      val result = contentResolver.insertRow(uri, values)
      // The provider answers with a content URI ending in the new row id, so a URI ending in 42
      // yields CalendarId(42). A missing or non-numeric last segment throws.
      val id = requireNotNull(result.lastPathSegment) {
        "Couldn't decode calendar ID from inserted content URI"
      }
      CalendarId(id.toLongOrNull() ?: error("Couldn't parse calendar ID: $id"))
    }

  suspend fun updateCalendar(id: Long, request: CalendarUpdateRequest): Boolean =
    withContext(Dispatchers.IO) {
      val uri = ContentUris.withAppendedId(Calendars.CONTENT_URI, id)
      val values = request.toUpdateValues()
      val updatedCount = contentResolver.updateRows(uri, values)
      // Returns false when no row matched the id.
      updatedCount > 0
    }

  private fun CalendarInsertRequest.toInsertValues(): ContentValues = ContentValues().apply {
    put(Calendars.NAME, name)
    put(Calendars.CALENDAR_DISPLAY_NAME, displayName)
    put(Calendars.VISIBLE, visible)
    put(Calendars.SYNC_EVENTS, syncEvents)

    put(Calendars.ACCOUNT_NAME, accountName)
    put(Calendars.ACCOUNT_TYPE, accountType)

    put(Calendars.CALENDAR_COLOR, color)

    // A null access level is stored as a null column value.
    put(Calendars.CALENDAR_ACCESS_LEVEL, accessLevel?.value)
    put(Calendars.OWNER_ACCOUNT, ownerAccount)
    put(Calendars.CALENDAR_TIME_ZONE, timezone)

    // A non-empty list becomes comma-separated integer codes, so values 1 and 2 give "1,2". An
    // empty list stores null instead of an empty string.
    put(
      Calendars.ALLOWED_REMINDERS,
      reminders.takeIf { it.isNotEmpty() }
        ?.joinToString(",") { it.value.toString() },
    )
    put(
      Calendars.ALLOWED_AVAILABILITY,
      availability.takeIf { it.isNotEmpty() }
        ?.joinToString(",") { it.value.toString() },
    )
    put(
      Calendars.ALLOWED_ATTENDEE_TYPES,
      attendeeTypes.takeIf { it.isNotEmpty() }
        ?.joinToString(",") { it.value.toString() },
    )
  }

  // Only fields that are present in the request are written.
  private fun CalendarUpdateRequest.toUpdateValues(): ContentValues = ContentValues().apply {
    // A field the request marks as absent adds no key, so that column keeps its stored value.
    if (!name.isAbsent) put(Calendars.NAME, name.get())
    if (!displayName.isAbsent) put(Calendars.CALENDAR_DISPLAY_NAME, displayName.get())
    if (!color.isAbsent) put(Calendars.CALENDAR_COLOR, color.get())
    if (!visible.isAbsent) put(Calendars.VISIBLE, visible.get())
    if (!syncEvents.isAbsent) put(Calendars.SYNC_EVENTS, syncEvents.get())
    if (!timezone.isAbsent) put(Calendars.CALENDAR_TIME_ZONE, timezone.get())
  }

  companion object {

    /**
     * Both reads use this projection, so every row passed to fromCursor has the same columns.
     */
    private val PROJECTION = arrayOf(
      Calendars._ID,
      Calendars.ACCOUNT_NAME,
      Calendars.ACCOUNT_TYPE,
      Calendars.ALLOWED_ATTENDEE_TYPES,
      Calendars.ALLOWED_AVAILABILITY,
      Calendars.ALLOWED_REMINDERS,
      Calendars.CALENDAR_ACCESS_LEVEL,
      Calendars.CALENDAR_COLOR,
      Calendars.CALENDAR_DISPLAY_NAME,
      Calendars.CALENDAR_TIME_ZONE,
      Calendars.IS_PRIMARY,
      Calendars.NAME,
      Calendars.OWNER_ACCOUNT,
      Calendars.SYNC_EVENTS,
      Calendars.VISIBLE,
    )
  }
}
