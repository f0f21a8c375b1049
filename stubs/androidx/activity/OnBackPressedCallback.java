// Stand-in for androidx OnBackPressedCallback: a back handler that the dispatcher calls while it is enabled.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public abstract class OnBackPressedCallback {

  /**
   * Fixed once built; the real callback can be toggled with setEnabled.
   */
  final boolean enabled;
  LifecycleOwner owner;

  public OnBackPressedCallback(boolean enabled) {
    this.enabled = enabled;
  }

  public abstract void handleOnBackPressed();
}
