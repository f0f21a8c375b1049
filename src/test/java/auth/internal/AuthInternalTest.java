/*
 * Tests package-level auth helpers. ImmutableLinkedMap refuses nulls, freezes once its `mutable`
 * field is cleared, and compares byte-array values by content. Two message classes hand out shared
 * default instances, builders and parsers. BinderProxy writes the interface token and moves
 * request parcels through a local Binder, which checks that token and logs each call.
 */
package auth.internal;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthInternalTest {

  @Test
  public void frozenMapRefusesChangesAndNulls() {
    ImmutableLinkedMap<String, Object> map = new ImmutableLinkedMap<>();
    // Nulls are refused as keys, as values and inside putAll while the map is still mutable.
    assertThrows(NullPointerException.class, () -> map.put(null, "v"));
    assertThrows(NullPointerException.class, () -> map.put("k", null));
    assertThrows(NullPointerException.class, () -> map.putAll(Collections.singletonMap("k", null)));
    map.put("k", "v");
    // Clearing the flag freezes the map: all four mutating calls then throw, but reads keep
    // working.
    map.mutable = false;
    assertThrows(UnsupportedOperationException.class, () -> map.put("k2", "v"));
    assertThrows(UnsupportedOperationException.class, () -> map.putAll(Collections.singletonMap("a", "b")));
    assertThrows(UnsupportedOperationException.class, () -> map.remove("k"));
    assertThrows(UnsupportedOperationException.class, map::clear);
    assertEquals("v", map.get("k"));
  }

  @Test
  public void frozenMapComparesByteArraysByContent() {
    ImmutableLinkedMap<String, Object> a = new ImmutableLinkedMap<>();
    ImmutableLinkedMap<String, Object> b = new ImmutableLinkedMap<>();
    // Two separate arrays with the same bytes make the maps equal with equal hashes, so array
    // values are compared by contents, not identity.
    a.put("k", new byte[] {1, 2, 3});
    b.put("k", new byte[] {1, 2, 3});
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    b.put("k", new byte[] {1, 2, 4});
    assertNotEquals(a, b);
    assertNotEquals(a.hashCode(), b.hashCode());
  }

  @Test
  public void messagesHandOutBuildersAndDefaultInstances() {
    ProfileProto.ProfileBuilder builder = ProfileProto.newBuilder();
    // A builder holds the shared default instance plus a fresh instance of its own to fill in.
    assertSame(ProfileProto.getDefaultInstance(), builder.defaultInstance);
    assertNotSame(ProfileProto.getDefaultInstance(), builder.instance);
    assertSame(ProfileProto.getDefaultInstance(), MessageBase.defaultInstanceOf(ProfileProto.class));

    SettingsProto settings = SettingsProto.getDefaultInstance();
    assertSame(settings, MessageBase.defaultInstanceOf(SettingsProto.class));
    // dispatch with these table constants returns the same objects as the static accessors.
    assertSame(settings, settings.dispatch(FieldTypeTable.GET_DEFAULT_INSTANCE, null, null));
    MessageBase.DefaultInstanceParser<?> parser =
        (MessageBase.DefaultInstanceParser<?>) SettingsProto.parser();
    assertSame(settings, parser.defaultInstance);
    assertSame(parser, settings.dispatch(FieldTypeTable.GET_PARSER, null, null));
  }

  @Test
  public void binderProxyTransactsWithInterfaceToken() {
    String descriptor = "auth.internal.IService";
    StringBuilder log = new StringBuilder();
    Binder binder = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // enforceInterface throws SecurityException when the token at the head of the parcel is
        // not this descriptor.
        data.enforceInterface(descriptor);
        String arg = data.readString();
        // Logs code:argument:flags; flags are 0 for transactAndRead and 1, the platform's one-way
        // flag, for transactOneWay.
        log.append(code).append(':').append(arg).append(':').append(flags).append(' ');
        if (reply != null) {
          if ("fail".equals(arg)) {
            // The exception written here is rethrown on the proxy side, so transactAndRead with
            // "fail" raises IllegalStateException.
            reply.writeException(new IllegalStateException("refused"));
          } else {
            reply.writeNoException();
          }
        }
        return true;
      }
    };
    BinderProxy proxy = new BinderProxy(binder, descriptor);
    assertSame(binder, proxy.asBinder());
    // The request parcel already holds the interface token, so callers write only their arguments.
    Parcel request = proxy.newRequestParcel();
    request.writeString("hello");
    proxy.transactAndRead(3, request);
    request = proxy.newRequestParcel();
    request.writeString("note");
    proxy.transactOneWay(4, request);
    assertEquals("3:hello:0 4:note:1 ", log.toString());

    Parcel failing = proxy.newRequestParcel();
    failing.writeString("fail");
    assertThrows(IllegalStateException.class, () -> proxy.transactAndRead(5, failing));

    // Same binder, other descriptor: the token no longer matches and the call fails with
    // SecurityException.
    BinderProxy other = new BinderProxy(binder, "other.IService");
    Parcel otherToken = other.newRequestParcel();
    otherToken.writeString("hello");
    assertThrows(SecurityException.class, () -> other.transactAndRead(6, otherToken));
  }
}
