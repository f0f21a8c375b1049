/*
 * Wraps a list of StringPair and writes it to a Parcel as one object header that holds the list as
 * field 2. CREATOR, a ListCreator, reads it back.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import common.DatabaseRefHolder;
import java.util.List;
import parcelable.ParcelReader;
import parcelable.ParcelableBase;

public final class ListParcel extends ParcelableBase {
  public static final Parcelable.Creator<ListParcel> CREATOR = new ListCreator();
  public final List<StringPair> items;

  public ListParcel(List<StringPair> items) {
    this.items = items;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = DatabaseRefHolder.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
    // Because writeNull is false, a null list writes no field 2 at all.
    DatabaseRefHolder.writeTypedList(parcel, 2, items, false);
    DatabaseRefHolder.finishHeader(parcel, start);
  }
}
