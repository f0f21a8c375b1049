// Stand-in for Firebase Auth's ActionCodeSettings: a Parcelable carrying the link an emailed action opens.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionCodeSettings implements Parcelable {
  public static final Parcelable.Creator<ActionCodeSettings> CREATOR =
      new Parcelable.Creator<ActionCodeSettings>() {
        @Override
        public ActionCodeSettings createFromParcel(Parcel parcel) {
          return new ActionCodeSettings(parcel.readString());
        }

        @Override
        public ActionCodeSettings[] newArray(int size) {
          return new ActionCodeSettings[size];
        }
      };

  private final String url;

  /**
   * Firebase builds this only through newBuilder() with in-app and package settings; here only the
   * URL exists.
   */
  public ActionCodeSettings(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(url);
  }
}
