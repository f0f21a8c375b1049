/*
 * Holds one string and writes it to a Parcel as an object header holding field 1. CREATOR, a
 * SingleStringCreator, reads it back.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import common.DatabaseRefHolder;
import parcelable.ParcelReader;
import parcelable.ParcelableBase;

public final class SingleStringParcel extends ParcelableBase {
  public static final Parcelable.Creator<SingleStringParcel> CREATOR = new SingleStringCreator();
  public final String value;

  public SingleStringParcel(String value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = DatabaseRefHolder.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
    // A null value writes no field 1, so the reader sees an empty object.
    DatabaseRefHolder.writeString(parcel, 1, value, false);
    DatabaseRefHolder.finishHeader(parcel, start);
  }
}
