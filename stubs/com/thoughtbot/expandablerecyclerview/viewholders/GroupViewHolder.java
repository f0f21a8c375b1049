// Stand-in for thoughtbot's expandable RecyclerView group row holder: told when its group opens or closes.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {

  public GroupViewHolder(View itemView) {
    super(itemView);
  }

  public void expand() {}

  public void collapse() {}
}
