package auth.internal;

/** Reads messages of type {@code M}; a message hands out its parser through its dispatch. */
public interface MessageParser<M> {}
