package database;

import calendar.util.CursorReader;

/** CursorReader's column helpers under the name that EventMapperKt uses. */
public abstract class CursorUtils extends CursorReader {
}
