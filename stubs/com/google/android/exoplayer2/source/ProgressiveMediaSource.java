// Stand-in for ExoPlayer's ProgressiveMediaSource: a media URI read as a plain stream, no manifest.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class ProgressiveMediaSource {

  public final Uri uri;
  public final String userAgent;

  ProgressiveMediaSource(Uri uri, String userAgent) {
    this.uri = uri;
    this.userAgent = userAgent;
  }

  public static final class Factory {

    private final DefaultDataSourceFactory dataSourceFactory;

    /**
     * The extractors factory is dropped here; ExoPlayer's factory uses it to parse the media
     * container.
     */
    public Factory(DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public ProgressiveMediaSource createMediaSource(Uri uri) {
      return new ProgressiveMediaSource(uri, dataSourceFactory.userAgent);
    }
  }
}
