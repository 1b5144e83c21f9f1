/*
 * Each getter gets the column's index from indexOf and reads with the matching Cursor getter only
 * when that index can be used.
 */
package calendar.util;

import android.database.Cursor;

/**
 * Reads one column of the cursor's current row, giving null where the cursor lacks the column or
 * the row holds null there.
 */
public abstract class CursorReader {

    public static Long getLongOrNull(Cursor cursor, String column) {
        int index = indexOf(cursor, column);
        return index < 0 ? null : cursor.getLong(index);
    }

    public static Integer getIntOrNull(Cursor cursor, String column) {
        int index = indexOf(cursor, column);
        return index < 0 ? null : cursor.getInt(index);
    }

    public static String getStringOrNull(Cursor cursor, String column) {
        int index = indexOf(cursor, column);
        return index < 0 ? null : cursor.getString(index);
    }

    // -1 for an absent column or a null value.
    private static int indexOf(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column and a null value both give -1, so callers cannot tell them apart; a
        // null minutes column, for example, reads as null.
        return index < 0 || cursor.isNull(index) ? -1 : index;
    }
}
