package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;
import common.DatabaseRefHolder;
import parcelable.ParcelableBase;

public final class ActionSettingsHolder extends ParcelableBase {
  public static final Parcelable.Creator<ActionSettingsHolder> CREATOR = new SettingsCreator();
  public final String firstValue;
  public final ActionCodeSettings settings;
  public final String secondValue;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int p = DatabaseRefHolder.beginHeader(parcel, 20293);
    DatabaseRefHolder.writeString(parcel, 1, firstValue, false);
    DatabaseRefHolder.writeParcelable(parcel, 2, settings, i, false);
    DatabaseRefHolder.writeString(parcel, 3, secondValue, false);
    DatabaseRefHolder.finishHeader(parcel, p);
  }

  public ActionSettingsHolder(String str, ActionCodeSettings actionCodeSettings, String str2) {
    this.firstValue = str;
    this.settings = actionCodeSettings;
    this.secondValue = str2;
  }
}
