/*
 * Builds an empty-state list row from base_empty_layout, finds its icon and text views once, and
 * fills them on demand through showEmpty.
 */
package com.base.qinxd.library.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.qinxd.library.R;

/**
 * The empty-state row: an icon above a line of text.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    private ImageView iconView;
    private TextView textView;

    public EmptyViewHolder(Context context) {
        // No parent is given to the inflater, so the layout root's own layout attributes are not
        // applied at inflation time.
        super(View.inflate(context, R.layout.base_empty_layout, null));
        iconView = itemView.findViewById(R.id.empty_icon);
        textView = itemView.findViewById(R.id.empty_text);
    }

    public void showEmpty(String text, int iconRes) {
        textView.setText(text);
        iconView.setImageResource(iconRes);
    }
}
