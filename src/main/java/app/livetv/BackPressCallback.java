/*
 * Handles the back key for the VOD screen in two modes, chosen by the fragment's isBrowsing flag.
 * Outside browsing, the first press shows the player controls. Once the controls are visible, each
 * press toggles between a full-screen view (VOD and activity layouts gone, speed display on) and
 * the normal view, and isResumed records which view is current. While browsing, the first press
 * sets backPressedOnce and schedules ExitFlagResetter to clear it. A second press before the reset
 * runs finishes every activity in the task's affinity.
 */
package app.livetv;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.studio.multip2.activity.LogadoActivity;


public class BackPressCallback extends OnBackPressedCallback {
    public final VodLogadoFragment fragment;

    public BackPressCallback(VodLogadoFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (!fragment.isBrowsing) {
            if (fragment.mPlayerView.isControllerVisible()) {
                if (fragment.isResumed) {
                    fragment.isResumed = false;
                    fragment.vodsBaseLayout.setVisibility(View.VISIBLE);
                    fragment.activityLayout.setVisibility(View.VISIBLE);
                    LogadoActivity.setSpeedVisible(false);
                    return;
                }
                fragment.isResumed = true;
                fragment.vodsBaseLayout.setVisibility(View.GONE);
                fragment.activityLayout.setVisibility(View.GONE);
                LogadoActivity.setSpeedVisible(true);
                return;
            }
            fragment.mPlayerView.showController();
            return;
        }
        // A second press within 1.5 s closes the app
        if (!fragment.backPressedOnce) {
            fragment.backPressedOnce = true;
            Toast.makeText(fragment.getActivity(), "Pressione mais uma vez para sair", Toast.LENGTH_SHORT).show();
            // Handler() binds to the calling thread's looper, so the reset runs on the UI thread
            // after 1500 ms.
            new Handler().postDelayed(new ExitFlagResetter(fragment), 1500L);
            return;
        }
        fragment.getActivity().finishAffinity();
    }
}
