// Stand-in for ExoPlayer's PlaybackException (obfuscated name): k is the error code, b() the cause.
package j2;

public final class g1_2 extends Exception {

  public final int k;

  public g1_2(String message, Throwable cause, int errorCode) {
    super(message, cause);
    this.k = errorCode;
  }

  public Throwable b() {
    return getCause();
  }
}
