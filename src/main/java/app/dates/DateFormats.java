package app.dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three formats, all fixed to GMT so that results do not depend on the device time zone. The
 * instances here are never used directly: SimpleDateFormat is not thread-safe, so each use gets a copy.
 */
public abstract class DateFormats {
  private static final SimpleDateFormat isoFormat;
  private static final SimpleDateFormat compactFormat;
  private static final SimpleDateFormat dateFormat;

  static {
    // The 'Z' is matched as literal text, not read as an offset. The GMT zone set on the format
    // gives it meaning.
    isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    isoFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    compactFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
    compactFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    // Date-only format, also in GMT, so a parsed day starts at midnight GMT.
    dateFormat = new SimpleDateFormat("yyyyMMdd");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
  }

  /**
   * Callers get a copy of their own, so changing it affects no other user.
   */
  public static final SimpleDateFormat getCompactFormat() {
    return (SimpleDateFormat) compactFormat.clone();
  }

  public static final SimpleDateFormat getIsoFormat() {
    return (SimpleDateFormat) isoFormat.clone();
  }

/**
 * Parses a date string with the compact date-time format, falling back to the
 * date-only format. A failure of the fallback is thrown to the caller.
 */
  public static final Date parseDate(String dateString) {
    Intrinsics.checkNotNullParameter(dateString, "dateString");
    Date parsedCompact;
    try {
      parsedCompact = getCompactFormat().parse(dateString);
    }
    catch (Throwable th) {
      // Any failure of the compact format, not only ParseException, falls through to the date-only
      // format.
      try {
        return ((SimpleDateFormat) dateFormat.clone()).parse(dateString);
      }
      catch (ParseException e) {
        // Thrown unchecked so the signature need not declare ParseException.
        throw rethrow(e);
      }
    }
    return parsedCompact;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
