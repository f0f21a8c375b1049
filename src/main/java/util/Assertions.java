package util;

/** Argument checks. */
public final class Assertions {

  private Assertions() {}

  /** Throws an {@link IllegalArgumentException} when {@code expression} is false. */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      // No message is given, so the stack trace alone locates the failed check.
      throw new IllegalArgumentException();
    }
  }
}
