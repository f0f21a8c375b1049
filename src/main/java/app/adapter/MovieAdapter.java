/*
 * Backs the VOD poster grid and swaps its contents on request: all items, favorites, or one
 * category, each read fresh through the ModelVod helper. vods is the list object the caller passed
 * in, and ActionClickListener also edits it directly. Each method here that changes it calls
 * notifyDataSetChanged afterwards.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.studio.multip2.R;
import com.studio.multip2.model.ModelVod;

import java.util.ArrayList;
import java.util.List;

public class MovieAdapter extends BaseAdapter {

    public List<ModelVod> vods;
    /**
     * ModelVod instance used here only as the source of the recuperar lists.
     */
    public ModelVod vodHelper;

    public MovieAdapter(Context context, List<ModelVod> vods) {
        this.vods = vods;
        this.vodHelper = new ModelVod(context);
    }

    @Override
    public int getCount() {
        return this.vods.size();
    }

    @Override
    public Object getItem(int position) {
        return this.vods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.adapter_filmes, null);

        Context context= parent.getContext();

        // Recreated if the public field was set to null, so the list methods below have a source.
        if (this.vodHelper == null) {
            this.vodHelper = new ModelVod(context);
        }

        LinearLayout linearFilmeCapa = view.findViewById(R.id.linearFilmeCapa);
        ImageView imageFilmeCapa = view.findViewById(R.id.imageFilmeCapa);
        ImageView imageFilmeFavorito = view.findViewById(R.id.imageFilmeFavorito);
        TextView textFilmeCapa = view.findViewById(R.id.textFilmeCapa);

        ModelVod vod = this.vods.get(position);
        textFilmeCapa.setText(vod.getName());
        textFilmeCapa.setSelected(true);

        Uri uri = null;
        try{
            // Prefers the cover and falls back to the stream icon; if parsing throws, uri stays
            // null and the loading drawable is shown.
            String url = (vod.getCover() != null) ? vod.getCover() : vod.getStream_icon();
            uri  = Uri.parse(url);
        }catch(Exception ignored){}

        if (uri != null) {
            Glide.with(parent.getContext())
                    .load(uri)
                    .into(imageFilmeCapa);
        }else{
            imageFilmeCapa.setImageResource(R.drawable.loading);
        }

        //-> exibir imagem favoritos
        if(vod.isFavorito()){
            imageFilmeFavorito.setVisibility(View.VISIBLE);
        }else{
            imageFilmeFavorito.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Asked for when the toolbar has no categories to focus. The grid holds no focus of its own
     * to hand on, so nothing moves.
     */
    public void goCategoria(){
    }

    /**
     * Refills the existing list in place instead of assigning a new one, which keeps the caller's
     * reference valid.
     */
    public void reloadAll(){
        this.vods.clear();
        this.vods.addAll(this.vodHelper.recuperarListAll());
        notifyDataSetChanged();
    }


    public void showFavorites(){
        this.vods.clear();
        this.vods.addAll(this.vodHelper.recuperarFavoritos());
        notifyDataSetChanged();
    }


    /**
     * Starts from the full list on each call, so successive filters do not stack.
     */
    public void filterByCategory(String id){

        List<ModelVod> listFilmes = new ArrayList<>();
        listFilmes.addAll(this.vodHelper.recuperarListAll());

        int count = listFilmes.size();
        int index = count -1;
        for(int j = 0; j < count; j++){

            // Items with no category id are kept under every filter. For example, ids "7", null
            // and "3" filtered by "3" keep the null one and "3".
            if(listFilmes.get(index).getCategory_id() != null){
                if(!listFilmes.get(index).getCategory_id().equals(id)){
                    listFilmes.remove(index);
                }
            }

            index -= 1;
        }

        this.vods.clear();

        // For "96" the grid is left empty, whatever matched.
        if(!id.equals("96")){
            this.vods.addAll(listFilmes);
        }

        notifyDataSetChanged();
    }
}
