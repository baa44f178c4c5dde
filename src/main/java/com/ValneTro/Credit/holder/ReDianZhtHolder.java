/*
 * Shows a titled section holding a horizontal nested list built from a HomeBean. On the first bind
 * with a non-empty list, the holder creates a horizontal LinearLayoutManager and a
 * HomeItemAdapter. Later binds of the recycled row reuse both and only swap the data. A bean of
 * any other type leaves the row as it was.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.HomeBean;
import com.ValneTro.Credit.main.adapter.HomeItemAdapter;
import com.base.qinxd.library.util.ListUtils;

public class ReDianZhtHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.redian_zht_title_text)
    TextView redianZhtTitleText;
    @BindView(R.id.redian_zht_recycler_view)
    RecyclerView redianZhtRecyclerView;

    public ReDianZhtHolder(Context context) {
        super(View.inflate(context, R.layout.redian_zht_layout, null));
        ButterKnife.bind(this, itemView);
    }

    public void bindData(final Object bean) {
        if (bean instanceof HomeBean) {
            final HomeBean homeBean = (HomeBean) bean;
            redianZhtTitleText.setText(homeBean.title);

            // With an empty or null list the nested adapter of a recycled row is emptied.
            if (!ListUtils.isEmpty(homeBean.list)) {

                // The cast relies on this method being the only code that sets the layout manager;
                // on a fresh row it is null and gets created below.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) redianZhtRecyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    linearLayoutManager = new LinearLayoutManager(itemView.getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    redianZhtRecyclerView.setLayoutManager(linearLayoutManager);
                }

                // The adapter is created once per nested view; later binds reuse it and only
                // replace its data.
                HomeItemAdapter adapter = (HomeItemAdapter) redianZhtRecyclerView.getAdapter();
                if (adapter == null) {
                    adapter = new HomeItemAdapter(itemView.getContext());
                    redianZhtRecyclerView.setAdapter(adapter);
                }
                adapter.setData(homeBean.list);
            } else if (redianZhtRecyclerView.getAdapter() != null) {
                ((HomeItemAdapter) redianZhtRecyclerView.getAdapter()).clear();
            }

            if (!TextUtils.isEmpty(homeBean.label) && !TextUtils.isEmpty(homeBean.labelUrl)) {
            }
        }
    }
}
