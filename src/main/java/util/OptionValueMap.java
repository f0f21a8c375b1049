package util;

import collection.IndexedMap;

/** An {@link IndexedMap} that keeps its hash code until an entry changes. */
public final class OptionValueMap<K, V> extends IndexedMap<K, V> {

  private int hashCode;

  @Override
  public V put(K key, V value) {
    // 0 marks the cached hash as unknown. A map whose real hash is 0 is recomputed on every call.
    hashCode = 0;
    return super.put(key, value);
  }

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      hashCode = super.hashCode();
    }
    return hashCode;
  }
}
