/*
 * Loads and keeps the data behind a channel and VOD browsing screen: cached channels and EPG
 * programmes, the player info, fixed VOD categories, and recently watched lists saved as JSON in
 * preferences. initStores must run first, since the load, restore and save methods read dataSource
 * or recentsStore. addRecentVod also relies on loadPlayerInfo having run, because it builds the
 * stream URL from playerInfo.
 */
package app.iptv.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.studio.multip2.model.CategoriasAoVivo;
import com.studio.multip2.model.Channel;
import com.studio.multip2.model.EpgTv;
import com.studio.multip2.model.InfoPlayer;
import com.studio.multip2.model.ModelRecentes;
import com.studio.multip2.model.ModelToolbarVods;
import com.studio.multip2.model.ModelVod;

import stream.StreamUrlBuilder;
import storage.AppDataStore;
import storage.PreferencesStore;
import storage.ChannelCacheWriter;
import storage.ChannelListConverter;
import storage.EpgTypeToken;

import java.util.ArrayList;
import java.util.List;

public class IptvFragment extends Fragment {

    public InfoPlayer playerInfo;
    public PreferencesStore recentsStore;
    public AppDataStore dataSource;

    /**
     * Static, so every fragment instance shares one list, and buildVodCategories rebuilds it in
     * place.
     */
    public static List<ModelToolbarVods> vodCategories = new ArrayList<>();
    public List<CategoriasAoVivo> liveCategories = new ArrayList<>();
    public List<Channel> channels = new ArrayList<>();
    public List<EpgTv.Programme> programmes = new ArrayList<>();
    public List<ModelRecentes> recentChannels = new ArrayList<>();
    public List<ModelRecentes> recentVods = new ArrayList<>();
    /** How many times in a row a stream that fails is built again before playback gives up. */
    public static final int MAX_RETRIES = 3;
    /** The failed attempts since a player was last ready. */
    public int retries = 0;

    /**
     * Counts a failed attempt: true while the stream may be built again. After MAX_RETRIES
     * failures in a row it answers false and clears the count for the next stream.
     */
    public boolean retryAfterError() {
        // Trace: starting from 0, the first three calls return true and leave retries at 1, 2 and
        // 3. The fourth call returns false and resets retries to 0.
        if (retries < MAX_RETRIES) {
            retries++;
            return true;
        }
        retries = 0;
        return false;
    }

    /**
     * Reads the cached EPG JSON only when the file exists, and parses it with Gson using the type
     * from EpgTypeToken. With no cache it returns an empty list. The result is a new list, and the
     * programmes field is left unchanged.
     */
    public List<EpgTv.Programme> loadEpgProgrammes() {
        List<EpgTv.Programme> programmes = new ArrayList<>();
        if (ChannelCacheWriter.exists(dataSource.getEpgPath())) {
            String cachedEpg = ChannelCacheWriter.read(dataSource.getEpgPath());
            Gson gson = new Gson();
            EpgTv epg = gson.fromJson(cachedEpg, new EpgTypeToken().getType());
            programmes = epg.getTv().getProgramme();
        }
        return programmes;
    }

    public static void buildVodCategories() {
        // Clearing first means repeated calls rebuild the same seven entries instead of appending
        // duplicates.
        vodCategories.clear();
        vodCategories.add(new ModelToolbarVods("ALL", "ALL"));
        vodCategories.add(new ModelToolbarVods("FILMES", "FILMES"));
        vodCategories.add(new ModelToolbarVods("SÉRIES", "SÉRIES"));
        vodCategories.add(new ModelToolbarVods("SHOWS", "1"));
        vodCategories.add(new ModelToolbarVods("DOCUMENTÁRIOS", "5"));
        vodCategories.add(new ModelToolbarVods("NOVELAS", "53"));
        vodCategories.add(new ModelToolbarVods("ADULTO", "96"));
    }

    public void initStores(Context context) {
        // Each store is created only when it is still null, so later calls keep the existing
        // instances.
        if (recentsStore == null) {
            recentsStore = new PreferencesStore(context);
        }
        if (dataSource == null) {
            dataSource = new AppDataStore(context);
        }
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads the saved lists first, so the new entry goes in front of the stored recents and the
     * write below does not drop them. The newest entry sits at index 0. The same VOD added twice
     * appears twice.
     */
    public void addRecentVod(ModelVod currentVod) {
        restoreRecents();
        ModelRecentes recentVod = new ModelRecentes("vod");
        // The URL comes from playerInfo as last set by loadPlayerInfo.
        String newVodUrl = StreamUrlBuilder.buildUrl(
            this.getContext(),
            playerInfo,
            currentVod.getStream_type(),
            currentVod.getStream_id(),
            currentVod.getContainer_extension()
        );
        recentVod.setUrl(newVodUrl);
        recentVod.setNome(currentVod.getName());
        recentVods.add(0, recentVod);
        // Caps the list at 15 by dropping the oldest entry. A full list of 15 becomes 16 after the
        // insert, and index 15 is removed.
        if (recentVods.size() > 15) {
            recentVods.remove(recentVods.size() - 1);
        }

        recentsStore.editor
            .putString("key.model.recentes.vods", new Gson().toJson(recentVods))
            .apply();
    }

    public void loadPlayerInfo() {
        playerInfo = dataSource.getPlayerInfo();
    }

    /**
     * Each list is replaced only when its stored value is non-null, so a missing entry keeps the
     * current in-memory list.
     */
    public void restoreRecents() {
        if (recentsStore.getRecentLive() != null) {
            recentChannels.clear();
            recentChannels.addAll(recentsStore.getRecentLive());
        }
        if (recentsStore.getRecentVods() != null) {
            recentVods.clear();
            recentVods.addAll(recentsStore.getRecentVods());
        }
    }

    public List<Channel> loadChannels() {
        List<Channel> channels = new ArrayList<>();
        // Same pattern as the EPG load: without a cache file the result is an empty list, and the
        // channels field is not changed.
        if (ChannelCacheWriter.exists(dataSource.getChannelsPath())) {
            channels = ChannelListConverter.toChannels(ChannelCacheWriter.read(dataSource.getChannelsPath()));
        }
        return channels;
    }
}
