package auth.internal;

import java.util.Iterator;

/** Iterable that always hands out the shared iterator of {@link EmptyIteratorHolder}. */
public final class EmptyIterable implements Iterable<Object> {

  @Override
  public final Iterator<Object> iterator() {
    return EmptyIteratorHolder.ITERATOR;
  }
}
