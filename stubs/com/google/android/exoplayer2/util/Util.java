// Stand-in for ExoPlayer's Util (obfuscated name): the User-Agent a data source sends.
package h4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class d0_2 {

  private d0_2() {}

  /** "name/version (Linux;Android release)", the version being the app's version name. */
  public static String D(Context context, String applicationName) {
    String version;
    try {
      version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      version = "?";
    }
    return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
  }
}
