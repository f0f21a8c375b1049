// Stand-in for androidx FragmentManager: shows fragments in their containers and drives their lifecycle.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

  private final FragmentActivity host;
  private final List<Fragment> added = new ArrayList<>();
  private boolean resumed;

  FragmentManager(FragmentActivity host) {
    this.host = host;
  }

  public FragmentTransaction beginTransaction() {
    return new FragmentTransaction(this);
  }

  /** Removes the fragments in the container (pausing them and destroying their views) and shows the new one there. */
  void replace(int containerId, Fragment fragment) {
    ViewGroup container = host.findViewById(containerId);
    if (container == null) {
      throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId));
    }
    for (Fragment old : new ArrayList<>(added)) {
      if (old.containerId == containerId) {
        if (resumed) {
          old.mCalled = false;
          old.onPause();
          checkSuperCalled(old);
        }
        destroyView(old);
        container.removeView(old.view);
        added.remove(old);
      }
    }
    fragment.host = host;
    fragment.containerId = containerId;
    added.add(fragment);
    fragment.mCalled = false;
    // Only onCreate, onCreateView and, once resumed, onResume run here; androidx also calls
    // onAttach, onViewCreated and onStart, which this stub skips.
    fragment.onCreate(null);
    checkSuperCalled(fragment);
    fragment.view = fragment.onCreateView(fragment.getLayoutInflater(), container, null);
    if (fragment.view != null) {
      container.addView(fragment.view);
    }
    if (resumed) {
      fragment.mCalled = false;
      fragment.onResume();
      checkSuperCalled(fragment);
    }
  }

  void resume() {
    resumed = true;
    for (Fragment fragment : new ArrayList<>(added)) {
      fragment.mCalled = false;
      fragment.onResume();
      checkSuperCalled(fragment);
    }
  }

  void pause() {
    resumed = false;
    for (Fragment fragment : new ArrayList<>(added)) {
      fragment.mCalled = false;
      fragment.onPause();
      checkSuperCalled(fragment);
    }
  }

  void destroy() {
    for (Fragment fragment : new ArrayList<>(added)) {
      destroyView(fragment);
    }
    added.clear();
  }

  /**
   * Unlike androidx, no onStop, onDestroy or onDetach follows.
   */
  private static void destroyView(Fragment fragment) {
    fragment.mCalled = false;
    fragment.onDestroyView();
    checkSuperCalled(fragment);
    fragment.viewLifecycleOwner.destroyed = true;
  }

  private static void checkSuperCalled(Fragment fragment) {
    if (!fragment.mCalled) {
      throw new IllegalStateException("Fragment " + fragment + " did not call through to super");
    }
  }
}
