// Stand-in for androidx ComponentActivity: an Activity whose back press goes to its OnBackPressedDispatcher.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class ComponentActivity extends Activity implements LifecycleOwner {

  private final OnBackPressedDispatcher dispatcher =
      new OnBackPressedDispatcher(super::onBackPressed);

  public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return dispatcher;
  }

  @Override
  public void onBackPressed() {
    // Same delegation as androidx.
    dispatcher.onBackPressed();
  }
}
