// Stand-in for ExoPlayer's ProgressiveMediaSource (obfuscated name): a media URI read as a plain stream, no manifest.
package k3;

import android.net.Uri;

public final class d0_2 {

  public final Uri uri;
  public final String userAgent;

  d0_2(Uri uri, String userAgent) {
    this.uri = uri;
    this.userAgent = userAgent;
  }

  /** The source factory (obfuscated name). */
  public static final class b_2 {

    private final g4.r_2 dataSourceFactory;

    public b_2(g4.r_2 dataSourceFactory, o2.g_2 extractorsFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public d0_2 h(Uri uri) {
      return new d0_2(uri, dataSourceFactory.userAgent);
    }
  }
}
