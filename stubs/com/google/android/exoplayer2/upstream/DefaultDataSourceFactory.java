// Stand-in for ExoPlayer's DefaultDataSourceFactory: HTTP reads with the given User-Agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {

  public final String userAgent;

  public DefaultDataSourceFactory(Context context, String userAgent) {
    this.userAgent = userAgent;
  }
}
