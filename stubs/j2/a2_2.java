// Stand-in for an ExoPlayer value type (obfuscated name) that a listener method takes.
package j2;

public final class a2_2 {}
