/*
 * Section header for lists of search words. For a ModuleBean, it shows the bean's title. It shows
 * a clear text only when the title is exactly "历史搜索", and a click on that text goes to the
 * OnClearClickListener. A bean of any other type leaves the header unchanged.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.ModuleBean;

public class SearchHeadHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.search_word_head_name_text)
    TextView searchWordHeadNameText;
    @BindView(R.id.search_word_head_clear_text)
    public TextView searchClearNameText;
    /**
     * The listener is read at click time, so it may be set before or after bindData.
     */
    OnClearClickListener clearListener;

    public SearchHeadHolder(Context context) {
        super(View.inflate(context, R.layout.search_word_head_layout, null));
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Object bean) {
        if (bean instanceof ModuleBean) {
            searchWordHeadNameText.setText(((ModuleBean) bean).title);

            // The constant is on the left of equals, so a null title simply fails the test and
            // hides the clear text.
            if ("历史搜索".equals(((ModuleBean) bean).title)) {
                searchClearNameText.setVisibility(View.VISIBLE);
                searchClearNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clearListener != null) {
                            clearListener.onClearClick(v);
                        }
                    }
                });
            } else {
                // Hiding the text here keeps a recycled header from still showing it for other
                // titles.
                searchClearNameText.setVisibility(View.GONE);
            }
        }
    }

    public void setClearClickListener(OnClearClickListener listener) {
        clearListener = listener;
    }

    /**
     * The callback receives the clicked clear view.
     */
    public interface OnClearClickListener {
        void onClearClick(View view);
    }
}
