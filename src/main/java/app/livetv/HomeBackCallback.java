package app.livetv;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.studio.multip2.activity.LogadoActivity;

// Classe de callback para lidar com o evento de voltar na tela principal
public class HomeBackCallback extends OnBackPressedCallback {

    public final HistoricoFragment fragment;

    public HomeBackCallback(HistoricoFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    // Trata o pressionar do botão voltar
    @Override
    public void handleOnBackPressed() {
        // While isBrowsing is false, back only toggles full-screen playback or shows the hidden
        // controller and never exits.
        if (!fragment.isBrowsing) {
            if (fragment.playerView.isControllerVisible()) {
                // isPlaying true means full screen: recent channels and the base layout are hidden
                // and the speed text shown.
                if (fragment.isPlaying) {
                    fragment.isPlaying = false;
                    // Mostra os elementos de interface do usuário da tela principal
                    fragment.layoutCanaisRecentes.setVisibility(View.VISIBLE);
                    fragment.linearLayoutBase.setVisibility(View.VISIBLE);
                    LogadoActivity.setSpeedVisible(false);
                } else {
                    fragment.isPlaying = true;
                    // Esconde os elementos de interface do usuário da tela principal
                    fragment.layoutCanaisRecentes.setVisibility(View.GONE);
                    fragment.linearLayoutBase.setVisibility(View.GONE);
                    LogadoActivity.setSpeedVisible(true);
                }
            } else {
                // Mostra o controlador do player
                fragment.playerView.showController();
            }
        } else {
            // backPressedOnce marks that back was pressed once within the last 1.5 seconds; a second
            // press closes all activities.
            if (fragment.backPressedOnce) {
                // Encerra a atividade
                fragment.getActivity().finishAffinity();
            } else {
                fragment.backPressedOnce = true;
                Toast.makeText(fragment.getActivity(), "Pressione mais uma vez para sair", Toast.LENGTH_SHORT).show();
                // Reseta backPressedOnce após 1,5 segundos
                new Handler().postDelayed(new HomeExitFlagResetter(fragment), 1500);
            }
        }
    }
}
