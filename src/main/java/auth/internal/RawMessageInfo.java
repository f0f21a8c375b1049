package auth.internal;

/** A message's schema as its dispatch builds it: the default instance, the info text and its objects. */
public final class RawMessageInfo {
  public final MessageBase<?, ?> defaultInstance;
  public final String info;
  public final Object[] objects;

  /**
   * The array is stored as given, so later changes to it show through here.
   */
  public RawMessageInfo(MessageBase<?, ?> defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
