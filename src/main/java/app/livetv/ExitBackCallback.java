/*
 * Makes back exit only on a second press: the first press sets the fragment's backPressedOnce
 * flag, shows a toast and schedules ResetExitFlagTask to clear it 1500 ms later.
 */
package app.livetv;

import android.os.Handler;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

public class ExitBackCallback extends OnBackPressedCallback {

    public final UsuarioLogadoFragment fragment;

    public ExitBackCallback(UsuarioLogadoFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.backPressedOnce) {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            fragment.getActivity().finishAffinity();
        } else {
            fragment.backPressedOnce = true;
            Toast.makeText(fragment.getActivity(), "Pressione mais uma vez para sair", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetExitFlagTask(fragment), 1500L);
        }
    }
}
