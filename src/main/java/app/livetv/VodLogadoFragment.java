/*
 * Shows the signed-in user's films and series as a grid, with a horizontal toolbar of categories,
 * an on-screen keypad for searching, and an embedded ExoPlayer that takes over the screen while a
 * title plays. onCreateView wires it up in a fixed order. Inherited setup fills dataSource,
 * playerInfo and vodCategories first, then the adapters are built, and the visibility of the grid
 * or the empty placeholder is settled last. The isBrowsing flag picks which of the two category
 * listeners reacts, and playVod clears it. Favourite toggles flip the flag on the item and rewrite
 * the cached JSON list for films or for series.
 */
package app.livetv;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.studio.multip2.R;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.InfoApp;
import com.studio.multip2.model.ModelCategoriaVod;
import com.studio.multip2.model.ModelVod;
import com.studio.multip2.model.SeriesDetalhes;
import com.studio.multip2.model.Vod;

import app.adapter.CategoryAdapter2;
import app.adapter.MovieAdapter;
import app.adapter.ToolbarAdapter;
import app.adapter.VodDialogAdapter;
import app.iptv.ui.IptvFragment;
import api.DataStore;
import stream.StreamUrlBuilder;
import security.CacheConfig;
import security.ImageCache;
import storage.ChannelCacheWriter;
import storage.ChannelListConverter;
import storage.SeriesListToken;

import java.util.ArrayList;
import java.util.List;


/**
 * The fields are public and each listener class gets this fragment as this, so those classes can
 * read and change them directly.
 */
public class VodLogadoFragment extends IptvFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Becomes true in playVod and in onResume, and false in onPause, but onResume and onPause
     * change it only while a player exists.
     */
    public boolean isResumed = false;
    public boolean backPressedOnce = false;
    /**
     * Built anew by each playVod call. It is released both before a replacement is built and when
     * the view is destroyed.
     */
    public SimpleExoPlayer player;
    public ProgressBar progressVod, loadingProgress, playerProgress;
    public LinearLayout searchLayout, vodsBaseLayout, favoritosLayout, resultadosLayout, activityLayout;
    public LinearLayout teclasLayout, underLineFavoritos, underLineResultados;
    public TextView letterA, letterF, letterE, letterD, letterC, letterB, letterG, letterH;
    public TextView letterI, letterJ, letterK, letterL, letterM, letterN, letterO, letterP;
    public TextView letterQ, letterR, letterS, letterT, letterU, letterV, letterW, letterX, letterY, letterZ, digit0;
    public TextView digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, textVodVazio, playerTitle;
    public ImageView deleteAllImage, backSpaceImage, spaceImage, goImage, logoVodVazio, searchImage;
    public List<ModelCategoriaVod> categorias = new ArrayList<>();
    public AlertDialog dialog;
    public RecyclerView categoriasView, toolbarView;
    public ToolbarAdapter toolbarAdapter;
    public CategoryAdapter2 categoriasAdapter;
    public EditText searchEdit;
    public GridView filmesGrid;
    public DataStore dataStore;
    public InfoApp infoApp;
    public PlayerView mPlayerView;
    public RelativeLayout vodPlayerLayout;
    /**
     * The category listener clears and refills this list in place. It is not assigned in this
     * class, so it has to be set before that listener runs.
     */
    public List<ModelVod> vodList;
    /**
     * The same list object goes into MovieAdapter at construction, and updateEmptyState and
     * updateGridVisibility both decide from its size.
     */
    public List<ModelVod> favoriteVods = new ArrayList<>();
    public MovieAdapter vodAdapter;
    public VodDialogAdapter gridAdapter;
    /**
     * While true, only the toolbar listener reacts to clicks. After playVod sets it false, only
     * the category list listener does.
     */
    public boolean isBrowsing = true;
    /**
     * filterVods does nothing unless searchActive is true. favoritesOnly narrows a non-empty
     * search to favourite items.
     */
    public boolean searchActive = false, favoritesOnly = false;
    /**
     * The grid that goToDialogPesquisa focuses. It is not assigned here, so it must be set before
     * that method is called.
     */
    public GridView extraGrid;
    public ImageCache imageCache;

    /** The toolbar's listener, which hands its fragment to the adapter's click handler. */
    public abstract class ToolbarListener implements ToolbarAdapter.ToolbarListener {
        /**
         * Captures the enclosing fragment, so the adapter's click handler can reach it without a
         * separate reference.
         */
        public final VodLogadoFragment fragment = VodLogadoFragment.this;
    }

    /** The category list's listener, which hands its fragment to the adapter's click handler. */
    public abstract class CategoryListener implements CategoryAdapter2.CategoryListener {
        /**
         * Captures the enclosing fragment in the same way as ToolbarListener.
         */
        public final VodLogadoFragment fragment = VodLogadoFragment.this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view to its
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_vod_logado, viewGroup, false);

        // Find view
        progressVod = view.findViewById(R.id.progressBarVod);
        searchLayout = view.findViewById(R.id.linearPesquisa);
        vodsBaseLayout = view.findViewById(R.id.linearVodsBase);
        searchImage = view.findViewById(R.id.imageVodPesquisa);
        toolbarView = view.findViewById(R.id.recyclerVods);
        resultadosLayout = view.findViewById(R.id.linearVodResultados);
        favoritosLayout = view.findViewById(R.id.linearVodFavoritos);
        teclasLayout = view.findViewById(R.id.linearVodTeclas);
        underLineFavoritos = view.findViewById(R.id.linearVodUnderLineFavoritos);
        underLineResultados = view.findViewById(R.id.linearVodUnderLineResultados);
        categoriasView = view.findViewById(R.id.recyclerVodsCategorias);
        searchEdit = view.findViewById(R.id.editVodPesquisa);
        letterA = view.findViewById(R.id.textA);
        letterB = view.findViewById(R.id.textB);
        letterC = view.findViewById(R.id.textC);
        letterD = view.findViewById(R.id.textD);
        letterE = view.findViewById(R.id.textE);
        letterF = view.findViewById(R.id.textF);
        letterG = view.findViewById(R.id.textG);
        letterH = view.findViewById(R.id.textH);
        letterI = view.findViewById(R.id.textI);
        letterJ = view.findViewById(R.id.textJ);
        letterK = view.findViewById(R.id.textK);
        letterL = view.findViewById(R.id.textL);
        letterM = view.findViewById(R.id.textM);
        letterN = view.findViewById(R.id.textN);
        letterO = view.findViewById(R.id.textO);
        letterP = view.findViewById(R.id.textP);
        letterQ = view.findViewById(R.id.textQ);
        letterR = view.findViewById(R.id.textR);
        letterS = view.findViewById(R.id.textS);
        letterT = view.findViewById(R.id.textT);
        letterU = view.findViewById(R.id.textU);
        letterV = view.findViewById(R.id.textV);
        letterW = view.findViewById(R.id.textW);
        letterX = view.findViewById(R.id.textX);
        letterY = view.findViewById(R.id.textY);
        letterZ = view.findViewById(R.id.textZ);
        digit0 = view.findViewById(R.id.text0);
        digit1 = view.findViewById(R.id.text1);
        digit2 = view.findViewById(R.id.text2);
        digit3 = view.findViewById(R.id.text3);
        digit4 = view.findViewById(R.id.text4);
        digit5 = view.findViewById(R.id.text5);
        digit6 = view.findViewById(R.id.text6);
        digit7 = view.findViewById(R.id.text7);
        digit8 = view.findViewById(R.id.text8);
        digit9 = view.findViewById(R.id.text9);
        deleteAllImage = view.findViewById(R.id.imageDeleteAll);
        backSpaceImage = view.findViewById(R.id.imageBackSpace);
        spaceImage = view.findViewById(R.id.imageEspaco);
        goImage = view.findViewById(R.id.imageGo);
        filmesGrid = view.findViewById(R.id.gridVodFilmes);
        textVodVazio = view.findViewById(R.id.textVodVazio);
        logoVodVazio = view.findViewById(R.id.imageVodVazio);
        mPlayerView = (PlayerView) view.findViewById(R.id.player_view2);
        // Looked up in the host activity rather than in this fragment's view. playVod hides it so
        // the player can fill the screen.
        activityLayout = getActivity().findViewById(R.id.linearLayout);
        playerProgress = view.findViewById(R.id.progress_bar2);
        playerTitle = view.findViewById(R.id.textTitle2);
        vodPlayerLayout = view.findViewById(R.id.relativePlayerVod);
        imageCache = new ImageCache(2, new CacheConfig(3));

        // Fill list
        initStores(getActivity());
        // dataSource is only read after initStores has run. The three calls that follow must
        // finish before the toolbar adapter below is built from vodCategories.
        infoApp = dataSource.getInfoApp();
        loadPlayerInfo();
        restoreRecents();
        buildVodCategories();

        // Adapters
        toolbarAdapter = new ToolbarAdapter(vodCategories, new ToolbarListener() {
            @Override
            public void toolbarOnClick(String nameText) {
                // Two fixed labels map to special views: the whole list or the favourites. Any
                // other label is passed on as a category name to filter by.
                if (isBrowsing) {
                    if (nameText.equals("Toda a sua lista")) {
                        vodAdapter.reloadAll();
                        return;
                    }
                    if (nameText.equals("Favoritos")) {
                        vodAdapter.showFavorites();
                        return;
                    }
                    vodAdapter.filterByCategory(nameText);
                }
            }

            @Override
            public void toolbarOnFocus() {
                // Calls goCategoria only when there are no categories to show.
                if (vodCategories.isEmpty()) {
                    vodAdapter.goCategoria();
                }
            }
        });
        // Lays the toolbar out as a single horizontal row, and setHasFixedSize lets RecyclerView
        // skip re-measuring when the items change.
        toolbarView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        toolbarView.setHasFixedSize(true);
        toolbarView.setAdapter(toolbarAdapter);

        // Events
        searchLayout.setOnClickListener(new SearchToolbarListener(this, 12));

        // The integer is a case number read by the listener class that receives it. Codes are
        // unique only within one class: the 0 here and the 0 on digit8 go to different classes.
        backSpaceImage.setOnClickListener(new KeypadClickListener(this, 0));

        deleteAllImage.setOnClickListener(new KeypadClickListener(this, 11));

        spaceImage.setOnClickListener(new KeypadClickListener(this, 22));

        letterA.setOnClickListener(new SearchToolbarListener(this, 2));

        letterB.setOnClickListener(new SearchToolbarListener(this, 3));

        letterC.setOnClickListener(new SearchToolbarListener(this, 4));

        letterD.setOnClickListener(new SearchToolbarListener(this, 5));

        letterE.setOnClickListener(new SearchToolbarListener(this, 6));

        letterF.setOnClickListener(new SearchToolbarListener(this, 7));

        letterG.setOnClickListener(new SearchToolbarListener(this, 8));

        // The codes run from 1 to 29 but skip 11 and 22, which are the codes given to
        // deleteAllImage and spaceImage above.
        KeypadBinder.bindKeypadKey(this, 1, letterH);
        KeypadBinder.bindKeypadKey(this, 2, letterI);
        KeypadBinder.bindKeypadKey(this, 3, letterJ);
        KeypadBinder.bindKeypadKey(this, 4, letterK);
        KeypadBinder.bindKeypadKey(this, 5, letterL);
        KeypadBinder.bindKeypadKey(this, 6, letterM);
        KeypadBinder.bindKeypadKey(this, 7, letterN);
        KeypadBinder.bindKeypadKey(this, 8, letterO);
        KeypadBinder.bindKeypadKey(this, 9, letterP);
        KeypadBinder.bindKeypadKey(this, 10, letterQ);
        KeypadBinder.bindKeypadKey(this, 12, letterR);
        KeypadBinder.bindKeypadKey(this, 13, letterS);
        KeypadBinder.bindKeypadKey(this, 14, letterT);
        KeypadBinder.bindKeypadKey(this, 15, letterU);
        KeypadBinder.bindKeypadKey(this, 16, letterV);

        KeypadBinder.bindKeypadKey(this, 17, letterW);

        KeypadBinder.bindKeypadKey(this, 18, letterX);

        KeypadBinder.bindKeypadKey(this, 19, letterY);

        KeypadBinder.bindKeypadKey(this, 20, letterZ);

        KeypadBinder.bindKeypadKey(this, 21, digit0);

        KeypadBinder.bindKeypadKey(this, 23, digit1);

        KeypadBinder.bindKeypadKey(this, 24, digit2);

        KeypadBinder.bindKeypadKey(this, 25, digit3);

        KeypadBinder.bindKeypadKey(this, 26, digit4);

        KeypadBinder.bindKeypadKey(this, 27, digit5);

        KeypadBinder.bindKeypadKey(this, 28, digit6);

        KeypadBinder.bindKeypadKey(this, 29, digit7);

        // digit8 and digit9 go straight to SearchToolbarListener with codes 0 and 1 instead of
        // through KeypadBinder.
        digit8.setOnClickListener(new SearchToolbarListener(this, 0));

        digit9.setOnClickListener(new SearchToolbarListener(this, 1));

        resultadosLayout.setOnClickListener(new SearchToolbarListener(this, 10));

        favoritosLayout.setOnClickListener(new SearchToolbarListener(this, 11));

        // The category list is filled once, when the view is created, from every category the
        // model returns.
        ModelCategoriaVod modelCategoriaVod = new ModelCategoriaVod(getActivity());
        categorias.addAll(modelCategoriaVod.getListAll());
        categoriasAdapter = new CategoryAdapter2(requireContext(), categorias, new CategoryListener() {
            @Override
            public void vodCategoryOnClick(String nameText) {
                // Acts only once isBrowsing is false. searchActive is cleared on every click,
                // including when no category name matches.
                if (!isBrowsing) {
                    if (nameText.equals("Toda a sua lista")) {
                        searchActive = false;
                        buscarTudo();
                        return;
                    }
                    searchActive = false;
                    ModelCategoriaVod modelVod = new ModelCategoriaVod(getActivity());
                    // Matches against a fresh category list on each click, and the first category
                    // with an equal name wins. If no name matches, the grid stays as it was.
                    for (ModelCategoriaVod categoriaVod : modelVod.getListAll()) {
                        if (nameText.equals(categoriaVod.getNome())) {
                            ModelVod modelVod2 = new ModelVod(getActivity());
                            List<ModelVod> listAll = modelVod2.getListAll(categoriaVod.getId());

                            // The list is cleared and refilled in place rather than replaced, so
                            // any holder of this reference sees the new items.
                            vodList.clear();
                            for (ModelVod vodList1 : listAll) {
                                vodList.add(vodList1);
                            }
                            gridAdapter.notifyDataSetChanged();
                            // Hides the empty placeholder before focus moves to the dialog grid.
                            updateGridVisibility();
                            goToDialogPesquisa();
                            gridAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        });
        categoriasView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        categoriasView.setHasFixedSize(true);
        categoriasView.setAdapter(categoriasAdapter);
        ModelVod modelVod = new ModelVod(getActivity());
        // The favourites are loaded before MovieAdapter is built on the same list, so the grid
        // opens showing only favourites.
        favoriteVods.addAll(modelVod.recuperarFavoritos());
        vodAdapter = new MovieAdapter(requireContext(), favoriteVods);
        // Five columns wide.
        filmesGrid.setNumColumns(5);
        filmesGrid.setAdapter(vodAdapter);
        filmesGrid.setOnItemClickListener(new VodItemClickListener(this, 0));
        goImage.setOnClickListener(new SearchToolbarListener(this, 9));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Registers a back callback tied to this view's lifecycle, so back presses reach
            // this fragment while its view is shown.
            activity.getOnBackPressedDispatcher().addCallback(
                    getViewLifecycleOwner(), new BackPressCallback(this, true));
        }
        // Makes every section visible first. updateEmptyState, at the end, then hides either the
        // grid or the placeholder; if the order were reversed, these lines would undo its choice.
        progressVod.setVisibility(View.GONE);
        toolbarView.setVisibility(View.VISIBLE);
        categoriasView.setVisibility(View.VISIBLE);
        filmesGrid.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
        logoVodVazio.setVisibility(View.VISIBLE);
        textVodVazio.setVisibility(View.VISIBLE);
        // A static flag on LogadoActivity, set once this view is ready.
        LogadoActivity.contentVisible = true;
        updateEmptyState();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Copied to a local variable before the null check, and playback is paused only when a
        // player exists.
        SimpleExoPlayer current = this.player;

        if (current != null) {
            current.setPlayWhenReady(false);
            this.isResumed = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SimpleExoPlayer current = this.player;

        if (current != null) {
            // Resumes playback only for a player that survived the pause. Nothing is started when
            // no player exists.
            current.setPlayWhenReady(true);
            this.isResumed = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player goes with the view, so its decoder and stream are released.
        if (player != null) {
            player.release();
            // Clearing the field makes later onPause and onResume calls skip the released player.
            player = null;
        }
    }

    public void toggleFavorite(ModelVod info, int position) {
        String nameLista;
        String jsonText;
        // Flips the item's own flag first and shows a toast for the new state.
        if (info.isFavorito()) {
            info.setFavorito(false);
            showToast(info.getName() + " removido dos favoritos!");
        } else {
            info.setFavorito(true);
            showToast(info.getName() + " favoritado!");
        }
        // A non-null stream type sends the change to the film cache; a null one sends it to the
        // series cache.
        boolean isVod = info.getStream_type() != null;
        if (isVod) {
            List<Vod> listNew = new ArrayList<>();
            List<Vod> listOld = new ArrayList<>();
            // If no cache file exists, the list stays empty and an empty JSON array is written
            // back.
            if (ChannelCacheWriter.exists(
                    dataSource.getVodPath())) {
                String listJson = ChannelCacheWriter.read(
                        dataSource.getVodPath());
                listOld = ChannelListConverter.toVodList(listJson);
            }
            listNew.addAll(listOld);
            // Every cached entry whose num equals the item's num is flipped, not set to the item's
            // new value. For num 42, a cached false becomes true, matching the item only when both
            // started out equal.
            for (Vod vod : listNew) {
                if (vod.getNum() == info.getNum()) {
                    if (vod.isFavorito()) {
                        vod.setFavorito(false);
                    } else {
                        vod.setFavorito(true);
                    }
                }
            }
            nameLista = dataSource.getVodPath();
            jsonText = new Gson().toJson(listNew);

        } else {
            List<SeriesDetalhes> listNew = new ArrayList<>();
            List<SeriesDetalhes> listOld = new ArrayList<>();
            if (ChannelCacheWriter.exists(
                    dataSource.getSeriesPath())) {
                String listJson = ChannelCacheWriter.read(
                        dataSource.getSeriesPath());
                listOld = (List<SeriesDetalhes>) new Gson().fromJson(listJson, new SeriesListToken().getType());
            }
            listNew.addAll(listOld);
            for (SeriesDetalhes seriesDetalhes : listNew) {
                if (seriesDetalhes.getNum() == info.getNum()) {
                    if (seriesDetalhes.isFavorito()) {
                        seriesDetalhes.setFavorito(false);
                    } else {
                        seriesDetalhes.setFavorito(true);
                    }
                }
            }
            nameLista = dataSource.getSeriesPath();
            jsonText = new Gson().toJson(listNew);
        }
        // Both branches end up here, so exactly one file, for films or for series, is rewritten as
        // the whole serialised list.
        ChannelCacheWriter.write(nameLista, jsonText);
        vodAdapter.notifyDataSetChanged();
    }

    public void playVod(ModelVod vod) {
        // From here on, the category list listener reacts to clicks and the toolbar listener
        // ignores them.
        isBrowsing = false;
        isResumed = true;
        // Hides the browsing layouts, including the one in the activity, and shows the player area
        // with its spinner.
        vodsBaseLayout.setVisibility(View.GONE);
        activityLayout.setVisibility(View.GONE);
        playerProgress.setVisibility(View.VISIBLE);
        vodPlayerLayout.setVisibility(View.VISIBLE);

        LogadoActivity.setSpeedVisible(true);

        // Releases any earlier player, including the one whose error started a retry, so only one
        // holds the decoder at a time.
        if (player != null) {
            player.release();
            player = null;
        }

        // The stream URL is built from playerInfo together with the item's stream type, id and
        // container extension.
        String url = StreamUrlBuilder.buildUrl(getContext(),
                playerInfo,
                vod.getStream_type(),
                vod.getStream_id(),
                vod.getContainer_extension());

        player = new SimpleExoPlayer.Builder(getActivity()).build();
        mPlayerView.setPlayer(player);

        // Keeps the screen from sleeping while the player view is shown.
        this.mPlayerView.setKeepScreenOn(true);
        player.setMediaItem(MediaItem.fromUri(url));

        // prepare starts loading the item, and play-when-ready starts playback as soon as enough
        // is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        playerTitle.setText(vod.getName());

        // This listener only drives the spinner from playback state changes.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                // Buffering shows the spinner and ready hides it. Other states leave the spinner as
                // it is.
                if (state == Player.STATE_BUFFERING) {
                    playerProgress.setVisibility(View.VISIBLE);
                } else if (state == Player.STATE_READY) {
                    playerProgress.setVisibility(View.GONE);
                    // Resetting here means only failures with no ready state between them count
                    // toward the retry limit.
                    retries = 0;
                }

            }
        });
        // A second listener is added beside the first one, for playback errors.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Log.d("PlayErroAqui", "erroCode " + error.errorCode + "|| Cause " + error.getCause());

                // Stops playback and hides the spinner before deciding whether to retry. If no
                // retry follows, the player is left stopped.
                player.setPlayWhenReady(false);
                playerProgress.setVisibility(View.GONE);

                // A playback error tears down the current player and starts the same item again
                // through playVod, up to MAX_RETRIES times in a row.
                if (retryAfterError()) {
                    playVod(vod);
                }

            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    public void filterVods() {
        // Each non-empty search reloads the full list and then removes the items that do not
        // match, so earlier results never narrow a later search.
        if (searchActive) {
            String search = searchEdit.getText().toString();
            if (favoritesOnly) {
                // An empty search in favourites mode falls back to the plain favourites view.
                if (search.equals("")) {
                    vodAdapter.showFavorites();
                } else {
                    vodAdapter.vods.clear();
                    vodAdapter.vods.addAll(vodAdapter.vodHelper.recuperarListAll());
                    int size = vodAdapter.vods.size();

                    // walk from the end so removals keep the remaining indexes valid
                    int index = size - 1;
                    // i only counts the passes, while index walks from the last item to the first.
                    // For search "ma" over [Matrix, Up, Mad Max], index 2 keeps Mad Max, index 1
                    // removes Up, and index 0 keeps Matrix.
                    for (int i = 0; i < size; i++) {
                        // Both sides are upper-cased, so matching ignores case. In this mode an
                        // item must also be a favourite to stay.
                        if (!vodAdapter.vods.get(index).getName().toUpperCase().contains(search.toUpperCase())
                                || !vodAdapter.vods.get(index).isFavorito()) {
                            vodAdapter.vods.remove(index);
                        }
                        index--;
                    }
                    vodAdapter.notifyDataSetChanged();
                }
            } else if (search.equals("")) {
                // An empty search outside favourites mode shows the whole list.
                vodAdapter.reloadAll();
            } else {
                vodAdapter.vods.clear();
                vodAdapter.vods.addAll(vodAdapter.vodHelper.recuperarListAll());
                int size = vodAdapter.vods.size();

                int index = size - 1;
                for (int i = 0; i < size; i++) {
                    // Keeps only items whose name contains the search text, ignoring case.
                    if (!vodAdapter.vods.get(index).getName().toUpperCase().contains(search.toUpperCase())) {
                        vodAdapter.vods.remove(index);
                    }
                    index--;
                }
                vodAdapter.notifyDataSetChanged();
            }
            // Runs after every branch, so the placeholder is hidden whenever a search updates the
            // grid.
            updateGridVisibility();
        }
    }

    /** Loads every film and series into the grid. */
    public void buscarTudo() {
        vodAdapter.reloadAll();
    }

    /** Moves the focus to the dialog's grid of results. */
    public void goToDialogPesquisa() {
        extraGrid.requestFocus();
    }

    public void updateEmptyState() {
        // Decides from favoriteVods, not from whatever the adapter is showing at the moment.
        if (favoriteVods.size() > 0) {
            filmesGrid.setVisibility(View.VISIBLE);
            logoVodVazio.setVisibility(View.GONE);
            textVodVazio.setVisibility(View.GONE);
        } else {
            filmesGrid.setVisibility(View.GONE);
            logoVodVazio.setVisibility(View.VISIBLE);
            textVodVazio.setVisibility(View.VISIBLE);
        }
    }

    public void openExternalPlayer(ModelVod vod) {
        // Builds the same URL as playVod, but hands it to another app instead of the embedded
        // player.
        String url = StreamUrlBuilder.buildUrl(getActivity(),
                playerInfo,
                vod.getStream_type(),
                vod.getStream_id(),
                vod.getContainer_extension());

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        startActivity(intent);
    }

    public void updateGridVisibility() {
        // Unlike updateEmptyState, this always hides the placeholder, so an empty favourites list
        // leaves a blank area.
        logoVodVazio.setVisibility(View.GONE);
        textVodVazio.setVisibility(View.GONE);
        if (favoriteVods.size() > 0) {
            filmesGrid.setVisibility(View.VISIBLE);
        } else {
            filmesGrid.setVisibility(View.GONE);
        }
    }
}
