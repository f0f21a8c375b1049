/*
 * Reads a ListParcel from a Parcel. Only field 2 is kept, a typed list of StringPair read with
 * StringPair.CREATOR; every other field is skipped.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.ParcelReader;

import java.util.ArrayList;

public final class ListCreator implements Parcelable.Creator {

  @SuppressWarnings("unchecked")
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int endPos = ParcelReader.validateHeader(parcel);
    ArrayList<StringPair> arrayList = null;
    while (parcel.dataPosition() < endPos) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 2:
          // If field 2 never appears, arrayList stays null and ListParcel receives null.
          arrayList = ParcelReader.readTypedList(parcel, header, StringPair.CREATOR);
          break;
        default:
          ParcelReader.skipField(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, endPos);
    return new ListParcel(arrayList);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ListParcel[size];
  }
}
