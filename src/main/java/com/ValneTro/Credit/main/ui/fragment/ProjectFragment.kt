/*
 * Shows the Project tab as a paged list of projects under a city drop-down and a chip filter
 * panel. loadData records the page, clears loadMore and sends the request, and PageCallBack then
 * rebuilds the shared list and the footer state. The scroll listener asks for the next page only
 * while loadMore is true, and the footer's retry asks for the stored page again. Opening the city
 * list or the filter panel closes the other one, and choosing a city or confirming filters
 * restarts from page 1.
 */
package com.ValneTro.Credit.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import com.ValneTro.Credit.JinDiaoApplication
import com.ValneTro.Credit.R
import com.ValneTro.Credit.api.BaseApiCallBack
import com.ValneTro.Credit.api.FocusRequest
import com.ValneTro.Credit.api.GrabOrderRequest
import com.ValneTro.Credit.api.ProjectRequest
import com.ValneTro.Credit.api.ProjectSelectorRequest
import com.ValneTro.Credit.bean.AmountBean
import com.ValneTro.Credit.bean.AreaBean
import com.ValneTro.Credit.bean.AssureTypeBean
import com.ValneTro.Credit.bean.LoanPeriodBean
import com.ValneTro.Credit.bean.ProjectBean
import com.ValneTro.Credit.bean.ShareBean
import com.ValneTro.Credit.bean.ShareInfo
import com.ValneTro.Credit.entity.ProjectEntity
import com.ValneTro.Credit.event.LoginEvent
import com.ValneTro.Credit.event.LogoutEvent
import com.ValneTro.Credit.holder.ProjectItemHolder
import com.ValneTro.Credit.interf.LoadMoreListener
import com.ValneTro.Credit.loginRegister.ui.activity.PhoneQuickLoginActivity
import com.ValneTro.Credit.main.adapter.ProjectAdapter
import com.ValneTro.Credit.main.ui.picker.AmountAdapter
import com.ValneTro.Credit.main.ui.picker.AreaAdapter
import com.ValneTro.Credit.main.ui.picker.AssureTypeAdapter
import com.ValneTro.Credit.main.ui.picker.CityAdapter
import com.ValneTro.Credit.main.ui.picker.LoanPeriodAdapter
import com.ValneTro.Credit.share.ShareHelper
import com.base.qinxd.library.entity.BaseEntity
import com.base.qinxd.library.ui.fragment.BaseFragment
import com.base.qinxd.library.util.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Project tab: the project pool, page by page, under a drop-down bar with the city list and
 * the filter panel. With no filter the pool comes from ProjectRequest; any filter (chips or a
 * city) narrows it through ProjectSelectorRequest.
 */
class ProjectFragment : BaseFragment(), LoadMoreListener, ProjectItemHolder.OnProjectClickListener {

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Kept as a field because the scroll listener needs its last visible position and item count.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: ProjectAdapter
    private lateinit var cityText: TextView
    private lateinit var cityList: ListView
    private lateinit var filterPanel: View
    private lateinit var cityAdapter: CityAdapter
    private lateinit var amountAdapter: AmountAdapter
    private lateinit var areaAdapter: AreaAdapter
    private lateinit var assureTypeAdapter: AssureTypeAdapter
    private lateinit var loanPeriodAdapter: LoanPeriodAdapter
    private val shareHelper = ShareHelper()
    /**
     * Becomes true only when a successful page reports more pages, so the scroll listener cannot
     * request while a page is loading or after the last page.
     */
    private var loadMore = false
    /**
     * The page last requested, not the last one loaded; the retry footer reloads it.
     */
    private var pageNo = 1
    /**
     * Every loaded project across all pages; the adapter receives this whole list after each page.
     */
    private val list = ArrayList<Any>()
    // the filters last confirmed; "" sends none
    private var city = ""
    /**
     * Each filter holds the chosen values joined by commas, for example "x,y" for two chips. The
     * fields change only on confirm, so ticking chips alone sends nothing.
     */
    private var areas = ""
    private var amounts = ""
    private var assureTypes = ""
    private var loanPeriods = ""

    companion object {
        fun newInstance(): ProjectFragment {
            val bundle = Bundle()
            val fragment = ProjectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.project_fragment_layout, container, false)
        refreshLayout = view.findViewById(R.id.project_refresh_layout)
        recyclerView = view.findViewById(R.id.project_recycler_view)
        cityText = view.findViewById(R.id.project_city_text)
        cityList = view.findViewById(R.id.project_city_list)
        filterPanel = view.findViewById(R.id.project_filter_panel)
        initCityList()
        initFilterPanel(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white)
        refreshLayout.setColorSchemeResources(R.color.tab_select)
        // Pull-to-refresh always restarts at page 1 and keeps the current filters.
        refreshLayout.setOnRefreshListener { loadData(1) }
        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                // the next page once scrolling stops at the footer
                if (loadMore && newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    // Fires once the last visible position reaches the last item; for example,
                    // position 20 when the adapter holds 21 items. While loadMore is false nothing
                    // is requested.
                    loadData(pageNo + 1)
                }
            }
        })
        adapter = ProjectAdapter(context!!)
        // Receives the footer's retry and finished taps.
        adapter.mLoadMoreListener = this
        adapter.onProjectClickListener = this
        recyclerView.adapter = adapter
        shareHelper.init(context)
        loadData(1)
    }

    private fun initCityList() {
        val cities = resources.getStringArray(R.array.project_cities).toList()
        // The first entry is shown at start and means no city filter; an empty array would throw
        // here.
        cityText.text = cities[0]
        cityAdapter = CityAdapter(context, cities)
        cityList.adapter = cityAdapter
        cityText.setOnClickListener {
            filterPanel.visibility = View.GONE
            // Opening the city list closes the filter panel, and each tap toggles the list.
            cityList.visibility = if (cityList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // the first city stands for all of them
        cityList.setOnItemClickListener { parent, _, position, _ ->
            cityAdapter.setSelectedPosition(position)
            val name = parent.getItemAtPosition(position) as String
            cityText.text = name
            // Position 0 leaves city empty, so with no chips selected either, the plain
            // ProjectRequest is used.
            city = if (position == 0) "" else name
            cityList.visibility = View.GONE
            loadData(1)
        }
    }

    private fun initFilterPanel(view: View) {
        val amountKeys = resources.getStringArray(R.array.project_amount_keys)
        val amountValues = resources.getStringArray(R.array.project_amount_values)
        amountAdapter = AmountAdapter(context)
        // Keys and values are paired by index; a value array shorter than the key array throws
        // here.
        amountAdapter.appendData(amountKeys.indices.map { AmountBean(amountKeys[it], amountValues[it]) })
        areaAdapter = AreaAdapter(context)
        // Area and assure-type chips use the same string as both key and value.
        areaAdapter.appendData(resources.getStringArray(R.array.project_areas).map { AreaBean(it, it) })
        assureTypeAdapter = AssureTypeAdapter(context)
        assureTypeAdapter.appendData(resources.getStringArray(R.array.project_assure_types).map { AssureTypeBean(it, it) })
        val periodKeys = resources.getStringArray(R.array.project_loan_period_keys)
        val periodValues = resources.getStringArray(R.array.project_loan_period_values)
        loanPeriodAdapter = LoanPeriodAdapter(context)
        loanPeriodAdapter.appendData(periodKeys.indices.map { LoanPeriodBean(periodKeys[it], periodValues[it]) })
        // The area chips are laid out in three columns and the other chip groups in four.
        initChipList(view, R.id.project_amount_list, amountAdapter, 4)
        initChipList(view, R.id.project_area_list, areaAdapter, 3)
        initChipList(view, R.id.project_assure_type_list, assureTypeAdapter, 4)
        initChipList(view, R.id.project_loan_period_list, loanPeriodAdapter, 4)

        view.findViewById<View>(R.id.project_filter_text).setOnClickListener {
            cityList.visibility = View.GONE
            filterPanel.visibility = if (filterPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.project_filter_reset).setOnClickListener {
            // Reset clears only the chip selections; the stored filter strings and the list stay
            // as they are until confirm is pressed.
            amountAdapter.dataList.forEach { it.isSelected = false }
            areaAdapter.dataList.forEach { it.isSelected = false }
            assureTypeAdapter.dataList.forEach { it.isSelected = false }
            loanPeriodAdapter.dataList.forEach { it.isSelected = false }
            for (chipAdapter in arrayOf(amountAdapter, areaAdapter, assureTypeAdapter, loanPeriodAdapter)) {
                chipAdapter.notifyDataSetChanged()
            }
        }
        view.findViewById<View>(R.id.project_filter_confirm).setOnClickListener {
            // Only selected chips contribute, so a group with none selected gives an empty string.
            amounts = amountAdapter.dataList.filter { it.isSelected }.joinToString(",") { it.value }
            areas = areaAdapter.dataList.filter { it.isSelected }.joinToString(",") { it.value }
            assureTypes = assureTypeAdapter.dataList.filter { it.isSelected }.joinToString(",") { it.value }
            loanPeriods = loanPeriodAdapter.dataList.filter { it.isSelected }.joinToString(",") { it.value }
            filterPanel.visibility = View.GONE
            loadData(1)
        }
    }

    private fun initChipList(view: View, id: Int, chipAdapter: RecyclerView.Adapter<*>, columns: Int) {
        val chipList = view.findViewById<RecyclerView>(id)
        chipList.layoutManager = GridLayoutManager(context, columns)
        // Nested scrolling is turned off for each chip grid inside the panel.
        chipList.isNestedScrollingEnabled = false
        chipList.adapter = chipAdapter
    }

    /**
     * The tab was chosen again.
     */
    override fun onRefresh() {
        // The spinner is started here by hand, because this path is not started by a swipe.
        refreshLayout.isRefreshing = true
        loadData(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // A login changes the token that is sent, so the list restarts at page 1.
        if (view != null) loadData(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (view != null) loadData(1)
    }

    private fun loadData(pageNo: Int) {
        // Stored before the request so a retry repeats exactly this page.
        this.pageNo = pageNo
        // cleared until this page's reply tells whether more pages exist
        loadMore = false
        // The callback keeps its own page number, so a reply is handled as the page it asked for,
        // whatever pageNo holds by then.
        val callBack = PageCallBack(pageNo)
        // The joined string is empty only when all five filters are empty. For example, a city
        // alone is enough to switch to the selector request.
        if (TextUtils.isEmpty(city + areas + amounts + assureTypes + loanPeriods)) {
            ProjectRequest(context!!).setToken(JinDiaoApplication.TOKEN).setPageNo(pageNo.toString())
                    .setCallBack(callBack).execute()
        } else {
            // The chosen city goes to setArea and the area chips go to setAreas.
            ProjectSelectorRequest(context!!).setToken(JinDiaoApplication.TOKEN).setPageNo(pageNo.toString())
                    .setArea(city).setAreas(areas).setAmounts(amounts).setAssureTypes(assureTypes)
                    .setLoanPeriods(loanPeriods).setCallBack(callBack).execute()
        }
    }

    /**
     * Page 1 replaces the list, later pages add to it; the footer shows loading while more pages
     * exist, finished at the end, failed (tap to retry) when a page did not come.
     */
    private inner class PageCallBack(private val page: Int) : BaseApiCallBack<ProjectEntity>(this@ProjectFragment.context) {
        override fun onSuccess(entity: ProjectEntity?) {
            refreshLayout.isRefreshing = false
            // Only page 1 replaces the list; every later page appends to it.
            if (page == 1) list.clear()
            entity?.data?.let {
                it.list?.let { projects -> list.addAll(projects) }
                // For example, pageCount 3 gives true on page 2 and false on page 3. Missing data
                // leaves loadMore false, so paging stops.
                loadMore = it.pageCount > page
            }
            // Footer state 0 means more pages are loading and 1 means the list is finished;
            // onFailure sets state 2.
            adapter.state = if (loadMore) 0 else 1
            // The single footer row is added only once, the first time a page arrives.
            if (adapter.footers.isEmpty()) adapter.setFooter(arrayListOf(Any()))
            // the whole list each time; the refresh rebinds the footer too
            adapter.addData(list)
        }

        override fun onError(entity: ProjectEntity?, errorMessage: String?) {
            super.onError(entity, errorMessage)
            // Errors end the same way as failures, after the base handling: the spinner stops and
            // the footer shows retry.
            onFailure()
        }

        override fun onFailure() {
            refreshLayout.isRefreshing = false
            // The list and pageNo are left untouched, and loadMore stays false from loadData, so
            // scrolling fetches nothing until retry.
            showFooterState(2)
        }
    }

    private fun showFooterState(state: Int) {
        adapter.state = state
        if (adapter.footers.isEmpty()) {
            adapter.setFooter(arrayListOf(Any()))
        } else {
            // The footer is the last item, so only that row is redrawn.
            adapter.notifyItemChanged(adapter.itemCount - 1)
        }
    }

    override fun loadFailedClickListener(view: View?) {
        // The footer shows loading straight away, then the page that failed is requested again;
        // pageNo still holds it.
        showFooterState(0)
        loadData(pageNo)
    }

    override fun loadFinishClickListener(view: View?) {
    }

    /**
     * Opens the login screen when nobody is signed in; returns true then.
     */
    private fun needLogin(): Boolean {
        // TextUtils.isEmpty treats a null token and an empty token alike as signed out.
        if (!TextUtils.isEmpty(JinDiaoApplication.TOKEN)) return false
        startActivity(Intent(context, PhoneQuickLoginActivity::class.java))
        return true
    }

    override fun onQiangdanClick(view: View, data: ProjectBean) {
        if (needLogin()) return
        // Users without a token were already sent to login above; this request always carries a
        // non-empty token.
        GrabOrderRequest(context!!).setToken(JinDiaoApplication.TOKEN).setProjectId(data.projectId)
                .setCallBack(GrabOrderCallback(context, this, data.projectId)).execute()
    }

    override fun onFocusClick(view: View, data: ProjectBean) {
        if (needLogin()) return
        // status is the follow value asked for: "0" follows, "1" unfollows
        FocusRequest(context!!).setToken(JinDiaoApplication.TOKEN).setProjectId(data.projectId)
                .setStatus(if ("0" == data.follow) "1" else "0")
                .setCallBack(object : BaseApiCallBack<BaseEntity>(context) {
                    override fun onSuccess(response: BaseEntity?) {
                        if (response == null || !response.isSuccess) return
                        ToastUtils.show(context, response.msg)
                        // Flipped locally only after a successful reply; a failed or unsuccessful
                        // reply changes nothing. For example, follow "1" sends "0", then on
                        // success becomes "0" and the button is selected.
                        data.follow = if ("0" == data.follow) "1" else "0"
                        view.isSelected = "0" == data.follow
                    }
                }).execute()
    }

    override fun onShareClick(view: View, shareInfo: ShareInfo) {
        val shareBean = ShareBean()
        shareBean.title = shareInfo.title
        shareBean.description = shareInfo.description
        shareBean.imageUrl = shareInfo.imageUrl
        shareBean.linkUrl = shareInfo.linkUrl
        // Shared to the chat scene with no result listener; sharing needs no login.
        shareHelper.share(ShareHelper.ShareScene.CHAT, shareBean, null)
    }
}
