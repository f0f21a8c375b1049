/*
 * Turns channel lists into Gson JSON and back, as the channels cache file holds them, and parses
 * film lists.
 */
package storage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.studio.multip2.model.Channel;
import com.studio.multip2.model.Vod;

import java.util.List;

public class ChannelListConverter {

    public static String toJson(List<Channel> channels) {
        return new Gson().toJson(channels);
    }

    public static List<Channel> toChannels(String json) {
        // An anonymous TypeToken keeps the List element type, which erasure would otherwise drop.
        return new Gson().fromJson(json, new TypeToken<List<Channel>>() {}.getType());
    }

    public static List<Vod> toVodList(String json) {
        return new Gson().fromJson(json, new TypeToken<List<Vod>>() {}.getType());
    }
}
