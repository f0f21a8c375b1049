/*
 * Decodes an HbbTV application information table section into application entries. parse checks
 * the table id, skips fixed header fields with a bit reader, then walks the application loop up to
 * the CRC, collecting from each application's descriptors a transport URL and a location string.
 * Only applications with both become AitDescriptor entries, joined as URL then location; null is
 * returned for another table id or when no application qualifies.
 */
package app.ait;

import charset.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import metadata.Metadata;
import metadata.MetadataDecoder;
import metadata.MetadataInputBuffer;

import parser.BitReader;

/**
 * A parser for Application Information Tables (AIT).
 */

public final class AitParser extends MetadataDecoder {

  /** The AIT section table identifier. */
  private static final int HBBTV_APP_INFORMATION_TABLE_ID = 0x74;

  private static final int TRANSPORT_PROTOCOL_DESCRIPTOR = 0x02;
  private static final int SIMPLE_APPLICATION_LOCATION_DESCRIPTOR = 0x15;

  private static final int HTTP_BASED_TRANSPORT_PROTOCOL = 3;

  @Override
  public Metadata parse(MetadataInputBuffer inputBuffer,  ByteBuffer buffer) {
    int tableId = buffer.get() & 0xFF;
    if (tableId != HBBTV_APP_INFORMATION_TABLE_ID) {
      return null;
    }

    BitReader sectionData = new BitReader(buffer.array(), buffer.limit());

    sectionData.skipBits(/* bitCount= */ 12);
    // limit is the byte position after this field plus section_length, less the 4-byte CRC_32; at
    // byte 3 with a length of 100 the loop stops at byte 99.
    int sectionLength = sectionData.readBits(/* bitCount= */ 12);
    int limit = sectionData.getBytePosition() + sectionLength - 4; // 4 is excluding CRC_32
    sectionData.skipBits(/* bitCount= */ 44);
    int commonDescriptorsLength = sectionData.readBits(/* bitCount= */ 12);
    sectionData.skipBytes(/* byteCount= */ commonDescriptorsLength);

    // These 16 bits include the application loop length; the loop below is bounded by limit
    // instead.
    sectionData.skipBits(/* bitCount= */ 16);

    List<AitDescriptor> aitDescriptors = new ArrayList<>();

    while (sectionData.getBytePosition() < limit) {
      // Skips the 48-bit application identifier so the control code is read next.
      sectionData.skipBits(/* bitCount= */ 48);
      int controlCode = sectionData.readBits(/* bitCount= */ 8);
      sectionData.skipBits(/* bitCount= */ 4);
      int descriptorsLoopLength = sectionData.readBits(/* bitCount= */ 12);
      int endDescriptorPos = sectionData.getBytePosition() + descriptorsLoopLength;
      String url = null;
      String baseUrl = null;
      while (sectionData.getBytePosition() < endDescriptorPos) {
        int descriptorTag = sectionData.readBits(/* bitCount= */ 8);
        int descriptorLength = sectionData.readBits(/* bitCount= */ 8);
        int endDescriptorLoopPos = sectionData.getBytePosition() + descriptorLength;
        if (descriptorTag == TRANSPORT_PROTOCOL_DESCRIPTOR) {
          int protocolId = sectionData.readBits(/* bitCount= */ 16);
          sectionData.skipBits(/* bitCount= */ 8); // skip transport_protocol_label
          if (protocolId == HTTP_BASED_TRANSPORT_PROTOCOL) {
            // Each entry is a length-prefixed URL followed by counted, length-prefixed extensions
            // that are skipped; with several URLs, the last one read wins.
            while (sectionData.getBytePosition() < endDescriptorLoopPos) {
              int urlLength = sectionData.readBits(/* bitCount= */ 8);
              byte[] urlBytes = new byte[urlLength];
              sectionData.readBytes(urlBytes, 0, urlLength);
              url =
                  new String(
                      urlBytes, Charsets.US_ASCII);
              int extensionCount = sectionData.readBits(/* bitCount= */ 8);
              for (int i = 0; i < extensionCount; i++) {
                int extensionLength = sectionData.readBits(/* bitCount= */ 8);
                sectionData.skipBytes(/* byteCount= */ extensionLength);
              }
            }
          }
        } else if (descriptorTag == SIMPLE_APPLICATION_LOCATION_DESCRIPTOR) {
          byte[] baseUrlBytes = new byte[descriptorLength];
          sectionData.readBytes(baseUrlBytes, 0, descriptorLength);
          baseUrl =
              new String(
                  baseUrlBytes, Charsets.US_ASCII);
        }
        // Jumping to the recorded end realigns the reader whatever was read, so unknown tags and
        // partly read bodies are passed over; the position is given in bits, hence the multiply by
        // 8.
        sectionData.setPosition(endDescriptorLoopPos * 8);
      }
      sectionData.setPosition(endDescriptorPos * 8);

      // An application missing either string is dropped without error.
      if (url != null && baseUrl != null) {
        aitDescriptors.add(new AitDescriptor(controlCode, url + baseUrl));
      }
    }

    if (!aitDescriptors.isEmpty()){
      return new Metadata(aitDescriptors);
    }

    return null;
  }
}
