package options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A key for storing typed data in an {@link Options} object. Objects with the same {@link #key}
 * are equal.
 */
public final class Option<T> {
  /**
   * Returned by Options.get when no value has been put for this option; may be null.
   */
  public final T defaultValue;
  public final String key;
  public final CacheKeyUpdater<T> updater;
  // Filled with the key's bytes on first use by Options.
  public volatile byte[] cachedKeyBytes;

  /**
   * Shared updater for options whose values must not change disk cache keys; it ignores every
   * argument.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes,
            @NonNull Object value,
            @NonNull MessageDigest messageDigest) {
        // Do nothing.
      }
    };

  /**
   * Throws IllegalArgumentException for a null or empty key and NullPointerException for a null
   * updater.
   */
  public Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = Objects.requireNonNull(updater, "Argument must not be null");
  }

  /**
   * Returns a new {@link Option} for the given key and default value whose values add nothing to
   * cache keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue) {
    // The unchecked cast holds because EMPTY_UPDATER never reads its value.
    return new Option<T>(key, defaultValue, (CacheKeyUpdater<T>) EMPTY_UPDATER);
  }

  /**
   * Only the key decides equality, so options with the same key but different defaults or updaters
   * replace each other in a map.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * An interface for updating cache key digests.
   *
   * @param <T> The type of data stored in an {@link Options}.
   */
  public interface CacheKeyUpdater<T> {
    void update(
        @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
