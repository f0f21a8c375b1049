package charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets the parsers use. */
public final class Charsets {

  /**
   * Every Java platform must support US-ASCII, so this constant is always available.
   */
  public static final Charset US_ASCII = StandardCharsets.US_ASCII;

  private Charsets() {}
}
