package collection;

import java.util.Arrays;
import java.util.Objects;

/** A map whose entries keep the order they were added in and are read by index. */
public class IndexedMap<K, V> {

  /**
   * Parallel arrays: keys[i] belongs with values[i]. Both start at 4 slots.
   */
  private Object[] keys = new Object[4];
  private Object[] values = new Object[4];

  /** The number of entries. */
  public int size;

  /**
   * A linear scan that returns -1 when key is absent; Objects.equals lets a null key match a
   * stored null.
   */
  public int indexOfKey(Object key) {
    for (int i = 0; i < size; i++) {
      if (Objects.equals(keys[i], key)) {
        return i;
      }
    }
    return -1;
  }

  @SuppressWarnings("unchecked")
  public K keyAt(int index) {
    return (K) keys[checkIndex(index)];
  }

  @SuppressWarnings("unchecked")
  public V valueAt(int index) {
    return (V) values[checkIndex(index)];
  }

  @SuppressWarnings("unchecked")
  public V getOrDefault(Object key, V defaultValue) {
    int index = indexOfKey(key);
    return index >= 0 ? (V) values[index] : defaultValue;
  }

  /** Sets the value of {@code key}, adding it at the end when it is new. Returns the old value. */
  public V put(K key, V value) {
    int index = indexOfKey(key);
    if (index >= 0) {
      // Replacing a value keeps the entry at its old index.
      V old = valueAt(index);
      values[index] = value;
      return old;
    }
    // Doubles both arrays when they are full: 4, then 8, then 16 slots.
    if (size == keys.length) {
      keys = Arrays.copyOf(keys, size * 2);
      values = Arrays.copyOf(values, size * 2);
    }
    keys[size] = key;
    values[size] = value;
    size++;
    return null;
  }

  /** Puts every entry of {@code other}, in its order. */
  public void putAllFrom(IndexedMap<? extends K, ? extends V> other) {
    for (int i = 0; i < other.size; i++) {
      put(other.keyAt(i), other.valueAt(i));
    }
  }

  private int checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }
    return index;
  }

  /** Equal when both hold the same keys with equal values, in any order. */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Keys are unique, so equal sizes plus every key of this map found in o means both hold the
    // same keys.
    if (!(o instanceof IndexedMap) || ((IndexedMap<?, ?>) o).size != size) {
      return false;
    }
    IndexedMap<?, ?> other = (IndexedMap<?, ?>) o;
    for (int i = 0; i < size; i++) {
      int index = other.indexOfKey(keys[i]);
      if (index < 0 || !Objects.equals(values[i], other.valueAt(index))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A sum of per-entry hashes does not depend on order, so it agrees with equals.
    int hash = 0;
    for (int i = 0; i < size; i++) {
      hash += Objects.hashCode(keys[i]) ^ Objects.hashCode(values[i]);
    }
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("{");
    for (int i = 0; i < size; i++) {
      builder.append(i > 0 ? ", " : "").append(keys[i]).append('=').append(values[i]);
    }
    return builder.append('}').toString();
  }
}
