// Stand-in for androidx Fragment, under both the real and the obfuscated member names the code calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * The host calls the obfuscated lifecycle members (G, H, N, O); by default each calls its real
 * name, so an override of either name runs once. onDestroyView runs when the view is removed.
 */
public class Fragment {

  /** The arguments. */
  public Bundle p;
  /** Set when a lifecycle call reaches this class; the host checks it after each call. */
  public boolean M;
  /** The layout inflater, made by W. */
  public LayoutInflater U;

  FragmentActivity host;
  int containerId;
  View view;
  /** The life of the shown view: it ends once onDestroyView has run. */
  final ViewLifecycleOwner viewLifecycleOwner = new ViewLifecycleOwner();

  public void G(Bundle savedInstanceState) {
    onCreate(savedInstanceState);
  }

  public void onCreate(Bundle savedInstanceState) {
    M = true;
  }

  public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return onCreateView(inflater, container, savedInstanceState);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  public void N() {
    onPause();
  }

  public void onPause() {
    M = true;
  }

  public void O() {
    onResume();
  }

  public void onResume() {
    M = true;
  }

  public void onDestroyView() {
    M = true;
  }

  public LifecycleOwner getViewLifecycleOwner() {
    return viewLifecycleOwner;
  }

  public LayoutInflater W(Bundle savedInstanceState) {
    U = requireActivity().getLayoutInflater();
    return U;
  }

  public Bundle getArguments() {
    return p;
  }

  public FragmentActivity getActivity() {
    return host;
  }

  public p_2 g() {
    return (p_2) getActivity();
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

  public Context j() {
    return getContext();
  }

  public Context requireContext() {
    return requireActivity();
  }

  public Context b0() {
    return requireContext();
  }

  public void startActivity(Intent intent) {
    requireActivity().startActivity(intent);
  }

  public void l0(Intent intent) {
    startActivity(intent);
  }

  static final class ViewLifecycleOwner implements LifecycleOwner {

    boolean destroyed;

    @Override
    public boolean isDestroyed() {
      return destroyed;
    }
  }
}
