/*
 * Reads field headers one after another until the object's end position, keeping fields 1 and 3 as
 * strings and field 2 as ActionCodeSettings. It then builds the holder from whatever was found.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.firebase.auth.ActionCodeSettings;
import parcelable.ParcelReader;

/** Reads what {@link ActionSettingsHolder#writeToParcel} writes. */
public final class SettingsCreator implements Parcelable.Creator<ActionSettingsHolder> {

  @Override
  public final ActionSettingsHolder createFromParcel(Parcel parcel) {
    int endPos = ParcelReader.validateHeader(parcel);
    // Any field that is absent from the parcel stays null in the built holder.
    String firstValue = null;
    ActionCodeSettings settings = null;
    String secondValue = null;

    while (parcel.dataPosition() < endPos) {
      int header = parcel.readInt();
      // The field id is the header's low 16 bits, and the cast to char keeps exactly those bits,
      // so a header of 0xFFFF0002 lands on case 2.
      switch ((char) header) {
        case 1:
          firstValue = ParcelReader.readString(parcel, header);
          break;
        case 2:
          settings = ParcelReader.readParcelable(parcel, header, ActionCodeSettings.CREATOR);
          break;
        case 3:
          secondValue = ParcelReader.readString(parcel, header);
          break;
        // An unknown id is skipped by its length, so a parcel that carries extra fields still
        // reads.
        default:
          ParcelReader.skipField(parcel, header);
      }
    }

    ParcelReader.ensureAtEnd(parcel, endPos);
    return new ActionSettingsHolder(firstValue, settings, secondValue);
  }

  @Override
  public final ActionSettingsHolder[] newArray(int size) {
    return new ActionSettingsHolder[size];
  }
}
