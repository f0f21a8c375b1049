/*
 * Clears the fragment's backPressedOnce flag when run, which closes the double-press exit window
 * that BackPressCallback opened.
 */
package app.livetv;

public class ExitFlagResetter implements Runnable {
    public final VodLogadoFragment fragment;

    public ExitFlagResetter(VodLogadoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.backPressedOnce = false;
    }
}
