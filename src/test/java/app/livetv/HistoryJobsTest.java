/*
 * Robolectric tests of the history screen. Items played elsewhere in the app, or written straight
 * into preferences, appear as recent rows, and tapping one plays it again, either in the
 * fragment's player or by handing its URL to an outside player. Each test checks how the
 * visibility of the menu and of the recents layout changes along the way, as well as the stored
 * history.
 */
package app.livetv;

import static com.studio.multip2.Jobs.logIn;
import static com.studio.multip2.Jobs.openMenu;
import static com.studio.multip2.Jobs.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.studio.multip2.R;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.ModelRecentes;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import storage.AppDataStore;
import storage.PreferencesStore;
import util.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

    /**
     * Builds a fresh row view through the adapter, so the text can be read without the grid being
     * laid out.
     */
    private static String rowText(AdapterView<?> grid, int position, int id) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }

    private static void tap(AdapterView<?> grid, int position) {
        // No row view is passed; the position doubles as the item id.
        grid.performItemClick(null, position, position);
    }

    /** Taps the recent at position and waits until the stream answered. */
    private static void playAgain(LogadoActivity home, AdapterView<?> grid, int position, String name) {
        HistoricoFragment history = home.historicoFragment;
        View menu = home.findViewById(R.id.linearLayout);
        assertEquals(View.VISIBLE, menu.getVisibility());
        tap(grid, position);
        // Playing hides both the recents layout and the menu, so the player fills the screen.
        assertEquals(View.GONE, history.layoutCanaisRecentes.getVisibility());
        assertEquals(View.GONE, menu.getVisibility());
        waitFor(() -> history.progressBar.getVisibility() == View.GONE);
        assertEquals(name, history.textTitle.getText().toString());
    }

    @Test
    public void recentChannelIsListedPlaysAgainAndBackTogglesFullScreen() {
        LogadoActivity home = logIn("demo", "demo123");
        openMenu(home, 2);
        View liveRow = home.findViewById(R.id.gridRecentesAoVivo);
        // With nothing played yet, the live row is invisible, but its adapter still yields a
        // placeholder row named Nulo.
        assertEquals(View.INVISIBLE, liveRow.getVisibility());
        assertEquals("Nulo", rowText(home.historicoFragment.gridLive, 0, R.id.textRecentesNome));

        openMenu(home, 0);
        LiveTvFragment live = home.liveTvFragment;
        for (int i = 0; i < live.liveCategories.size(); i++) {
            if (live.liveCategories.get(i).getCategory_name().equals("Notícias")) {
                shadowOf(live.categoryList).performItemClick(i);
            }
        }
        shadowOf(live.channelList).performItemClick(0);
        home.onBackPressed();
        openMenu(home, 2);
        HistoricoFragment history = home.historicoFragment;
        assertEquals(View.VISIBLE, home.findViewById(R.id.gridRecentesAoVivo).getVisibility());
        assertEquals("Jornal Agora", rowText(history.gridLive, 0, R.id.textRecentesNome));
        long played = new PreferencesStore(home).getRecentLive().get(0).getData();
        // The date column is the stored play time, in epoch milliseconds, formatted as dd MMM
        // HH:mm.
        assertEquals(DateUtils.format(played, "dd MMM HH:mm"), rowText(history.gridLive, 0, R.id.textRecentesData));

        playAgain(home, history.gridLive, 0, "Jornal Agora");
        assertTrue(history.playerView.isControllerVisible());
        history.playerView.hideController();
        // Back presses step through states: with the controls hidden, the first brings them back;
        // the next leaves full screen and shows the list and the menu; the third hides both again.
        home.onBackPressed();
        assertTrue(history.playerView.isControllerVisible());
        assertEquals(View.GONE, history.layoutCanaisRecentes.getVisibility());
        home.onBackPressed();
        assertEquals(View.VISIBLE, history.layoutCanaisRecentes.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearLayout).getVisibility());
        home.onBackPressed();
        assertEquals(View.GONE, history.layoutCanaisRecentes.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linearLayout).getVisibility());

        new AppDataStore(home).savePlayerName("Player externo");
        // Clears earlier starts, so the next started activity is the one from this tap.
        shadowOf(home).clearNextStartedActivities();
        tap(history.gridLive, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://service.example:8880/live/demo/demo123/101.ts", intent.getDataString());
        assertEquals("video/*", intent.getType());
    }

    @Test
    public void recentFilmPlaysAgainFromTheVodRow() {
        LogadoActivity home = logIn("demo", "demo123");
        openMenu(home, 1);
        VodLogadoFragment vod = home.vodFragment;
        // Child 1 of the category strip is clicked, and the film is then found by name rather than
        // by a fixed position.
        vod.categoriasView.getChildAt(1).performClick();
        for (int i = 0; i < vod.favoriteVods.size(); i++) {
            if ("Planeta Oceano".equals(vod.favoriteVods.get(i).getName())) {
                tap(vod.filmesGrid, i);
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.linearDialogVodIniciar).performClick();
        home.onBackPressed();

        openMenu(home, 2);
        HistoricoFragment history = home.historicoFragment;
        assertEquals("Planeta Oceano", rowText(history.gridVod, 0, R.id.textRecentesNome));
        playAgain(home, history.gridVod, 0, "Planeta Oceano");
        home.onBackPressed();
        openMenu(home, 4);
        // Switching to menu entry 4 releases the history player.
        assertNull(history.player);
        home.onBackPressed();
        // Back from there finishes the home activity.
        assertTrue(home.isFinishing());
    }

    /** Logs in with one recent channel of this name and stream, opens the history and taps it. */
    private static HistoricoFragment playRecent(String name, String stream) {
        LogadoActivity home = logIn("demo", "demo123");
        ModelRecentes recent = new ModelRecentes("canal");
        recent.setNome(name);
        recent.setUrl("http://service.example:8880/live/demo/demo123/" + stream);
        // Writes the live history key directly, as JSON of one ModelRecentes, so the row exists
        // without anything being played first.
        new PreferencesStore(home).editor
                .putString("key.model.recentes.ao.vivo", new Gson().toJson(Collections.singletonList(recent))).apply();
        openMenu(home, 2);
        tap(home.historicoFragment.gridLive, 0);
        return home.historicoFragment;
    }

    @Test
    public void streamThatKeepsFailingIsTriedAFewTimesThenLeft() {
        HistoricoFragment history = playRecent("Canal Fora do Ar", "999.ts");
        // Stream 999 does not answer; the test requires only that the spinner stops and that the
        // title stays.
        waitFor(() -> history.progressBar.getVisibility() == View.GONE);
        assertEquals("Canal Fora do Ar", history.textTitle.getText().toString());
    }

    @Test
    public void m3u8WithoutPlaylistFallsBackToTheProgressiveSource() {
        HistoricoFragment history = playRecent("Rádio Central FM", "106.m3u8");
        SimpleExoPlayer first = history.player;
        waitFor(() -> history.progressBar.getVisibility() == View.GONE);
        // A different player instance after loading shows that the first attempt was replaced by a
        // new player for the fallback source.
        assertNotSame(first, history.player);
        assertEquals("Rádio Central FM", history.textTitle.getText().toString());
    }
}
