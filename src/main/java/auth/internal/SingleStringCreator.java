/*
 * Reads a SingleStringParcel from a Parcel, keeping field 1 as its string and skipping every other
 * field.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.ParcelReader;

public final class SingleStringCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int endPos = ParcelReader.validateHeader(parcel);
    String str = null;

    while (parcel.dataPosition() < endPos) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field number. If field 1 is missing, str stays
      // null; if it repeats, the last value wins.
      if ((char) header != 1) {
        ParcelReader.skipField(parcel, header);
      } else {
        str = ParcelReader.readString(parcel, header);
      }
    }

    ParcelReader.ensureAtEnd(parcel, endPos);
    return new SingleStringParcel(str);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SingleStringParcel[size];
  }
}
