/*
 * Round-trips parcelable classes through written() and reads them back through their creators.
 * Hand-built parcels, made with DatabaseRefHolder's header and field writers, check the reader
 * against bad input. It must skip unknown field ids, stop at the object's end and leave later data
 * unread. It must reject truncated, headerless and overrunning objects with
 * BadParcelableException.
 */
package auth.internal;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.firebase.auth.ActionCodeSettings;
import common.DatabaseRefHolder;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

  /**
   * Rewinding to 0 lets the creator read from the start; the caller keeps the parcel, which is not
   * recycled.
   */
  private static Parcel written(Parcelable p) {
    Parcel parcel = Parcel.obtain();
    p.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void parcelsReadBackThroughTheirCreators() {
    StringPair pair = (StringPair) new TwoStringCreator().createFromParcel(written(new StringPair("a", null)));
    assertEquals("a", pair.first);
    // A null second string survives the round trip through either creator.
    assertNull(pair.second);
    pair = StringPair.CREATOR.createFromParcel(written(new StringPair("x", "y")));
    assertEquals("x|y", pair.first + "|" + pair.second);

    ActionSettingsHolder holder = ActionSettingsHolder.CREATOR.createFromParcel(
        written(new ActionSettingsHolder("one", new ActionCodeSettings("https://a.example/"), "three")));
    assertEquals("one", holder.firstValue);
    assertEquals("https://a.example/", holder.settings.getUrl());
    assertEquals("three", holder.secondValue);

    assertEquals("s", SingleStringParcel.CREATOR.createFromParcel(written(new SingleStringParcel("s"))).value);

    ExtendedDataParcel data = ExtendedDataParcel.CREATOR.createFromParcel(written(new ExtendedDataParcel(
        "2", "3", "4", "5", "6", "7", "8", "9", true, false, "12", "13", "14", "15", true, "17")));
    // Of the sixteen constructor arguments, the thirteen strings and three booleans come back in
    // two separate arrays, each in argument order.
    assertEquals("[2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 14, 15, 17]", Arrays.toString(data.strings));
    assertEquals("[true, false, true]", Arrays.toString(data.flags));

    ListParcel list = ListParcel.CREATOR.createFromParcel(
        written(new ListParcel(Arrays.asList(new StringPair("k1", "v1"), new StringPair("k2", "v2")))));
    assertEquals(2, list.items.size());
    assertEquals("k2v2", list.items.get(1).first + list.items.get(1).second);
  }

  @Test
  public void unknownFieldsAreSkipped() {
    Parcel parcel = Parcel.obtain();
    // Field 1 is found among fields with ids the reader does not know (9 and 300), whatever their
    // order.
    int start = DatabaseRefHolder.beginHeader(parcel, 20293);
    DatabaseRefHolder.writeString(parcel, 9, "skip me", false);
    DatabaseRefHolder.writeBoolean(parcel, 300, true);
    DatabaseRefHolder.writeString(parcel, 1, "kept", false);
    DatabaseRefHolder.writeString(parcel, 4, null, true);
    DatabaseRefHolder.finishHeader(parcel, start);
    // An int after the object checks that reading stops at the object's recorded end, leaving 77
    // as the next value.
    parcel.writeInt(77);
    parcel.setDataPosition(0);
    assertEquals("kept", SingleStringParcel.CREATOR.createFromParcel(parcel).value);
    assertEquals(77, parcel.readInt());
  }

  @Test
  public void badParcelsAreRefused() {
    Parcel truncated = written(new StringPair("first", "second"));
    // Dropping the last four bytes leaves the object claiming more data than the parcel holds.
    truncated.setDataSize(truncated.dataSize() - 4);
    assertThrows(BadParcelableException.class, () -> StringPair.CREATOR.createFromParcel(truncated));

    Parcel notSafe = Parcel.obtain();
    // Two plain ints with no object header are rejected.
    notSafe.writeInt(1);
    notSafe.writeInt(0);
    notSafe.setDataPosition(0);
    assertThrows(BadParcelableException.class, () -> StringPair.CREATOR.createFromParcel(notSafe));

    // A field that claims to run past the object's end.
    Parcel overrun = Parcel.obtain();
    int start = DatabaseRefHolder.beginHeader(overrun, 20293);
    overrun.writeInt((8 << 16) | 7);
    overrun.writeInt(0);
    DatabaseRefHolder.finishHeader(overrun, start);
    // Data after the object means the parcel itself has room, so the failure must come from the
    // object's own bounds.
    overrun.writeLong(0);
    overrun.setDataPosition(0);
    assertThrows(BadParcelableException.class, () -> StringPair.CREATOR.createFromParcel(overrun));
  }
}
