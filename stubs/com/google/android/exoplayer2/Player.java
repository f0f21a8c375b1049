// Stand-in for ExoPlayer's Player interface (obfuscated name) with its listener and the types the listener takes.
package j2;

import java.util.List;

public interface j1_2 {

  /** The player listener (obfuscated names); every method does nothing unless overridden. */
  interface e_2 {
    /** Playback state changed: 2 buffering, 3 ready. */
    default void h(boolean playWhenReady, int playbackState) {}

    /** Playback failed. */
    default void a0(g1_2 error) {}

    default void B(u0_2 mediaItem, int reason) {}

    default void E(p_2 info) {}

    default void F(f_2 oldPosition, f_2 newPosition, int reason) {}

    default void H(int value) {}

    default void I(boolean flag, int value) {}

    default void L(w0_2 metadata) {}

    default void N(g1_2 error) {}

    default void Q(boolean flag) {}

    default void T(int first, int second) {}

    default void U(i1_2 parameters) {}

    default void W(k3.p0_2 groups, e4.j_2 selections) {}

    default void a() {}

    default void b() {}

    default void c(boolean flag) {}

    default void d(i4.r_2 size) {}

    default void e(List cues) {}

    default void e0(b2_2 info) {}

    default void f(b3.a_2 metadata) {}

    default void g(int value) {}

    default void h0(int value, boolean flag) {}

    default void i0(boolean flag) {}

    default void k(boolean flag) {}

    default void m(int value) {}

    default void r(int value) {}

    default void v(j1_2 player, d_2 events) {}

    default void w(boolean flag) {}

    default void x(b_2 commands) {}

    default void z(a2_2 timeline, int reason) {}
  }

  /** A playback position (obfuscated name). */
  final class f_2 {}

  /** A set of player events (obfuscated name). */
  final class d_2 {}

  /** A set of player commands (obfuscated name). */
  final class b_2 {}
}
