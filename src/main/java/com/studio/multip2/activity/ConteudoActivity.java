/*
 * Reads the stored app record and login answer, builds a DataStore client from them and starts the
 * first download, which is the channel list. Every later step runs in ChannelsCallback. That
 * callback receives this activity, so it can reach the public fields and showToast.
 */
package com.studio.multip2.activity;

import android.os.Bundle;
import android.widget.Toast;

import api.DataStore;

import com.studio.multip2.R;
import com.studio.multip2.model.Channel;
import com.studio.multip2.model.InfoApp;
import com.studio.multip2.model.InfoPlayer;

import androidx.appcompat.app.AppCompatActivity;

import remote.ChannelsCallback;
import remote.RetrofitSetup;
import remote.ServiceFactory;

import retrofit2.Retrofit;

import security.CacheConfig;
import security.ImageCache;

import storage.AppDataStore;
import storage.PreferencesStore;

/**
 * Loading screen: downloads channels, films, series and their categories into the caches. The
 * callbacks in remote chain one request to the next and the last opens LogadoActivity.
 */
public class ConteudoActivity extends AppCompatActivity {

    public AppDataStore session;
    public PreferencesStore prefs;
    public DataStore dataStore;
    public InfoApp infoApp;
    /**
     * Built with the same arguments as in LogadoActivity and AppStore, then handed to
     * RetrofitSetup together with the app record.
     */
    public ImageCache imageCache = new ImageCache(2, new CacheConfig(3));
    public String user;
    public String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conteudo);

        session = new AppDataStore(this);
        prefs = new PreferencesStore(this);
        infoApp = session.getInfoApp();

        // This needs a login answer stored earlier. The user name and password taken from it are
        // sent again with every later request.
        final InfoPlayer player = session.getPlayerInfo();
        user = player.getUser_info().getUsername();
        password = player.getUser_info().getPassword();

        dataStore = ServiceFactory.createService(RetrofitSetup.setup(infoApp, imageCache, new Retrofit.Builder()), DataStore.class);
        // enqueue runs the request off the main thread and hands the answer or the failure to
        // ChannelsCallback.
        dataStore.getChannels(user, password, Channel.ACTION).enqueue(new ChannelsCallback(this));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
