package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import common.DatabaseRefHolder;
import parcelable.ParcelableBase;

public final class StringPair extends ParcelableBase {
  public static final Parcelable.Creator<StringPair> CREATOR = new TwoStringPairCreator();
  public final String first;
  public final String second;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int length = DatabaseRefHolder.beginHeader(parcel, 20293);
    DatabaseRefHolder.writeString(parcel, 1, first, false);
    DatabaseRefHolder.writeString(parcel, 2, second, false);
    DatabaseRefHolder.finishHeader(parcel, length);
  }

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
