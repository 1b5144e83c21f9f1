/*
 * Wraps ContentResolver calls so that a null cursor or a null insert uri throws
 * IllegalArgumentException naming the uri, and lets a cursor be walked as a sequence.
 */
package provider

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** The cursor's rows, each step moving this one cursor to the next row. */
fun Cursor.asSequence(): Sequence<Cursor> = generateSequence { if (moveToNext()) this else null }

fun ContentResolver.queryCursor(
  uri: Uri,
  projection: Array<String>? = null,
  selection: String? = null,
  selectionArgs: Array<String>? = null,
): Cursor = requireNotNull(query(uri, projection, selection, selectionArgs, null)) {
  "Query of $uri gave no cursor"
}

/**
 * use closes the cursor after its count is read, even when count throws.
 */
fun ContentResolver.queryCount(uri: Uri): Int = queryCursor(uri).use { it.count }

/** Gives the new row's uri. */
fun ContentResolver.insertRow(uri: Uri, values: ContentValues): Uri =
  requireNotNull(insert(uri, values)) { "Insert into $uri gave no uri" }

/**
 * No selection is passed, so every row the uri addresses is updated.
 */
fun ContentResolver.updateRows(uri: Uri, values: ContentValues): Int = update(uri, values, null, null)
