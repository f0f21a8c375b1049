/*
 * Tests the films-and-series screen of the signed-in activity under Robolectric. Each test signs
 * in through the shared Jobs helpers and opens side-menu entry 1. Private helpers read the toolbar
 * and category rows through each child's label view and read the grid through its adapter's
 * ModelVod items. They also tap rows, grid items, keypad keys and the dialog star. The `home` and
 * `dialog` fields carry the activity and the last dialog opened between helpers, so `open` (or
 * `logIn`) must run first and `film` must run before `star`.
 */
package app.livetv;

import static com.studio.multip2.Jobs.logIn;
import static com.studio.multip2.Jobs.openMenu;
import static com.studio.multip2.Jobs.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.studio.multip2.R;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.ModelRecentes;
import com.studio.multip2.model.ModelVod;
import com.studio.multip2.model.Vod;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.AppDataStore;
import storage.ChannelCacheWriter;
import storage.ChannelListConverter;
import storage.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class VodJobsTest {

    /**
     * CATS is the category row and BAR the toolbar row; `labels` compares its argument against BAR
     * only, so any other id is read with the category label view.
     */
    private static final int CATS = R.id.recyclerVodsCategorias, BAR = R.id.recyclerVods;
    /**
     * Assigned by open or by logIn; every helper finds its views here, so a test must set it
     * before calling any of them.
     */
    private LogadoActivity home;
    /**
     * Assigned only by film; star and the dismiss calls read it, so they need an earlier film call
     * in the same test.
     */
    private Dialog dialog;

    /**
     * Menu position 1 is the films and series entry, per the Jobs helper's own list.
     */
    private void open() {
        home = logIn("demo", "demo123");
        openMenu(home, 1);
    }

    /**
     * Reads the children the row view currently holds, in child order, so the result reflects
     * laid-out entries rather than the adapter's data.
     */
    private List<String> labels(int recycler) {
        ViewGroup row = home.findViewById(recycler);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // The label view id depends on the row, because toolbar and category entries use
            // different item layouts.
            labels.add(text(row.getChildAt(i),
                    recycler == BAR ? R.id.textAdapterVodToolbar : R.id.textAdapterVodCategoria));
        }
        return labels;
    }

    /**
     * Fails with a cast error if the id names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void tap(int recycler, String label) {
        ((ViewGroup) home.findViewById(recycler)).getChildAt(labels(recycler).indexOf(label)).performClick();
    }

    /**
     * Goes through the adapter rather than child views, so every item is counted whether or not it
     * is laid out; each item must be a ModelVod for the cast to hold.
     */
    private List<String> grid() {
        Adapter adapter = ((GridView) home.findViewById(R.id.gridVodFilmes)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((ModelVod) adapter.getItem(i)).getName());
        }
        return names;
    }

    /** Taps a title in the grid; its dialog shows the title. */
    private View film(String name) {
        // The name's adapter index is passed as both position and id; a name not in the grid gives
        // -1.
        int position = grid().indexOf(name);
        ((GridView) home.findViewById(R.id.gridVodFilmes)).performItemClick(null, position, position);
        // Kept in the field so star and the test's later dismiss act on this same dialog.
        dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Asserting the title here makes a wrong position fail at once, before any button in the
        // dialog is used.
        assertEquals(name, text(root, R.id.textDialogVodTitulo));
        return root;
    }

    /** Taps the open dialog's star and answers the drawable it then shows. */
    private int star() {
        ImageView star = dialog.findViewById(R.id.imageVodAddFavoritos);
        star.performClick();
        // Comparing the resource id the drawable was created from lets callers assert against
        // R.drawable constants.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks the ids in the order given, which for keypad keys is the order the text is typed.
     */
    private void press(int... ids) {
        for (int id : ids) {
            home.findViewById(id).performClick();
        }
    }

    private boolean shown(int id) {
        // Only VISIBLE counts, so both INVISIBLE and GONE read as not shown.
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private boolean cachedFavourite(String name) {
        // Re-reads the cached film file on each call, so the result is what was written to storage
        // rather than what the screen holds.
        for (Vod film : ChannelListConverter.toVodList(ChannelCacheWriter.read(new AppDataStore(home).getVodPath()))) {
            if (film.getName().equals(name)) {
                return film.isFavorito();
            }
        }
        // A name absent from the cache fails the test with that name as the message.
        throw new AssertionError(name);
    }

    @Test
    public void toolbarEntriesSetTheCategoryRowAndTheGrid() {
        open();
        // The toolbar holds these seven entries in this order.
        assertEquals(asList("ALL", "FILMES", "SÉRIES", "SHOWS", "DOCUMENTÁRIOS", "NOVELAS", "ADULTO"), labels(BAR));
        // The category row shown under ALL, kept so the same list can be checked again after
        // returning to ALL.
        List<String> all = asList("Favoritos", "TODOS", "Shows", "Documentários", "Novelas", "Ação",
                "DRAMA", "COMÉDIA", "ADULTOS");
        assertEquals(all, labels(CATS));
        tap(BAR, "FILMES");
        // FILMES narrows the row to four categories, and the grid lists the five films across
        // them.
        assertEquals(asList("Shows", "Documentários", "Novelas", "Ação"), labels(CATS));
        assertEquals(asList("Show ao Vivo", "Planeta Oceano", "Amor de Verão", "Perseguição Final",
                "Missão Resgate"), grid());
        // Tapping a category narrows the grid further, here from five films to two.
        tap(CATS, "Ação");
        assertEquals(asList("Perseguição Final", "Missão Resgate"), grid());
        tap(BAR, "SÉRIES");
        assertEquals(asList("DRAMA", "COMÉDIA", "ADULTOS"), labels(CATS));
        // Order is not fixed here: the grid must be non-empty and hold only these two series.
        assertTrue(!grid().isEmpty() && asList("Família Silva", "Hospital Central").containsAll(grid()));
        tap(BAR, "SHOWS");
        assertEquals(asList("SHOWS"), labels(CATS));
        assertEquals(asList("Show ao Vivo"), grid());
        tap(BAR, "ALL");
        assertEquals(all, labels(CATS));
        // Returning to ALL restores the full row but leaves the grid empty, with the empty message
        // shown, until a category is tapped.
        assertTrue(grid().isEmpty() && shown(R.id.textVodVazio));
        tap(CATS, "TODOS");
        assertEquals(7, grid().size());
        assertTrue(shown(R.id.gridVodFilmes));
        // Writing an empty JSON array over the series cache makes the next SÉRIES tap show an
        // empty grid, so that tab reads the cached file each time it is tapped.
        ChannelCacheWriter.write(new AppDataStore(home).getSeriesPath(), "[]");
        tap(BAR, "SÉRIES");
        assertTrue(grid().isEmpty());
    }

    @Test
    public void filmStarKeepsTheFavouriteInTheCacheAndTheFavouritesCategory() {
        open();
        // Before any tap, the empty message and image are up and the grid is hidden.
        assertTrue(shown(R.id.textVodVazio) && shown(R.id.imageVodVazio) && !shown(R.id.gridVodFilmes));
        tap(BAR, "FILMES");
        film("Perseguição Final");
        // The first tap marks the film: filled drawable, the favourite toast, and the flag set in
        // the cached film file.
        assertEquals(R.drawable.group_type_favorite, star());
        assertEquals("Perseguição Final favoritado!", ShadowToast.getTextOfLatestToast());
        assertTrue(cachedFavourite("Perseguição Final"));
        dialog.dismiss();
        tap(BAR, "ALL");
        // With one favourite, ALL now lists just that film and hides the empty message, whereas
        // with none its grid stayed empty.
        assertEquals(asList("Perseguição Final"), grid());
        assertTrue(shown(R.id.gridVodFilmes) && !shown(R.id.textVodVazio));
        film("Perseguição Final");
        // A second tap on the same star reverses all three effects.
        assertEquals(R.drawable.ic__star_outline, star());
        assertEquals("Perseguição Final removido dos favoritos!", ShadowToast.getTextOfLatestToast());
        assertFalse(cachedFavourite("Perseguição Final"));
        dialog.dismiss();
        // After removal the Favoritos category has nothing, so the empty message returns.
        tap(CATS, "Favoritos");
        assertTrue(grid().isEmpty() && shown(R.id.textVodVazio));
    }

    @Test
    public void searchKeypadTypesFiltersAndCloses() throws Exception {
        open();
        // The same view opens and, at the end of the test, closes the search panel: keys, results
        // and favourites toggles appear, and the category row hides.
        press(R.id.linearPesquisa);
        assertTrue(shown(R.id.linearVodTeclas) && shown(R.id.linearVodResultados) && shown(R.id.linearVodFavoritos));
        assertFalse(shown(CATS));
        assertEquals(7, grid().size());
        TextView edit = home.findViewById(R.id.editVodPesquisa);
        // Each key's view id is looked up by reflection as the R.id field "text" plus the
        // character, so all 36 fields must exist; a missing field throws, hence the test's throws
        // clause.
        for (char key : "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()) {
            press(R.id.class.getField("text" + key).getInt(null));
        }
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", edit.getText().toString());
        // Backspace drops only the last character: 36 characters become 35.
        press(R.id.imageBackSpace);
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ012345678", edit.getText().toString());
        // Delete-all clears the field, then A, M, O, R and space are typed and Go runs the search;
        // the trailing space still matches "Amor de Verão".
        press(R.id.imageDeleteAll, R.id.textA, R.id.textM, R.id.textO, R.id.textR, R.id.imageEspaco, R.id.imageGo);
        assertEquals("AMOR ", edit.getText().toString());
        assertEquals(asList("Amor de Verão"), grid());
        // Switching to favourites while none exist empties the grid.
        press(R.id.imageDeleteAll, R.id.textM, R.id.textI, R.id.textS, R.id.linearVodFavoritos);
        assertTrue(grid().isEmpty());
        // Back on results, Go searches all titles for "MIS" and finds a single match.
        press(R.id.linearVodResultados, R.id.imageGo);
        assertEquals(asList("Missão Resgate"), grid());
        film("Missão Resgate");
        // Starring the match makes it the only favourite for the next search.
        star();
        dialog.dismiss();
        // With favourites selected, "O" returns only the starred film, even though other titles
        // contain that letter.
        press(R.id.imageDeleteAll, R.id.textO, R.id.linearVodFavoritos, R.id.imageGo);
        assertEquals(asList("Missão Resgate"), grid());
        // Closing the panel clears the typed text and brings back the category row, but the grid
        // keeps the last search result.
        press(R.id.linearPesquisa);
        assertFalse(shown(R.id.linearVodTeclas) || shown(R.id.linearVodResultados) || shown(R.id.linearVodFavoritos));
        assertTrue(shown(CATS) && edit.getText().length() == 0);
        assertEquals(7, labels(BAR).size());
        assertEquals(asList("Missão Resgate"), grid());
    }

    @Test
    public void filmDialogPlaysInTheAppOrHandsTheStreamToAnOutsidePlayer() {
        open();
        // The saved player name is read when the film is started; "Player externo" sends the
        // stream out as a VIEW intent, closes the dialog and never shows the in-app player.
        new AppDataStore(home).savePlayerName("Player externo");
        tap(BAR, "FILMES");
        film("Perseguição Final").findViewById(R.id.linearDialogVodIniciar).performClick();
        assertFalse(dialog.isShowing() || shown(R.id.relativePlayerVod));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The path holds the user and password given to logIn, followed by the stream id and
        // extension of the chosen film.
        assertEquals("http://service.example:8880/movie/demo/demo123/204.mkv", intent.getData().toString());
        assertEquals("video/*", intent.getType());

        // "ExoPlayer" plays inside the app instead: the player layout replaces the list and shows
        // the film's title.
        new AppDataStore(home).savePlayerName("ExoPlayer");
        film("Show ao Vivo").findViewById(R.id.linearDialogVodIniciar).performClick();
        assertTrue(shown(R.id.relativePlayerVod) && !shown(R.id.linearVodsBase));
        assertEquals("Show ao Vivo", text(home.getWindow().getDecorView(), R.id.textTitle2));
        // Waits until the loading spinner hides, idling the main looper between checks.
        waitFor(() -> !shown(R.id.progress_bar2));
        List<ModelRecentes> recents = new PreferencesStore(home).getRecentVods();
        // Recents are newest first and also include the film handed to the outside player.
        assertEquals(asList("Show ao Vivo", "Perseguição Final"),
                asList(recents.get(0).getNome(), recents.get(1).getNome()));
        assertEquals("http://service.example:8880/movie/demo/demo123/201.mp4", recents.get(0).getUrl());
        // The fragment reference is kept because it must be checked after the screen is left.
        VodLogadoFragment vod = home.vodFragment;
        home.onBackPressed();
        // After a back press and a move to settings (position 4), the fragment's player is null,
        // and a further back press finishes the activity.
        openMenu(home, 4);
        assertNull(vod.player);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void filmThatKeepsFailingIsTriedAFewTimesThenLeft() {
        home = logIn("demo", "demo123");
        String films = new AppDataStore(home).getVodPath();
        // The cache is edited before the menu is opened so that the screen loads it; Show ao
        // Vivo's stream id 201 becomes 999, which the test expects to fail every time.
        ChannelCacheWriter.write(films, ChannelCacheWriter.read(films).replace("\"stream_id\":201", "\"stream_id\":999"));
        openMenu(home, 1);
        tap(BAR, "FILMES");
        film("Show ao Vivo").findViewById(R.id.linearDialogVodIniciar).performClick();
        // The player opens with its spinner showing; after the attempts the spinner hides and the
        // title stays, within waitFor's limit of 250 rounds.
        assertTrue(shown(R.id.relativePlayerVod) && shown(R.id.progress_bar2));
        waitFor(() -> !shown(R.id.progress_bar2));
        assertEquals("Show ao Vivo", text(home.getWindow().getDecorView(), R.id.textTitle2));
    }

    @Test
    public void lockedCategoryOpensOnlyWithTheUsersPassword() {
        open();
        tap(BAR, "ADULTO");
        // ADULTO shows one category with the lock drawable, and the grid stays empty and hidden
        // until the password is accepted.
        assertEquals(asList("ADULTO"), labels(CATS));
        assertEquals(R.drawable.group_type_lock_1,
                shadowOf(((ImageView) home.findViewById(R.id.imageAdapterVodCategoria)).getDrawable()).getCreatedFromResId());
        assertTrue(grid().isEmpty() && !shown(R.id.gridVodFilmes));
        tap(CATS, "ADULTO");
        // A local variable shadows the dialog field here, so star and film are not used in this
        // test.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView password = dialog.findViewById(R.id.editDialogSenha);
        View send = dialog.findViewById(R.id.buttonEnviarDialogSenha);
        // A blank entry and a wrong one each get their own toast and leave the dialog open; only
        // the password given to logIn closes it and fills the grid.
        send.performClick();
        assertEquals("A senha não pode ficar em branco!", ShadowToast.getTextOfLatestToast());
        password.setText("errada");
        send.performClick();
        assertEquals("Erro de senha!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing() && grid().isEmpty());
        password.setText("demo123");
        send.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(asList("Noite Quente"), grid());
        assertTrue(shown(R.id.gridVodFilmes));
    }

    @Test
    public void seriesTapOpensTheEpisodeDialogAndItsStarMarksTheSeries() {
        open();
        tap(CATS, "TODOS");
        // Series appear in the same grid, so film works for them as well.
        View root = film("Família Silva");
        assertEquals("Uma família e seus vizinhos.", text(root, R.id.textDialogVodDestalhes));
        // While episodes load, the progress bar shows and the episode grid and start button stay
        // hidden.
        assertTrue(root.findViewById(R.id.progressDialogVodSerie).isShown());
        assertFalse(root.findViewById(R.id.gridDialogVod).isShown()
                || root.findViewById(R.id.linearDialogVodIniciar).isShown());
        // A series can be starred from this dialog before its episodes load.
        assertEquals(R.drawable.group_type_favorite, star());
        assertEquals("Família Silva favoritado!", ShadowToast.getTextOfLatestToast());
        // The episode load then fails: the dialog closes itself, a failure toast replaces the
        // favourite toast, and the series stays in Favoritos.
        waitFor(() -> !dialog.isShowing());
        assertEquals("Ocorreu uma falha!", ShadowToast.getTextOfLatestToast());
        tap(CATS, "Favoritos");
        assertEquals(asList("Família Silva"), grid());
    }
}
