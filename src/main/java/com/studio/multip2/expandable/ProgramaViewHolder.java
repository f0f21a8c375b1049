/*
 * Child row of the expandable list that shows one programme's name in a single TextView, looked up
 * once when the holder is created.
 */
package com.studio.multip2.expandable;

import android.view.View;
import android.widget.TextView;

import com.studio.multip2.R;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ProgramaViewHolder extends ChildViewHolder {

    private TextView textView;

    public ProgramaViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.textExpandableEPGprograma);
    }

    public void bind(ModelPrograma programa) { textView.setText(programa.name); }
}
