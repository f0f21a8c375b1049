/*
 * Start button of the single-title dialog: it closes the dialog, records the VOD as recent, then
 * plays it. When the data source's player name equals "ExoPlayer", it calls playVod. Any other
 * name, including one that differs only in case, goes to openExternalPlayer.
 */
package app.livetv;

import android.app.AlertDialog;
import android.view.View;

import com.studio.multip2.model.ModelVod;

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
        this.dialog.dismiss();
        this.fragment.addRecentVod(this.vod);
        if (!this.fragment.dataSource.getPlayerName().equals("ExoPlayer")) {
            this.fragment.openExternalPlayer(this.vod);
        } else {
            this.fragment.playVod(this.vod);
        }
    }
}
