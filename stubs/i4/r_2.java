// Stand-in for an ExoPlayer value type (obfuscated name) that a listener method takes.
package i4;

public final class r_2 {}
