/*
 * A settings message type built on MessageBase. One default instance, registered at class load, is
 * the prototype for builders and for the lazily built parser. dispatch picks its case through
 * FieldTypeTable.methodCases and, unlike ProfileProto, keeps an initialization result in a byte.
 */
package auth.internal;

public final class SettingsProto
    extends MessageBase<SettingsProto, SettingsProto.Builder>
    implements MessageMarker {

  private static final SettingsProto DEFAULT_INSTANCE;

  static {
    SettingsProto messageInstance = new SettingsProto();
    DEFAULT_INSTANCE = messageInstance;
    MessageBase.registerDefaultInstance(SettingsProto.class, messageInstance);
  }

  private int bitField;
  private long timestamp;
  private boolean enabled;
  /**
   * Starts at 2, a value case 7 never writes. Case 7 stores 0 when arg0 is null and 1 otherwise,
   * and case 6 returns whatever is stored.
   */
  private byte memoizedIsInitialized = 2;
  private String userId = "";
  private String email = "";
  private String displayName = "";

  @Override
  public final Object dispatch(int method, Object arg0, Object arg1) {
    switch (FieldTypeTable.methodCases[method - 1]) {
      case 1:
        return new SettingsProto();
      case 2:
        return new Builder(null);
      case 3:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 4:
        return DEFAULT_INSTANCE;

      case 5:
        // Uses the same double-checked locking as ProfileProto: PARSER is read outside and inside
        // the class lock.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SettingsProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new MessageBase.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;

      case 6:
        return memoizedIsInitialized;
      case 7:
        // Returns null; the outcome lives only in memoizedIsInitialized.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;

      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile MessageParser<SettingsProto> PARSER;

  public static MessageParser<SettingsProto> parser() {
    // Asks dispatch for the parser with FieldTypeTable.GET_PARSER. The cast to MessageParser
    // relies on that lookup reaching the parser case.
    return (MessageParser) DEFAULT_INSTANCE.dispatch(FieldTypeTable.GET_PARSER, null, null);
  }

  public static SettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Fields that were never set read as their initial values: empty strings, a timestamp of 0 and
   * enabled false.
   */
  public final String getEmail() {
    return email;
  }

  public final String getDisplayName() {
    return displayName;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public static final class Builder
      extends MessageBase.MessageBuilderBase<SettingsProto, Builder>
      implements MessageMarker {
    /**
     * The table argument is ignored, and the builder starts from the default instance.
     */
    public Builder(FieldTypeTable fieldTypeTable) {
      super(SettingsProto.getDefaultInstance());
    }
  }
}
