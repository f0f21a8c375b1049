/*
 * Header row that shows a group title and rotates its arrow image when the library calls expand or
 * collapse.
 */
package com.studio.multip2.expandable;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.studio.multip2.R;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class TituloViewHolder extends GroupViewHolder {

    private TextView textView;
    private ImageView imageView;

    public TituloViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.textEPGdia);
        imageView = itemView.findViewById(R.id.imageEPGexpandir);
    }

    public void bind(ModelTitulo titulo) { textView.setText(titulo.getTitle());}

    @Override
    public void expand() { animateExpand();}

    @Override
    public void collapse() { animateCollapse();}

    private void animateExpand() {
        // Turns the image from 360 to 180 degrees around its center over 300 ms. fillAfter keeps
        // it at the end angle, so the arrow stays flipped while the group is open.
        RotateAnimation rotate = new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        imageView.setAnimation(rotate);
    }

    private void animateCollapse() {
        // Runs the reverse turn, from 180 back to 360 degrees, so the arrow ends upright again
        // after the group collapses.
        RotateAnimation rotate = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        imageView.setAnimation(rotate);
    }
}
