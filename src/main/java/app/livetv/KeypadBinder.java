/*
 * Wires one on-screen key to a KeypadClickListener, whose position selects which key the view acts
 * as.
 */
package app.livetv;

import android.widget.TextView;

public final class KeypadBinder {
    public static void bindKeypadKey(VodLogadoFragment fragment, int position, TextView textView) {
        textView.setOnClickListener(new KeypadClickListener(fragment, position));
    }
}
