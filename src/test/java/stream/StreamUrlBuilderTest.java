package stream;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.studio.multip2.model.InfoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.AppDataStore;

@RunWith(RobolectricTestRunner.class)
public class StreamUrlBuilderTest {

    @Test
    public void urlsPointAtTheStoredPlayersServer() {
        Context context = RuntimeEnvironment.getApplication();
        AppDataStore store = new AppDataStore(context);
        store.savePlayer(new Gson().fromJson("{\"user_info\":{\"username\":\"ana\",\"password\":\"pw\",\"auth\":1},"
                + "\"server_info\":{\"url\":\"service.example\",\"port\":\"8880\"}}", InfoPlayer.class));
        // Read back through a new AppDataStore, so the URLs come from the stored copy and not from
        // the object that was saved.
        InfoPlayer player = new AppDataStore(context).getPlayerInfo();

        // The short form builds a live URL ending in .ts.
        assertEquals("http://service.example:8880/live/ana/pw/7.ts", StreamUrlBuilder.buildUrl(context, player, 7));
        assertEquals("http://service.example:8880/movie/ana/pw/30.mp4", StreamUrlBuilder.buildUrl(context, player, "movie", 30, "mp4"));
    }
}
