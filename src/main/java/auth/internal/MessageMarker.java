package auth.internal;

/** Marks messages and their builders. */
public interface MessageMarker {}
