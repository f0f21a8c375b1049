/*
 * Handles the Firebase app-info value on the main screen. It decodes the package field with the
 * activity's cipher and, if it equals this app's package name, saves the info as JSON and shows
 * the AppStore fragment. A mismatch, a missing value, any exception or a cancelled read ends the
 * task with finishAffinity.
 */
package remote;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.studio.multip2.R;
import com.studio.multip2.activity.MainActivity;
import com.studio.multip2.model.InfoApp;

import fragments.AppStore;

public class StartupValueListener implements ValueEventListener {
    public final MainActivity activity;

    public StartupValueListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
        try {
            // A missing node gives null, so getP2 below throws and the catch closes the task.
            final InfoApp infoApp = dataSnapshot.getValue(InfoApp.class);

            final String packageName = activity.pathCipher.decode(infoApp.getP2());

            // Continues only when the decoded package name is this app's.
            if (packageName.equals(activity.getPackageName())) {
                // The info is saved only after the package check passes.
                activity.preferences.editor.putString("key.info.app", new Gson().toJson(infoApp)).apply();

                final FrameLayout fragment_container = (FrameLayout) activity.findViewById(R.id.frameLayout);

                // The fragment is kept on the activity, so click handlers can replace it later.
                activity.appStore = new AppStore();

                final FragmentManager manager = activity.getSupportFragmentManager();

                final FragmentTransaction transaction = manager.beginTransaction();

                transaction.replace(R.id.frameLayout, activity.appStore);

                // commit schedules the replace instead of running it at once.
                transaction.commit();
                // The return keeps the finishAffinity below for the mismatch case only.
                return;
            }

            activity.finishAffinity();
        } catch (final Exception ignore) {
            activity.finishAffinity();
        }
    }

    @Override
    public void onCancelled(@NonNull final DatabaseError databaseError) {
        // A cancelled read, such as one refused by database rules, also closes the task.
        activity.finishAffinity();
    }

}
