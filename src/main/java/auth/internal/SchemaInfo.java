package auth.internal;

/** The schema a {@link ComparableEnum} field descriptor belongs to. */
public interface SchemaInfo {}
