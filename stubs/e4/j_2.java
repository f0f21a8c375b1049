// Stand-in for an ExoPlayer value type (obfuscated name) that a listener method takes.
package e4;

public final class j_2 {}
