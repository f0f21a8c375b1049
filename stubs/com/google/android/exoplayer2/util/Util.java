// Stand-in for ExoPlayer's Util: the User-Agent a data source sends.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {

  private Util() {}

  /** "name/version (Linux;Android release)", the version being the app's version name. */
  public static String getUserAgent(Context context, String applicationName) {
    String version;
    try {
      version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      version = "?";
    }
    // Unlike ExoPlayer's, no library version follows.
    return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
  }
}
