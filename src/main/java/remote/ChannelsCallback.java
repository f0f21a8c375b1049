/*
 * Handles the channel list, the first step of a loading chain in which each callback caches its
 * list and then requests the next one. The order is channels, VOD, series, live categories, VOD
 * categories, series categories. Every step builds a fresh service on the activity. Any failed
 * step shows a toast and closes the task.
 */
package remote;

import androidx.annotation.NonNull;

import api.DataStore;

import com.studio.multip2.activity.ConteudoActivity;
import com.studio.multip2.model.Channel;
import com.studio.multip2.model.Vod;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import storage.ChannelCacheWriter;
import storage.ChannelListConverter;

public class ChannelsCallback implements Callback<List<Channel>> {
    public final ConteudoActivity activity;

    public ChannelsCallback(final ConteudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull final Call<List<Channel>> call, @NonNull final Response<List<Channel>> response) {
        if (response.isSuccessful()) {
            final List<Channel> list = response.body();

            // The cache file is written before the next request, so it keeps the channels even if
            // a later step fails.
            ChannelCacheWriter.write(activity.session.getChannelsPath(), ChannelListConverter.toJson(list));

            // Next step: load the VOD list.
            activity.dataStore = ServiceFactory.createService(RetrofitSetup.setup(activity.infoApp, activity.imageCache, new Retrofit.Builder()), DataStore.class);
            // The VOD callback continues the chain with the same activity, user and password.
            activity.dataStore.getVods(activity.user, activity.password, Vod.ACTION).enqueue(new VodCallback(activity));
        } else {
            // A non-2xx response is sent through onFailure, so the toast shows Retrofit's
            // HttpException message, such as "HTTP 500" followed by the reason.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<List<Channel>> call, @NonNull final Throwable throwable) {
        activity.showToast(throwable.getMessage());
        activity.finishAffinity();
    }
}
