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
        int currentAction = this.action;
        int iconResource = R.drawable.ic__star_outline;
        switch (currentAction) {
            case 0:
                VodLogadoFragment fragment = this.fragment;
                ModelVod modelVod = this.vod;
                int position = this.position;
                ImageView imageView = this.icon;
                int defaultIndex = VodLogadoFragment.DEFAULT_INDEX;
                fragment.toggleFavorite(modelVod, position);
                if (modelVod.isFavorito()) {
                    iconResource = R.drawable.group_type_favorite;
                }
                imageView.setImageResource(iconResource);
                break;
            default:
                VodLogadoFragment fragment1 = this.fragment;
                ModelVod modelVod1 = this.vod;
                int position1 = this.position;
                ImageView imageView1 = this.icon;
                int defaultIndex1 = VodLogadoFragment.DEFAULT_INDEX;
                fragment1.toggleFavorite(modelVod1, position1);
                if (modelVod1.isFavorito()) {
                    iconResource = R.drawable.group_type_favorite;
                }
                imageView1.setImageResource(iconResource);
                break;
        }
    }
}
