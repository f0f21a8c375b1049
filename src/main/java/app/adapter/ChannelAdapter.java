/*
 * Backs the live channel list: each row shows the channel's number and name, its favorite mark,
 * and the title of the programme airing when the adapter was built. Programmes are copied into the
 * adapter's own list at construction, so later changes to the caller's list are not seen; channels
 * are held by reference.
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
import com.studio.multip2.model.Channel;
import com.studio.multip2.model.EpgTv;

import storage.AppDataStore;
import util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends BaseAdapter {

    public List<Channel> items;
    public List<EpgTv.Programme> programmes = new ArrayList<>();
    /**
     * Fixed when the adapter is built; every row judges "now playing" against this moment, not the
     * time the row is drawn.
     */
    public long creationTime = System.currentTimeMillis();

    /**
     * Created lazily on the first getView from the parent's context.
     */
    public AppDataStore appDataStore;

    public ChannelAdapter(List<Channel> channels, List<EpgTv.Programme> programmes){
        this.items = channels;

        this.programmes.clear();
        this.programmes.addAll(programmes);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.adapter_canais, null);

        Context context= parent.getContext();

        if (this.appDataStore == null) {
            this.appDataStore = new AppDataStore(context);
        }

        LinearLayout linearAdapterCanais = view.findViewById(R.id.linearAdapterCanais);
        TextView textAdapterCanais = view.findViewById(R.id.textAdapterCanais);
        TextView textAdapterEpg = view.findViewById(R.id.textAdapterEpg);
        ImageView imageAdapterCanaisFavorito = view.findViewById(R.id.ImageAdapterCanaisFavorito);

        Channel channel = this.items.get(position);
        textAdapterCanais.setText(channel.getNum() + "." + channel.getName());

        // Without an EPG id the programme line is INVISIBLE, so it is hidden but still takes its
        // space.
        if(channel.getEpg_channel_id() == null){
            textAdapterEpg.setVisibility(View.INVISIBLE);
        }else {
            String epg_id = channel.getEpg_channel_id();
            List<EpgTv.Programme> listValid = new ArrayList<>();

            List<EpgTv.Programme> listAll = new ArrayList<>();
            // Works on a copy, so removing other channels' entries leaves this.programmes whole
            // for the next row.
            listAll.addAll(this.programmes);

            //-- FILTRO PARA LISTA DE EPG TO ATUAL CANAL
            int count = listAll.size();
            // Walks the list from the end to the start. Removing at index then only shifts elements
            // that have already been checked. For example, with 3 entries it visits 2, 1, 0.
            int index = count -1;
            for(int j = 0; j < count; j++){
                if(!listAll.get(index).getChannel().equals(epg_id)){
                    listAll.remove(index);
                }
                index -= 1;
            }

            for (EpgTv.Programme programme : listAll){

                long milisStart = DateUtils.parse(programme.getStart());
                long milisStop = DateUtils.parse(programme.getStop());

                // Both bounds are strict, so a programme that starts or stops exactly at
                // creationTime does not count. For example, with start 10:00 and stop 11:00,
                // creation at 10:30 qualifies and creation at 11:00 does not.
                if(this.creationTime > milisStart && this.creationTime < milisStop){
                    listValid.add(programme);
                }
            }

            // Only the first match is shown; with no match the line stays visible but blank.
            if(listValid.size() == 0){
                textAdapterEpg.setText("");
            }else{
                textAdapterEpg.setText(listValid.get(0).getTitle());
            }

            textAdapterEpg.setVisibility(View.VISIBLE);
        }

        //-> exibir imagem favoritos na lista de canais
        if(channel.isFavorito()){
            imageAdapterCanaisFavorito.setVisibility(View.VISIBLE);
        }else{
            imageAdapterCanaisFavorito.setVisibility(View.GONE);
        }

        return view;
    }
}
