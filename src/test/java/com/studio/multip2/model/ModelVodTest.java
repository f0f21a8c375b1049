/*
 * Checks ModelVod against series and film lists written to the cache files, ModelCategoriaVod
 * against category JSON in preferences, and SerieId turning a season's episodes into rows. Each
 * input is written straight to storage first, so the models are tested only on what they read
 * back.
 */
package com.studio.multip2.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.AppDataStore;
import storage.ChannelCacheWriter;
import storage.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class ModelVodTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps the rows' order, so the list asserts check the order as well as the names.
     */
    private static List<String> names(List<ModelVod> rows) {
        List<String> names = new ArrayList<>();
        for (ModelVod row : rows) {
            names.add(row.getName());
        }
        return names;
    }

    @Test
    public void listsComeFromTheCachedSeriesAndFilms() {
        AppDataStore store = new AppDataStore(context);
        ChannelCacheWriter.write(store.getSeriesPath(), "[{\"num\":1,\"name\":\"S1\",\"category_id\":\"1\",\"series_id\":10,\"favorito\":true},"
                + "{\"num\":2,\"name\":\"S64\",\"category_id\":\"64\",\"favorito\":true}]");
        ChannelCacheWriter.write(store.getVodPath(), "[{\"num\":3,\"name\":\"F1\",\"category_id\":\"5\",\"stream_id\":30},"
                + "{\"num\":4,\"name\":\"FXX\",\"category_id\":\"96\",\"favorito\":true},"
                + "{\"num\":5,\"name\":\"F2\",\"category_id\":\"7\",\"favorito\":true}]");

        ModelVod model = new ModelVod(context);
        // Series come before films, and rows in category 64 (S64) or 96 (FXX) are left out of the
        // full list.
        assertEquals(Arrays.asList("S1", "F1", "F2"), names(model.recuperarListAll()));
        assertEquals(Arrays.asList("FXX"), names(model.recuperarListFilmesXX()));
        // S64 and FXX are flagged favorito too, yet only S1 and F2 appear, so favourites leave out
        // the same categories as the full list.
        assertEquals(Arrays.asList("S1", "F2"), names(model.recuperarFavoritos()));
        assertEquals(10, model.recuperarListSeries().get(0).getSeries_id());
        assertEquals(30, model.recuperarListFilmes().get(0).getStream_id());
    }

    @Test
    public void categoriesListStartsWithTheFixedOnesAndLeavesOut96() {
        PreferencesStore prefs = new PreferencesStore(context);
        prefs.editor.putString("key.categorias.vod", "[{\"category_id\":\"96\",\"category_name\":\"XX\"},"
                + "{\"category_id\":\"5\",\"category_name\":\"Acao\"}]").apply();
        prefs.editor.putString("key.categorias.series", "[{\"category_id\":\"8\",\"category_name\":\" novelas \"}]").apply();

        List<String> ids = new ArrayList<>();
        List<String> nomes = new ArrayList<>();
        for (ModelCategoriaVod categoria : new ModelCategoriaVod(context).getListAll()) {
            ids.add(categoria.getId());
            nomes.add(categoria.getNome());
        }
        // The fixed entries -1 and -2 lead, then film categories without 96, then series
        // categories. The series name " novelas " comes out trimmed and upper-cased as NOVELAS,
        // while Acao is kept as written.
        assertEquals(Arrays.asList("-1", "-2", "5", "8"), ids);
        assertEquals(Arrays.asList("Favoritos", "TODOS", "Acao", "NOVELAS"), nomes);
    }

    @Test
    public void seriesEpisodesBecomeSeriesRows() {
        SerieId serie = new Gson().fromJson("{\"episodes\":{\"1\":[{\"id\":\"101\",\"title\":\"E1\",\"container_extension\":\"mkv\"},"
                + "{\"id\":\"102\",\"title\":\"E2\",\"container_extension\":\"mkv\"}]}}", SerieId.class);

        List<ModelVod> rows = serie.recuperarSerieID();
        assertEquals(Arrays.asList("E1", "E2"), names(rows));
        // The string id "102" becomes stream_id 102, stream_type is set to series although the
        // JSON has none, and the container extension is copied.
        assertEquals(102, rows.get(1).getStream_id());
        assertEquals("series", rows.get(1).getStream_type());
        assertEquals("mkv", rows.get(1).getContainer_extension());
    }
}
