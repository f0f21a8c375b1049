package auth.internal;

/** The default value a {@link ComparableEnum} field descriptor hands out. */
public interface DefaultValue {}
