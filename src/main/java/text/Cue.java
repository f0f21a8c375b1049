package text;

/** A piece of content shown by a {@link Subtitle}. */
public class Cue {}
