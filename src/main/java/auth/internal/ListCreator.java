package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.ParcelReader;

import java.util.ArrayList;

public final class ListCreator implements Parcelable.Creator {

  @SuppressWarnings("unchecked")
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int q = ParcelReader.validateHeader(parcel);
    ArrayList<StringPair> arrayList = null;
    while (parcel.dataPosition() < q) {
      int p = parcel.readInt();
      switch ((char) p) {
        case 2:
          arrayList = ParcelReader.readTypedList(parcel, p, StringPair.CREATOR);
          break;
        default:
          ParcelReader.skipField(parcel, p);
      }
    }
    ParcelReader.ensureAtEnd(parcel, q);
    return new ListParcel(arrayList);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ListParcel[size];
  }
}
