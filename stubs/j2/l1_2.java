// Stand-in for the static bodies of ExoPlayer's listener defaults (obfuscated name): each does nothing.
package j2;

import java.util.List;

public final class l1_2 {

  private l1_2() {}

  public static void a(j1_2.e_2 listener, j1_2.b_2 commands) {}

  public static void b(j1_2.e_2 listener, List cues) {}

  public static void c(j1_2.e_2 listener, p_2 info) {}

  public static void d(j1_2.e_2 listener, int value, boolean flag) {}

  public static void e(j1_2.e_2 listener, j1_2 player, j1_2.d_2 events) {}

  public static void f(j1_2.e_2 listener, boolean flag) {}

  public static void g(j1_2.e_2 listener, boolean flag) {}

  public static void h(j1_2.e_2 listener, u0_2 mediaItem, int reason) {}

  public static void i(j1_2.e_2 listener, w0_2 metadata) {}

  public static void j(j1_2.e_2 listener, b3.a_2 metadata) {}

  public static void k(j1_2.e_2 listener, boolean flag, int value) {}

  public static void l(j1_2.e_2 listener, i1_2 parameters) {}

  public static void m(j1_2.e_2 listener, int value) {}

  public static void n(j1_2.e_2 listener, int value) {}

  public static void o(j1_2.e_2 listener, g1_2 error) {}

  public static void p(j1_2.e_2 listener, g1_2 error) {}

  public static void q(j1_2.e_2 listener, j1_2.f_2 oldPosition, j1_2.f_2 newPosition, int reason) {}

  public static void r(j1_2.e_2 listener) {}

  public static void s(j1_2.e_2 listener, int value) {}

  public static void t(j1_2.e_2 listener, boolean flag) {}

  public static void u(j1_2.e_2 listener, boolean flag) {}

  public static void v(j1_2.e_2 listener, int first, int second) {}

  public static void w(j1_2.e_2 listener, a2_2 timeline, int reason) {}

  public static void x(j1_2.e_2 listener, b2_2 info) {}

  public static void y(j1_2.e_2 listener, i4.r_2 size) {}
}
