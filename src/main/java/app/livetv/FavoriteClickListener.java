/*
 * Toggles a VOD's favorite state from the star icon in a detail dialog, then redraws that icon
 * from the updated isFavorito value. Both action codes run the same steps, so the code only
 * records which dialog created the listener: 0 for the series dialog and 1 for the single-title
 * dialog in VodItemClickListener.
 */
package app.livetv;

import android.view.View;
import android.widget.ImageView;

import com.studio.multip2.R;
import com.studio.multip2.model.ModelVod;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int action;
    public final VodLogadoFragment fragment;
    public final ModelVod vod;
    public final int position;
    public final ImageView icon;

    public FavoriteClickListener(VodLogadoFragment fragment, ModelVod vod, int position, ImageView icon, int action) {
        this.action = action;
        this.fragment = fragment;
        this.vod = vod;
        this.position = position;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        // The icon defaults to the outline star and switches to the filled favorite drawable only
        // when the toggle left the VOD favorited.
        int iconResource = R.drawable.ic__star_outline;
        switch (this.action) {
            case 0:
                this.fragment.toggleFavorite(this.vod, this.position);
                if (this.vod.isFavorito()) {
                    iconResource = R.drawable.group_type_favorite;
                }
                this.icon.setImageResource(iconResource);
                break;
            default:
                this.fragment.toggleFavorite(this.vod, this.position);
                if (this.vod.isFavorito()) {
                    iconResource = R.drawable.group_type_favorite;
                }
                this.icon.setImageResource(iconResource);
                break;
        }
    }
}
