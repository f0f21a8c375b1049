package auth.internal;

/** The extensions known while {@link ComparableEnum#mergeFrom} merges. */
public interface ExtensionRegistry {}
