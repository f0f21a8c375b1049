/*
 * Exposes the UTF-8 charset as a constant, and the private constructor stops instances.
 */
package auth.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Charset {
  public static final Charset UTF_8 = StandardCharsets.UTF_8;

  private Utf8Charset() {}
}
