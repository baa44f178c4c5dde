/*
 * Fills a home-screen RecyclerView from the header and content lists held by
 * HeaderFooterRecyclerViewAdapter: header items become an icon holder or a rolling-pager holder,
 * and content items become project rows, spacers or titles. Each item's class picks a view type
 * number, and that number picks which holder is built and its layout size. Binding then checks the
 * item's class again and casts the holder to match. Items of an unhandled class keep their slot
 * but are drawn at zero height, and a recycled holder gets its height back when it is bound to a
 * known item again.
 */
package com.ValneTro.Credit.main.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.ValneTro.Credit.JinDiaoApplication
import com.ValneTro.Credit.bean.BannerBean
import com.ValneTro.Credit.bean.IconBean
import com.ValneTro.Credit.bean.ProjectBean
import com.ValneTro.Credit.holder.HomeIconHolder
import com.ValneTro.Credit.holder.HomeRollPagerHolder
import com.ValneTro.Credit.holder.ProjectItemHolder
import com.ValneTro.Credit.holder.SpacerHolder
import com.ValneTro.Credit.holder.TitleHolder
import com.base.qinxd.library.adapter.HeaderFooterRecyclerViewAdapter
import com.base.qinxd.library.bean.SpacerBean
import com.base.qinxd.library.util.ScreenUtil

/**
 * Header and content types both use the numbers 1 and 2, and each number means something only
 * within its own section's create method.
 */
class HomeAdapter(context: Context) : HeaderFooterRecyclerViewAdapter<Any, Any, Any>(context) {
    /**
     * IconBean gives type 1; every other header item, banners and unknown classes alike, gives
     * type 2 and so is built as a HomeRollPagerHolder.
     */
    override fun getHeaderItemViewType(position: Int): Int {
        val item = mHeaderList[position]

        return when (item) {
            is IconBean -> {
                1
            }
            else -> {
                2
            }
        }
    }

    /**
     * ProjectBean gives 1 and SpacerBean gives 2; anything else gives 3, which covers String
     * titles and unknown items alike.
     */
    override fun getContentItemViewType(position: Int): Int {
        val item = mContentList[position]

        return when (item) {
            is ProjectBean -> {
                1
            }
            is SpacerBean -> {
                2
            }
            else -> {
                3
            }
        }

    }

    override fun onCreateHeaderItemViewHolder(parent: ViewGroup, headerViewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder

        when (headerViewType) {
            1 -> {
                viewHolder = HomeIconHolder(mContext)
                // height scales with screen width against a 750-wide layout, plus a fixed part
                var height=ScreenUtil.getScreenWidth(mContext).toFloat()/750*380+200
                // Example: a 1080 px wide screen gives 1080 / 750 * 380 = 547.2, plus 200 = 747.2,
                // which toInt cuts to 747 px.
                val layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
                viewHolder.itemView.layoutParams=layoutParams
            }
            else -> {
                viewHolder = HomeRollPagerHolder(mContext)
                val layoutParams = RecyclerView.LayoutParams(
                           ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                viewHolder.itemView.layoutParams=layoutParams
            }
        }
        return viewHolder
    }

    override fun onCreateContentItemViewHolder(parent: ViewGroup, contentViewType: Int): RecyclerView.ViewHolder? {
        var viewHolder: RecyclerView.ViewHolder

        when (contentViewType) {
            1 -> {
                viewHolder = ProjectItemHolder(mContext)
                viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            2 -> {
                viewHolder = SpacerHolder(mContext)
                // The spacer is 30 dp tall with 15 dp above it, so at a DENSITY of 2.0 it is 60 px
                // high with a 30 px top margin.
                val layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.round(30 * JinDiaoApplication.DENSITY))
                layoutParams.topMargin=Math.round(15 * JinDiaoApplication.DENSITY)
                viewHolder.itemView.layoutParams=layoutParams
            }
            else -> {
                viewHolder = TitleHolder(mContext)
                // The title height is fixed at 100 dp, the same value the String bind restores
                // after a row was collapsed.
                val layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.round(100 * JinDiaoApplication.DENSITY))
                viewHolder.itemView.layoutParams=layoutParams
            }
        }
        return viewHolder
    }

    /**
     * No footer view is built, and the footer bind below does nothing.
     */
    override fun onCreateFooterItemViewHolder(parent: ViewGroup, footerViewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * An IconBean always lands in a HomeIconHolder, because type 1 came from the same class check
     * in getHeaderItemViewType.
     */
    override fun onBindHeaderItemViewHolder(headerViewHolder: RecyclerView.ViewHolder, position: Int) {
        var item = mHeaderList[position]

        when (item) {
            is IconBean -> {
                (headerViewHolder as HomeIconHolder).bindData(item)
            }
            is BannerBean -> {
                // A holder collapsed for an unknown item gets its height back.
                headerViewHolder.itemView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                (headerViewHolder as HomeRollPagerHolder).bindData(item)
            }
            else -> {
                // An unknown header item was built as a HomeRollPagerHolder and is hidden by zero
                // height instead of being removed from the list.
                var layoutParams = headerViewHolder.itemView.layoutParams
                if (layoutParams!=null){
                    layoutParams.height=0
                    headerViewHolder.itemView.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Handed to each ProjectItemHolder as it is bound, so a change reaches only rows bound after
     * it.
     */
    var onProjectClickListener: ProjectItemHolder.OnProjectClickListener ?=null

    override fun onBindContentItemViewHolder(contentViewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mContentList[position]
        when (item) {
           is SpacerBean ->{
               (contentViewHolder as SpacerHolder).bindData(item)
            }
            is ProjectBean ->{
                (contentViewHolder as ProjectItemHolder).onProjectClickListener=this.onProjectClickListener
                contentViewHolder.bindData(item)
                // The last content row has no next item, so its divider spans the full width.
                if (position<mContentList.size){
                    // getOrNull returns null past the end of the list, so the last row gets
                    // margins of 0. Example: at a DENSITY of 3.0, a row followed by another
                    // project is inset 36 px on each side.
                    val nextItem=mContentList.getOrNull(position+1)
                    val layoutParams = contentViewHolder.lineView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.leftMargin=if (nextItem is ProjectBean) Math.round(12*JinDiaoApplication.DENSITY) else 0
                    layoutParams.rightMargin=layoutParams.leftMargin
                    contentViewHolder.lineView.layoutParams = layoutParams
                }
            }
            is String->{
                // A recycled TitleHolder may have been set to 0 height by the else branch below,
                // so its 100 dp height is set again here.
                contentViewHolder.itemView.layoutParams?.height = Math.round(100 * JinDiaoApplication.DENSITY)
                (contentViewHolder as TitleHolder).bindData(item)
            }
            else ->{
                // Items of any other class were built as a TitleHolder (type 3) and are hidden by
                // setting the height to 0.
                var layoutParams = contentViewHolder.itemView.layoutParams
                if (layoutParams!=null){
                    layoutParams.height=0
                    contentViewHolder.itemView.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onBindFooterItemViewHolder(footerViewHolder: RecyclerView.ViewHolder, position: Int) {


    }



}
