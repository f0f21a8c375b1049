package app.livetv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.adapter.RecentAdapter;
import app.iptv.ui.IptvFragment;

import com.google.android.exoplayer2.ui.PlayerView;
import com.studio.multip2.R;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.ModelRecentes;

import h4.d0_2;

import j2.g1_2;
import j2.j1_2;
import j2.u0_2;
import j2.v1_2;

import java.util.Collections;
import java.util.List;

public class HistoricoFragment extends IptvFragment {

    public TextView textTitle;
    public RecentAdapter adapterLive;
    public GridView gridVod, gridLive;
    public float itemWidth = 0;
    public v1_2 player;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public static final int DEFAULT_ZERO = 0;
    public LinearLayout linearLayoutBase, layoutCanaisRecentes;
    public boolean isActive = false;
    public boolean isPlaying = false;
    public boolean isFirstLoad = true;

    public HistoricoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_historico_logado, container, false);

        LinearLayout layoutLive = view.findViewById(R.id.gridRecentesAoVivo);
        gridVod = view.findViewById(R.id.gridRecentesPlayVod);

        RelativeLayout relativePlayer = view.findViewById(R.id.relativePlayerRecentes);


        linearLayoutBase = requireActivity().findViewById(R.id.linearLayout);
        layoutCanaisRecentes = view.findViewById(R.id.linearCanaisRecentes);

        textTitle = view.findViewById(R.id.textTitle2);
        playerView = view.findViewById(R.id.player_view3);
        progressBar = view.findViewById(R.id.progress_bar3);


        // Width of one recent-item cell: screen width minus 111dp of margins, split over five
        // columns. For a 1920px screen at 2.0 density: (1920 - 222) / 5 = 339.6px.
        itemWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        final int deviceHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        final float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 111, getContext().getResources().getDisplayMetrics());
        itemWidth = (itemWidth - pixels) / 5;

        // The stores must be initialised before restoreRecents fills recentChannels and recentVods
        // below.
        initStores(getActivity());
        loadPlayerInfo();
        restoreRecents();


        // An empty list gets one placeholder entry so the grid still has a column, and the live
        // row is hidden instead of removed, so it keeps its space in the layout.
        if (recentChannels.size() == 0) {
            ModelRecentes m = new ModelRecentes("canal");
            m.setNome("Nulo");
            m.setUrl("nulo");
            recentChannels.add(m);
            layoutLive.setVisibility(View.INVISIBLE);
        }
        adapterLive = new RecentAdapter(recentChannels, itemWidth);

        gridLive = new GridView(requireContext());
        // One column per recent channel, each 130dp wide, so the grid grows sideways instead of
        // wrapping into rows; at density 2.0 three channels give 780px.
        gridLive.setLayoutParams(new AbsListView.LayoutParams(
                recentChannels.size() * (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, requireContext().getResources().getDisplayMetrics()),
                AbsListView.LayoutParams.WRAP_CONTENT));
        gridLive.setNumColumns(recentChannels.size());
        gridLive.setColumnWidth(GridView.AUTO_FIT);
        gridLive.setSelector(R.drawable.button_recentes);
        gridLive.setVerticalSpacing(0);
        gridLive.setHorizontalSpacing(0);
        gridLive.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridLive.setHorizontalScrollBarEnabled(false);
        gridLive.setAdapter(adapterLive);

        layoutLive.addView(gridLive);

        // The second argument picks the list the listener acts on: 0 for live channels, 1 for VOD.
        gridLive.setOnItemClickListener(new ItemClickListener(this, 0));


        RecentAdapter adapterVod = new RecentAdapter(recentVods, itemWidth);
        gridVod.setAdapter(adapterVod);
        gridVod.setOnItemClickListener(new ItemClickListener(this, 1));

        ComponentActivity activity = getActivity();
        if (activity != null){
            // The callback is tied to this view's lifecycle, so it goes with the view.
            activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new HomeBackCallback(this, true));
        }


        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.h(false);
            isPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.h(true);
            isPlaying = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player goes with the view, so its decoder and stream are released.
        if (player != null) {
            player.n0();
            player = null;
        }
    }

    /**
     * Builds a new player for the stream, releasing any earlier one first so that two players
     * never play at once.
     */
    public void playLiveStream(ModelRecentes liveStream) {
        isFirstLoad = false;
        isPlaying = true;
        layoutCanaisRecentes.setVisibility(View.GONE);
        linearLayoutBase.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        LogadoActivity.setSpeedVisible(true);

        // Release before replacing; otherwise the old player keeps its decoder and network
        // resources.
        if (player != null) {
            player.n0();
            player = null;
        }
        FragmentActivity activity = getActivity();
        j2.x_2 builder = new j2.x_2(activity);
        // A builder may only build one player
        h4.a_2.d(!builder.r);
        builder.r = true;

        player = new v1_2(builder);
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        u0_2 mediaItem = u0_2.c(liveStream.getUrl());
        player.d0(mediaItem);
        player.e();
        player.h(true);
        textTitle.setText(liveStream.getNome());


        // State 2 is buffering and state 3 is ready, so the spinner shows only while buffering.
        player.y(new j1_2.e_2() {

            @Override
            public void h(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case 2:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        progressBar.setVisibility(View.GONE);
                        retries = 0;
                        break;
                    default:
                        break;
                }
            }

        });

        player.y(new j1_2.e_2() {

            @Override
            public void a0(g1_2 erro) {
                Log.d("PlayErroAqui", "erroCode " + erro.k + "|| Cause " + erro.b());
                player.h(false);
                progressBar.setVisibility(View.GONE);

                // Error code 3002 switches to the progressive-source fallback; every other error
                // calls this method again with the same stream, up to MAX_RETRIES times in a row.
                if (erro.k == 3002) {
                    playLiveStreamFallback(liveStream);
                } else if (retryAfterError()) {
                    playLiveStream(liveStream);
                }

            }

        });
    }

    /**
     * Same setup as playLiveStream, but the stream is given to the player as a progressive media
     * source built from a data source factory instead of a media item.
     */
    public void playLiveStreamFallback(ModelRecentes liveStream) {
        isFirstLoad = false;
        isPlaying = true;
        layoutCanaisRecentes.setVisibility(View.GONE);
        linearLayoutBase.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);


        if (player != null) {
            player.n0();
            player = null;
        }
        textTitle.setText(liveStream.getNome());
        FragmentActivity activity = getActivity();
        j2.x_2 builder = new j2.x_2(activity);
        // A builder may only build one player
        h4.a_2.d(!builder.r);
        builder.r = true;

        player = new v1_2(builder);
        playerView.setPlayer(player);
        g4.r_2 dataSourceFactory = new g4.r_2(getActivity(), d0_2.D(getActivity(), liveStream.getNome()));
        k3.d0_2 liveStreamSource = new k3.d0_2.b_2(dataSourceFactory, new o2.g_2()).h(Uri.parse(liveStream.getUrl()));
        // Sets the progressive source as the player's only media source
        player.p0();
        List list = Collections.singletonList(liveStreamSource);
        player.p0();
        player.d.q0(list, true);
        player.e();
        player.h(true);

        player.y(new j1_2.e_2() {

            @Override
            public void h(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case 2:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        progressBar.setVisibility(View.GONE);
                        retries = 0;
                        break;
                    default:
                        break;
                }
            }

        });

        // An error restarts the fallback with the same stream, up to MAX_RETRIES times in a row.
        player.y(new j1_2.e_2() {

            @Override
            public void a0(g1_2 erro) {
                Log.d("PlayErroAqui", "erroCode " + erro.k + "|| Cause " + erro.b());
                player.h(false);
                progressBar.setVisibility(View.GONE);

                if (retryAfterError()) {
                    playLiveStreamFallback(liveStream);
                }

            }

        });
    }

    public void openInExternalPlayer(ModelRecentes streamItem) {
        Uri uri = Uri.parse(streamItem.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*");
        startActivity(intent);

    }
}
