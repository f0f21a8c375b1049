package auth.internal;

/** The matcher a {@link SequenceMatcherBase} runs over its sequence. */
public class RightMatcher {}
