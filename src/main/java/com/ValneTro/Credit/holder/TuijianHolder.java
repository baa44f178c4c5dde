/*
 * Shows a titled, horizontally scrolling recommendation strip from a HomeBean. On first use it
 * creates a horizontal LinearLayoutManager and a HomeImageTextAdapter for the inner RecyclerView.
 * Later binds reuse both and only hand the adapter a new list.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.HomeBean;
import com.ValneTro.Credit.main.adapter.HomeImageTextAdapter;
import com.base.qinxd.library.util.ListUtils;

public class TuijianHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.redian_zht_title_text)
    TextView redianZhtTitleText;
    @BindView(R.id.redian_zht_recycler_view)
    public RecyclerView redianZhtRecyclerView;

    public TuijianHolder(Context context) {
        super(View.inflate(context, R.layout.redian_zht_layout, null));
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Object obj) {
        if (obj instanceof HomeBean) {
            // Storing the holder as the item view's tag lets code that has only the view get back
            // to this holder.
            itemView.setTag(this);
            HomeBean data = (HomeBean) obj;
            redianZhtTitleText.setText(data.title);

            // The cast requires the inner RecyclerView's parent in the layout to be a
            // RelativeLayout. The height is fixed at 75dp, which is Math.round(206.25) = 206
            // pixels at a DENSITY of 2.75.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) redianZhtRecyclerView.getLayoutParams();
            params.height = Math.round(75 * JinDiaoApplication.DENSITY);
            redianZhtRecyclerView.setLayoutParams(params);

            redianZhtRecyclerView.setPadding(0, 0, 0, 0);

            if (!ListUtils.isEmpty(data.list)) {
                // The layout manager and adapter are created only when missing, so rebinding a
                // recycled holder reuses them instead of replacing them.
                LinearLayoutManager layoutManager = (LinearLayoutManager) redianZhtRecyclerView.getLayoutManager();
                if (layoutManager == null) {
                    layoutManager = new LinearLayoutManager(itemView.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    redianZhtRecyclerView.setLayoutManager(layoutManager);
                }

                HomeImageTextAdapter adapter = (HomeImageTextAdapter) redianZhtRecyclerView.getAdapter();
                if (adapter == null) {
                    adapter = new HomeImageTextAdapter(itemView.getContext());
                    redianZhtRecyclerView.setAdapter(adapter);
                }
                adapter.setData(data.list);
            } else if (redianZhtRecyclerView.getAdapter() != null) {
                ((HomeImageTextAdapter) redianZhtRecyclerView.getAdapter()).clear();
            }

            if (!TextUtils.isEmpty(data.label)&&!TextUtils.isEmpty(data.labelUrl)){
            }
        }

    }
}
