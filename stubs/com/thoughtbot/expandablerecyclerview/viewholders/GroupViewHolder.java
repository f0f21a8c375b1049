// Stand-in for the expandable-list library's group row holder (obfuscated name): told when its group opens or closes.
package t6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 extends RecyclerView.ViewHolder {

  public b_2(View itemView) {
    super(itemView);
  }

  public void expand() {}

  public void collapse() {}
}
