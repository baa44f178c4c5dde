package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ValneTro.Credit.R;

/**
 * A section title row of a list, e.g. above the recommended projects.
 */
public class TitleHolder extends RecyclerView.ViewHolder {
    private TextView titleText;

    public TitleHolder(Context context) {
        // The item is inflated with a null parent, so the root's layout_ attributes are dropped.
        super(View.inflate(context, R.layout.item_title_layout, null));
        titleText = (TextView) itemView.findViewById(R.id.item_title_text);
    }

    public void bindData(String title) {
        // A null title shows empty text.
        titleText.setText(title);
    }
}
