// Stand-in for ExoPlayer's DefaultDataSourceFactory (obfuscated name): HTTP reads with the given User-Agent.
package g4;

import android.content.Context;

public final class r_2 {

  public final String userAgent;

  public r_2(Context context, String userAgent) {
    this.userAgent = userAgent;
  }
}
