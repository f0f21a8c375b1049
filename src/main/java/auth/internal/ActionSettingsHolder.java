/*
 * Carries two strings and an ActionCodeSettings across a Parcel as numbered fields 1, 2 and 3
 * inside one object header. CREATOR supplies the reader for this layout.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;
import common.DatabaseRefHolder;
import parcelable.ParcelReader;
import parcelable.ParcelableBase;

public final class ActionSettingsHolder extends ParcelableBase {
  public static final Parcelable.Creator<ActionSettingsHolder> CREATOR = new SettingsCreator();
  public final String firstValue;
  public final ActionCodeSettings settings;
  public final String secondValue;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // finishHeader needs the position returned here, so every field write must sit between these
    // two calls.
    int start = DatabaseRefHolder.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
    DatabaseRefHolder.writeString(parcel, 1, firstValue, false);
    DatabaseRefHolder.writeParcelable(parcel, 2, settings, flags, false);
    DatabaseRefHolder.writeString(parcel, 3, secondValue, false);
    DatabaseRefHolder.finishHeader(parcel, start);
  }

  public ActionSettingsHolder(String firstValue, ActionCodeSettings settings, String secondValue) {
    this.firstValue = firstValue;
    this.settings = settings;
    this.secondValue = secondValue;
  }
}
