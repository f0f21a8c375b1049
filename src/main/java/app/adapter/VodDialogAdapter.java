/*
 * Backs a dialog list of VOD items, one text row per item showing the item's name. The list is
 * held by reference and not copied.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.studio.multip2.R;
import com.studio.multip2.model.ModelVod;

import java.util.List;

public class VodDialogAdapter extends BaseAdapter {

    public List<ModelVod> vods;

    public VodDialogAdapter(List<ModelVod> vods) {
        this.vods = vods;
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
        LayoutInflater inflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates a new row on every call; convertView is not used.
        View view = inflater.inflate(R.layout.adapter_dialog_vod, null);

        TextView textAdapterDialogVod = view.findViewById(R.id.textAdapterDialogVod);
        textAdapterDialogVod.setText(vods.get(position).getName());
        textAdapterDialogVod.setSelected(true);

        return view;
    }
}
