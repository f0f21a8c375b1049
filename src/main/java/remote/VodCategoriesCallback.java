/*
 * Handles the VOD category list. It stores the list as JSON in preferences, then requests the
 * series categories, placing it between the live category step and the final step. Any failure
 * shows a toast and closes the task.
 */
package remote;

import androidx.annotation.NonNull;

import api.DataStore;

import com.google.gson.Gson;
import com.studio.multip2.activity.ConteudoActivity;
import com.studio.multip2.model.CategoriasSeries;
import com.studio.multip2.model.CategoriasVod;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VodCategoriesCallback implements Callback<List<CategoriasVod>> {
    public final ConteudoActivity activity;

    public VodCategoriesCallback(final ConteudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull final Call<List<CategoriasVod>> call, @NonNull final Response<List<CategoriasVod>> response) {
        if (response.isSuccessful()) {
            final List<CategoriasVod> list = response.body();

            // apply saves in the background, so the next request does not wait for the write.
            activity.prefs.editor.putString("key.categorias.vod", new Gson().toJson(list)).apply();

            // Next step: load the series categories.
            activity.dataStore = ServiceFactory.createService(RetrofitSetup.setup(activity.infoApp, activity.imageCache, new Retrofit.Builder()), DataStore.class);
            // SeriesCategoriesCallback runs the last step and then opens the logged-in screen.
            activity.dataStore.getSeriesCategories(activity.user, activity.password, CategoriasSeries.ACTION).enqueue(new SeriesCategoriesCallback(activity));
        } else {
            // Non-2xx responses take the failure path, wrapped in Retrofit's HttpException.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<List<CategoriasVod>> call, @NonNull final Throwable throwable) {
        // The toast is followed right away by finishAffinity, which closes every activity in this
        // task.
        activity.showToast(throwable.getMessage());
        activity.finishAffinity();
    }
}
