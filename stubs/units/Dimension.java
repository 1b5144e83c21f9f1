// Stand-in for Compose's Dp: a size in dp, equal by value.
package units;

/**
 * Holds whole dp, while Compose's Dp holds a Float.
 */
public record Dimension(int dp) {
  public static Dimension of(int dp) {
    return new Dimension(dp);
  }
}
