package metadata;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A list of metadata entries. */
public final class Metadata {

  /** A metadata entry. */
  public interface Entry extends Parcelable {}

  private final List<Entry> entries;

  public Metadata(List<? extends Entry> entries) {
    // The list is copied, so later changes to the caller's list don't show here; a null list
    // throws.
    this.entries = new ArrayList<>(entries);
  }

  /** Returns the number of entries. */
  public int length() {
    return entries.size();
  }

  /** Returns the entry at the given index. */
  public Entry get(int index) {
    return entries.get(index);
  }
}
