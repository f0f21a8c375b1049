/*
 * Shows a list of video categories as rows, each with a cleaned-up name and an optional icon.
 * RecyclerView inflates rows through onCreateViewHolder and fills recycled rows in
 * onBindViewHolder from the caller's list, which the adapter reads directly rather than copying,
 * so row count and contents follow that list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.multip2.R;
import com.studio.multip2.model.ModelCategoriaVod;

import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {

    public List<ModelCategoriaVod> categories;
    public CategoryListener listener;
    public ModelCategoriaVod defaultCategory;

    public CategoryAdapter2(Context context, List<ModelCategoriaVod> categories, CategoryListener listener) {
        this.categories = categories;
        this.listener = listener;
        this.defaultCategory = new ModelCategoriaVod(context);
    }
    public interface CategoryListener {
        void vodCategoryOnClick(String nameText);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView icon;

        public CategoryViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.textAdapterVodCategoria);
            icon = view.findViewById(R.id.imageAdapterVodCategoria);
        }

    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_vod_categoria, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {

        String nomeAtualizado;
        String nomeCategoria;
        // The category name must be non-null, since replace is called on it directly.
        final ModelCategoriaVod item = categories.get(position);

        nomeCategoria = item.getNome();
        // Each replace removes every occurrence, in this order, and only these exact casings;
        // surrounding spaces stay, so "FILMES | Ação" becomes "  Ação" with two leading spaces.
        nomeAtualizado = nomeCategoria.replace("|", "");
        nomeAtualizado = nomeAtualizado.replace("FILMES", "");
        nomeAtualizado = nomeAtualizado.replace("Filmes", "");
        nomeAtualizado = nomeAtualizado.replace("SÉRIES", "");
        nomeAtualizado = nomeAtualizado.replace("Séries", "");
        nomeAtualizado = nomeAtualizado.replace("SERIES", "");
        nomeAtualizado = nomeAtualizado.replace("Series", "");
        holder.title.setText(nomeAtualizado);

        // The favorites check runs first, so a favorites item gets the favorite icon even if its
        // category is also "96".
        if (item.getId().equals(ModelCategoriaVod.FAVORITOS)) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.group_type_favorite);
        } else if (item.getCategoria().equals("96")) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.group_type_lock_1);
        } else {
            // Hiding the icon explicitly matters because rows are recycled; without it a reused
            // row would keep the previous item's icon.
            holder.icon.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so it holds this binding's position and item.
        holder.itemView.setOnClickListener(new ActionClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
