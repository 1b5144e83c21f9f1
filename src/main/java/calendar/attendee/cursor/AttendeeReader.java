/*
 * Builds an Attendee from the row a calendar attendees cursor currently points at, so the caller
 * must position the cursor first. readAttendee reads the ID, email and name, then reads three
 * integer codes. Each code is turned into the matching relationship, status or type entry by a
 * linear scan over that enum's entries.
 */
package calendar.attendee.cursor;

import calendar.attendee.Attendee;
import calendar.attendee.AttendeeRelationship;
import calendar.attendee.AttendeeStatus;
import calendar.attendee.AttendeeType;
import calendar.convert.IdConverter;
import calendar.util.CursorReader;

import android.database.Cursor;
import android.provider.CalendarContract.Attendees;

import java.util.Iterator;

public abstract class AttendeeReader {

    public static Attendee readAttendee(Cursor cursor) {
        //ID
        Long attIdLong = CursorReader.getLongOrNull(cursor, Attendees._ID);
        // A row without an ID cannot become an Attendee, so a null ID stops the read with an
        // exception instead of a default.
        if (attIdLong == null) {
            throw new IllegalStateException("attendee ID must not be null");
        }
        long attendeeId = IdConverter.unbox(attIdLong);

        //EMAIL
        String email = cursor.getString(cursor.getColumnIndexOrThrow(Attendees.ATTENDEE_EMAIL));

        //NAME
        String name = CursorReader.getStringOrNull(cursor, Attendees.ATTENDEE_NAME);

        //RELATION
        Number relation = CursorReader.getIntOrNull(cursor, Attendees.ATTENDEE_RELATIONSHIP);
        // This stays null when the column is null or when no entry carries the stored code, so an
        // unknown code is not an error.
        AttendeeRelationship relationship = null;
        if (relation != null) {
            int relationValue = relation.intValue();
            Iterator iterator = AttendeeRelationship.getEntries().iterator();
            // first entry whose value matches, otherwise null
            while (iterator.hasNext()) {
                AttendeeRelationship candidate = (AttendeeRelationship) iterator.next();
                if (candidate.getValue() == relationValue) {
                    relationship = candidate;
                    break;
                }
            }
        }

        //STATUS
        Number status = CursorReader.getIntOrNull(cursor, Attendees.ATTENDEE_STATUS);
        // Same scan as for relationship: a null or unmatched status code leaves the status null.
        AttendeeStatus attendeeStatus = null;
        if (status != null) {
            int statusValue = status.intValue();
            Iterator iterator = AttendeeStatus.getEntries().iterator();
            while (iterator.hasNext()) {
                AttendeeStatus candidate = (AttendeeStatus) iterator.next();
                if (candidate.getValue() == statusValue) {
                    attendeeStatus = candidate;
                    break;
                }
            }
        }

        //TYPE
        Number type = CursorReader.getIntOrNull(cursor, Attendees.ATTENDEE_TYPE);
        // Same scan again; an unmatched type code leaves the type null.
        AttendeeType attendeeType = null;
        if (type != null) {
            int typeValue = type.intValue();
            Iterator iterator = AttendeeType.getEntries().iterator();
            while (iterator.hasNext()) {
                AttendeeType candidate = (AttendeeType) iterator.next();
                if (candidate.getValue() == typeValue) {
                    attendeeType = candidate;
                    break;
                }
            }
        }

        return new Attendee(attendeeId, email, name, relationship, attendeeStatus, attendeeType, null);
    }
}
