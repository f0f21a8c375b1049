/*
 * Serves as StringPair.CREATOR. It reads field 1 into first and field 2 into second, skipping any
 * other field numbers until the object's end position.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.ParcelReader;

public final class TwoStringPairCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int endPos = ParcelReader.validateHeader(parcel),
        header;
    String str1 = null, str2 = null;
    while (parcel.dataPosition() < endPos) {
      header = parcel.readInt();
      // A repeated field number overwrites the earlier value, so the last one wins; absent fields
      // stay null.
      switch ((char) header) {
        case 1:
          str1 = ParcelReader.readString(parcel, header);
          break;
        case 2:
          str2 = ParcelReader.readString(parcel, header);
          break;
        default:
          ParcelReader.skipField(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, endPos);
    
    return new StringPair(str1, str2);
  }

  @Override
  public final Object[] newArray(int size) {
    // Only allocates the typed array that the Parcelable machinery fills, so every element starts
    // null.
    return new StringPair[size];
  }
}
