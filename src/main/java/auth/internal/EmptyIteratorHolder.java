package auth.internal;

import java.util.Collections;
import java.util.Iterator;

/** Holds the one iterator that has nothing to hand out. */
public final class EmptyIteratorHolder {
  /**
   * Shared by every caller; it holds nothing, so hasNext is always false.
   */
  public static final Iterator<Object> ITERATOR = Collections.emptyIterator();

  private EmptyIteratorHolder() {}
}
