/*
 * Inflates the login form, reads the stored app record and builds the DataStore client from it
 * before the button gets its listener. That order means apiService exists by the first click.
 * ActionClickListener receives the fragment itself and reads the inputs and the client from its
 * public fields.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.livetv.ActionClickListener;

import api.DataStore;

import com.studio.multip2.R;
import com.studio.multip2.model.InfoApp;

import remote.RetrofitSetup;
import remote.ServiceFactory;

import retrofit2.Retrofit;

import security.CacheConfig;
import security.ImageCache;

import storage.AppDataStore;

/**
 * Login form of the launcher screen. The button hands the typed user and password to
 * ActionClickListener, which signs in through apiService.
 */
public class AppStore extends Fragment {

    public EditText usernameInput;
    public EditText passwordInput;
    public Button loginButton;
    /** The app record that StartupValueListener stored. */
    public InfoApp infoApp;
    /**
     * Passed with the app record to RetrofitSetup, and built the same way as in the two
     * activities.
     */
    public ImageCache cipher = new ImageCache(2, new CacheConfig(3));
    public DataStore apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        usernameInput = view.findViewById(R.id.editLoginUsuario);
        passwordInput = view.findViewById(R.id.editLoginSenha);
        loginButton = view.findViewById(R.id.buttonLoginEntrar);

        // Read through the host activity, which onCreateView can rely on because the fragment is
        // attached by then.
        infoApp = new AppDataStore(getActivity()).getInfoApp();
        apiService = ServiceFactory.createService(RetrofitSetup.setup(infoApp, cipher, new Retrofit.Builder()), DataStore.class);

        loginButton.setOnClickListener(new ActionClickListener(this));
        return view;
    }
}
