package parcelable;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Reads back the safe parcels that {@link common.DatabaseRefHolder} writes. */
public final class ParcelReader {

  /** The id of a safe parcel's object header. */
  public static final int OBJECT_HEADER = 20293;

  private ParcelReader() {}

  /** Length of the field whose header int was just read; the long form reads it from the parcel. */
  private static int readSize(Parcel parcel, int header) {
    // The top 16 bits of the header hold the field size. If they are all ones (0xFFFF), the size
    // is stored in the next int instead. For example, header 0x00080002 gives size 8 with no extra
    // read.
    return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
  }

  /** Reads the object header; returns where the object ends. */
  public static int validateHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    // Only the low 16 bits carry the id. The cast to char drops the size half.
    if ((char) header != OBJECT_HEADER) {
      throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
    }
    int end = start + size;
    // A negative size, or an end past the data, would let the field reads below run outside the
    // parcel.
    if (size < 0 || end > parcel.dataSize()) {
      throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  public static String readString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    // A size of 0 means the field was written as null.
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    String value = parcel.readString();
    // Jumps to the declared end of the field, whatever readString consumed, so the next header is
    // read from the right place.
    parcel.setDataPosition(start + size);
    return value;
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    readSize(parcel, header);
    return parcel.readInt() != 0;
  }

  public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    T value = creator.createFromParcel(parcel);
    // Same realignment as for strings, in case the creator reads fewer or more bytes than the
    // field holds.
    parcel.setDataPosition(start + size);
    return value;
  }

  public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    ArrayList<T> list = parcel.createTypedArrayList(creator);
    parcel.setDataPosition(start + size);
    return list;
  }

  public static void skipField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    // A field nobody asks for is passed over by its declared size alone.
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  /** Refuses an object whose fields did not end exactly where its header said. */
  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Overread allowed size end=" + end);
    }
  }
}
