/*
 * A profile message type built on MessageBase. One default instance, registered at class load, is
 * the prototype for builders and for the lazily built parser. dispatch maps a method number
 * through FieldTypeTable.methodCases to a case. The static setters write fields directly and mark
 * each one present in bitField.
 */
package auth.internal;

import java.util.Objects;

public final class ProfileProto extends MessageBase<ProfileProto, ProfileProto.ProfileBuilder>
    implements MessageMarker {

  private static final ProfileProto DEFAULT_INSTANCE;

  static {
    ProfileProto messageInstance = new ProfileProto();
    DEFAULT_INSTANCE = messageInstance;
    // Registration runs once, in the class initializer, before any builder or parser can reach the
    // default instance.
    MessageBase.registerDefaultInstance(ProfileProto.class, messageInstance);
  }

  /**
   * Presence bits: name is 1, email 2, active 512, nickname 1024. The other fields have no setter
   * here.
   */
  private int bitField;
  private String name = "";
  private long lastLoginTime;
  private String email = "";
  private String avatarUrl = "";
  private String phone = "";
  private String language = "";
  private String timezone = "";
  private String country = "";
  private String region = "";
  private boolean active;
  private String nickname = "";

  public static ProfileProto.ProfileBuilder newBuilder() {
    return DEFAULT_INSTANCE.newBuilderForType();
  }

  public static final class ProfileBuilder
      extends MessageBase.MessageBuilderBase<ProfileProto, ProfileBuilder>
      implements MessageMarker {

    /**
     * The table argument is ignored. Both constructors start the builder from the default
     * instance.
     */
    public ProfileBuilder(FieldTypeTable fieldTypeTable) {
      super(ProfileProto.getDefaultInstance());
    }

    public ProfileBuilder() {
      super(ProfileProto.getDefaultInstance());
    }
  }

  @Override
  public final Object dispatch(int method, Object arg0, Object arg1) {
    // method must be at least 1 because it indexes methodCases at method - 1. A looked-up value
    // outside 1–7 reaches default and throws.
    switch (FieldTypeTable.methodCases[method - 1]) {
      case 1:
        return new ProfileProto();
      case 2:
        return new ProfileBuilder(null);
      case 3:
        Object[] objects = {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return DEFAULT_INSTANCE;

      case 5:
        // Double-checked locking: the volatile PARSER is read once without the lock and again
        // inside it, so racing threads create only one parser.
        MessageParser<ProfileProto> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new MessageBase.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        // Always returns 1 here, unlike SettingsProto, which returns a memoized byte.
        return (byte) 1;
      case 7:
        // Case 7 changes nothing here and returns null.
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Built lazily by case 5. It is volatile so the unlocked first read sees a fully constructed
   * parser.
   */
  private static volatile MessageParser<ProfileProto> PARSER;

  public static void setName(ProfileProto profileProto, String name) {
    Objects.requireNonNull(profileProto);
    Objects.requireNonNull(name);
    // Both the message and name must be non-null. Presence bit 1 is set before name is stored.
    profileProto.bitField |= 1;
    profileProto.name = name;
  }

  public static void setActive(ProfileProto profileProto, boolean active) {
    // Bit 512 is set even when active is false, so presence and value are tracked separately.
    profileProto.bitField |= 512;
    profileProto.active = active;
  }

  public static void setEmail(ProfileProto profileProto, String email) {
    Objects.requireNonNull(profileProto);
    Objects.requireNonNull(email);
    profileProto.bitField |= 2;
    profileProto.email = email;
  }

  public static void setNickname(ProfileProto profileProto, String nickname) {
    Objects.requireNonNull(profileProto);
    Objects.requireNonNull(nickname);
    // Marks nickname present with bit 1024, after the same non-null checks as the other string
    // setters.
    profileProto.bitField |= 1024;
    profileProto.nickname = nickname;
  }

  /**
   * Returns the default instance of this message type.
   */
  public static ProfileProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
