/*
 * Builds AIT sections byte by byte and checks what AitParser makes of them, plus a parcel round
 * trip of AitDescriptor. The helpers nest: descriptors go into an application's loop and
 * applications into a section, and each level writes its own length in front.
 */
package app.ait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import metadata.Metadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AitParserTest {

  /**
   * Each int is cast to a byte, which keeps only its low 8 bits, so bytes(0x1F0) yields 0xF0; the
   * length helpers rely on this to split a length across two bytes.
   */
  private static byte[] bytes(int... values) {
    byte[] out = new byte[values.length];
    for (int i = 0; i < values.length; i++) {
      out[i] = (byte) values[i];
    }
    return out;
  }

  private static byte[] join(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.write(part, 0, part.length);
    }
    return out.toByteArray();
  }

  private static byte[] ascii(String text) {
    // One length byte, then the ASCII text; a string longer than 255 characters would wrap its
    // length.
    return join(bytes(text.length()), text.getBytes(StandardCharsets.US_ASCII));
  }

  private static byte[] descriptor(int tag, byte[] body) {
    return join(bytes(tag, body.length), body);
  }

  /** A transport protocol descriptor whose selector holds URL bases, each with one 2-byte extension. */
  private static byte[] transport(int protocolId, String... urls) {
    byte[] body = bytes(protocolId >> 8, protocolId, 0x01);
    for (String url : urls) {
      body = join(body, ascii(url), bytes(1, 2, 0xEE, 0xEE));
    }
    return descriptor(0x02, body);
  }

  private static byte[] location(String path) {
    return descriptor(0x15, path.getBytes(StandardCharsets.US_ASCII));
  }

  private static byte[] app(int controlCode, byte[]... descriptors) {
    byte[] loop = join(descriptors);
    // The loop length takes 12 bits: its top 4 bits are ORed into 0xF0 and the rest fill the next
    // byte, so a length of 300 writes 0xF1 and then 0x2C.
    return join(bytes(0, 0, 0, 1, 0, 2, controlCode, 0xF0 | loop.length >> 8, loop.length), loop);
  }

  private static ByteBuffer section(int tableId, byte[]... apps) {
    byte[] common = bytes(0x05, 0x01, 0xFF);
    byte[] loop = join(apps);
    byte[] body = join(bytes(0x00, 0x10, 0xC1, 0x00, 0x00, 0xF0, common.length), common,
        bytes(0xF0 | loop.length >> 8, loop.length), loop, bytes(1, 2, 3, 4));
    // The section length counts the whole body, including the four trailing bytes, and shares its
    // first byte with the 0xB0 flags in the same way.
    return ByteBuffer.wrap(join(bytes(tableId, 0xB0 | body.length >> 8, body.length), body));
  }

  private static Metadata parse(ByteBuffer buffer) {
    return new AitParser().parse(null, buffer);
  }

  @Test
  public void parsesApplicationsWithBothDescriptors() {
    // The first app carries an unrelated 0x01 descriptor and two URL bases; its expected URL shows
    // that the later base is joined with the location. The second app's empty location leaves its
    // URL equal to its base.
    Metadata metadata = parse(section(0x74,
        app(1, descriptor(0x01, bytes(9, 9, 9)),
            transport(3, "http://old.example/", "http://tv.example/"), location("app/index.html")),
        app(2, location(""), transport(3, "http://only.example/"))));

    assertEquals(2, metadata.length());
    AitDescriptor first = (AitDescriptor) metadata.get(0);
    assertEquals(1, first.controlCode);
    assertEquals("http://tv.example/app/index.html", first.url);
    AitDescriptor second = (AitDescriptor) metadata.get(1);
    assertEquals(2, second.controlCode);
    assertEquals("http://only.example/", second.url);
  }

  @Test
  public void dropsApplicationsAndSectionsItCannotUse() {
    // Table id 0x75 is not accepted, so the whole section gives null.
    assertNull(parse(section(0x75, app(1, transport(3, "http://a/"), location("b")))));
    Metadata metadata = parse(section(0x74,
        app(1, transport(3, "http://no-location/")),
        app(2, location("no-transport")),
        app(3, transport(1, "http://not-http/"), location("x")),
        app(4, transport(3, "http://kept/"), location("y"))));
    assertEquals(1, metadata.length());
    assertEquals("http://kept/y", ((AitDescriptor) metadata.get(0)).url);
    // When no application survives, parse returns null rather than empty metadata.
    assertNull(parse(section(0x74, app(1, location("alone")))));
  }

  @Test
  public void descriptorSurvivesParcel() {
    Parcel parcel = Parcel.obtain();
    new AitDescriptor(3, "http://tv.example/").writeToParcel(parcel, 0);
    // Rewinding is needed because writing leaves the position at the end of the data.
    parcel.setDataPosition(0);
    AitDescriptor copy = AitDescriptor.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(3, copy.controlCode);
    assertEquals("http://tv.example/", copy.url);
  }
}
