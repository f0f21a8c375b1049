package auth.internal;

import java.nio.charset.Charset;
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

  public static int hashObject(Object obj) {
    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      Charset UTF_8 = Utf8Charset.UTF_8;
      int hash = bytes.length;
      int result = hash;
      for (int j = 0; j < hash; j++) {
        result = (result * 31) + bytes[j];
      }
      if (result == 0) {
        return 1;
      }
      return result;
    } else if (obj instanceof LazyValue) {
      throw new UnsupportedOperationException();
    } else {
      return obj.hashCode();
    }
  }

  @Override
  public final V put(K key, V value) {
    checkMutable();
    Charset UTF_8 = Utf8Charset.UTF_8;
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    return super.put(key, value);
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    checkMutable();
    for (K key : map.keySet()) {
      Charset UTF_8 = Utf8Charset.UTF_8;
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
    if (size() != map.size()) {
      return false;
    }
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!map.containsKey(entry.getKey())) {
        return false;
      }
      Object obj = entry.getValue();
      Object obj2 = map.get(entry.getKey());
      if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
        if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
          return false;
        }
      } else if (!obj.equals(obj2)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      int key = hashObject(entry.getKey());
      int value = hashObject(entry.getValue());
      i += key ^ value;
    }
    return i;
  }

  @Override
  public final V remove(Object o) {
    checkMutable();
    return super.remove(o);
  }
}
