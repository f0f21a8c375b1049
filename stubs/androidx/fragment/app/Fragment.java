// Stand-in for androidx Fragment: the lifecycle calls its host makes and the members the code calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/** onDestroyView runs when the view is removed. */
public class Fragment {

  /** Set when a lifecycle call reaches this class; the host checks it after each call. */
  boolean mCalled;
  private LayoutInflater layoutInflater;

  FragmentActivity host;
  int containerId;
  View view;
  /** The life of the shown view: it ends once onDestroyView has run. */
  final ViewLifecycleOwner viewLifecycleOwner = new ViewLifecycleOwner();

  public void onCreate(Bundle savedInstanceState) {
    mCalled = true;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  public void onPause() {
    mCalled = true;
  }

  public void onResume() {
    mCalled = true;
  }

  public void onDestroyView() {
    mCalled = true;
  }

  public LifecycleOwner getViewLifecycleOwner() {
    return viewLifecycleOwner;
  }

  /** The activity's layout inflater, taken once. */
  public LayoutInflater getLayoutInflater() {
    if (layoutInflater == null) {
      layoutInflater = requireActivity().getLayoutInflater();
    }
    return layoutInflater;
  }

  /** No fragment here is given arguments. */
  public Bundle getArguments() {
    // Always null here, unlike the real getArguments, which returns the bundle given through
    // setArguments.
    return null;
  }

  public FragmentActivity getActivity() {
    return host;
  }

  public FragmentActivity requireActivity() {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return host;
  }

  public Context getContext() {
    return host;
  }

  public Context requireContext() {
    return requireActivity();
  }

  public void startActivity(Intent intent) {
    requireActivity().startActivity(intent);
  }

  static final class ViewLifecycleOwner implements LifecycleOwner {

    boolean destroyed;

    @Override
    public boolean isDestroyed() {
      return destroyed;
    }
  }
}
