/*
 * Shows the user's recently watched live channels and VOD items in two grids, and plays a chosen
 * channel in an embedded ExoPlayer. onCreateView calls the inherited initStores, loadPlayerInfo
 * and restoreRecents, then builds the live grid in code from recentChannels and binds the layout's
 * VOD grid to recentVods. playLiveStream and playLiveStreamFallback each release the current
 * player, build a new one and attach listeners. These hide the spinner and zero the inherited
 * retries counter on READY, and on errors they re-enter a play method.
 */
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

import app.adapter.RecentAdapter;
import app.iptv.ui.IptvFragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.studio.multip2.R;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.ModelRecentes;



public class HistoricoFragment extends IptvFragment {

    public TextView textTitle;
    public RecentAdapter adapterLive;
    public GridView gridVod, gridLive;
    /**
     * Width in pixels that both adapters give each recent item, computed once in onCreateView.
     */
    public float itemWidth = 0;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public static final int DEFAULT_ZERO = 0;
    public LinearLayout linearLayoutBase, layoutCanaisRecentes;
    public boolean backPressedOnce = false;
    /**
     * Tracks whether playback should be running; set by both play methods and by onPause and
     * onResume.
     */
    public boolean isPlaying = false;
    /**
     * Cleared when a stream starts, because the recents row and base layout are hidden then.
     */
    public boolean isBrowsing = true;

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


        // This layout belongs to the host activity, not to this fragment's view, and playback
        // hides it.
        linearLayoutBase = requireActivity().findViewById(R.id.linearLayout);
        layoutCanaisRecentes = view.findViewById(R.id.linearCanaisRecentes);

        textTitle = view.findViewById(R.id.textTitle2);
        playerView = view.findViewById(R.id.player_view3);
        progressBar = view.findViewById(R.id.progress_bar3);


        itemWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        final int deviceHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        final float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 111, getContext().getResources().getDisplayMetrics());
        // Splits the screen width, less 111 dp, across five items: at 1920 px wide and density
        // 1.0, (1920 - 111) / 5 = 361.8 px.
        itemWidth = (itemWidth - pixels) / 5;

        initStores(getActivity());
        loadPlayerInfo();
        restoreRecents();


        // With no recent channels, a placeholder item keeps the adapter non-empty and the grid at
        // one column, while INVISIBLE hides the row but keeps its space.
        if (recentChannels.size() == 0) {
            ModelRecentes m = new ModelRecentes("canal");
            m.setNome("Nulo");
            m.setUrl("nulo");
            recentChannels.add(m);
            layoutLive.setVisibility(View.INVISIBLE);
        }
        adapterLive = new RecentAdapter(recentChannels, itemWidth);

        gridLive = new GridView(requireContext());
        // The grid is a single row exactly as wide as its items at 130 dp each. For example, three
        // channels at density 2.0 give 3 × 260 = 780 px and three columns, and the dp value is
        // cast to int before multiplying.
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

        // One ItemClickListener class serves both grids; it gets 0 here and 1 for the VOD grid.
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
        // Pauses without releasing, so onResume can continue the same player.
        if (player != null) {
            player.setPlayWhenReady(false);
            isPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
            isPlaying = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player goes with the view, so its decoder and stream are released.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Hides the browsing layouts, shows the spinner and plays the stream's URL through a
     * MediaItem, which lets ExoPlayer's default source factory pick the media type. Any earlier
     * player is released first, so the field holds a single player and only the listeners added
     * here are attached to it.
     */
    public void playLiveStream(ModelRecentes liveStream) {
        isBrowsing = false;
        isPlaying = true;
        layoutCanaisRecentes.setVisibility(View.GONE);
        linearLayoutBase.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        LogadoActivity.setSpeedVisible(true);

        if (player != null) {
            player.release();
            player = null;
        }
        player = new SimpleExoPlayer.Builder(getActivity()).build();
        playerView.setPlayer(player);
        // Keeps the screen awake while the view shows playback.
        playerView.setKeepScreenOn(true);
        player.setMediaItem(MediaItem.fromUri(liveStream.getUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
        textTitle.setText(liveStream.getNome());


        // The spinner shows only while buffering.
        player.addListener(new Player.Listener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        progressBar.setVisibility(View.GONE);
                        // Zeroing retries on READY means a later error starts a fresh run of
                        // attempts.
                        retries = 0;
                        break;
                    default:
                        break;
                }
            }

        });

        player.addListener(new Player.Listener() {

            @Override
            public void onPlayerError(PlaybackException erro) {
                Log.d("PlayErroAqui", "erroCode " + erro.errorCode + "|| Cause " + erro.getCause());
                // Stops playback and hides the spinner even when no retry follows, which leaves
                // the view idle on the failed stream.
                player.setPlayWhenReady(false);
                progressBar.setVisibility(View.GONE);

                // A malformed manifest switches to the progressive-source fallback; every other
                // error calls this method again with the same stream, up to MAX_RETRIES times in a
                // row.
                if (erro.errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED) {
                    playLiveStreamFallback(liveStream);
                } else if (retryAfterError()) {
                    playLiveStream(liveStream);
                }

            }

        });
    }

    /**
     * Same setup as playLiveStream, except that it builds a ProgressiveMediaSource over a
     * DefaultDataSourceFactory whose user agent includes the stream name. DefaultExtractorsFactory
     * then picks the container format from the stream's bytes. Its errors only retry this method
     * and never route back to playLiveStream.
     */
    public void playLiveStreamFallback(ModelRecentes liveStream) {
        isBrowsing = false;
        isPlaying = true;
        layoutCanaisRecentes.setVisibility(View.GONE);
        linearLayoutBase.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);


        if (player != null) {
            player.release();
            player = null;
        }
        textTitle.setText(liveStream.getNome());
        player = new SimpleExoPlayer.Builder(getActivity()).build();
        playerView.setPlayer(player);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getActivity(), Util.getUserAgent(getActivity(), liveStream.getNome()));
        ProgressiveMediaSource liveStreamSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(Uri.parse(liveStream.getUrl()));
        // Sets the progressive source as the player's only media source
        player.setMediaSource(liveStreamSource);
        player.prepare();
        player.setPlayWhenReady(true);

        player.addListener(new Player.Listener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        progressBar.setVisibility(View.GONE);
                        retries = 0;
                        break;
                    default:
                        break;
                }
            }

        });

        // An error restarts the fallback with the same stream, up to MAX_RETRIES times in a row.
        player.addListener(new Player.Listener() {

            @Override
            public void onPlayerError(PlaybackException erro) {
                Log.d("PlayErroAqui", "erroCode " + erro.errorCode + "|| Cause " + erro.getCause());
                player.setPlayWhenReady(false);
                progressBar.setVisibility(View.GONE);

                if (retryAfterError()) {
                    playLiveStreamFallback(liveStream);
                }

            }

        });
    }

    /**
     * Hands the stream URL to another app that handles ACTION_VIEW for a video MIME type and
     * leaves this fragment's player untouched.
     */
    public void openInExternalPlayer(ModelRecentes streamItem) {
        Uri uri = Uri.parse(streamItem.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*");
        startActivity(intent);

    }
}
