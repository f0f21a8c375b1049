package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.studio.multip2.model.InfoApp;
import com.studio.multip2.model.InfoPlayer;

import java.io.File;

/**
 * The logged-in player, the remote app record and the chosen player app, kept in the "app_data"
 * preferences; it also hands out the paths of the catalogue cache files in the files directory.
 */
public class AppDataStore {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    private File dir;

    public AppDataStore(Context context) {
        sharedPreferences = context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
        // One editor serves every save. Each save applies at once, and the write to disk happens
        // in the background.
        editor = sharedPreferences.edit();
        dir = context.getFilesDir();
    }

    /**
     * Null until a login has been saved.
     */
    public InfoPlayer getPlayerInfo() {
        // Gson returns null for a null string, so an unset key yields null rather than an
        // exception.
        return new Gson().fromJson(sharedPreferences.getString("key.info.player", null), InfoPlayer.class);
    }

    public void savePlayer(InfoPlayer player) {
        editor.putString("key.info.player", new Gson().toJson(player)).apply();
    }

    public InfoApp getInfoApp() {
        // Null while no app record has been saved.
        return new Gson().fromJson(sharedPreferences.getString("key.info.app", null), InfoApp.class);
    }

    /**
     * "ExoPlayer" plays in the app; any other name opens an outside player.
     */
    public String getPlayerName() {
        // With no saved name, the default "ExoPlayer" keeps playback inside the app.
        return sharedPreferences.getString("key.player", "ExoPlayer");
    }

    public void savePlayerName(String name) {
        editor.putString("key.player", name).apply();
    }

    public String getChannelsPath() {
        // The path is in the app's private files directory. The file need not exist yet.
        return new File(dir, "channels.json").getPath();
    }

    public String getVodPath() {
        return new File(dir, "vods.json").getPath();
    }

    public String getSeriesPath() {
        return new File(dir, "series.json").getPath();
    }

    public String getEpgPath() {
        return new File(dir, "epg.json").getPath();
    }
}
