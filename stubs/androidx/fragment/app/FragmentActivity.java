// Stand-in for androidx FragmentActivity: hosts a FragmentManager and pauses, resumes and destroys its fragments' views with it.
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

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Fragments get only onDestroyView here, never onDestroy or onDetach.
    fragments.destroy();
  }
}
