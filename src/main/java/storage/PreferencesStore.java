package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.studio.multip2.model.CategoriasSeries;
import com.studio.multip2.model.CategoriasVod;
import com.studio.multip2.model.Channel;
import com.studio.multip2.model.ModelRecentes;

import java.util.List;

/**
 * The downloaded categories and the user's histories, kept in the "preferences" file. Each getter
 * returns null while its key is unset.
 */
public class PreferencesStore {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PreferencesStore(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // One editor is shared by every write, and each write applies on its own.
        editor = preferences.edit();
    }

    public List<CategoriasVod> getCategoriasVod() {
        // An unset key gives a null string, which Gson turns into null.
        return new Gson().fromJson(preferences.getString("key.categorias.vod", null), new TypeToken<List<CategoriasVod>>() {}.getType());
    }

    public List<CategoriasSeries> getCategoriasSeries() {
        return new Gson().fromJson(preferences.getString("key.categorias.series", null), new TypeToken<List<CategoriasSeries>>() {}.getType());
    }

    /**
     * The channels of the Playback category, newest first.
     */
    public List<Channel> getRecentChannels() {
        // Returns the list in the order it was saved; this getter does not sort it.
        return new Gson().fromJson(preferences.getString("key.canais.recentes", null), new TypeToken<List<Channel>>() {}.getType());
    }

    public void saveRecentChannels(List<Channel> channels) {
        // The whole list is replaced. Nothing here orders it or drops duplicates.
        editor.putString("key.canais.recentes", new Gson().toJson(channels)).apply();
    }

    /**
     * The log of live channels played, as the history screen shows it.
     */
    public List<ModelRecentes> getRecentLive() {
        // The history tests write this key directly as a JSON list, so renaming it breaks them.
        return new Gson().fromJson(preferences.getString("key.model.recentes.ao.vivo", null), new TypeToken<List<ModelRecentes>>() {}.getType());
    }

    public List<ModelRecentes> getRecentVods() {
        return new Gson().fromJson(preferences.getString("key.model.recentes.vods", null), new TypeToken<List<ModelRecentes>>() {}.getType());
    }

    public String getCurrentUser() {
        // A plain string, not JSON.
        return preferences.getString("key.usuario", null);
    }
}
