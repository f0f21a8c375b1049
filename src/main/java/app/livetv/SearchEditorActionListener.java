package app.livetv;

import android.view.KeyEvent;
import android.widget.TextView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final VodLogadoFragment fragment;

    public SearchEditorActionListener(VodLogadoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        if (actionId != 3) {
            return false;
        }
        this.fragment.filterVods();
        return true;
    }
}
