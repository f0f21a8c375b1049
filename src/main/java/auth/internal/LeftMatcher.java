package auth.internal;

/** The matcher a {@link SequenceSplitter} holds. */
public class LeftMatcher {}
