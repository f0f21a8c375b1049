/*
 * Retrofit hands the login reply to one of two callbacks here, and both act through the AppStore
 * fragment given at construction, which supplies the context for storage, navigation and toasts.
 */
package remote;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.studio.multip2.activity.ConteudoActivity;
import com.studio.multip2.model.InfoPlayer;

import fragments.AppStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import storage.AppDataStore;

/**
 * Answer to the login request: an authorised player is stored and the loading screen opens,
 * anything else is told in a toast.
 */
public class LoginCallback implements Callback<InfoPlayer> {
    public final AppStore fragment;

    public LoginCallback(final AppStore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull final Call<InfoPlayer> call, @NonNull final Response<InfoPlayer> response) {
        final InfoPlayer player = response.body();
        // Both must hold; an HTTP error status or an auth value other than 1 goes to the toast.
        if (response.isSuccessful() && player.getUser_info().getAuth() == 1) {
            final AppDataStore store = new AppDataStore(fragment.getActivity());
            store.savePlayer(player);
            // The flag that disconnecting clears.
            store.editor.putBoolean("key.login", true).apply();

            fragment.startActivity(new Intent(fragment.getActivity(), ConteudoActivity.class));
            // Finishing the host activity drops the login screen from the back stack, so Back from
            // the content screen does not return to it.
            fragment.getActivity().finish();
        } else {
            Toast.makeText(fragment.getActivity(), "Usuário ou senha inválidos!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NonNull final Call<InfoPlayer> call, @NonNull final Throwable throwable) {
        // A failed call, such as one with no connection, shows the throwable's own message.
        Toast.makeText(fragment.getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
