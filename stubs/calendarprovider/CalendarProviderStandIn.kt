// Stand-in for the device's calendar provider (CalendarContract.AUTHORITY), which Robolectric lacks:
// a calendars and a reminders table in an in-memory SQLite database.
package calendarprovider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Reminders

class CalendarProviderStandIn : ContentProvider() {
  private lateinit var db: SQLiteDatabase

  override fun onCreate(): Boolean {
    db = SQLiteDatabase.create(null)
    TABLES.forEach { (table, columns) ->
      db.execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, ${columns.joinToString()})")
    }
    return true
  }

  override fun query(
    uri: Uri,
    projection: Array<String>?,
    selection: String?,
    selectionArgs: Array<String>?,
    sortOrder: String?,
  ): Cursor = onRows(uri, selection, selectionArgs) { table, where, args ->
    db.query(table, projection, where, args, null, null, sortOrder)
  }

  override fun insert(uri: Uri, values: ContentValues?): Uri {
    val table = tableOf(uri)
    // Like the device's provider, only a sync adapter may insert calendars.
    require(table != CALENDARS || uri.getBooleanQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, false)) {
      "Only a sync adapter may insert into $uri"
    }
    return ContentUris.withAppendedId(uri, db.insertOrThrow(table, null, values))
  }

  override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
    onRows(uri, selection, selectionArgs) { table, where, args -> db.update(table, values, where, args) }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
    onRows(uri, selection, selectionArgs) { table, where, args -> db.delete(table, where, args) }

  override fun getType(uri: Uri): String? = null

  // An id appended to the uri narrows the selection to that row.
  private fun <T> onRows(
    uri: Uri,
    selection: String?,
    selectionArgs: Array<String>?,
    run: (String, String?, Array<String>?) -> T,
  ): T {
    val table = tableOf(uri)
    if (uri.pathSegments.size < 2) return run(table, selection, selectionArgs)
    val where = "_id = ?" + (selection?.let { " AND ($it)" } ?: "")
    return run(table, where, arrayOf(uri.lastPathSegment!!) + selectionArgs.orEmpty())
  }

  /**
   * Only calendars and reminders uris resolve here; any other uri, such as one for events, fails
   * this require, while the platform's calendar provider also serves events, attendees and
   * instances.
   */
  private fun tableOf(uri: Uri): String =
    uri.pathSegments.first().also { require(it in TABLES) { "Unknown uri $uri" } }

  private companion object {
    const val CALENDARS = "calendars"
    /**
     * These tables have far fewer columns than the platform's Calendars table, so a projection or
     * value naming any other column makes SQLite throw.
     */
    val TABLES = mapOf(
      CALENDARS to listOf(
        Calendars.ACCOUNT_NAME, Calendars.ACCOUNT_TYPE, Calendars.ALLOWED_ATTENDEE_TYPES,
        Calendars.ALLOWED_AVAILABILITY, Calendars.ALLOWED_REMINDERS, Calendars.CALENDAR_DISPLAY_NAME,
        Calendars.CALENDAR_TIME_ZONE, Calendars.NAME, Calendars.OWNER_ACCOUNT,
      ).map { "$it TEXT" } + listOf(
        Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CALENDAR_COLOR, Calendars.IS_PRIMARY, Calendars.SYNC_EVENTS,
        Calendars.VISIBLE,
      ).map { "$it INTEGER" },
      "reminders" to listOf(Reminders.EVENT_ID, Reminders.METHOD, Reminders.MINUTES).map { "$it INTEGER" },
    )
  }
}
