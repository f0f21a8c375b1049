// Stand-in for ExoPlayer's Assertions (obfuscated name).
package h4;

public final class a_2 {

  private a_2() {}

  /** Throws when the state the caller expects does not hold. */
  public static void d(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
