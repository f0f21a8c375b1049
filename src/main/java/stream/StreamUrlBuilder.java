package stream;

import android.content.Context;

import com.studio.multip2.model.InfoPlayer;

/**
 * Stream addresses on the player's server: http://{url}:{port}/{type}/{user}/{password}/{id}.{ext}
 */
public class StreamUrlBuilder {

    /**
     * A live channel.
     */
    public static String buildUrl(Context context, InfoPlayer player, int id) {
        return buildUrl(context, player, "live", id, "ts");
    }

    /**
     * A film or an episode: type is the stream type ("movie", "series"), ext its container.
     */
    public static String buildUrl(Context context, InfoPlayer player, String type, int id, String ext) {
        InfoPlayer.ServerInfo server = player.getServer_info();
        InfoPlayer.UserInfo user = player.getUser_info();
        // Username and password go into the path as they are, with no escaping.
        return "http://" + server.getUrl() + ":" + server.getPort() + "/" + type + "/"
                + user.getUsername() + "/" + user.getPassword() + "/" + id + "." + ext;
    }
}
