/*
 * Rebuilds an ExtendedDataParcel from a Parcel holding a tagged object. Each field starts with an
 * int header, and the low 16 bits of that header pick the field. Fields 2–9, 12–15 and 17 are
 * strings, while fields 10, 11 and 16 are booleans. Any other number is skipped. Absent fields
 * keep their null or false defaults, and a repeated field keeps its last value.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.ParcelReader;

public final class ExtendedDataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned position marks where this object's data ends; the loop stops there and
    // ensureAtEnd checks against it.
    int endPos = ParcelReader.validateHeader(parcel);
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    String str7 = null;
    String str8 = null;
    String str9 = null;
    String str10 = null;
    String str11 = null;
    String str12 = null;
    String str13 = null;
    boolean bool1 = false;
    boolean bool2 = false;
    boolean bool3 = false;

    while (parcel.dataPosition() < endPos) {
      int header = parcel.readInt();
      // The cast to char keeps only the low 16 bits, which hold the field number, but each reader
      // still receives the full header.
      switch ((char) header) {
        case 2:
          str1 = ParcelReader.readString(parcel, header);
          break;
        case 3:
          str2 = ParcelReader.readString(parcel, header);
          break;
        case 4:
          str3 = ParcelReader.readString(parcel, header);
          break;
        case 5:
          str4 = ParcelReader.readString(parcel, header);
          break;
        case 6:
          str5 = ParcelReader.readString(parcel, header);
          break;
        case 7:
          str6 = ParcelReader.readString(parcel, header);
          break;
        case 8:
          str7 = ParcelReader.readString(parcel, header);
          break;
        case 9:
          str8 = ParcelReader.readString(parcel, header);
          break;
        case 10:
          bool1 = ParcelReader.readBoolean(parcel, header);
          break;
        case 11:
          bool2 = ParcelReader.readBoolean(parcel, header);
          break;
        case 12:
          str9 = ParcelReader.readString(parcel, header);
          break;
        case 13:
          str10 = ParcelReader.readString(parcel, header);
          break;
        case 14:
          str11 = ParcelReader.readString(parcel, header);
          break;
        case 15:
          str12 = ParcelReader.readString(parcel, header);
          break;
        case 16:
          bool3 = ParcelReader.readBoolean(parcel, header);
          break;
        case 17:
          str13 = ParcelReader.readString(parcel, header);
          break;
        // Unknown numbers, such as 1 or anything above 17, are skipped rather than rejected.
        default:
          ParcelReader.skipField(parcel, header);
      }
    }

    // Once the loop exits, checks the read position against endPos.
    ParcelReader.ensureAtEnd(parcel, endPos);
    // The argument order differs from the field order. The booleans from fields 10 and 11 come
    // between str8 (field 9) and str9 (field 12), and bool3 (field 16) comes before str13 (field
    // 17).
    return new ExtendedDataParcel(
        str1, str2, str3, str4, str5, str6, str7, str8, bool1, bool2,
        str9, str10, str11, str12, bool3, str13);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ExtendedDataParcel[size];
  }
}
