// Stand-in for androidx OnBackPressedDispatcher: the newest enabled callback handles back, else the activity's own back.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {

  private final List<OnBackPressedCallback> callbacks = new ArrayList<>();
  private final Runnable fallback;

  OnBackPressedDispatcher(Runnable fallback) {
    this.fallback = fallback;
  }

  /** The owner is the activity whose life the callback shares; callbacks stay until it goes. */
  public void addCallback(ComponentActivity owner, OnBackPressedCallback callback) {
    callbacks.add(callback);
  }

  public void a(ComponentActivity owner, OnBackPressedCallback callback) {
    addCallback(owner, callback);
  }

  public void onBackPressed() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      if (callbacks.get(i).enabled) {
        callbacks.get(i).handleOnBackPressed();
        return;
      }
    }
    fallback.run();
  }
}
