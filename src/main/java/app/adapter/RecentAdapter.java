/*
 * Backs the watch history row: each entry shows its date and time, its name and, when present, its
 * episode, in a column of fixed width.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studio.multip2.R;
import com.studio.multip2.model.ModelRecentes;

import util.DateUtils;

import java.util.List;

public class RecentAdapter extends BaseAdapter {

    public List<ModelRecentes> recentes;
    /**
     * Column width; the cast to int when it is applied truncates, so 180.9 becomes 180.
     */
    public float width;

    public RecentAdapter(List<ModelRecentes> recentes, float width) {
        this.recentes = recentes;
        this.width = width;
    }

    @Override
    public int getCount() {
        return this.recentes.size();
    }

    @Override
    public Object getItem(int position) {
        return this.recentes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.adapter_recentes, null);

        LinearLayout linearRecentesBase = view.findViewById(R.id.linearRecentesBase);
        TextView textRecentesData = view.findViewById(R.id.textRecentesData);
        TextView textRecentesNome = view.findViewById(R.id.textRecentesNome);
        TextView textRecentesEpisodio = view.findViewById(R.id.textRecentesEpisodio);

        ModelRecentes recent = this.recentes.get(position);

        //FORMATAR DATA E HORA
        textRecentesData.setText(DateUtils.format(recent.getData(), "dd MMM HH:mm"));
        textRecentesNome.setText(recent.getNome());

        // With no episode the line is INVISIBLE rather than GONE, so it still takes its height in
        // the column.
        if(recent.getEpisodio() == null){
            textRecentesEpisodio.setVisibility(View.INVISIBLE);
        }else {
            textRecentesEpisodio.setVisibility(View.VISIBLE);
            textRecentesEpisodio.setText(recent.getEpisodio());
        }

        textRecentesNome.setSelected(true);
        textRecentesEpisodio.setSelected(true);

        //LARGURA DE CADA COLUNA
        linearRecentesBase.setLayoutParams(
                new ViewGroup.LayoutParams((int) width, ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;
    }
}
