/*
 * Handles the series category list, the last step of the loading chain. It saves the list as JSON
 * in preferences, then opens the logged-in activity and closes this one.
 */
package remote;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.studio.multip2.activity.ConteudoActivity;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.CategoriasSeries;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SeriesCategoriesCallback implements Callback<List<CategoriasSeries>> {
    public final ConteudoActivity activity;

    public SeriesCategoriesCallback(final ConteudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull final Call<List<CategoriasSeries>> call, @NonNull final Response<List<CategoriasSeries>> response) {
        if (response.isSuccessful()) {
            final List<CategoriasSeries> list = response.body();

            // The list is saved before the activity switch, so the next screen can read it.
            activity.prefs.editor.putString("key.categorias.series", new Gson().toJson(list)).apply();

            // The intent is started from the application context instead of this activity.
            activity.startActivity(new Intent(activity.getApplicationContext(), LogadoActivity.class));
            // finish closes only this activity, while the failure path closes the whole task.
            activity.finish();
        } else {
            // Non-2xx responses are turned into Retrofit's HttpException and reported like network
            // failures.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<List<CategoriasSeries>> call, @NonNull final Throwable throwable) {
        activity.showToast(throwable.getMessage());
        activity.finishAffinity();
    }
}
