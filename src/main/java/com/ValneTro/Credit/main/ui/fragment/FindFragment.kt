/*
 * Shows a paged list in a pull-to-refresh RecyclerView, fetching each page with FindRequest and
 * handing one accumulated list to FindAdapter. onCreateView sizes the title bar and requests page
 * 1. onViewCreated then wires the refresh and scroll listeners and builds the adapter that the
 * request callback writes to. pageNo, list and loadMore are shared: refresh resets paging,
 * scrolling to the end advances it, and the callback appends results and sets the adapter's footer
 * load state.
 */
package com.ValneTro.Credit.main.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.Unbinder

import com.ValneTro.Credit.R
import com.ValneTro.Credit.api.BaseApiCallBack
import com.ValneTro.Credit.api.FindRequest
import com.ValneTro.Credit.bean.BannerBean
import com.ValneTro.Credit.interf.LoadMoreListener
import com.ValneTro.Credit.entity.FindEntity
import com.ValneTro.Credit.main.adapter.FindAdapter
import com.base.qinxd.library.ui.fragment.BaseFragment
import com.base.qinxd.library.util.DensityUtil

class FindFragment : BaseFragment(), LoadMoreListener {

    private lateinit var layoutManager:LinearLayoutManager
    private lateinit var adapter:FindAdapter
    /**
     * Gates scroll-triggered loading. It is set only when the response reports more pages than
     * pageNo and carries a list, and it is cleared before the next page is requested.
     */
    private var loadMore=false
    private var llError: LinearLayout? = null
    private lateinit var titleLayout: RelativeLayout
    private lateinit var titleText: TextView
    private lateinit var backText: TextView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshListener: SwipeRefreshLayout.OnRefreshListener
    private lateinit var unbinder: Unbinder
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private var pageNo=1
    /**
     * Holds at most one placeholder element, so the adapter gets a single footer row. The size
     * check in the callback stops it growing on repeated page-1 loads.
     */
    private var footerList=ArrayList<Any>()
    /**
     * Accumulates the optional banner entry plus every item from page 1 onward. The whole list is
     * passed to the adapter after each page.
     */
    private var list=ArrayList<Any>()
    companion object {
        fun newInstance(): FindFragment {
            val bundle = Bundle()
            val fragment = FindFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.find_fragment_layout,null)
        unbinder=ButterKnife.bind(this,view)
        titleLayout = view.findViewById(R.id.title_layout)
        titleText = view.findViewById(R.id.title_name_text)
        backText = view.findViewById(R.id.title_back_text)
        refreshLayout = view.findViewById(R.id.mSwipeRefreshLayout)
        recyclerView = view.findViewById(R.id.mRecyclerView)
        llError = view.findViewById(R.id.ll_error)
        // From KitKat on, the bar is 75dp tall with 25dp top padding, leaving 50dp below the
        // padding. That matches the 50dp bar used on older versions.
        val params = titleLayout.layoutParams as RelativeLayout.LayoutParams
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.height = Math.round(DensityUtil.dpToPx(context, 75f))
            titleLayout.setPadding(0, Math.round(DensityUtil.dpToPx(context, 25f)), 0, 0)
        } else {
            params.height = Math.round(DensityUtil.dpToPx(context, 50f))
            titleLayout.setPadding(0, 0, 0, 0)
        }
        titleLayout.layoutParams = params
        backText.visibility = View.GONE
        titleText.text = "发现"
        // Paging fields live on the fragment instance, so they are reset each time the view is
        // recreated.
        pageNo=1
        list.clear()
        loadData(true,pageNo)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefreshLayout()
        initRecyclerView()
    }
    private fun initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white)
        refreshLayout.setColorSchemeResources(R.color.tab_select, R.color.tab_select, R.color.tab_select)
        refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Restarts from page 1 with a cleared list. It passes false for isShow, whereas
                // the first load and the retry pass true.
                pageNo=1
                list.clear()
                loadData(false,pageNo)
            }
        }
        refreshLayout.setOnRefreshListener(refreshListener)
    }
    private fun initRecyclerView() {
        scrollListener= object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(view, newState)
                // load the next page once scrolling stops at the last item
                if (loadMore&&newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    // For example, with itemCount 21 an idle state at last visible position 20
                    // triggers this branch. Clearing the flag first means further idle events
                    // cannot request the next page again before a response re-enables it.
                    loadMore=false
                    pageNo++
                    loadData(false,pageNo)
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
        // Throws if the fragment is not attached to a context.
        layoutManager= LinearLayoutManager(context!!)
        recyclerView.layoutManager = layoutManager
        adapter= FindAdapter(context!!)
        adapter.setLoadMoreListener(this)
        recyclerView.adapter = adapter
    }

    private fun loadData(isShow:Boolean,pageNo:Int){
        FindRequest(context!!).apply {
            setPageNo(pageNo.toString())
            setShow(isShow)
            setCallBack(object :BaseApiCallBack<FindEntity>(this@FindFragment.context){
                override fun onSuccess(entity: FindEntity?) {
                    refreshLayout.isRefreshing=false
                    llError!!.visibility = View.GONE
                    entity?.data?.let {
                        // The banner is added only on page 1, before that page's items, so it
                        // takes the first position in the list.
                        it.banner?.let {bannerlist->
                            if (bannerlist.isNotEmpty() && this@FindFragment.pageNo == 1) {
                                val bean = BannerBean()
                                bean.list = bannerlist
                                list.add(bean)
                            }
                        }
                        if (this@FindFragment.pageNo == 1) {
                            if (footerList.size==0) footerList.add(Any())
                            adapter.setFooter(footerList)
                        }
                        // With pages = 3, pageNo 1 or 2 sets loadMore and load state 0, while
                        // pageNo 3 sets state 1.
                        if (it.pages > this@FindFragment.pageNo) {
                            it.list?.run {
                                loadMore=true
                                adapter.setLoadState(0)
                            }
                        } else {
                            adapter.setLoadState(1)
                        }
                        // The adapter receives the full accumulated list, not only this page's
                        // items.
                        it.list?.run {
                            list.addAll(this)
                            adapter.addData(list)
                        }
                    }
                }
                override fun onError(entity: FindEntity?, err_msg: String?) {
                    super.onError(entity, err_msg)
                    refreshLayout.isRefreshing=false
                    // Load state 2 is set only for pages after the first. A page-1 error only
                    // stops the refresh spinner.
                    if (this@FindFragment.pageNo > 1) adapter.setLoadState(2)
                }

                override fun onFailure() {
                    // The error view is shown for a failure on any page, not only page 1.
                    llError!!.visibility = View.VISIBLE
                    refreshLayout.isRefreshing=false
                    if (this@FindFragment.pageNo > 1) {
                        adapter.setLoadState(2)
                    }
                }
            })
            execute()
        }
    }

    /**
     * pageNo was already incremented when the scroll requested the failed page, so this retry
     * requests that same page again.
     */
    override fun loadFailedClickListener(view: View?) {
        loadData(true,pageNo)
    }

    override fun loadFinishClickListener(view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind()
    }

}
