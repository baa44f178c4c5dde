/*
 * Shows the list of an IconBean as a four-column grid in a nested RecyclerView that forms one row
 * of an outer list. Nothing is wired at construction; bindData attaches the manager, scroll
 * listener and adapter, fixes the grid height, then passes the list to the adapter.
 */
package com.ValneTro.Credit.holder

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import com.ValneTro.Credit.JinDiaoApplication
import com.ValneTro.Credit.R
import com.ValneTro.Credit.bean.IconBean
import com.ValneTro.Credit.main.adapter.HomeIconAdapter

class HomeIconHolder(val context: Context) : RecyclerView.ViewHolder(View.inflate(context, R.layout.item_home_icon_layout, null)) {

    val mRecyclerView = itemView.findViewById(R.id.mRecyclerView) as RecyclerView
    private val adapter = HomeIconAdapter(context)
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            manager.findFirstVisibleItemPosition()
            manager.findLastVisibleItemPosition()
        }
    }
    private val manager = GridLayoutManager(context, 4)
    fun bindData(data: IconBean) {
        mRecyclerView.setLayoutManager(manager)
        // Removing first keeps a single registration when the same holder is bound again.
        mRecyclerView.removeOnScrollListener(scrollListener)
        mRecyclerView.addOnScrollListener(scrollListener)
        mRecyclerView.adapter = adapter
        val params = mRecyclerView.layoutParams as RelativeLayout.LayoutParams
        // With DENSITY 3 the height is 3 * 85 * 2 = 510 pixels.
        params.height = Math.round(JinDiaoApplication.DENSITY * 85 * 2)
        mRecyclerView.layoutParams = params
        adapter.setData(data.list)
    }
}
