// Stand-in for ExoPlayer's default extractors factory (obfuscated name); the stand-in player reads no containers.
package o2;

public final class g_2 {}
