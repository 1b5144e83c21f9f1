/*
 * Supplies one Attendee on request through getAttendee.
 */
package calendar.attendee.source;

import calendar.attendee.Attendee;

public interface AttendeeProvider {
    Attendee getAttendee();
}
