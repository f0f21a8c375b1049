package resource;

/** A resource holding a value of type {@code T}. */
public interface ResourceWrapper<T> {}
