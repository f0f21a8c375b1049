/*
 * Robolectric tests of the live TV menu, run as the demo user. They cover the category list and
 * the channels each category fills, the programme guide read from the cached EPG file, and the
 * password prompt of a locked category. They also cover playback in the app or through an outside
 * player, favourites saved in the channels cache, and the Playback history. Rows are read through
 * the list adapters.
 */
package app.livetv;

import static com.studio.multip2.Jobs.logIn;
import static com.studio.multip2.Jobs.openMenu;
import static com.studio.multip2.Jobs.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.studio.multip2.R;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.Channel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import storage.AppDataStore;
import storage.ChannelCacheWriter;
import storage.ChannelListConverter;
import util.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class LiveTvJobsTest {

    private LogadoActivity home;
    private LiveTvFragment live;

    private void open(boolean outsidePlayer) {
        home = logIn("demo", "demo123");
        if (outsidePlayer) {
            // Any player name other than ExoPlayer makes a channel tap start an outside player;
            // the name is saved before the live menu opens.
            new AppDataStore(home).savePlayerName("Player externo");
        }
        openMenu(home, 0);
        live = home.liveTvFragment;
    }

    /** The texts the rows of a list show. */
    private static List<String> rows(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convert view builds each row anew, so every item is read, not
            // only those on screen.
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private List<String> channelRows() {
        return rows(live.channelList, R.id.textAdapterCanais);
    }

    private void tapCategory(int position) {
        shadowOf(live.categoryList).performItemClick(position);
        // Idling runs the work the click posted to the main looper, so the channel list is filled
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapChannel(int position) {
        shadowOf(live.channelList).performItemClick(position);
    }

    @Test
    public void categoriesListBuiltInsThenServerCategoriesAndOpenTheirChannels() {
        open(false);
        // The three built-in categories come first, then the server's five, in order.
        assertEquals(Arrays.asList("Favoritos", "Playback", "Tudo A-Z", "Notícias", "Esportes", "Adultos", "Rádios", "24h"),
                rows(live.categoryList, R.id.textAdapterCategoriasCanais));
        tapCategory(2);
        // Tudo A-Z sorts by name and ignores the number prefix: 3.Esporte Total comes after
        // 4.Arena and 5.Canal Noturno.
        assertEquals(Arrays.asList("4.Arena", "5.Canal Noturno", "3.Esporte Total", "1.Jornal Agora", "2.Notícias Regionais"),
                channelRows());
        tapCategory(4);
        assertEquals(Arrays.asList("3.Esporte Total", "4.Arena"), channelRows());
        assertEquals(View.VISIBLE, live.channelsLayout.getVisibility());
    }

    @Test
    public void guideCacheShowsTheProgrammeOnAirAndATapShowsTheChannelsGuide() {
        home = logIn("demo", "demo123");
        // The guide keeps the programmes that start today or later.
        long now = System.currentTimeMillis() / 1000 * 1000;
        // The now value was cut to whole seconds, which matches the precision of the start time
        // written here; the 2021 programme lies in the past and is dropped.
        ChannelCacheWriter.write(new AppDataStore(home).getEpgPath(), "{\"tv\":{\"programme\":["
                + "{\"start\":\"20211231120000 +0000\",\"stop\":\"20211231130000 +0000\",\"channel\":\"jornal.example\",\"title\":\"Reprise\"},"
                + "{\"start\":\"" + DateUtils.format(now, "yyyyMMddHHmmss Z") + "\",\"stop\":\"20991231120000 +0000\",\"channel\":\"jornal.example\",\"title\":\"Jornal da Noite\"},"
                + "{\"start\":\"20990615120000 +0000\",\"stop\":\"20990615130000 +0000\",\"channel\":\"jornal.example\",\"title\":\"Madrugada\"}]}}");
        openMenu(home, 0);
        live = home.liveTvFragment;
        tapCategory(3);
        // The first Notícias channel shows the programme on air now; the second has none and shows
        // an empty text.
        assertEquals(Arrays.asList("Jornal da Noite", ""), rows(live.channelList, R.id.textAdapterEpg));
        // With a guide cached, tapping the channel opens its guide; the last assert shows that no
        // player was made.
        tapChannel(0);
        assertEquals(View.VISIBLE, live.epgLayout.getVisibility());
        // Only two days appear: the past programme is gone, and the 2099 programme gives the
        // second day, formatted as EEE dd-MM.
        assertEquals(Arrays.asList(DateUtils.format(now, "EEE dd-MM"), "Mon 15-06"), guideRows(R.id.textEPGdia));
        live.epgRecycler.getChildAt(0).performClick();
        // After the first day expands, rows without the programme text view give null: these are
        // the two day headers around the one programme, which is shown with its start time.
        assertEquals(Arrays.asList(null, DateUtils.format(now, "HH:mm") + " Jornal da Noite", null),
                guideRows(R.id.textExpandableEPGprograma));
        assertNull(live.player);
    }

    private List<String> guideRows(int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < live.epgRecycler.getChildCount(); i++) {
            TextView text = live.epgRecycler.getChildAt(i).findViewById(textId);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    @Test
    public void lockedCategoryOpensOnlyWithTheUsersPassword() {
        open(false);
        tapCategory(3);
        // Adultos is the locked category; the Notícias channels tapped before it stay listed until
        // the password is accepted.
        tapCategory(5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        EditText password = dialog.findViewById(R.id.editDialogSenha);
        View send = dialog.findViewById(R.id.buttonEnviarDialogSenha);
        send.performClick();
        assertEquals("A senha não pode ficar em branco!", ShadowToast.getTextOfLatestToast());
        password.setText("wrong");
        send.performClick();
        assertEquals("Erro de senha!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("1.Jornal Agora", "2.Notícias Regionais"), channelRows());
        // Spaces around the password are accepted, so the input is trimmed before the comparison.
        password.setText(" demo123 ");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("5.Canal Noturno"), channelRows());

        tapCategory(5);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A correct password is not remembered: the next tap opens a new dialog.
        assertNotSame(dialog, again);
        again.findViewById(R.id.buttonCancelarDialogSenha).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
    }

    @Test
    public void tappedChannelPlaysInTheApp() {
        open(false);
        tapCategory(3);
        tapChannel(0);
        // Playing in the app hides the category layout and the menu, and it shows the spinner
        // until the stream answers.
        assertEquals(View.GONE, live.baseLayout.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(View.VISIBLE, live.progressBar.getVisibility());
        assertEquals("Ao vivo: 1.Jornal Agora", live.titleText.getText().toString());
        waitFor(() -> live.progressBar.getVisibility() == View.GONE);
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearLayout).getVisibility());
        openMenu(home, 4);
        // Switching to menu entry 4 releases the player.
        assertNull(live.player);
    }

    @Test
    public void outsidePlayerGetsTheStreamUrl() {
        open(true);
        tapCategory(4);
        tapChannel(1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The second Esportes channel is Arena, stream 104, so the URL ends in 104.ts.
        assertEquals("http://service.example:8880/live/demo/demo123/104.ts", intent.getDataString());
        assertEquals("video/*", intent.getType());
        // The outside player leaves the live screen as it was.
        assertEquals(View.VISIBLE, live.baseLayout.getVisibility());
    }

    @Test
    public void favouriteToggleMarksTheChannelInTheCacheAndFavoritos() {
        open(true);
        tapCategory(4);
        tapChannel(0);
        live.favoriteButton.performClick();
        assertEquals("Esporte Total favoritado!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.group_type_favorite, shadowOf(live.favoriteButton.getDrawable()).getCreatedFromResId());
        // The flag is checked in the channels cache file itself, so the change is shown to be
        // saved and not only displayed.
        assertEquals(Arrays.asList(103), favouritesInCache());
        tapCategory(0);
        assertEquals(Arrays.asList("3.Esporte Total"), channelRows());

        live.favoriteButton.performClick();
        assertEquals(R.drawable.ic__star_outline, shadowOf(live.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList(), favouritesInCache());
        tapCategory(0);
        assertEquals(Arrays.asList(), channelRows());
    }

    private List<Integer> favouritesInCache() {
        List<Integer> ids = new ArrayList<>();
        // Reads the saved file rather than the adapter and collects the stream ids of the channels
        // flagged as favourites.
        for (Channel channel : ChannelListConverter.toChannels(ChannelCacheWriter.read(new AppDataStore(home).getChannelsPath()))) {
            if (channel.isFavorito()) {
                ids.add(channel.getStream_id());
            }
        }
        return ids;
    }

    @Test
    public void playbackListsTappedChannelsNewestFirstWithoutDuplicates() {
        open(true);
        tapCategory(3);
        tapChannel(0);
        tapChannel(1);
        // Tapping Jornal Agora again moves it to the front instead of adding a second row: the
        // taps J, N, J leave J, then N.
        tapChannel(0);
        tapCategory(1);
        assertEquals(Arrays.asList("1.Jornal Agora", "2.Notícias Regionais"), channelRows());
        // A tap inside Playback also counts as a play and moves Notícias Regionais to the front
        // right away.
        tapChannel(1);
        assertEquals(Arrays.asList("2.Notícias Regionais", "1.Jornal Agora"), channelRows());
    }
}
