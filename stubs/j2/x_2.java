// Stand-in for ExoPlayer's player builder (obfuscated name); r marks a builder already used.
package j2;

import android.content.Context;

public final class x_2 {

  final Context context;
  public boolean r;

  public x_2(Context context) {
    this.context = context;
  }
}
