package common;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Writes safe parcels: a header, then each field as its id with its length and value. A field header is
 * (length << 16) | id, or id | 0xFFFF0000 followed by the length as an int; the long form's length is
 * filled in when the header or field ends.
 */
public final class DatabaseRefHolder {

  private DatabaseRefHolder() {}

  /** Starts a header or field whose length is not known yet; returns where its value begins. */
  public static int beginHeader(Parcel parcel, int id) {
    // The long form: 0xFFFF in the high 16 bits says an int length follows the id.
    parcel.writeInt(0xFFFF0000 | id);
    // A length placeholder, overwritten by finishHeader.
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Fills in the length of the header or field whose value began at {@code start}. */
  public static void finishHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    // The placeholder sits 4 bytes before start. Example: a value from 100 to 140 writes 40 at
    // position 96.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginHeader(parcel, id);
    parcel.writeString(value);
    finishHeader(parcel, start);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    // The short form carries length 4 in the high 16 bits: id 10 becomes 0x0004000A.
    parcel.writeInt((4 << 16) | id);
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeParcelable(
      Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginHeader(parcel, id);
    value.writeToParcel(parcel, flags);
    finishHeader(parcel, start);
  }

  public static <T extends Parcelable> void writeTypedList(
      Parcel parcel, int id, List<T> list, boolean writeNull) {
    if (list == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginHeader(parcel, id);
    parcel.writeTypedList(list);
    finishHeader(parcel, start);
  }

  /** A null value is left out, or written as a field of length 0. */
  private static void writeNull(Parcel parcel, int id, boolean writeNull) {
    if (writeNull) {
      // The id alone leaves 0 in the high 16 bits, so the field has length 0.
      parcel.writeInt(id);
    }
  }
}
