package app.livetv;

/**
 * Runnable posted by HomeBackCallback to end its double-press exit window.
 */
public class HomeExitFlagResetter implements Runnable {

    public final HistoricoFragment fragment;

    public HomeExitFlagResetter(HistoricoFragment fragment) {
        this.fragment = fragment;
    }

    // O método run é chamado pelo Handler após o tempo de espera definido
    @Override
    public void run() {
        // Reseta o indicador de que o botão Voltar já foi pressionado uma vez
        this.fragment.backPressedOnce = false;
    }
}
