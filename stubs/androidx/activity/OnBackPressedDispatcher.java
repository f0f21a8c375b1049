// Stand-in for androidx OnBackPressedDispatcher: the newest enabled callback of a living owner handles back, else the activity's own back.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {

  private final List<OnBackPressedCallback> callbacks = new ArrayList<>();
  private final Runnable fallback;

  OnBackPressedDispatcher(Runnable fallback) {
    this.fallback = fallback;
  }

  /** The callback shares the owner's life: it is dropped once the owner is destroyed. */
  public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
    callback.owner = owner;
    callbacks.add(callback);
  }

  public void onBackPressed() {
    // Only destruction drops a callback here; the real dispatcher also skips it while the owner is
    // stopped.
    callbacks.removeIf(callback -> callback.owner.isDestroyed());
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      if (callbacks.get(i).enabled) {
        callbacks.get(i).handleOnBackPressed();
        return;
      }
    }
    fallback.run();
  }
}
