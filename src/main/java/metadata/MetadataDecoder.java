package metadata;

import java.nio.ByteBuffer;

/** Decodes metadata from binary data. */
public abstract class MetadataDecoder {

  /** Returns the metadata in {@code buffer}, or null when it holds none. */
  public abstract Metadata parse(MetadataInputBuffer inputBuffer, ByteBuffer buffer);
}
