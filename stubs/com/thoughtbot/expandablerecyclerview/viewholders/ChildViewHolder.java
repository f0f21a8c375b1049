// Stand-in for the expandable-list library's child row holder (obfuscated name).
package t6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class a_2 extends RecyclerView.ViewHolder {

  public a_2(View itemView) {
    super(itemView);
  }
}
