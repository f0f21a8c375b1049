/*
 * Rebuilds a StringPair from a Parcel: field 1 becomes first, field 2 becomes second, and other
 * field numbers are skipped. Its logic matches TwoStringPairCreator, the creator that
 * StringPair.CREATOR holds.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.ParcelReader;

public final class TwoStringCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int endPos = ParcelReader.validateHeader(parcel);
    String str1 = null;
    String str2 = null;

    while (parcel.dataPosition() < endPos) {
      int header = parcel.readInt();
      // The cast to char keeps the header's low 16 bits, the field number. A missing field leaves
      // its string null.
      switch ((char) header) {
        case 1:
          str1 = ParcelReader.readString(parcel, header);
          break;
        case 2:
          str2 = ParcelReader.readString(parcel, header);
          break;
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }

    // Runs only after the loop passes endPos, checking the position before the pair is built.
    ParcelReader.ensureAtEnd(parcel, endPos);
    return new StringPair(str1, str2);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringPair[size];
  }
}
