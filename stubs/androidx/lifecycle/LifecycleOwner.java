// Stand-in for androidx LifecycleOwner: something with a life that ends; the back dispatcher drops its callbacks then.
package androidx.lifecycle;

public interface LifecycleOwner {

  /** Whether the owner's life has ended (an Activity answers with its own isDestroyed). */
  boolean isDestroyed();
}
