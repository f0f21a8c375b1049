/*
 * Builds an expandable list in which each ModelTitulo is a header row and its ModelPrograma items
 * are the child rows shown beneath it. Group rows are inflated from adapter_epg and child rows
 * from expandable_epg. The casts assume every group is a ModelTitulo holding ModelPrograma items;
 * any other type throws a ClassCastException when the row is bound.
 */
package com.studio.multip2.expandable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.studio.multip2.R;

import java.util.List;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class AdapterExpandable extends ExpandableRecyclerViewAdapter<TituloViewHolder, ProgramaViewHolder> {

    public AdapterExpandable(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public TituloViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_epg, parent, false);
        return new TituloViewHolder(view);
    }

    @Override
    public ProgramaViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_epg, parent, false);
        return new ProgramaViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(TituloViewHolder holder, int flatPosition, ExpandableGroup group) { holder.bind((ModelTitulo) group); }

    @Override
    public void onBindChildViewHolder(ProgramaViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex counts within this group, not across the flattened list, so it indexes the
        // group's own item list directly.
        ModelPrograma programa = ((ModelPrograma) group.getItems().get(childIndex));
        holder.bind(programa);
    }
}
