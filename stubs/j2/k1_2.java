// Stand-in for the static bodies of ExoPlayer's older listener defaults (obfuscated name): each does nothing.
package j2;

public final class k1_2 {

  private k1_2() {}

  public static void d(j1_2.e_2 listener, boolean flag) {}

  public static void k(j1_2.e_2 listener, boolean playWhenReady, int playbackState) {}

  public static void l(j1_2.e_2 listener, int value) {}

  public static void o(j1_2.e_2 listener) {}

  public static void r(j1_2.e_2 listener, k3.p0_2 groups, e4.j_2 selections) {}
}
