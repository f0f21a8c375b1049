package auth.internal;

/** A message that {@link ComparableEnum#mergeFrom} merges into. */
public interface MessageValue {}
