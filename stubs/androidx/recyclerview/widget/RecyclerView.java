// Stand-in for androidx RecyclerView: a linear view holding one created and bound row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Unlike androidx, which creates and recycles only the rows in view on its layout pass, every item
 * gets its own child view here at once, so getChildCount equals the item count.
 */
public class RecyclerView extends LinearLayout {

  private Adapter<?> adapter;
  private LinearLayoutManager layoutManager;

  public RecyclerView(Context context) {
    super(context);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setLayoutManager(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    setOrientation(layoutManager.orientation);
    rebuild();
  }

  /** Only a hint for the real view's measuring; rows here are always laid out in full. */
  public void setHasFixedSize(boolean hasFixedSize) {}

  public void setAdapter(Adapter<?> adapter) {
    if (this.adapter != null) {
      this.adapter.recycler = null;
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.recycler = this;
    }
    rebuild();
  }

  /** Without a layout manager and an adapter there is nothing to show. */
  void rebuild() {
    removeAllViews();
    if (adapter != null && layoutManager != null) {
      insertRows(0, adapter.getItemCount());
    }
  }

  void insertRows(int start, int count) {
    if (layoutManager == null) {
      return;
    }
    for (int position = start; position < start + count; position++) {
      View row = adapter.createAndBind(this, position);
      addView(row, layoutManager.reverseLayout ? getChildCount() - position : position);
    }
  }

  void removeRows(int start, int count) {
    if (layoutManager == null) {
      return;
    }
    removeViews(layoutManager.reverseLayout ? getChildCount() - start - count : start, count);
  }

  public abstract static class Adapter<VH extends ViewHolder> {

    RecyclerView recycler;

    public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract int getItemCount();

    public int getItemViewType(int position) {
      return 0;
    }

    public final void notifyDataSetChanged() {
      if (recycler != null) {
        recycler.rebuild();
      }
    }

    /**
     * Rows are added at once, without the animation androidx runs.
     */
    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
      if (recycler != null) {
        recycler.insertRows(positionStart, itemCount);
      }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
      if (recycler != null) {
        recycler.removeRows(positionStart, itemCount);
      }
    }

    View createAndBind(RecyclerView parent, int position) {
      VH holder = onCreateViewHolder(parent, getItemViewType(position));
      onBindViewHolder(holder, position);
      return holder.itemView;
    }
  }

  public abstract static class ViewHolder {

    public final View itemView;

    public ViewHolder(View itemView) {
      if (itemView == null) {
        throw new IllegalArgumentException("itemView may not be null");
      }
      this.itemView = itemView;
    }
  }
}
