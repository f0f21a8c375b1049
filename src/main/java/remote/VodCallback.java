/*
 * Handles the VOD list. It writes the list as JSON to the VOD cache file, then requests the series
 * list, placing it between the channel step and the series step. Any failure shows a toast and
 * closes the task.
 */
package remote;

import androidx.annotation.NonNull;

import api.DataStore;

import com.google.gson.Gson;
import com.studio.multip2.activity.ConteudoActivity;
import com.studio.multip2.model.SeriesDetalhes;
import com.studio.multip2.model.Vod;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import storage.ChannelCacheWriter;

public class VodCallback implements Callback<List<Vod>> {
    public final ConteudoActivity activity;

    public VodCallback(final ConteudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull final Call<List<Vod>> call, @NonNull final Response<List<Vod>> response) {
        if (response.isSuccessful()) {
            final List<Vod> list = response.body();

            // The file is written before the next request, so the VOD list stays cached even if
            // the series request fails.
            ChannelCacheWriter.write(activity.session.getVodPath(), new Gson().toJson(list));

            // Next step: load the series list.
            activity.dataStore = ServiceFactory.createService(RetrofitSetup.setup(activity.infoApp, activity.imageCache, new Retrofit.Builder()), DataStore.class);
            // SeriesCallback continues the chain with the same activity, user and password.
            activity.dataStore.getSeries(activity.user, activity.password, SeriesDetalhes.ACTION).enqueue(new SeriesCallback(activity));
        } else {
            // Non-2xx responses become Retrofit's HttpException and go through the same failure
            // handling.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<List<Vod>> call, @NonNull final Throwable throwable) {
        activity.showToast(throwable.getMessage());
        activity.finishAffinity();
    }
}
