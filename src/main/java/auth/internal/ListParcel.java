package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import common.DatabaseRefHolder;
import java.util.List;
import parcelable.ParcelableBase;

public final class ListParcel extends ParcelableBase {
  public static final Parcelable.Creator<ListParcel> CREATOR = new ListCreator();
  public final List<StringPair> items;

  public ListParcel(List<StringPair> items) {
    this.items = items;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int p = DatabaseRefHolder.beginHeader(parcel, 20293);
    DatabaseRefHolder.writeTypedList(parcel, 2, items, false);
    DatabaseRefHolder.finishHeader(parcel, p);
  }
}
