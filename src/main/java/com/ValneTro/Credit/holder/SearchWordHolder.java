/*
 * Shows one saved search word with a delete icon. Only the icon is clickable, and a tap passes the
 * word to the OnItemDeleteListener.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;

public class SearchWordHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_word_text)
    TextView searchWordText;
    @BindView(R.id.search_word_bottom_view)
    public View searchWordBottomView;
    @BindView(R.id.item_delete_img)
    public ImageView itemDeleteImg;

    /**
     * The listener is read when the icon is tapped, so it can be set after bindData. While it is
     * null, taps do nothing.
     */
    private OnItemDeleteListener listener;

    public SearchWordHolder(Context context) {
        super(View.inflate(context, R.layout.search_word_layout, null));
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Object o) {
        if (o instanceof String) {
            searchWordText.setText((String) o);
            // Non-String input leaves both the text and the previous click handler unchanged.
            itemDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemDelete(v,(String) o);
                    }
                }
            });
        }
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, String word);
    }

    public void setListener(OnItemDeleteListener listener) {
        this.listener = listener;
    }
}
