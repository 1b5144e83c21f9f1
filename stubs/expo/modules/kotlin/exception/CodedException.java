// Stand-in for expo's CodedException: a checked exception with a message and a cause.
package expo.modules.kotlin.exception;

/**
 * Lacks the code that expo's CodedException exposes.
 */
public class CodedException extends Exception {
  public CodedException(String message, Throwable cause) {
    super(message, cause);
  }
}
