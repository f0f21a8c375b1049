// Stand-in for an ExoPlayer value type (obfuscated name) that a listener method takes.
package k3;

public final class p0_2 {}
