package parcelable;

import android.os.Parcelable;

/** Base of the safe parcels: they hold no file descriptors. */
public abstract class ParcelableBase implements Parcelable {

  @Override
  public int describeContents() {
    // 0 declares that the flattened contents hold no file descriptors.
    return 0;
  }
}
