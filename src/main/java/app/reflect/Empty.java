/*
 * Zero-length arrays kept in static fields, so callers can share them instead of allocating new
 * empty arrays.
 */
package app.reflect;

/**
 * Shared empty arrays.
 */
public final class Empty {
  public static final Empty INSTANCE;
  public static final ParameterizedClass[] EMPTY_TYPE_ARGUMENTS;
  public static final FunctionInfo[] EMPTY_FUNCTIONS;

  static {
    INSTANCE = new Empty();
    EMPTY_TYPE_ARGUMENTS = new ParameterizedClass[0];
    EMPTY_FUNCTIONS = new FunctionInfo[0];
  }

  private Empty() {
  }
}
