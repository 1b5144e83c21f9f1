package calendar.attendee.source;

import calendar.info.AttendeeInfo;

/**
 * Supplies one attendee's info; implementations decide where it comes from.
 */
public interface AttendeeProvider {
    AttendeeInfo getAttendee();
}
