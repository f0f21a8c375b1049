package com.studio.multip2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.studio.multip2.activity.ConteudoActivity;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.activity.MainActivity;

import iptvserver.IptvServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the job tests share: the server stand-in, the main looper, and the way in through the login form. */
public final class Jobs {

    private Jobs() {
    }

    /** Runs what is due on the main looper, then waits for the stand-ins' threads until done holds. */
    public static void waitFor(BooleanSupplier done) {
        // At most 250 rounds with 20 ms sleeps, about 5 s of sleeping, before failing with "timed
        // out".
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Idling runs only main-looper work; other threads need real time, so the loop sleeps,
            // but only while the condition still fails.
            if (!done.getAsBoolean()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Launches the launcher activity with the server stand-in running, and waits for the login form. */
    public static MainActivity launch() {
        IptvServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // appStore is set once the login form is ready.
        waitFor(() -> main.appStore != null);
        return main;
    }

    /** Waits for the activity to start one of the given class, skipping other intents, and starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> next) {
        waitFor(() -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            // Intents for other classes, and ones with no component, are taken off the queue so
            // the next peek sees later ones.
            if (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(next.getName()))) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return intent != null;
        });
        // The next activity is built from the intent that started it, so whatever it carries
        // reaches it.
        return Robolectric.buildActivity(next, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Signs in through the login form and follows the app through the loading screen. */
    public static LogadoActivity logIn(String user, String password) {
        MainActivity main = launch();
        main.appStore.usernameInput.setText(user);
        main.appStore.passwordInput.setText(password);
        main.appStore.loginButton.performClick();
        // After login the app passes through ConteudoActivity before LogadoActivity.
        LogadoActivity home = follow(follow(main, ConteudoActivity.class), LogadoActivity.class);
        // Runs the home screen's posted work before tests touch its views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps a side-menu entry: 0 live, 1 films and series, 2 history, 3 profile, 4 settings. */
    public static void openMenu(LogadoActivity home, int position) {
        // Positions follow the order in the doc comment above.
        shadowOf((ListView) home.findViewById(R.id.listViewMenu)).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
