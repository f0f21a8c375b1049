package auth.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the messages: each answers its methods through {@link #dispatch}. */
public abstract class MessageBase<M extends MessageBase<M, B>, B extends MessageBase.MessageBuilderBase<M, B>>
    implements MessageMarker {

  /**
   * A concurrent map, so registration and lookup can run from several threads.
   */
  private static final Map<Class<?>, MessageBase<?, ?>> defaultInstances = new ConcurrentHashMap<>();

  /** Answers method number {@code method} (see {@link FieldTypeTable}). */
  public abstract Object dispatch(int method, Object arg0, Object arg1);

  protected static <T extends MessageBase<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    defaultInstances.put(type, instance);
  }

  /** The default instance that {@code type} registered when it loaded. */
  public static <T extends MessageBase<?, ?>> T defaultInstanceOf(Class<T> type) {
    // Returns null when type has not registered; type.cast passes null through.
    return type.cast(defaultInstances.get(type));
  }

  @SuppressWarnings("unchecked")
  public final B newBuilderForType() {
    // The cast is unchecked, so a dispatch that returns another type fails only where the builder
    // is used.
    return (B) dispatch(FieldTypeTable.NEW_BUILDER, null, null);
  }

  /** Builds a message of type {@code M} on a fresh instance. */
  public abstract static class MessageBuilderBase<M extends MessageBase<M, B>, B extends MessageBuilderBase<M, B>>
      implements MessageMarker {
    public final M defaultInstance;
    public final M instance;

    @SuppressWarnings("unchecked")
    protected MessageBuilderBase(M defaultInstance) {
      this.defaultInstance = defaultInstance;
      // Each builder gets its own new instance from the dispatch, so edits go there and not into
      // the default.
      this.instance = (M) defaultInstance.dispatch(FieldTypeTable.NEW_MUTABLE_INSTANCE, null, null);
    }
  }

  /** The parser a message hands out: it makes its messages from the default instance. */
  public static class DefaultInstanceParser<T extends MessageBase<T, ?>> implements MessageParser<T> {
    public final T defaultInstance;

    public DefaultInstanceParser(T defaultInstance) {
      this.defaultInstance = defaultInstance;
    }
  }
}
