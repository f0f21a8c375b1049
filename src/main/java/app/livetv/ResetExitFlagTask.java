/*
 * Clears UsuarioLogadoFragment's backPressedOnce flag when run, ending the exit window.
 */
package app.livetv;

public class ResetExitFlagTask implements Runnable {

    public final UsuarioLogadoFragment fragment;

    public ResetExitFlagTask(UsuarioLogadoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.backPressedOnce = false;
    }
}
