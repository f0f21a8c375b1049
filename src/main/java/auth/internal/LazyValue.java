package auth.internal;

/** A value read only when first used; {@link ImmutableLinkedMap#hashObject} refuses to hash it. */
public class LazyValue {}
