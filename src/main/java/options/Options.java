/*
 * Stores option values in an indexed map and feeds them into a disk cache digest, where each
 * option's updater decides what its value adds. Reads fall back to the option's default only when
 * no entry exists. Equality and hashing come from the map alone.
 */
package options;

import androidx.annotation.NonNull;

import collection.IndexedMap;

import java.security.MessageDigest;

import util.OptionValueMap;

/**
 * A type safe key-value collection of {@link Option} values. An {@link Option} without a value
 * yields its default value.
 */
public final class Options implements Key {
  public final IndexedMap<Option<?>, Object> values = new OptionValueMap<>();

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Entries are visited in index order, so two instances with the same entries in a different
    // order can feed the digest differently.
    for (int i = 0; i < values.size; i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      updateDiskCacheKey(option, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> void updateDiskCacheKey(
      @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    // The key bytes are computed once per Option and reused by every Options instance; a race only
    // recomputes equal bytes.
    if (option.cachedKeyBytes == null) {
      option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
    }
    option.updater.update(option.cachedKeyBytes, (T) value, messageDigest);
  }

  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // Checking the index first means a stored null is returned as null rather than replaced by the
    // default.
    return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  public void putAll(@NonNull Options options) {
    this.values.putAllFrom(options.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return this.values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
