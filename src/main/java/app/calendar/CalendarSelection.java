/*
 * Builds a parameterized selection over event begin and end times, visibility and optional
 * calendar ids, and returns the clause text paired with its positional arguments in matching
 * order.
 */
package app.calendar;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CalendarSelection {

    public static Pair<String, String[]> buildSelection(long startDate, long endDate, List<String> calendarIds) {
        return buildSelectionClause(startDate, endDate, calendarIds);
    }

    private static Pair<String, String[]> buildSelectionClause(long startDate, long endDate, List<String> calendarIds) {
        Collection<String> conditions = CollectionsKt.mutableListOf(new String[]{"begin >= ?", "end <= ?", "visible = ?"});
        Collection<String> selectionArgs = CollectionsKt.mutableListOf(new String[]{String.valueOf(startDate), String.valueOf(endDate), "1"});
        // An empty id list adds no calendar filter. For ids ["a","b"] with dates 100 and 200, the
        // result is "((begin >= ?) AND (end <= ?) AND (visible = ?) AND (calendar_id IN (?,?)))"
        // with args 100, 200, 1, a, b.
        if (!calendarIds.isEmpty()) {
            String[] placeholders = new String[calendarIds.size()];
            for (int i = 0; i < placeholders.length; i++) {
                placeholders[i] = "?";
            }
            conditions.add("calendar_id IN (" + ArraysKt.joinToString(placeholders, ",", "", "", -1, "...", null) + ")");
            // Ids follow the three fixed args, matching the placeholder order.
            CollectionsKt.addAll(selectionArgs, calendarIds);
        }
        String selection = "(" + CollectionsKt.joinToString(conditions, " AND ", "", "", -1, "...", (condition) -> wrapCondition(condition)) + ")";
        return TuplesKt.to(selection, selectionArgs.toArray(new String[0]));
    }

    private static CharSequence wrapCondition(String condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        return "(" + condition + ")";
    }
}
