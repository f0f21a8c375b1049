/*
 * Runs the fragment's VOD filter when the soft keyboard's search action fires on the search field.
 */
package app.livetv;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final VodLogadoFragment fragment;

    public SearchEditorActionListener(VodLogadoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME "search" action runs the filter
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false lets the system handle other actions, such as done or next, in its
            // default way.
            return false;
        }
        this.fragment.filterVods();
        return true;
    }
}
