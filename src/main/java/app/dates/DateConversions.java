package app.dates;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.types.Either;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Turns Long or ISO string inputs into epoch milliseconds. Failures surface as CodedException,
 * thrown unchecked.
 */
public abstract class DateConversions {
/**
 * Converts an [Either] holding a Long or a String to epoch milliseconds (Long).
 *
 * If the input is already a Long, returns it directly.
 * If the input is a String, attempts to parse it into a Date and then to epoch milliseconds.
 *
 * Throws a CodedException if the date format is invalid or the parsed result is null.
 */
  public static final long eitherToEpochMillis(Either either) {
    Intrinsics.checkNotNullParameter(either, "<this>");
    // A Long input is returned unchanged and never goes through date parsing.
    if (either.isSecondType(Reflection.getOrCreateKotlinClass(long.class))) {
      return ((Number) either.second()).longValue();
    }
    try {
      // Uses the ISO format with milliseconds and a literal Z, not the compact format that
      // parseDate reads.
      Date dateParsed = DateFormats.getIsoFormat().parse((String) either.first());
      if (dateParsed == null) {
        throw rethrow(new CodedException("Parsed date for string '" + either.first() + "' is null", null));
      }
      // The Calendar round trip keeps the same instant, so the result equals the parsed date's
      // epoch milliseconds.
      Calendar cal = Calendar.getInstance();
      cal.setTime(dateParsed);
      return cal.getTimeInMillis();
    }
    catch (ParseException e) {
      // The error message carries the input text, and the ParseException is kept as the cause.
      throw rethrow(new CodedException("Date '" + either.first() + "' could not be parsed", e));
    }
  }

  /**
 * Converts a nullable [String] representing a date
 * into its epoch milliseconds equivalent ([Long]).
 *
 * Returns `null` if the input string is `null`.
 *
 * @throws CodedException if the date string cannot be parsed.
 */
  public static final Long stringToEpochMillis(String dateString) {
    if (dateString == null) {
      return null;
    }
    try {
      Date dateParsed = DateFormats.getIsoFormat().parse(dateString);
      if (dateParsed == null) {
        throw rethrow(new CodedException("Date '" + dateString + "' could not be parsed", null));
      }
      Calendar cal = Calendar.getInstance();
      cal.setTime(dateParsed);
      return Long.valueOf(cal.getTimeInMillis());
    }
    catch (ParseException e) {
      // Same wrapping as eitherToEpochMillis, so both paths report parse failures the same way.
      throw rethrow(new CodedException("Date '" + dateString + "' could not be parsed", e));
    }
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
