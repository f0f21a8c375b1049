// Stand-in for thoughtbot's expandable RecyclerView adapter: group rows, and a group's children while it is open.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * Unlike the library, it offers no toggleGroup, isGroupExpanded, expand-collapse listener or saved
 * state, so which groups are open lives only in this adapter.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int GROUP = 2;
  private static final int CHILD = 1;

  private final List<? extends ExpandableGroup> groups;
  private final boolean[] expanded;

  public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
    this.groups = groups;
    this.expanded = new boolean[groups.size()];
  }

  public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

  public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

  public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

  @Override
  public int getItemCount() {
    int count = 0;
    for (int g = 0; g < groups.size(); g++) {
      count += 1 + shownChildren(g);
    }
    return count;
  }

  @Override
  public int getItemViewType(int flatPosition) {
    return locate(flatPosition)[1] < 0 ? GROUP : CHILD;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
    int[] at = locate(flatPosition);
    ExpandableGroup group = groups.get(at[0]);
    if (at[1] >= 0) {
      onBindChildViewHolder((CVH) holder, flatPosition, group, at[1]);
      return;
    }
    GVH groupHolder = (GVH) holder;
    onBindGroupViewHolder(groupHolder, flatPosition, group);
    // The tap is wired here at bind time, and binding never calls expand() or collapse(), whereas
    // the library sets the click inside GroupViewHolder and calls one of them on every group bind
    // to match the group's state.
    groupHolder.itemView.setOnClickListener(v -> toggle(at[0], groupHolder));
  }

  /** A tap on a group row opens its children below it, or closes them. */
  private void toggle(int g, GVH holder) {
    int first = 1;
    for (int i = 0; i < g; i++) {
      first += 1 + shownChildren(i);
    }
    int count = groups.get(g).getItems().size();
    expanded[g] = !expanded[g];
    if (expanded[g]) {
      holder.expand();
      notifyItemRangeInserted(first, count);
    } else {
      holder.collapse();
      notifyItemRangeRemoved(first, count);
    }
  }

  private int shownChildren(int g) {
    return expanded[g] ? groups.get(g).getItems().size() : 0;
  }

  /** The group index at a flat position, and the child index there (-1 for the group row). */
  private int[] locate(int flatPosition) {
    int position = flatPosition;
    for (int g = 0; g < groups.size(); g++) {
      if (position == 0) {
        return new int[] {g, -1};
      }
      position--;
      if (position < shownChildren(g)) {
        return new int[] {g, position};
      }
      position -= shownChildren(g);
    }
    throw new IndexOutOfBoundsException("position " + flatPosition);
  }
}
