package parser;

/** Reads bits and bytes, most significant bit first, from a byte array up to a limit. */
public final class BitReader {

  private final byte[] data;
  private final int limit;
  private int bitPosition;

  /** Reads {@code data} up to byte {@code limit}. */
  public BitReader(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  /** Returns the index of the byte holding the current position. */
  public int getBytePosition() {
    return bitPosition / 8;
  }

  /** Moves to the given position, in bits. */
  public void setPosition(int position) {
    bitPosition = position;
    checkBounds();
  }

  public void skipBits(int bitCount) {
    setPosition(bitPosition + bitCount);
  }

  /** Skips whole bytes. The position must be byte aligned. */
  public void skipBytes(int byteCount) {
    checkAligned();
    skipBits(byteCount * 8);
  }

  /** Reads up to 32 bits as an unsigned value. */
  public int readBits(int bitCount) {
    int end = bitPosition + bitCount;
    // limit counts bytes and the check counts bits. With limit 4, a read may end at bit 32 at
    // most.
    if (end > limit * 8) {
      throw new IllegalStateException("Read past the limit");
    }
    int value = 0;
    for (; bitPosition < end; bitPosition++) {
      // Bit 0 of each byte is its most significant. For example, bitPosition 9 reads byte 1
      // shifted right by 6.
      int bit = (data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1;
      value = (value << 1) | bit;
    }
    return value;
  }

  /** Reads {@code length} bytes into {@code buffer} at {@code offset}. The position must be byte aligned. */
  public void readBytes(byte[] buffer, int offset, int length) {
    checkAligned();
    int start = getBytePosition();
    // The skip runs first, so an out-of-range length throws before anything is copied.
    skipBits(length * 8);
    System.arraycopy(data, start, buffer, offset, length);
  }

  private void checkAligned() {
    if (bitPosition % 8 != 0) {
      throw new IllegalStateException("Position is not byte aligned");
    }
  }

  private void checkBounds() {
    // A position exactly at limit * 8 is allowed: it is the end, where no further bit can be read.
    if (bitPosition < 0 || bitPosition > limit * 8) {
      throw new IllegalStateException("Position " + bitPosition + " is outside the limit");
    }
  }
}
