package auth.internal;

/** A field value that {@link ComparableEnum#combine} joins with another. */
public interface FieldValue {}
