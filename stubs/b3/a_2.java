// Stand-in for an ExoPlayer value type (obfuscated name) that a listener method takes.
package b3;

public final class a_2 {}
