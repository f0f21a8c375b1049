package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import metadata.Metadata;

/** Application Information Table descriptor. */
public final class AitDescriptor implements Metadata.Entry {

  /** Control code for the application. */
  public final int controlCode;

  /** URL of the application. */
  public final String url;

  /**
   * Creates an AIT descriptor.
   *
   * @param controlCode Control code for the application.
   * @param url URL of the application.
   */
  public AitDescriptor(int controlCode, String url) {
    this.controlCode = controlCode;
    this.url = url;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    // No file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order must match createFromParcel: url first, then controlCode.
    dest.writeString(url);
    dest.writeInt(controlCode);
  }

  public static final Parcelable.Creator<AitDescriptor> CREATOR =
      new Parcelable.Creator<AitDescriptor>() {

        @Override
        public AitDescriptor createFromParcel(Parcel in) {
          // A descriptor written with a null url cannot be read back, because the read fails here.
          String url = Objects.requireNonNull(in.readString());
          int controlCode = in.readInt();
          return new AitDescriptor(controlCode, url);
        }

        @Override
        public AitDescriptor[] newArray(int size) {
          return new AitDescriptor[size];
        }
      };

  @Override
  public String toString() {
    return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
  }
}
