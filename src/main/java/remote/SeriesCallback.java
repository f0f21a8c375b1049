/*
 * Handles the series list. It writes the list as JSON to the series cache file, then requests the
 * live categories, placing it between the VOD step and the live category step. Any failure shows a
 * toast and closes the task.
 */
package remote;

import androidx.annotation.NonNull;

import api.DataStore;

import com.google.gson.Gson;
import com.studio.multip2.activity.ConteudoActivity;
import com.studio.multip2.model.CategoriasAoVivo;
import com.studio.multip2.model.SeriesDetalhes;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import storage.ChannelCacheWriter;

public class SeriesCallback implements Callback<List<SeriesDetalhes>> {
    public final ConteudoActivity activity;

    public SeriesCallback(final ConteudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull final Call<List<SeriesDetalhes>> call, @NonNull final Response<List<SeriesDetalhes>> response) {
        if (response.isSuccessful()) {
            final List<SeriesDetalhes> list = response.body();

            // The file is written before the next request, so the series stay cached even if a
            // later step fails.
            ChannelCacheWriter.write(activity.session.getSeriesPath(), new Gson().toJson(list));

            // Next step: load the live categories.
            activity.dataStore = ServiceFactory.createService(RetrofitSetup.setup(activity.infoApp, activity.imageCache, new Retrofit.Builder()), DataStore.class);
            // The same user and password are reused, and LiveCategoriesCallback carries the chain
            // on.
            activity.dataStore.getLiveCategories(activity.user, activity.password, CategoriasAoVivo.ACTION).enqueue(new LiveCategoriesCallback(activity));
        } else {
            // Non-2xx responses take the failure path, so the toast text comes from Retrofit's
            // HttpException, for example "HTTP 404" plus the reason.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<List<SeriesDetalhes>> call, @NonNull final Throwable throwable) {
        // The message can be null, depending on the throwable passed in.
        activity.showToast(throwable.getMessage());
        activity.finishAffinity();
    }
}
