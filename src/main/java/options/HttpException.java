/*
 * Signals a failed HTTP request as an IOException, built from a status code, a message, or both,
 * and never with a cause.
 */
package options;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {

  public HttpException(int statusCode) {
    // For status 404 the message ends with ": 404".
    super("Http request failed with status code: " + statusCode, null);
  }

  public HttpException(@Nullable String message) {
    super(message, null);
  }

  // The status code is not kept.
  public HttpException(@Nullable String message, int statusCode) {
    super(message, null);
  }
}
