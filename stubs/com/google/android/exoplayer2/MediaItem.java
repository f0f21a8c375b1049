// Stand-in for ExoPlayer's MediaItem (obfuscated name).
package j2;

import android.net.Uri;

public final class u0_2 {

  final Uri uri;

  private u0_2(Uri uri) {
    this.uri = uri;
  }

  public static u0_2 c(String uri) {
    return new u0_2(Uri.parse(uri));
  }
}
