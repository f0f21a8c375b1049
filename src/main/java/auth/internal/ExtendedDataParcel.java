/*
 * Holds thirteen strings and three booleans and writes them in the safe-parcel layout of
 * common.DatabaseRefHolder. That layout is one object header, whose length is patched in at the
 * end, followed by each value as a numbered field. CREATOR, an ExtendedDataCreator, is the reader.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import common.DatabaseRefHolder;
import parcelable.ParcelReader;
import parcelable.ParcelableBase;

public final class ExtendedDataParcel extends ParcelableBase {
  public static final Parcelable.Creator<ExtendedDataParcel> CREATOR = new ExtendedDataCreator();
  /** The strings of fields 2 to 9, 12 to 15 and 17, in that order. */
  public final String[] strings;
  /** The booleans of fields 10, 11 and 16. */
  public final boolean[] flags;

  public ExtendedDataParcel(
      String str1, String str2, String str3, String str4, String str5, String str6, String str7,
      String str8, boolean bool1, boolean bool2, String str9, String str10, String str11,
      String str12, boolean bool3, String str13) {
    // The constructor's order is not the field order: str9 to str12 come after bool1 and bool2, so
    // strings[8] to strings[11] end up as fields 12 to 15.
    strings = new String[] {
      str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13
    };
    flags = new boolean[] {bool1, bool2, bool3};
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int start = DatabaseRefHolder.beginHeader(parcel, ParcelReader.OBJECT_HEADER);
    // strings[0] to strings[7] become fields 2 to 9, and no field 1 is written.
    for (int n = 0; n < 8; n++) {
      // With false, a null string is left out entirely, so a reader must treat a missing id as
      // null.
      DatabaseRefHolder.writeString(parcel, n + 2, strings[n], false);
    }
    DatabaseRefHolder.writeBoolean(parcel, 10, flags[0]);
    DatabaseRefHolder.writeBoolean(parcel, 11, flags[1]);
    // Adding 4 maps strings[8] to field 12, up to strings[11] to field 15, which leaves ids 10 and
    // 11 to the booleans.
    for (int n = 8; n < 12; n++) {
      DatabaseRefHolder.writeString(parcel, n + 4, strings[n], false);
    }
    DatabaseRefHolder.writeBoolean(parcel, 16, flags[2]);
    DatabaseRefHolder.writeString(parcel, 17, strings[12], false);
    // This has to come last, because it goes back and writes the number of bytes written since
    // beginHeader.
    DatabaseRefHolder.finishHeader(parcel, start);
  }
}
