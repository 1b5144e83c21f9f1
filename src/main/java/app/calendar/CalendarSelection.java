package app.calendar;

import da.v_2;

import ea.n_2;
import ea.u_2;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class CalendarSelection {

    public static Pair<String, String[]> buildSelection(long startDate, long endDate, List<String> calendarIds) {
        return buildSelectionClause(startDate, endDate, calendarIds);
    }

    private static Pair<String, String[]> buildSelectionClause(long startDate, long endDate, List<String> calendarIds) {
        Collection<String> conditions = u_2.t(new String[]{"begin >= ?", "end <= ?", "visible = ?"});
        // Argument order must match the ? order in conditions: start, end, the visible flag "1",
        // then the calendar ids.
        Collection<String> selectionArgs = u_2.t(new String[]{String.valueOf(startDate), String.valueOf(endDate), "1"});
        // With an empty id list no calendar filter is added, so visible events from every calendar
        // match.
        if (!calendarIds.isEmpty()) {
            // One ? per id keeps the ids as bound arguments instead of text spliced into the
            // clause.
            String[] placeholders = new String[calendarIds.size()];
            for (int i = 0; i < placeholders.length; i++) {
                placeholders[i] = "?";
            }
            conditions.add("calendar_id IN (" + n_2.t0(placeholders, ",", null, null, 0, null, null, 62, null) + ")");
            u_2.E(selectionArgs, calendarIds);
        }
        String selection = "(" + u_2.B0(conditions, " AND ", null, null, 0, null, (condition) -> wrapCondition((String) condition), 30, null) + ")";
        return v_2.a(selection, selectionArgs.toArray(new String[0]));
    }

    private static CharSequence wrapCondition(String condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        return "(" + condition + ")";
    }
}
