/*
 * Passes insert, delete and query straight to ContentResolver through the provider extension
 * helpers and keeps no state, so each call runs synchronously on the caller's thread.
 */
package content

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import provider.asSequence
import provider.insertRow
import provider.queryCursor

/** The resolver calls of ReminderProvider; the provider helpers do the work. */
object AsyncResolver {
    fun insert(resolver: ContentResolver, uri: Uri, values: ContentValues): Uri =
        resolver.insertRow(uri, values)

    fun delete(resolver: ContentResolver, uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        resolver.delete(uri, selection, selectionArgs)

    fun query(
        resolver: ContentResolver,
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Cursor = resolver.queryCursor(uri, projection, selection, selectionArgs)
}

/**
 * This object is separate from calendar.util.CursorReader; it turns a cursor into the row sequence
 * of asSequence, which reuses that one cursor for every row.
 */
object CursorReader {
    fun read(cursor: Cursor): Sequence<Cursor> = cursor.asSequence()
}
