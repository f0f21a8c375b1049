/*
 * An immutable pair of strings, written to a Parcel as fields 1 and 2 inside one object header.
 * CREATOR reads it back with a TwoStringPairCreator.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import common.DatabaseRefHolder;
import parcelable.ParcelReader;
import parcelable.ParcelableBase;

public final class StringPair extends ParcelableBase {
  public static final Parcelable.Creator<StringPair> CREATOR = new TwoStringPairCreator();
  public final String first;
  public final String second;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // finishHeader needs the position returned here, so both field writes must sit between the two
    // calls.
    int start = DatabaseRefHolder.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
    DatabaseRefHolder.writeString(parcel, 1, first, false);
    DatabaseRefHolder.writeString(parcel, 2, second, false);
    DatabaseRefHolder.finishHeader(parcel, start);
  }

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
