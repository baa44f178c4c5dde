/*
 * Sizes a RollPagerView to the screen width and fills it with the images of a BannerBean.
 */
package com.ValneTro.Credit.holder

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import com.ValneTro.Credit.JinDiaoApplication
import com.ValneTro.Credit.R
import com.ValneTro.Credit.adapter2.BannerAdapter
import com.ValneTro.Credit.bean.BannerBean
import com.ValneTro.Credit.bean.ImageBean
import com.base.qinxd.library.widget.RollPagerView

class HomeRollPagerHolder(val context: Context) : RecyclerView.ViewHolder(View.inflate(context, R.layout.item_home_rollpager_layout, null)) {

    private val rollPager = itemView.findViewById(R.id.roll_pager) as RollPagerView
    private val adapter = BannerAdapter<ImageBean>(context)
    fun bindData(data: BannerBean){
        val params = rollPager.layoutParams as LinearLayout.LayoutParams
        // Screen width less 12 density units per side, cut to whole pixels: WIDTH 1080 and DENSITY
        // 3 give 1008.
        val width = ((JinDiaoApplication.WIDTH - 2 * JinDiaoApplication.DENSITY * 12).toInt()).toFloat()
        // Keeps a 7:2 ratio, so a width of 1008 gives a height of 288.
        val height = (width  / 7 * 2).toInt()
        params.height = height
        rollPager.layoutParams = params
        val list = data.list
        if (list != null){
            // Only a non-empty list attaches the adapter, but any non-null list replaces its
            // items.
            if (list.isNotEmpty())
                rollPager.setAdapter(adapter)
            adapter.setItems(list)
        }
    }
}
