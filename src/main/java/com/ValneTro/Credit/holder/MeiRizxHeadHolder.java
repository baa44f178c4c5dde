/*
 * Section header row that shows a HomeBean's title and, when the bean has one, a "more" link that
 * opens labelUrl through WebLauncher. The constructor inflates the layout and binds the two text
 * views; bind ignores objects that are not a HomeBean.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.bean.HomeBean;

public class MeiRizxHeadHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.meirizx_title_text)
    public TextView titleText;
    @BindView(R.id.meirizx_more_text)
    public TextView moreText;


    public MeiRizxHeadHolder(Context context) {
        super(View.inflate(context, R.layout.meirizx_head_layout, null));
        ButterKnife.bind(this, itemView);
    }

    public void bind(final Object item) {
        if (item instanceof HomeBean) {
            titleText.setText(((HomeBean) item).title);
            // The more link is shown only when both label and labelUrl are non-empty; otherwise it
            // is hidden. WebLauncher is always called with false for the login flag.
            if (!TextUtils.isEmpty(((HomeBean) item).label) && !TextUtils.isEmpty(((HomeBean) item).labelUrl)) {
                moreText.setVisibility(View.VISIBLE);
                moreText.setText(((HomeBean) item).label);
                moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebLauncher.launch(v.getContext(), ((HomeBean) item).labelUrl, false);
                    }
                });
            } else {
                moreText.setVisibility(View.GONE);
            }
        }
    }
}
