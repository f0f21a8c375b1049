/*
 * Swaps the main screen's content when a tab is clicked. Index 0 shows AppStore, and any other
 * index shows DataHelper, each in the frameLayout container. On devices that are not TVs, it also
 * swaps the login and settings icons to mark the chosen tab.
 */
package remote;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.studio.multip2.R;
import com.studio.multip2.activity.MainActivity;

import fragments.AppStore;
import fragments.DataHelper;

import util.DeviceUtils;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * The index is fixed per listener, so each tab needs its own instance.
     */
    public final int index;

    public MainClickListener(final MainActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0:
                // On TV devices the icons stay as they are; only the fragment changes.
                if (!DeviceUtils.isTv(activity)) {
                    activity.loginImage.setImageResource(R.drawable.user_on_bg);
                    activity.configImage.setImageResource(R.drawable.setting_off_bg);
                }

                // A new fragment is created on every click and stored on the activity, dropping
                // the earlier reference.
                activity.appStore = new AppStore();

                FragmentManager manager = activity.getSupportFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();

                transaction.replace(R.id.frameLayout, activity.appStore);

                // commit only schedules the replace; the new fragment appears after the pending
                // transaction runs.
                transaction.commit();
                break;
            // Any index other than 0, for example 1 or -1, takes this branch.
            default:
                if (!DeviceUtils.isTv(activity)) {
                    activity.loginImage.setImageResource(R.drawable.user_off_bg);
                    activity.configImage.setImageResource(R.drawable.setting_on_bg);
                }

                activity.dataHelper = new DataHelper();

                manager = activity.getSupportFragmentManager();

                transaction = manager.beginTransaction();

                transaction.replace(R.id.frameLayout, activity.dataHelper);

                transaction.commit();

                break;
        }
    }
}
