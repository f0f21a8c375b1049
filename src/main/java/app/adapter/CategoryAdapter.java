/*
 * Backs the live TV category list: each row shows a cleaned category name and, for a few special
 * categories, an icon. The list is held by reference and not copied, so changes to it appear after
 * notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studio.multip2.R;
import com.studio.multip2.model.CategoriasAoVivo;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    public List<CategoriasAoVivo> categories;

    public CategoryAdapter(List<CategoriasAoVivo> categories) {
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int position) {
        return this.categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates a new row on every call; convertView is never reused.
        View view = inflater.inflate(R.layout.adapter_categorias_canais, null);

        ImageView imageAdapterCategoriasCanais = view.findViewById(R.id.imageAdapterCategoriasCanais);
        TextView textAdapterCategoriasCanais = view.findViewById(R.id.textAdapterCategoriasCanais);
        LinearLayout linearAdapterCategoriasCanais = view.findViewById(R.id.linearAdapterCategoriasCanais);

        CategoriasAoVivo category = this.categories.get(position);

        //-> remover prefixos e separadores do nome da categoria
        String name = category.getCategory_name().replace("Canais","")
                .replace(":", "").replace("|", "")
                .replace("CANAIS","").replace("24 HORAS", "").trim ();

        // The shown name has its prefixes and separators stripped by case-sensitive replaces. For
        // example, "CANAIS: 24 HORAS NEWS" loses ":", then "CANAIS", then "24 HORAS", and trims to
        // "NEWS". The icon checks below still use the raw name.
        textAdapterCategoriasCanais.setText(name);

        // The icon is hidden by default, and each match below shows it with its own drawable. Name
        // checks are exact and case-sensitive, and the id check for "24" runs last, so its lock
        // icon wins over any name match.
        imageAdapterCategoriasCanais.setVisibility(View.GONE);
        
        if(category.getCategory_name().equals("Favoritos")){
            imageAdapterCategoriasCanais.setVisibility(View.VISIBLE);
            imageAdapterCategoriasCanais.setImageResource(R.drawable.group_type_favorite);
        }

        if(category.getCategory_name().equals("Playback")){
            imageAdapterCategoriasCanais.setVisibility(View.VISIBLE);
            imageAdapterCategoriasCanais.setImageResource(R.drawable.group_type_playback);
        }

        if(category.getCategory_name().equals("Tudo: A-Z")){
            imageAdapterCategoriasCanais.setVisibility(View.VISIBLE);
            imageAdapterCategoriasCanais.setImageResource(R.drawable.group_type_all);
        }

        if(category.getCategory_id().equals("24")){
            imageAdapterCategoriasCanais.setVisibility(View.VISIBLE);
            imageAdapterCategoriasCanais.setImageResource(R.drawable.group_type_lock_1);
        }

        if(category.getCategory_id().equals("24")){
            imageAdapterCategoriasCanais.setVisibility(View.VISIBLE);
            imageAdapterCategoriasCanais.setImageResource(R.drawable.group_type_lock_1);
        }

        return view;
    }
}
