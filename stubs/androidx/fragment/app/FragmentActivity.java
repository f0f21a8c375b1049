// Stand-in for androidx FragmentActivity: hosts a FragmentManager and pauses and resumes its fragments with it.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {

  private final FragmentManager fragments = new FragmentManager(this);

  public FragmentManager getSupportFragmentManager() {
    return fragments;
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    fragments.resume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    fragments.pause();
  }
}
