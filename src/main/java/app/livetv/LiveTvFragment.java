/*
 * Runs the live TV screen: a category list, a channel list for the chosen category, a programme
 * guide panel and in-fragment ExoPlayer playback. Categories are three built-in entries followed
 * by ones parsed from a JSON preference, and choosing one fills the channel adapter through
 * selectCategory. Tapping a channel while no guide programmes are loaded records it in two recent
 * lists and plays it; when programmes are loaded, the tap builds that channel's guide grouped by
 * day instead. The player field, isPlaying and isBrowsing are shared by the play methods and the
 * lifecycle callbacks, which pause, resume or release whatever player exists.
 */
package app.livetv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.studio.multip2.R;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.expandable.AdapterExpandable;
import com.studio.multip2.expandable.ModelPrograma;
import com.studio.multip2.expandable.ModelTitulo;
import com.studio.multip2.model.CategoriasAoVivo;
import com.studio.multip2.model.Channel;
import com.studio.multip2.model.EpgTv;
import com.studio.multip2.model.ModelRecentes;

import stream.StreamUrlBuilder;

import app.adapter.CategoryAdapter;
import app.adapter.ChannelAdapter;
import app.iptv.ui.ChannelNameComparator;
import app.iptv.ui.IptvFragment;
import app.iptv.ui.PasswordDialog;

import storage.CategoryListType;

import storage.ChannelCacheWriter;
import storage.ChannelListConverter;

import util.DateUtils;
import util.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveTvFragment extends IptvFragment {
    /**
     * The single player instance; each play method releases the previous one before building a new
     * one, and onDestroyView nulls it so the null checks in onPause and onResume skip it.
     */
    public SimpleExoPlayer player;
    public LinearLayout baseLayout,
            activityLayout,
            epgLayout,
            channelsLayout;
    public ListView categoryList, channelList;
    public PlayerView playerView;
    public CategoryAdapter categoryAdapter;
    public ChannelAdapter channelAdapter;
    public RecyclerView epgRecycler;
    /**
     * Channel list the adapter is built over; the "Tudo: A-Z" branch makes the adapter's items
     * this very list object.
     */
    public List<Channel> channels2 = new ArrayList<>();
    public Channel selectedChannel;
    public TextView titleText;
    public ProgressBar progressBar;
    public boolean isPlaying = false;
    public ImageView favoriteButton;
    public ArrayList<ModelTitulo> epgTitles = new ArrayList<>();
    public boolean isBrowsing = true;
    public  boolean backPressedOnce=false;
    public static final int DEFAULT_POSITION = 0;
    /**
     * True only while the "Playback" category is shown, so a channel tap can re-list the reordered
     * recents at once.
     */
    public boolean isPlaybackCategory=false;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public LiveTvFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_canais_logado, container, false);
        baseLayout = view.findViewById(R.id.linearCanaisBase);
        titleText = view.findViewById(R.id.textTitle);
        RelativeLayout play_control = view.findViewById(R.id.relativeControleTv);

        favoriteButton = view.findViewById(R.id.imageCanaisAddFavorito);
        // Taken from the hosting activity rather than the inflated view, so playback can hide part
        // of the activity's screen; the fragment must be attached here.
        activityLayout = getActivity().findViewById(R.id.linearLayout);


        progressBar = view.findViewById(R.id.progress_bar);
        LinearLayout categoryLayout = view.findViewById(R.id.linearCanaisCategorias);
        categoryList = view.findViewById(R.id.listViewCanaisCategorias);
        playerView = view.findViewById(R.id.player_view);
        channelsLayout = view.findViewById(R.id.linearCanais);
        channelList = view.findViewById(R.id.listViewCanais);
        epgLayout = view.findViewById(R.id.linearEPG);
        epgRecycler = view.findViewById(R.id.recyclerEPG);


        // initStores runs before any use of recentsStore below.
        initStores(getActivity());
        loadPlayerInfo();

        // When no recents are stored, channels keeps the value it already holds.
        if (recentsStore.getRecentChannels()!=null){
            channels = recentsStore.getRecentChannels();
        }

        // The three built-in entries take positions 0 to 2 and all share the id "-0", so
        // selectCategory tells them apart by name, not by id.
        CategoriasAoVivo categoriasAoVivo1 = new CategoriasAoVivo();
        categoriasAoVivo1.setCategory_name("Favoritos");
        categoriasAoVivo1.setCategory_id("-0");
        categoriasAoVivo1.setParent_id(0);
        liveCategories.add(categoriasAoVivo1);
        CategoriasAoVivo categoriasAoVivo2 = new CategoriasAoVivo();
        categoriasAoVivo2.setCategory_name("Playback");
        categoriasAoVivo2.setCategory_id("-0");
        categoriasAoVivo2.setParent_id(0);
        liveCategories.add(categoriasAoVivo2);
        CategoriasAoVivo categoriasAoVivo3 = new CategoriasAoVivo();
        categoriasAoVivo3.setCategory_name("Tudo: A-Z");
        categoriasAoVivo3.setCategory_id("-0");
        categoriasAoVivo3.setParent_id(0);
        liveCategories.add(categoriasAoVivo3);
        // categories stored as JSON in the preferences
        String categoriesJson = recentsStore.preferences.getString("key.categorias.aovivo", null);
        // The preference must be present: Gson returns null for a null string, and addAll would
        // then throw.
        liveCategories.addAll(new Gson().fromJson(categoriesJson, new CategoryListType(recentsStore).getType()));
        categoryAdapter = new CategoryAdapter(liveCategories);
        categoryList.setDividerHeight(3);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // channelAdapter is created further down, before the view is returned, so it
                // exists by the time any tap arrives.
                channelAdapter.notifyDataSetChanged();

                epgLayout.setVisibility(View.INVISIBLE);

                CategoriasAoVivo categoriasAoVivo = liveCategories.get(position);
                // A category with id "24" is not opened here; a password dialog is shown instead,
                // cancel goes to DialogDismissListener and confirm goes to ActionClickListener
                // together with the tapped position.
                if (categoriasAoVivo.getCategory_id().equals("24") || categoriasAoVivo.getCategory_id().equals("24")){
                    PasswordDialog pDialog = new PasswordDialog(getActivity());

                    pDialog.dialog.show();
                    pDialog.layout.cancelButton.setOnClickListener(new DialogDismissListener(
                            pDialog, 0
                    ));
                    pDialog.layout.confirmButton.setOnClickListener(new app.adapter.ActionClickListener(LiveTvFragment.this, pDialog, position
                    ));


                } else {
                    // The adapter refresh is skipped on TV devices; selection happens either way.
                    if (!DeviceUtils.isTv(getContext())) {
                        categoryAdapter.notifyDataSetChanged();
                    }
                    selectCategory(position);
                }
            }
        });
        // loadEpgProgrammes is called once to test for null and again to copy its result; on null
        // the current programmes stay untouched.
        if (loadEpgProgrammes() != null) {
            programmes.clear();
            programmes.addAll(loadEpgProgrammes());
        }
        channelAdapter = new ChannelAdapter(channels2, programmes);
        channelList.setAdapter(channelAdapter);
        channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                Channel channel = channels2.get(position);
                // With no guide programmes loaded, a tap plays the channel; otherwise the same tap
                // only shows that channel's guide.
                if (programmes.size() == 0) {



                    // The recents list keeps the newest channel first, without duplicate numbers,
                    // capped at 10. If the tapped channel is already first, nothing changes and
                    // nothing is saved. Otherwise every entry with the same number is removed,
                    // walking from the end so a removal never shifts an index still to be visited,
                    // then the channel is inserted at index 0. Example: recents 5,3,7 and a tap on
                    // 3 remove index 1, giving 5,7, then 3,5,7.
                    if (channels.size()==0){
                        selectedChannel = channel;
                        channels.add(channel);
                        recentsStore.saveRecentChannels(channels);
                    } else if (channels.get(0).getNum()!=channel.getNum()){
                        int size = channels.size();
                        int i = size-1;
                        for (int j1=0;j1<size;j1++){
                            if (channels.get(i).getNum()==channel.getNum()){
                               channels.remove(i);
                            }
                         i--;
                        }

                        channels.add(0, channel);
                        if (channels.size()>10){
                            channels.remove(channels.size()-1);
                        }

                        recentsStore.saveRecentChannels(channels);
                        // In the Playback category the visible list is replaced with the reordered
                        // recents so the tapped channel moves to the top.
                        if (isPlaybackCategory) {

                            channelAdapter.items.clear();
                            channelAdapter.items.addAll(channels);
                            channelAdapter.notifyDataSetChanged();

                            channelAdapter.notifyDataSetChanged();
                        }
                    }






                    // restoreRecents is called before recentChannels is changed, so the new entry
                    // is added to that list.
                    restoreRecents();

                    // A second history of URL and name entries, newest first and capped at 15,
                    // stored as JSON in the preferences; unlike the channel recents, the same
                    // channel may appear more than once here.
                    ModelRecentes recentChannel = new ModelRecentes("canal");
                    recentChannel.setUrl(StreamUrlBuilder.buildUrl(getActivity(), playerInfo, channel.getStream_id()));
                    recentChannel.setNome(channel.getName());
                    recentChannels.add(0, recentChannel);
                    if (recentChannels.size() > 15) {
                        recentChannels.remove(recentChannels.size()-1);
                    }
                    recentsStore.editor.putString("key.model.recentes.ao.vivo", new Gson().toJson(recentChannels)).apply();

                    selectedChannel = channel;

                    // The star icon follows the channel's favourite flag each time a channel is
                    // chosen.
                    if (channel.isFavorito()) {
                        favoriteButton.setImageResource(R.drawable.group_type_favorite);
                    } else {
                        favoriteButton.setImageResource(R.drawable.ic__star_outline);
                    }

                    // Only the player name "ExoPlayer" plays inside the fragment; any other value
                    // hands the stream URL to another app through ACTION_VIEW with a video type,
                    // and startActivity throws ActivityNotFoundException when no app accepts it.
                    if (dataSource.getPlayerName().equals("ExoPlayer")) {
                        playExoChannel(channel);
                    } else {
                        String url = StreamUrlBuilder.buildUrl(getContext(), playerInfo, channel.getStream_id());
                        Uri liveURL = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(liveURL, "video/*");
                        startActivity(intent);
                    }
                } else {
                    if (!DeviceUtils.isTv(getContext())) {
                        channelAdapter.notifyDataSetChanged();
                    }
                    // A channel with no guide id hides the panel rather than showing the previous
                    // channel's guide.
                    if (channel.getEpg_channel_id() != null) {
                        ArrayList<ModelTitulo> parentList = new ArrayList<>();
                        ArrayList<EpgTv.Programme> programList = new ArrayList<>();
                        ArrayList<String> categoryList = new ArrayList<>();
                        // Today's year and day-of-year ("yyyyDDD"), taken once for the whole guide.
                        long today = Long.parseLong(DateUtils.format(System.currentTimeMillis(), "yyyyDDD"));
                        // First pass: the channel's programmes starting today or later are kept,
                        // and their day labels (weekday abbreviation plus day-month) are collected
                        // without duplicates in first-seen order, which becomes the order of the
                        // headers.
                        for (EpgTv.Programme programme2 : programmes) {
                            if (programme2.getChannel().equals(channel.getEpg_channel_id())) {
                                long timestampStart = DateUtils.parse(programme2.getStart());
                                String category = DateUtils.format(DateUtils.parse(programme2.getStart()), "EEE") + " " + DateUtils.format(DateUtils.parse(programme2.getStart()), "dd-MM");
                                // A programme is kept if it starts today or later.
                                boolean condition = today <= Long.parseLong(DateUtils.format(timestampStart, "yyyyDDD"));
                                if (condition) {
                                    programList.add(programme2);
                                    if (!categoryList.contains(category)) {
                                        categoryList.add(category);
                                    }
                                }
                            }
                        }
                        // Second pass: for each day label, every kept programme is checked again
                        // and added as "HH:mm title" when its label matches, so children follow
                        // the order of the programmes list and the work grows with days times
                        // programmes.
                        for (String s : categoryList) {
                            ArrayList<ModelPrograma> childList = new ArrayList<>();
                            for (EpgTv.Programme programme2 : programList) {
                                String category = DateUtils.format(DateUtils.parse(programme2.getStart()), "EEE") + " " + DateUtils.format(DateUtils.parse(programme2.getStart()), "dd-MM");
                                String titulo = DateUtils.format(DateUtils.parse(programme2.getStart()), "HH:mm") + " " + programme2.getTitle();
                                if (category.equals(s)) {
                                    childList.add(new ModelPrograma(titulo));
                                }
                            }
                            parentList.add(new ModelTitulo(s, childList));
                        }
                        epgTitles = parentList;
                        // An empty guide hides the panel; otherwise a new layout manager and
                        // expandable adapter are set on every tap.
                        if (epgTitles.size() == 0) {
                            epgLayout.setVisibility(View.INVISIBLE);
                        } else {
                            epgRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            AdapterExpandable adapterExpandable = new AdapterExpandable(epgTitles);
                            epgRecycler.setAdapter(adapterExpandable);
                            epgLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        epgLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // The favourite button's clicks are handled by ActionClickListener, which receives this
        // fragment.
        favoriteButton.setOnClickListener(new ActionClickListener(LiveTvFragment.this

        ));

        ComponentActivity activity = getActivity();
        if (activity != null) {
            // The back callback is tied to this view's lifecycle, and it is only registered when
            // the activity is present.
            activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                    new ChannelBackCallback(LiveTvFragment.this,
                            true
                    ));
        }


        return view;
    }



    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops playback without releasing the player, so onResume can restart the same
        // stream.
        if (player!=null){
            player.setPlayWhenReady(false);
            isPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts only if a player was built and not yet released.
        if (player!=null){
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

    public void selectCategory(int position){
        CategoriasAoVivo categoriasAoVivo = liveCategories.get(position);
        // Branches are picked by category name, because the three built-in entries share one id.
        if (categoriasAoVivo.getCategory_name().equals("Favoritos")){
            isPlaybackCategory=false;


            ArrayList<Channel> favorites = new ArrayList<>();
            // Favourites are filtered from a fresh loadChannels result each time, so flags changed
            // since the last visit show up.
            for (Channel channel : loadChannels()) {
                if (channel.isFavorito()) {
                    favorites.add(channel);
                }
            }
            channelAdapter.items.clear();
            channelAdapter.items.addAll(favorites);
            channelAdapter.notifyDataSetChanged();
            if (channels2.size() > 0) {
                channelsLayout.setVisibility(View.VISIBLE);
            } else {
                channelsLayout.setVisibility(View.INVISIBLE);
            }




        } else if (categoriasAoVivo.getCategory_name().equals("Playback")){
            isPlaybackCategory=true;
            // Stored recents replace the in-memory list, which is then copied into the adapter;
            // with none stored the channel panel is hidden.
            if (recentsStore.getRecentChannels()!=null){
                channelsLayout.setVisibility(View.VISIBLE);

                    channels.clear();


                channels.addAll(recentsStore.getRecentChannels());
                channelAdapter.items.clear();
                channelAdapter.items.addAll(channels);
                channelAdapter.notifyDataSetChanged();



            } else {
                channelsLayout.setVisibility(View.INVISIBLE);

            }

        } else if (categoriasAoVivo.getCategory_name().equals("Tudo: A-Z")) {
            isPlaybackCategory=false;
            channelsLayout.setVisibility(View.VISIBLE);
            // Clearing channels2 also clears the adapter's items once an earlier visit to this
            // branch has made them the same list.
            channels2.clear();
            List<Channel> channels2 = this.channels2;
            ArrayList<Channel> allChannels = new ArrayList<>();
            // The full list comes from the channel cache file; when the file is missing, the list
            // stays empty.
            if (ChannelCacheWriter.exists(dataSource.getChannelsPath())) {
                allChannels.addAll(ChannelListConverter.toChannels(
                        ChannelCacheWriter.read(dataSource.getChannelsPath())
                ));
            }
            // Channels in categories "37" and "1062" are dropped, walking from the end so removals
            // do not shift indices still to be checked; example: with 4 channels where index 1
            // matches, indices 3, 2 and 0 are checked unaffected.
            int size = allChannels.size();
            int i = size-1;
            for (int j1=0;j1<size;j1++){
                if (allChannels.get(i).getCategory_id().equals("37")||allChannels.get(i).getCategory_id().equals("1062")){
                    allChannels.remove(i);
                }
                i--;
            }
            Collections.sort(allChannels, new ChannelNameComparator(
                    LiveTvFragment.this

            ));
            channels2.addAll(allChannels);
            // Assigning the reference means adapter.items and channels2 are now one object, so a
            // later clear in another branch empties channels2 as well.
            channelAdapter.items = this.channels2;
            channelAdapter.notifyDataSetChanged();


        } else {
            isPlaybackCategory=false;
            channelsLayout.setVisibility(View.VISIBLE);

            // Other categories keep the channels whose category id equals the selected one
            // exactly.
            String categoryId = categoriasAoVivo.getCategory_id();
            ArrayList<Channel> categoryChannels = new ArrayList<>();
            for (Channel channel : loadChannels()) {
                if (channel.getCategory_id().equals(categoryId)) {
                    categoryChannels.add(channel);
                }
            }
            channelAdapter.items.clear();
            channelAdapter.items.addAll(categoryChannels);
            channelAdapter.notifyDataSetChanged();

        }
    }

    public void playExoChannel(Channel channel){
        // Playback hides both browsing layouts and shows the spinner until the player reports
        // STATE_READY.
        isBrowsing = false;
        isPlaying = true;
        baseLayout.setVisibility(View.GONE);
        activityLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        LogadoActivity.setSpeedVisible(true);
        // Releasing first keeps one player at a time; this also runs when the method is called
        // again from the old player's own error listener.
        if (player!=null){
            player.release();
            player = null;
        }
        String streamUrl = StreamUrlBuilder.buildUrl(getContext(), playerInfo, channel.getStream_id());
        player = new SimpleExoPlayer.Builder(getActivity()).build();
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        player.setMediaItem(MediaItem.fromUri(streamUrl));
        player.prepare();
        player.setPlayWhenReady(true);
        titleText.setText("Ao vivo: " + channel.getNum() +"."+ channel.getName());
        // STATE_READY also zeroes retries, so the retry budget counts only failures since the last
        // successful start.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_BUFFERING){
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    progressBar.setVisibility(View.GONE);
                    retries = 0;
                }
            }
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Log.d("PlayErroAqui", "erroCode " + error.errorCode + "|| Cause " + error.getCause());
                // Playback is stopped first, so a failed stream does not keep trying on its own
                // while the choice below is made.
                player.setPlayWhenReady(false);
                progressBar.setVisibility(View.GONE);
                // A malformed manifest falls back to the radio stream; any other error builds the
                // channel again, up to MAX_RETRIES times in a row
                if (error.errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED) {
                    playRadioChannel(channel);
                } else if (retryAfterError()) {
                    playExoChannel(channel);
                }
            }
        });
    }
    /**
     * Plays the channel as one progressive stream with no manifest to parse, which is why it
     * serves as the fallback for manifest parse errors; unlike playExoChannel it neither shows the
     * speed display nor keeps the screen on.
     */
    public void playRadioChannel(Channel channel){
        isBrowsing = false;
        isPlaying = true;
        baseLayout.setVisibility(View.GONE);
        activityLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (player!=null){
            player.release();
            player = null;
        }
        titleText.setText("Rádio ao vivo: " + channel.getNum() +"."+ channel.getName());
        String streamUrl = StreamUrlBuilder.buildUrl(getContext(), playerInfo, channel.getStream_id());
        String radioName = channel.getName();
        player = new SimpleExoPlayer.Builder(getActivity()).build();
        playerView.setPlayer(player);
        // The user agent sent with requests is built from the channel name.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(getActivity(), Util.getUserAgent(getActivity(), radioName));
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory()).createMediaSource(Uri.parse(streamUrl));
        // set the source and prepare the player
        player.setMediaSource(source);
        player.prepare();
        player.setPlayWhenReady(true);
        // As in playExoChannel, STATE_READY hides the spinner and zeroes retries, so the retry
        // budget counts only failures since the last successful start.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_BUFFERING){
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    progressBar.setVisibility(View.GONE);
                    retries = 0;
                }
            }
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Log.d("PlayErroAqui", "erroCode " + error.errorCode + "|| Cause " + error.getCause());
                // Playback is stopped before deciding whether to restart the stream.
                player.setPlayWhenReady(false);
                progressBar.setVisibility(View.GONE);
                // A radio playback error restarts the same radio stream, up to MAX_RETRIES times
                // in a row. There is no fallback.
                if (retryAfterError()) {
                    playRadioChannel(channel);
                }
            }
        });
    }

}
