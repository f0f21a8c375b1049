/*
 * Opens a detail dialog for a tapped VOD and, for a series, lets the user pick an episode to play.
 * Action 0 reads the tapped item from favoriteVods. A title with a stream type gets a dialog whose
 * start button is wired to PlayDialogClickListener. A title without one becomes a series dialog:
 * its grid and progress views are stored on the fragment, an episode request is queued with
 * SerieCallback, and a listener with action 1 is set on the grid. Action 1, like any other
 * non-zero code, reads fragment.vodList, so it relies on the series-dialog state that action 0 set
 * up.
 */
package app.livetv;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.VodDialogAdapter;
import api.DataStore;

import com.studio.multip2.R;
import com.studio.multip2.model.ModelVod;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stringkit.core.crypto.internal.util.decoder.StringDecoder;

public final class VodItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 for taps in the main list; any other value for taps in a series dialog's episode grid.
     */
    public final int action;
    public final VodLogadoFragment fragment;

    public VodItemClickListener(VodLogadoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ModelVod modelVod;
        switch (this.action) {
            case 0:
                // Position indexes favoriteVods, so this listener assumes the clicked grid is
                // backed by that list.
                modelVod = fragment.favoriteVods.get(position);
                // A null stream type is what marks an entry as a series here.
                if (modelVod.getStream_type() != null) {
                    // Single title: offer to play it directly
                    AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).create();
                    // Inflated with a null parent, so the dialog's view gets no layout params from
                    // a container.
                    View dialogView = fragment.getLayoutInflater().inflate(R.layout.custom_dialog_vod, null);
                    dialog.setView(dialogView);
                    dialog.show();
                    TextView titleText = dialogView.findViewById(R.id.textDialogVodTitulo);
                    TextView detailsText = dialogView.findViewById(R.id.textDialogVodDestalhes);
                    LinearLayout seriesLayout = dialogView.findViewById(R.id.linearDialogVodSerie);
                    LinearLayout startLayout = dialogView.findViewById(R.id.linearDialogVodIniciar);
                    ImageView favoriteImage = dialogView.findViewById(R.id.imageVodAddFavoritos);
                    favoriteImage.setImageResource(modelVod.isFavorito() ? R.drawable.group_type_favorite : R.drawable.ic__star_outline);
                    // Action 1 only tags the listener, because FavoriteClickListener treats both
                    // codes alike.
                    favoriteImage.setOnClickListener(new FavoriteClickListener(fragment, modelVod, position, favoriteImage, 1));
                    seriesLayout.setVisibility(View.GONE);
                    detailsText.setVisibility(View.GONE);
                    titleText.setText(modelVod.getName());
                    // Focus goes to the start button, so pressing select right away starts
                    // playback.
                    startLayout.requestFocus();
                    startLayout.setOnClickListener(new PlayDialogClickListener(fragment, dialog, modelVod));
                } else {
                    // Series: load its episodes into the dialog grid
                    fragment.dialog = new AlertDialog.Builder(fragment.getActivity()).create();
                    View seriesView = fragment.getLayoutInflater().inflate(R.layout.custom_dialog_vod, null);
                    fragment.dialog.setView(seriesView);
                    fragment.dialog.show();
                    TextView titleText = seriesView.findViewById(R.id.textDialogVodTitulo);
                    TextView detailsText = seriesView.findViewById(R.id.textDialogVodDestalhes);
                    // extraGrid and loadingProgress are also stored on the fragment because
                    // SerieCallback toggles them once the episodes arrive.
                    fragment.extraGrid = seriesView.findViewById(R.id.gridDialogVod);
                    fragment.loadingProgress = seriesView.findViewById(R.id.progressDialogVodSerie);
                    LinearLayout startLayout = seriesView.findViewById(R.id.linearDialogVodIniciar);
                    ImageView favoriteImage = seriesView.findViewById(R.id.imageVodAddFavoritos);
                    // The progress bar shows and the grid stays hidden until SerieCallback reports
                    // the result.
                    fragment.loadingProgress.setVisibility(View.VISIBLE);
                    fragment.extraGrid.setVisibility(View.GONE);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    fragment.imageCache.setBaseUrl(fragment.infoApp.getP3());
                    Retrofit retrofit = builder.baseUrl("http://iptv-server.example:8880/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    // A new Retrofit client and DataStore are built on every series tap and stored
                    // on the fragment, replacing any earlier one.
                    fragment.dataStore = retrofit.create(DataStore.class);
                    // Credentials come from the logged-in user's info and are sent with the series
                    // id, passed as text, to getSerieById.
                    String username = fragment.playerInfo.getUser_info().getUsername();
                    String password = fragment.playerInfo.getUser_info().getPassword();
                    // enqueue returns at once, so the dialog stays in its loading state until
                    // SerieCallback runs.
                    fragment.dataStore.getSerieById(username, password, StringDecoder.decode(
                            "ScKit-4e45d46ccf37c15a7ce487ab43eef315",
                            "ScKit-8d8893a308a00840"
                    ), String.valueOf(modelVod.getSeries_id()))
                            .enqueue(new SerieCallback(fragment));
                    favoriteImage.setImageResource(modelVod.isFavorito() ? R.drawable.group_type_favorite : R.drawable.ic__star_outline);
                    favoriteImage.setOnClickListener(new FavoriteClickListener(fragment, modelVod, position, favoriteImage, 0));
                    if (modelVod.getPlot() == null || modelVod.getPlot().equals("http://iptv-server.example:8880/")) {
                        // The details text is hidden when the VOD has no plot.
                        detailsText.setVisibility(View.GONE);
                    } else {
                        detailsText.setVisibility(View.VISIBLE);
                        detailsText.setText(modelVod.getPlot());
                    }
                    // Series have no start button; playback starts from an episode tap instead.
                    startLayout.setVisibility(View.GONE);
                    titleText.setText(modelVod.getName());
                    // A new list and adapter are made for each dialog, so the grid starts empty
                    // until SerieCallback fills gridAdapter.
                    fragment.vodList = new ArrayList<>();
                    fragment.gridAdapter = new VodDialogAdapter(fragment.vodList);
                    fragment.extraGrid.setNumColumns(5);
                    fragment.extraGrid.setAdapter(fragment.gridAdapter);
                    fragment.extraGrid.requestFocus();
                    // Episode taps come back to this class with action 1, which plays from
                    // vodList.
                    fragment.extraGrid.setOnItemClickListener(new VodItemClickListener(fragment, 1));
                }
                break;
            default:
                // Episodes are looked up in vodList, the list given to the dialog grid's adapter.
                modelVod = fragment.vodList.get(position);
                // The series dialog is closed and the episode added to recents before playback, in
                // the same order as PlayDialogClickListener.
                fragment.dialog.dismiss();
                fragment.addRecentVod(modelVod);
                // The player name is compared with the string StringDecoder.decode returns; an
                // equal name uses playVod, and any other name uses openExternalPlayer.
                if (!fragment.dataSource.getPlayerName().equals(StringDecoder.decode(
                        "ScKit-ef32e7875736b0f896af2102d78b7b00",
                        "ScKit-8d8893a308a00840"
                ))) {
                    fragment.openExternalPlayer(modelVod);
                } else {
                    fragment.playVod(modelVod);
                }
                break;
        }
    }
}
