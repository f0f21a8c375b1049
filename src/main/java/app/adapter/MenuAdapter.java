/*
 * Backs the side menu's five icons, drawing the entry at selectedIndex with its "on" drawable and
 * the rest with "off" ones. getView reads selectedIndex each time a row is built, so after the
 * field changes only redrawn rows show the new state.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.studio.multip2.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

    public List<String> itens;

    /**
     * Starts at 3, the PERFIL entry going by the code's labels. Values outside 0 to 4 leave every
     * icon at the layout's default image.
     */
    public int selectedIndex = 3;
    /**
     * Side of the square icon, used directly as both LayoutParams width and height.
     */
    public int iconSize = 0;

    public MenuAdapter(List<String> itens, int iconSize) {
        this.itens = itens;
        this.iconSize = iconSize;
    }

    @Override
    public int getCount() {
        return this.itens.size();
    }

    @Override
    public Object getItem(int position) {
        return this.itens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.adapter_coluna, null);

        LinearLayout linearColunaMenu = view.findViewById(R.id.linearColunaMenu);
        ImageView imageColunaMenu = view.findViewById(R.id.imageColunaMenu);

        //-> redimensionar largura
        ViewGroup.LayoutParams params = imageColunaMenu.getLayoutParams();
        // Mutates the icon's existing params object rather than setting a new one, so only the
        // size changes and the layout's other params are kept.
        params.width = iconSize;

        //-> redimensionar altura
        params.height = iconSize;

        // Only the block matching selectedIndex runs. Inside it, position picks the drawable: "on"
        // where position equals selectedIndex and "off" elsewhere, and positions past 4 get no
        // image. For example, with selectedIndex 1, position 1 gets vod_on_bg and position 0 gets
        // menu_off_bg.
        if(selectedIndex == 0){//LIVE
            if(position == 0){//LIVE
                imageColunaMenu.setImageResource(R.drawable.menu_on_bg);
            }if(position == 1){//VOD
                imageColunaMenu.setImageResource(R.drawable.vod_off_bg);
            }if(position == 2){//HISTORICO
                imageColunaMenu.setImageResource(R.drawable.history_off_bg);
            }if(position == 3){//PERFIL
                imageColunaMenu.setImageResource(R.drawable.user_off_bg);
            }if(position == 4){//CONFIGURACOES
                imageColunaMenu.setImageResource(R.drawable.setting_off_bg);
            }
        }

        if(selectedIndex == 1){//VOD
            if(position == 0){//LIVE
                imageColunaMenu.setImageResource(R.drawable.menu_off_bg);
            }if(position == 1){//VOD
                imageColunaMenu.setImageResource(R.drawable.vod_on_bg);
            }if(position == 2){//HISTORICO
                imageColunaMenu.setImageResource(R.drawable.history_off_bg);
            }if(position == 3){//PERFIL
                imageColunaMenu.setImageResource(R.drawable.user_off_bg);
            }if(position == 4){//CONFIGURACOES
                imageColunaMenu.setImageResource(R.drawable.setting_off_bg);
            }
        }

        if(selectedIndex == 2){//HISTORICO
            if(position == 0){//LIVE
                imageColunaMenu.setImageResource(R.drawable.menu_off_bg);
            }if(position == 1){//VOD
                imageColunaMenu.setImageResource(R.drawable.vod_off_bg);
            }if(position == 2){//HISTORICO
                imageColunaMenu.setImageResource(R.drawable.history_on_bg);
            }if(position == 3){//PERFIL
                imageColunaMenu.setImageResource(R.drawable.user_off_bg);
            }if(position == 4){//CONFIGURACOES
                imageColunaMenu.setImageResource(R.drawable.setting_off_bg);
            }
        }

        if(selectedIndex == 3){//PERFIL
            if(position == 0){//LIVE
                imageColunaMenu.setImageResource(R.drawable.menu_off_bg);
            }if(position == 1){//VOD
                imageColunaMenu.setImageResource(R.drawable.vod_off_bg);
            }if(position == 2){//HISTORICO
                imageColunaMenu.setImageResource(R.drawable.history_off_bg);
            }if(position == 3){//PERFIL
                imageColunaMenu.setImageResource(R.drawable.user_on_bg);
            }if(position == 4){//CONFIGURACOES
                imageColunaMenu.setImageResource(R.drawable.setting_off_bg);
            }
        }

        if(selectedIndex == 4){//CONFIGURACOES
            if(position == 0){//LIVE
                imageColunaMenu.setImageResource(R.drawable.menu_off_bg);
            }if(position == 1){//VOD
                imageColunaMenu.setImageResource(R.drawable.vod_off_bg);
            }if(position == 2){//HISTORICO
                imageColunaMenu.setImageResource(R.drawable.history_off_bg);
            }if(position == 3){//PERFIL
                imageColunaMenu.setImageResource(R.drawable.user_off_bg);
            }if(position == 4){//CONFIGURACOES
                imageColunaMenu.setImageResource(R.drawable.setting_on_bg);
            }
        }

        return view;
    }
}
