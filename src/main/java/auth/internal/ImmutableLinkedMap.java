/*
 * An insertion-ordered map that rejects null keys and values in put and putAll. It can be frozen
 * through its public flag, which put, putAll, clear and remove check. equals compares byte[]
 * values by content, and hashCode hashes byte[] keys and values by content, so maps holding equal
 * arrays compare and hash alike. Hashing a map that contains a LazyValue throws.
 */
package auth.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A simple linked hash-map implementation that can be made unmodifiable.
 * This uses a simple mutability flag to inhibit mutator
 * operations and otherwise defers to the default implementation of
 * {@link LinkedHashMap}.
 */
public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {

  /** Makes map instances effectively unmodifiable if set to false. */
  public boolean mutable = true;

  static {
    new ImmutableLinkedMap<>().mutable = false;
  }

  /**
   * Hashes byte arrays by content, so the result agrees with the Arrays.equals check in equals.
   */
  public static int hashObject(Object obj) {
    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      int length = bytes.length;
      int result = length;
      for (int j = 0; j < length; j++) {
        // The hash starts from the length and folds in each byte times 31. Example: {1, 2} gives
        // (2·31+1)·31+2 = 1955.
        result = (result * 31) + bytes[j];
      }
      // A zero result becomes 1, so an empty array hashes to 1, not 0.
      if (result == 0) {
        return 1;
      }
      return result;
    } else if (obj instanceof LazyValue) {
      // A LazyValue key or value makes hashCode throw for the whole map.
      throw new UnsupportedOperationException();
    } else {
      // A null here would throw NullPointerException; put and putAll reject nulls before storing.
      return obj.hashCode();
    }
  }

  @Override
  public final V put(K key, V value) {
    checkMutable();
    // The null checks come after the mutability check, so a frozen map throws
    // UnsupportedOperationException even for null input.
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    return super.put(key, value);
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    checkMutable();
    // Every entry is validated before any is copied, so a null anywhere leaves this map unchanged.
    for (K key : map.keySet()) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(map.get(key));
    }
    super.putAll(map);
  }

  /** Constructs a new, empty map. */
  public ImmutableLinkedMap() {}

  public ImmutableLinkedMap(Map<K, V> m) {
    super(m);
  }

  /** Throws an {@link UnsupportedOperationException} if this map is immutable. */
  public final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    // An empty map returns the shared empty set instead of its own entry view.
    return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Map)) {
      return false;
    }
    Map map = (Map) o;
    if (this == map) {
      return true;
    }
    // Once the sizes match, checking that each of this map's keys is present and matches is
    // enough.
    if (size() != map.size()) {
      return false;
    }
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!map.containsKey(entry.getKey())) {
        return false;
      }
      Object value = entry.getValue();
      Object otherValue = map.get(entry.getKey());
      // Byte-array values compare by content. A byte[] facing a non-array falls through to equals,
      // which for arrays is identity.
      if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
        if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
          return false;
        }
      } else if (!value.equals(otherValue)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      // Sums key-hash XOR value-hash over the entries, so the result does not depend on iteration
      // order.
      result += hashObject(entry.getKey()) ^ hashObject(entry.getValue());
    }
    return result;
  }

  @Override
  public final V remove(Object o) {
    checkMutable();
    return super.remove(o);
  }
}
