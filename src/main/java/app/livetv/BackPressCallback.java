package app.livetv;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.studio.multip2.activity.LogadoActivity;

import java.util.Objects;

public class BackPressCallback extends OnBackPressedCallback {
    public final VodLogadoFragment fragment;

    public BackPressCallback(VodLogadoFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        VodLogadoFragment fragment = this.fragment;
        if (!fragment.isBrowsing) {
            if (fragment.mPlayerView.isControllerVisible()) {
                VodLogadoFragment fragment1 = this.fragment;
                if (fragment1.isResumed) {
                    fragment1.isResumed = false;
                    fragment1.vodsBaseLayout.setVisibility(View.VISIBLE);
                    this.fragment.activityLayout.setVisibility(View.VISIBLE);
                    LogadoActivity.setSpeedVisible(false);
                    return;
                }
                fragment1.isResumed = true;
                fragment1.vodsBaseLayout.setVisibility(View.GONE);
                this.fragment.activityLayout.setVisibility(View.GONE);
                LogadoActivity.setSpeedVisible(true);
                return;
            }
            this.fragment.mPlayerView.showController();
            return;
        }
        // A second press within 1.5 s closes the app
        if (!fragment.pendingRefresh) {
            fragment.pendingRefresh = true;
            Toast.makeText(fragment.getActivity(), "Pressione mais uma vez para sair", Toast.LENGTH_SHORT).show();
            Handler handler = new Handler();
            VodLogadoFragment fragment2 = this.fragment;
            Objects.requireNonNull(fragment2);
            handler.postDelayed(new ExitFlagResetter(fragment2), 1500L);
            return;
        }
        fragment.getActivity().finishAffinity();
    }
}
