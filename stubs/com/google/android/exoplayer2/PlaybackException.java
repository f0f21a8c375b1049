// Stand-in for ExoPlayer's PlaybackException: the error code a failed playback reports.
package com.google.android.exoplayer2;

public final class PlaybackException extends Exception {

  public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
  public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
  public static final int ERROR_CODE_PARSING_MANIFEST_MALFORMED = 3002;

  public final int errorCode;

  public PlaybackException(String message, Throwable cause, int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
