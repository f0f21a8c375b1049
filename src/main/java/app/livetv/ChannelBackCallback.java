package app.livetv;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.studio.multip2.activity.LogadoActivity;

// Classe de callback para lidar com o evento de voltar na tela do canal
public class ChannelBackCallback extends OnBackPressedCallback {

    public final LiveTvFragment fragment;

    public ChannelBackCallback(LiveTvFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    // Trata o pressionar do botão voltar
    @Override
    public void handleOnBackPressed() {
        // While isBrowsing is false, back never leaves the screen; it only toggles playback
        // layout or shows the hidden controller.
        if (!fragment.isBrowsing) {
            if (fragment.playerView.isControllerVisible()) {
                // isPlaying here tracks full-screen mode: true hides the surrounding layouts and
                // shows the speed text.
                if (fragment.isPlaying) {
                    fragment.isPlaying = false; // define isPlaying como false
                    fragment.baseLayout.setVisibility(View.VISIBLE); // mostra o layout base
                    fragment.activityLayout.setVisibility(View.VISIBLE); // mostra o layout do player
                    LogadoActivity.setSpeedVisible(false); // oculta a velocidade da conexão
                } else {
                    fragment.isPlaying = true; // define isPlaying como true
                    fragment.baseLayout.setVisibility(View.GONE); // oculta o layout base
                    fragment.activityLayout.setVisibility(View.GONE); // oculta o layout do player
                    LogadoActivity.setSpeedVisible(true); // mostra a velocidade da conexão
                }
            } else {
                fragment.playerView.showController(); // mostra o controller do player
            }
        } else {
            // A second press within the reset window closes every activity in the task.
            if (fragment.backPressedOnce) {
                fragment.getActivity().finishAffinity(); // finaliza todas as activities
            } else {
                fragment.backPressedOnce = true; // define backPressedOnce como true
                Toast.makeText(fragment.getActivity(), "Pressione mais uma vez para sair", Toast.LENGTH_SHORT).show(); // exibe mensagem de confirmação
                // define um handler para resetar o valor de backPressedOnce após 1.5 segundos
                new Handler().postDelayed(new ChannelExitFlagResetter(this.fragment), 1500L);
            }
        }
    }
}
