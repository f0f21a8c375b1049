package app.livetv;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
                VodLogadoFragment fragment = this.fragment;
                modelVod = fragment.favoriteVods.get(position);
                if (modelVod.getStream_type() != null) {
                    // Single title: offer to play it directly
                    AlertDialog dialog = new AlertDialog.Builder(fragment.g()).create();
                    LayoutInflater layoutInflater1 = fragment.U;
                    if (layoutInflater1 == null) {
                        layoutInflater1 = fragment.W(null);
                    }
                    View inflate = layoutInflater1.inflate(R.layout.custom_dialog_vod, null);
                    dialog.setView(inflate);
                    dialog.show();
                    TextView textView = (TextView) inflate.findViewById(R.id.textDialogVodTitulo);
                    TextView textView1 = (TextView) inflate.findViewById(R.id.textDialogVodDestalhes);
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.linearDialogVodSerie);
                    LinearLayout linearLayout1 = (LinearLayout) inflate.findViewById(R.id.linearDialogVodIniciar);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.imageVodAddFavoritos);
                    imageView.setImageResource(modelVod.isFavorito() ? R.drawable.group_type_favorite : R.drawable.ic__star_outline);
                    imageView.setOnClickListener(new FavoriteClickListener(fragment, modelVod, position, imageView, 1));
                    linearLayout.setVisibility(View.GONE);
                    textView1.setVisibility(View.GONE);
                    textView.setText(modelVod.getName());
                    linearLayout1.requestFocus();
                    linearLayout1.setOnClickListener(new PlayDialogClickListener(fragment, dialog, modelVod));
                } else {
                    // Series: load its episodes into the dialog grid
                    fragment.dialog = new AlertDialog.Builder(fragment.g()).create();
                    LayoutInflater layoutInflater1 = fragment.U;
                    if (layoutInflater1 == null) {
                        layoutInflater1 = fragment.W(null);
                    }
                    View inflate1 = layoutInflater1.inflate(R.layout.custom_dialog_vod, null);
                    fragment.dialog.setView(inflate1);
                    fragment.dialog.show();
                    TextView textView2 = (TextView) inflate1.findViewById(R.id.textDialogVodTitulo);
                    TextView textView3 = (TextView) inflate1.findViewById(R.id.textDialogVodDestalhes);
                    fragment.extraGrid = (GridView) inflate1.findViewById(R.id.gridDialogVod);
                    fragment.loadingProgress = (ProgressBar) inflate1.findViewById(R.id.progressDialogVodSerie);
                    LinearLayout linearLayout2 = (LinearLayout) inflate1.findViewById(R.id.linearDialogVodIniciar);
                    ImageView imageView2 = (ImageView) inflate1.findViewById(R.id.imageVodAddFavoritos);
                    fragment.loadingProgress.setVisibility(View.VISIBLE);
                    fragment.extraGrid.setVisibility(View.GONE);
                    Retrofit.Builder builder = new Retrofit.Builder();
                    fragment.imageCache.setBaseUrl(fragment.infoApp.getP3());
                    Retrofit retrofit = builder.baseUrl("http://iptv-server.example:8880/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    fragment.dataStore = retrofit.create(DataStore.class);
                    String username = fragment.playerInfo.getUser_info().getUsername();
                    String password = fragment.playerInfo.getUser_info().getPassword();
                    fragment.dataStore.getSerieById(username, password, StringDecoder.decode(
                            "ScKit-4e45d46ccf37c15a7ce487ab43eef315",
                            "ScKit-8d8893a308a00840"
                    ), String.valueOf(modelVod.getSeries_id()))
                            .enqueue(new SerieCallback(fragment));
                    imageView2.setImageResource(modelVod.isFavorito() ? R.drawable.group_type_favorite : R.drawable.ic__star_outline);
                    imageView2.setOnClickListener(new FavoriteClickListener(fragment, modelVod, position, imageView2, 0));
                    if (modelVod.getPlot() == null || modelVod.getPlot().equals("http://iptv-server.example:8880/")) {
                        textView3.setVisibility(View.GONE);
                    } else {
                        textView3.setVisibility(View.VISIBLE);
                        textView3.setText(modelVod.getPlot());
                    }
                    linearLayout2.setVisibility(View.GONE);
                    textView2.setText(modelVod.getName());
                    fragment.vodList = new ArrayList<>();
                    fragment.gridAdapter = new VodDialogAdapter(fragment.vodList);
                    fragment.extraGrid.setNumColumns(5);
                    fragment.extraGrid.setAdapter(fragment.gridAdapter);
                    fragment.extraGrid.requestFocus();
                    fragment.extraGrid.setOnItemClickListener(new VodItemClickListener(fragment, 1));
                }
                break;
            default:
                VodLogadoFragment fragment1 = this.fragment;
                modelVod = fragment1.vodList.get(position);
                fragment1.dialog.dismiss();
                fragment1.addRecentVod(modelVod);
                if (!fragment1.dataSource.getPlayerName().equals(StringDecoder.decode(
                        "ScKit-ef32e7875736b0f896af2102d78b7b00",
                        "ScKit-8d8893a308a00840"
                ))) {
                    fragment1.openExternalPlayer(modelVod);
                } else {
                    fragment1.playVod(modelVod);
                }
                break;
        }
    }
}
