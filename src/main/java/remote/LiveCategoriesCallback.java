/*
 * Handles the live category list. It stores the list as JSON in preferences, then requests the VOD
 * categories, placing it between the series step and the VOD category step. Any failure shows a
 * toast and closes the task.
 */
package remote;

import androidx.annotation.NonNull;

import api.DataStore;

import com.google.gson.Gson;
import com.studio.multip2.activity.ConteudoActivity;
import com.studio.multip2.model.CategoriasAoVivo;
import com.studio.multip2.model.CategoriasVod;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LiveCategoriesCallback implements Callback<List<CategoriasAoVivo>> {
    public final ConteudoActivity activity;

    public LiveCategoriesCallback(final ConteudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull final Call<List<CategoriasAoVivo>> call, @NonNull final Response<List<CategoriasAoVivo>> response) {
        if (response.isSuccessful()) {
            final List<CategoriasAoVivo> list = response.body();

            // apply saves in the background, so the next request starts without waiting for the
            // write to finish.
            activity.prefs.editor.putString("key.categorias.aovivo", new Gson().toJson(list)).apply();

            // Next step: load the VOD categories.
            activity.dataStore = ServiceFactory.createService(RetrofitSetup.setup(activity.infoApp, activity.imageCache, new Retrofit.Builder()), DataStore.class);
            // The service is rebuilt from the activity's info and image cache, and the result is
            // passed to VodCategoriesCallback.
            activity.dataStore.getVodCategories(activity.user, activity.password, CategoriasVod.ACTION).enqueue(new VodCategoriesCallback(activity));
        } else {
            // Non-2xx responses reuse the failure path, with the status wrapped in Retrofit's
            // HttpException.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<List<CategoriasAoVivo>> call, @NonNull final Throwable throwable) {
        // finishAffinity closes every activity in this task, not just the current one.
        activity.showToast(throwable.getMessage());
        activity.finishAffinity();
    }
}
