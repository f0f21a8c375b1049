/*
 * Keeps the activity that owns a dialog so that inner layout holders can inflate their views
 * through it.
 */
package app.iptv.ui;

import android.app.Activity;
import android.view.View;

public abstract class BaseDialog {

    public abstract class DialogLayoutHolder {

        public View view;

        public DialogLayoutHolder(int layoutResId) {
            // The root is null, so the view is inflated without attaching it to any parent.
            view = activity.getLayoutInflater().inflate(layoutResId, null);
        }
    }

    public Activity activity;

    public BaseDialog(Activity activity) {
        this.activity = activity;
    }


}
