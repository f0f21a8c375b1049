/*
 * Handles the Firebase app-info value for the logged-in screen. It compares the value against a
 * fixed check string and the app's package name, saves it as JSON, and may store a decoded
 * password on the player. A mismatch, an exception or a cancelled read ends the activity's task
 * with finishAffinity.
 */
package remote;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.InfoApp;

public class AppInfoListener implements ValueEventListener {
    public final LogadoActivity activity;

    public AppInfoListener(final LogadoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
        try {
            // A missing node gives null here, so the getter calls below throw and the catch closes
            // the task.
            final InfoApp appInfo = dataSnapshot.getValue(InfoApp.class);

            // Closes the app when the stored check value or package name doesn't match.
            if (!appInfo.getP4().equals("dnR3Zw==")) {
                // There is no return after this call, so the package check and saving below still
                // run.
                activity.finishAffinity();
            }

            if (!activity.okHttpClient.decode(appInfo.getP2()).equals(activity.getPackageName())) {
                activity.finishAffinity();
                return;
            }

            // The info is saved only after the package name has matched.
            activity.session.editor.putString("key.info.app", new Gson().toJson(appInfo)).apply();

            // An empty p9 leaves the saved player unchanged, while a null p9 throws and closes the
            // task.
            if (!appInfo.getP9().isEmpty()) {
                activity.playerInfo.getUser_info().setPassword(activity.okHttpClient.decode(appInfo.getP9()));

                activity.session.savePlayer(activity.playerInfo);
            }
        } catch (final Exception ignore) {
            activity.finishAffinity();
        }
    }

    @Override
    public void onCancelled(@NonNull final DatabaseError databaseError) {
        activity.finishAffinity();
    }

}
