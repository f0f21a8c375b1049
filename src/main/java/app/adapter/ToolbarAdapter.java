/*
 * Shows a list of toolbar labels, one text view per item. Rows are inflated in onCreateViewHolder
 * and titled in onBindViewHolder from the caller's list, which the adapter reads directly rather
 * than copying.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.multip2.R;
import com.studio.multip2.model.ModelToolbarVods;

import java.util.List;

public class ToolbarAdapter extends RecyclerView.Adapter<ToolbarAdapter.ToolbarViewHolder> {

    public List<ModelToolbarVods> itens;
    public ToolbarListener listener;

    public ToolbarAdapter(List<ModelToolbarVods> itens, ToolbarListener listener) {
        this.itens = itens;
        this.listener = listener;
    }

    /**
     * Two callbacks the owner supplies: a click carrying a name text, and a focus event; the
     * adapter itself only stores the listener.
     */
    public interface ToolbarListener {
        void toolbarOnClick(String nameText);

        void toolbarOnFocus();
    }


    public class ToolbarViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;

        public ToolbarViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.textAdapterVodToolbar);
        }
    }

    @Override
    public ToolbarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_vod_toolbar, parent, false);
        return new ToolbarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ToolbarViewHolder holder, final int position) {

        final ModelToolbarVods item = itens.get(position);
        holder.title.setText(item.getNome());

        // Each bind attaches a new listener tied to this position and item; only the title is set,
        // so nothing else on a recycled row needs resetting.
        holder.itemView.setOnClickListener(new ActionClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return itens.size();
    }
}
