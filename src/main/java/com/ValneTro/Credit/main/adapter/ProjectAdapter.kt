/*
 * Drives a paged list of projects in a RecyclerView through HeaderFooterRecyclerViewAdapter:
 * content items become project rows, spacers or titles by their class, headers get no view, and
 * the footer is a load-more row. The footer holder is stored in mLoadMoreHolder and given
 * mLoadMoreListener at the moment it is created. Each time the footer is bound, the state field
 * decides whether it shows loading, finished or failed. Content items of an unhandled class keep
 * their slot but are drawn at zero height.
 */
package com.ValneTro.Credit.main.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.ValneTro.Credit.JinDiaoApplication
import com.ValneTro.Credit.bean.ProjectBean
import com.ValneTro.Credit.interf.LoadMoreListener
import com.ValneTro.Credit.holder.ProjectItemHolder
import com.ValneTro.Credit.holder.ProjectLoadMoreHolder
import com.ValneTro.Credit.holder.SpacerHolder
import com.ValneTro.Credit.holder.TitleHolder
import com.base.qinxd.library.adapter.HeaderFooterRecyclerViewAdapter
import com.base.qinxd.library.bean.SpacerBean

class ProjectAdapter(context: Context) : HeaderFooterRecyclerViewAdapter<Any, Any, Any>(context) {


    /**
     * ProjectBean gives 1 and SpacerBean gives 2, matching the branches in
     * onCreateContentItemViewHolder.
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
                // Type 3: String titles and any other item, built as a TitleHolder.
                3
            }
        }

    }

    /**
     * Header items get no view here, and the header bind below does nothing.
     */
    override fun onCreateHeaderItemViewHolder(parent: ViewGroup, headerViewType: Int): RecyclerView.ViewHolder? {
        return null
    }


    /**
     * Copied onto each ProjectItemHolder when it is bound, so rows already on screen keep the old
     * listener until they are bound again.
     */
    var onProjectClickListener: ProjectItemHolder.OnProjectClickListener ?=null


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
                // At a DENSITY of 2.0 the spacer is 60 px high with a 30 px top margin.
                val layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.round(30 * JinDiaoApplication.DENSITY))
                layoutParams.topMargin=Math.round(15 * JinDiaoApplication.DENSITY)
                viewHolder.itemView.layoutParams=layoutParams
            }
            else -> {
                viewHolder = TitleHolder(mContext)
                // Titles wrap their content here, unlike the fixed 100 dp title row in
                // HomeAdapter.
                val layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                viewHolder.itemView.layoutParams=layoutParams
            }
        }
        return viewHolder
    }

    /**
     * Holds the holder from the most recent footer creation so callers can reach it directly, and
     * stays null until the footer is first created.
     */
    var mLoadMoreHolder: ProjectLoadMoreHolder?=null
    /**
     * Read only when the footer holder is created, so it must be set before then to reach the
     * load-more row.
     */
    var mLoadMoreListener: LoadMoreListener ?=null


    override fun onCreateFooterItemViewHolder(parent: ViewGroup, footerViewType: Int): RecyclerView.ViewHolder {
        val loadMoreHolder=ProjectLoadMoreHolder(mContext)
        mLoadMoreHolder=loadMoreHolder
        loadMoreHolder.setLoadMoreListener(mLoadMoreListener)
        return loadMoreHolder
    }

    override fun onBindHeaderItemViewHolder(headerViewHolder: RecyclerView.ViewHolder, position: Int) {

    }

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
                    // margins of 0. At a DENSITY of 3.0, a row followed by another project is
                    // inset 36 px on each side.
                    val nextItem=mContentList.getOrNull(position+1)
                    val layoutParams = contentViewHolder.lineView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.leftMargin=if (nextItem is ProjectBean)Math.round(12*JinDiaoApplication.DENSITY) else 0
                    layoutParams.rightMargin=layoutParams.leftMargin
                    contentViewHolder.lineView.layoutParams = layoutParams
                }
            }
            is String->{
                // A recycled TitleHolder may have been set to 0 height by the else branch below,
                // so wrap-content is set again before binding.
                contentViewHolder.itemView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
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
        }    }

    /**
     * Footer mode: 0 shows loading, 1 finished and 2 failed, and any other value leaves the footer
     * as it was. A change appears only when the footer is bound again, for example after the
     * adapter is notified.
     */
    var state=0

    override fun onBindFooterItemViewHolder(footerViewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips any footer holder that is not a ProjectLoadMoreHolder, so nothing
        // is shown on it.
        if (footerViewHolder is ProjectLoadMoreHolder){
            when (state) {
                0 ->{
                    footerViewHolder.showLoading()
                }
                1 -> {
                    footerViewHolder.showFinished()
                }
                2 -> {
                    footerViewHolder.showFailed()
                }
            }
        }
    }


}
