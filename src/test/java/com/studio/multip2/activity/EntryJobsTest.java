/*
 * Robolectric tests that drive the app from launch through login, loading and the logged-in
 * screen. They check the results through views, toasts, started intents and what the storage
 * classes hold afterwards. Each test reaches its own starting point through the Jobs helpers:
 * launch for the login screen, logIn for LogadoActivity, follow for a screen started next, and
 * openMenu for a menu entry. Where a result only shows up after a click returns, the test waits
 * for it with waitFor.
 */
package com.studio.multip2.activity;

import static com.studio.multip2.Jobs.follow;
import static com.studio.multip2.Jobs.launch;
import static com.studio.multip2.Jobs.logIn;
import static com.studio.multip2.Jobs.openMenu;
import static com.studio.multip2.Jobs.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.studio.multip2.R;
import com.studio.multip2.model.InfoPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import storage.AppDataStore;
import storage.ChannelCacheWriter;
import storage.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {

    /**
     * After launch the activity is already finishing and ShadowProcess records the process as
     * killed, yet its views stay inflated, so the test can still read the form and click its
     * icons.
     */
    @Test
    public void launchEndsOnTheIntegrityCheckYetShowsTheLoginFormAndSettings() {
        MainActivity main = launch();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("http://service.example:8880/", main.pathCipher.decode(main.appStore.infoApp.getP3()));
        assertTrue(main.appStore.loginButton.isShown());

        // The settings icon shows the player options with the ExoPlayer choice checked and loads
        // its own on drawable; getCreatedFromResId names the resource a drawable came from.
        main.configImage.performClick();
        assertTrue(main.dataHelper.exoPlayerOption.isChecked());
        assertEquals(R.drawable.setting_on_bg, shadowOf(main.configImage.getDrawable()).getCreatedFromResId());
        main.loginImage.performClick();
        assertTrue(main.appStore.usernameInput.isShown());
        assertEquals(R.drawable.user_on_bg, shadowOf(main.loginImage.getDrawable()).getCreatedFromResId());
    }

    /**
     * A blank username is reported before the password is looked at, so the first click with both
     * fields empty must give the username message.
     */
    @Test
    public void loginRefusesBlankFieldsAndUnknownAccounts() {
        MainActivity main = launch();
        main.appStore.loginButton.performClick();
        assertEquals("Nome de usuário não pode ficar em branco", ShadowToast.getTextOfLatestToast());
        main.appStore.usernameInput.setText("banned");
        main.appStore.loginButton.performClick();
        assertEquals("A senha não pode ficar em branco!", ShadowToast.getTextOfLatestToast());
        main.appStore.passwordInput.setText("banned123");
        main.appStore.loginButton.performClick();
        // The refusal toast appears only after the click returns, so the test waits for it instead
        // of reading it at once.
        waitFor(() -> "Usuário ou senha inválidos!".equals(ShadowToast.getTextOfLatestToast()));
        // The first started intent, if there is one, is dropped; the second call must find
        // nothing, so the refused login starts at most one screen.
        shadowOf(main).getNextStartedActivity();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void loadingFillsTheCachesAndOpensTheLoggedInScreen() {
        LogadoActivity home = logIn("demo", "demo123");
        AppDataStore data = new AppDataStore(home);
        assertTrue(ChannelCacheWriter.read(data.getChannelsPath()).contains("Jornal Agora"));
        assertTrue(ChannelCacheWriter.read(data.getVodPath()).contains("\"stream_id\":206"));
        assertTrue(ChannelCacheWriter.read(data.getSeriesPath()).contains("\"series_id\":301"));
        PreferencesStore prefs = new PreferencesStore(home);
        assertEquals(5, prefs.getCategoriasVod().size());
        assertEquals(3, prefs.getCategoriasSeries().size());
        assertTrue(prefs.preferences.getString("key.categorias.aovivo", "").contains("Adultos"));
        assertEquals("demo", home.playerInfo.getUser_info().getUsername());
        // A width above zero shows the container was measured and laid out, not just inflated.
        assertTrue(home.findViewById(R.id.frameLayoutLogado).getWidth() > 0);
    }

    /**
     * An expired account gets as far as the loading screen, which then finishes without starting
     * any other activity.
     */
    @Test
    public void loadingEndsWhenTheServerRefusesTheCatalogue() {
        MainActivity main = launch();
        main.appStore.usernameInput.setText("expired");
        main.appStore.passwordInput.setText("expired123");
        main.appStore.loginButton.performClick();
        ConteudoActivity loading = follow(main, ConteudoActivity.class);
        waitFor(loading::isFinishing);
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndLightsItsIcon() {
        LogadoActivity home = logIn("demo", "demo123");
        FrameLayout container = home.findViewById(R.id.frameLayoutLogado);
        ListView menu = home.findViewById(R.id.listViewMenu);
        int[] screens = {R.id.listViewCanaisCategorias, R.id.gridVodFilmes, R.id.gridRecentesPlayVod, R.id.textLogadoUsuarioNome, R.id.radioGroupPlayer};
        int[] on = {R.drawable.menu_on_bg, R.drawable.vod_on_bg, R.drawable.history_on_bg, R.drawable.user_on_bg, R.drawable.setting_on_bg};
        // Going from the last entry down, the check on entry (i + 1) % 5 always looks at the entry
        // opened one step before (entry 0 when i = 4), so each step proves the old icon went dark;
        // for i = 2 it opens the history grid and checks that entry 3 no longer shows user_on_bg.
        for (int i = 4; i >= 0; i--) {
            openMenu(home, i);
            // Exactly one child means the previous screen was replaced, not stacked under the new
            // one.
            assertEquals(1, container.getChildCount());
            assertNotNull(container.findViewById(screens[i]));
            ImageView icon = home.menuAdapter.getView(i, null, menu).findViewById(R.id.imageColunaMenu);
            assertEquals(on[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            ImageView other = home.menuAdapter.getView((i + 1) % 5, null, menu).findViewById(R.id.imageColunaMenu);
            assertNotEquals(on[(i + 1) % 5], shadowOf(other.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void settingsKeepTheChosenPlayer() {
        LogadoActivity home = logIn("demo", "demo123");
        openMenu(home, 4);
        home.dataHelper.externalOption.performClick();
        assertEquals("Player externo", new AppDataStore(home).getPlayerName());
        openMenu(home, 4);
        assertTrue(home.dataHelper.externalOption.isChecked());
        // From the settings screen a single back press finishes the activity, unlike the double
        // press the last test needs.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void profileShowsTheExpiryAndDisconnectReturnsToTheLauncher() {
        LogadoActivity home = logIn("demo", "demo123");
        FrameLayout container = home.findViewById(R.id.frameLayoutLogado);
        assertEquals("demo", ((TextView) container.findViewById(R.id.textLogadoUsuarioNome)).getText().toString());
        assertEquals("Active", home.usuarioFragment.textUserStatus.getText().toString());
        assertTrue(home.usuarioFragment.textUserDate.getText().toString().endsWith("/2051"));
        assertTrue(home.usuarioFragment.textUserExpiry.getText().toString().matches("Expira em \\d+ dia\\(s\\)"));

        AppDataStore data = new AppDataStore(home);
        InfoPlayer player = data.getPlayerInfo();
        // An expiry equal to the server's own current timestamp already counts as expired.
        player.getUser_info().setExp_date(String.valueOf(player.getServer_info().getTimestamp_now()));
        data.savePlayer(player);
        // Reopening the profile entry builds its view again from the saved player, which is how
        // each new expiry date reaches the screen.
        openMenu(home, 3);
        assertEquals("Login expirado", home.usuarioFragment.textUserExpiry.getText().toString());
        player.getUser_info().setExp_date(null);
        data.savePlayer(player);
        openMenu(home, 3);
        assertEquals("Ilimitado", home.usuarioFragment.textUserExpiry.getText().toString());

        home.usuarioFragment.buttonDisconnect.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(data.getPlayerInfo());
    }

    /**
     * The first press only warns. After 1600 ms of idle the window has closed, so the next press
     * warns again, and only a third press right after it finishes the activity. idleFor moves the
     * main looper clock forward and runs what was posted for that time.
     */
    @Test
    public void backTwiceWithinTheWindowLeavesOnceOnlyWarns() {
        LogadoActivity home = logIn("demo", "demo123");
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Pressione mais uma vez para sair", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }
}
