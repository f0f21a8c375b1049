package app.livetv;

import android.app.AlertDialog;
import android.view.View;

import com.studio.multip2.model.ModelVod;

import java.util.Objects;

public final class PlayDialogClickListener implements View.OnClickListener {
    public final VodLogadoFragment fragment;
    public final AlertDialog dialog;
    public final ModelVod vod;

    public PlayDialogClickListener(VodLogadoFragment fragment, AlertDialog dialog, ModelVod vod) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.vod = vod;
    }

    @Override
    public final void onClick(View v) {
        VodLogadoFragment fragment = this.fragment;
        AlertDialog alertDialog = this.dialog;
        ModelVod modelVod = this.vod;
        int defaultIndex = VodLogadoFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        alertDialog.dismiss();
        fragment.addRecentVod(modelVod);
        if (!fragment.dataSource.getPlayerName().equals("ExoPlayer")) {
            fragment.openExternalPlayer(modelVod);
        } else {
            fragment.playVod(modelVod);
        }
    }
}
