/*
 * Builds the logged-in screen: the menu list, the profile fragment placed in the container, and a
 * loop that refreshes the download-rate label once a second. Only usuarioFragment is created here;
 * the other fragment fields start null. ItemClickListener gets this activity, and the static
 * speedText and contentVisible can be reached without an instance. Last, it reads one record
 * through the shared database root and hands it to AppInfoListener.
 */
package com.studio.multip2.activity;

import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.adapter.MenuAdapter;
import app.livetv.HistoricoFragment;
import app.livetv.ItemClickListener;
import app.livetv.LiveTvFragment;
import app.livetv.UsuarioLogadoFragment;
import app.livetv.VodLogadoFragment;

import com.google.firebase.database.FirebaseDatabase;
import com.studio.multip2.R;
import com.studio.multip2.model.InfoPlayer;

import database.DatabaseRefHolder;

import androidx.appcompat.app.AppCompatActivity;

import fragments.DataHelper;

import java.util.Arrays;

import remote.AppInfoListener;

import security.CacheConfig;
import security.ImageCache;

import storage.AppDataStore;

import stringkit.core.crypto.internal.util.decoder.StringDecoder;

/**
 * Logged-in screen: the side menu column (live, VOD, history, profile, settings) beside the
 * container that shows the chosen screen, opening on the profile.
 */
public class LogadoActivity extends AppCompatActivity {

    /** Download rate of the connection, shown while a stream plays. */
    public static TextView speedText;
    /** Whether the menu may swap the screen in the container. */
    public static boolean contentVisible = false;

    public ImageCache okHttpClient = new ImageCache(2, new CacheConfig(3));
    public AppDataStore session;
    public InfoPlayer playerInfo;
    public MenuAdapter menuAdapter;
    public boolean contentReady = false;
    public LiveTvFragment liveTvFragment;
    public VodLogadoFragment vodFragment;
    public HistoricoFragment historicoFragment;
    public UsuarioLogadoFragment usuarioFragment;
    public DataHelper dataHelper;
    public Handler speedHandler = new Handler();
    /**
     * Taken when the activity object is built, so the first tick reports the bytes received since
     * then.
     */
    public long lastRxBytes = TrafficStats.getTotalRxBytes();

    public final Runnable speedUpdater = new Runnable() {
        @Override
        public void run() {
            long rxBytes = TrafficStats.getTotalRxBytes();
            // This is the bytes received since the last tick, divided by 1024. With a one-second
            // delay that is about kB per second; for example, 512000 bytes shows 500 kB/s.
            // TrafficStats counts the whole device, not only this app.
            speedText.setText((rxBytes - lastRxBytes) / 1024 + " kB/s");
            lastRxBytes = rxBytes;
            // The runnable posts itself again, so the loop keeps running until onDestroy removes
            // it.
            speedHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logado);

        session = new AppDataStore(this);
        playerInfo = session.getPlayerInfo();

        // speedText must be set before setSpeedVisible and the first tick, because both use it.
        speedText = findViewById(R.id.textVelocidade);
        setSpeedVisible(false);
        // Using post rather than calling run directly means the first update happens after
        // onCreate returns.
        speedHandler.post(speedUpdater);

        ListView menu = findViewById(R.id.listViewMenu);
        // Converts 48 dp to pixels for this screen's density; at a density of 2 this is 96 px.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // The order of these labels fixes the position that each menu click reports.
        menuAdapter = new MenuAdapter(Arrays.asList("Ao vivo", "Filmes e séries", "Histórico", "Perfil", "Configurações"), iconSize);
        menu.setAdapter(menuAdapter);
        menu.setOnItemClickListener(new ItemClickListener(this));

        usuarioFragment = new UsuarioLogadoFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayoutLogado, usuarioFragment);
        transaction.commit();
        // Both flags are set only after the profile fragment is committed.
        contentReady = true;
        contentVisible = true;

        // The app record is read again, as MainActivity reads it, and checked by AppInfoListener.
        if (DatabaseRefHolder.reference == null) {
            // Created only once per process and kept in the static holder, so other activities
            // reuse the same root.
            DatabaseRefHolder.reference = FirebaseDatabase.getInstance().getReference();
        }
        // The child path is built from two strings decoded at run time, and the second also goes
        // through the cache's decrypt. A single-value listener reads once and does not stay
        // attached.
        DatabaseRefHolder.reference.child(StringDecoder.decode("ScKit-b97b6bc375c24719f1e5acbc7652f21d", "ScKit-fcb4bac5bb28c010")).child(okHttpClient.decrypt(StringDecoder.decode("ScKit-63187d1e2bf6f5e34daaeb9e325d0e1b7fa6fe9d7ec45d327e261afc2db2dc85d759472f5d416f21e07018f1b3a2a0006e8615ec958a022223c4caa5290764d2", "ScKit-fcb4bac5bb28c010"))).addListenerForSingleValueEvent(new AppInfoListener(this));
    }

    @Override
    public void onDestroy() {
        // Removing the callback stops the loop, which would otherwise keep posting itself and keep
        // this activity referenced.
        speedHandler.removeCallbacks(speedUpdater);
        super.onDestroy();
    }

    public static void setSpeedVisible(boolean visible) {
        // This needs speedText, which onCreate sets.
        speedText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
