/*
 * Builds the Home tab: a search entry above one RecyclerView. The list's headers (banner and icon
 * grid) and its content (recommended projects) come from two independent requests, and both run on
 * every load. loadData runs on view creation, on pull-to-refresh, on tab reselection and on login
 * or logout events. Each reply fills only its own part of the adapter, and either reply stops the
 * refresh spinner. Grab, follow and share taps arrive through
 * ProjectItemHolder.OnProjectClickListener; grab and follow first send users without a token to
 * the quick-login screen.
 */
package com.ValneTro.Credit.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ValneTro.Credit.JinDiaoApplication
import com.ValneTro.Credit.R
import com.ValneTro.Credit.api.BaseApiCallBack
import com.ValneTro.Credit.api.FocusRequest
import com.ValneTro.Credit.api.GrabOrderRequest
import com.ValneTro.Credit.api.HomePageInfoRequest
import com.ValneTro.Credit.api.RecommendProjectRequest
import com.ValneTro.Credit.bean.BannerBean
import com.ValneTro.Credit.bean.IconBean
import com.ValneTro.Credit.bean.ProjectBean
import com.ValneTro.Credit.bean.ShareBean
import com.ValneTro.Credit.bean.ShareInfo
import com.ValneTro.Credit.entity.HomePageInfoEntity
import com.ValneTro.Credit.entity.ProjectEntity
import com.ValneTro.Credit.event.LoginEvent
import com.ValneTro.Credit.event.LogoutEvent
import com.ValneTro.Credit.holder.ProjectItemHolder
import com.ValneTro.Credit.loginRegister.ui.activity.PhoneQuickLoginActivity
import com.ValneTro.Credit.main.adapter.HomeAdapter
import com.ValneTro.Credit.main.ui.widget.HomeShadePopupWindow
import com.ValneTro.Credit.main.ui.widget.HomeShadeView
import com.ValneTro.Credit.search.ui.activity.SearchActivity
import com.ValneTro.Credit.share.ShareHelper
import com.base.qinxd.library.bean.SpacerBean
import com.base.qinxd.library.ui.fragment.BaseFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Home tab: a search bar, then one list with the banner and the icon grid as headers and the
 * recommended projects as content. On the first run it lays the tutorial over the screen.
 */
class HomeFragment : BaseFragment(), ProjectItemHolder.OnProjectClickListener {

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: HomeAdapter
    /**
     * Initialised with the context in onViewCreated, before any share tap can reach it.
     */
    private val shareHelper = ShareHelper()
    // the focus button last tapped; FocusCallback flips its state once the server agrees
    private var clickedFocusView: View? = null
    /**
     * Held only so that onDestroyView can dismiss the tutorial; it stays null when the tutorial
     * was not shown.
     */
    private var shadePopupWindow: HomeShadePopupWindow? = null

    companion object {
        /**
         * An empty Bundle is set as the arguments; nothing in this class reads them.
         */
        fun newInstance(): HomeFragment {
            val bundle = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.home_fragment_layout, container, false)
        refreshLayout = view.findViewById(R.id.home_refresh_layout)
        recyclerView = view.findViewById(R.id.home_recycler_view)
        view.findViewById<View>(R.id.home_search_layout).setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setColorSchemeResources(R.color.tab_select)
        refreshLayout.setOnRefreshListener { loadData() }
        recyclerView.layoutManager = LinearLayoutManager(context)
        // context!! throws if the fragment is detached; onViewCreated runs while it is attached.
        adapter = HomeAdapter(context!!)
        adapter.onProjectClickListener = this
        recyclerView.adapter = adapter
        shareHelper.init(context)
        // Must come after the adapter is set up, because both reply callbacks write into the
        // adapter.
        loadData()
        // The root view is used both to post the tutorial until after layout and as the popup's
        // anchor.
        showTips(view)
    }

    /**
     * The tab was chosen again.
     */
    override fun onRefresh() {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Skipped while the fragment has no view, since the callbacks write to the refresh layout
        // and the adapter.
        if (view != null) loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (view != null) loadData()
    }

    /**
     * Null until the first follow tap; each later tap replaces it with the newly tapped button.
     */
    fun getFocusView(): View? {
        return clickedFocusView
    }

    private fun loadData() {
        // Builds the header rows: the banner first, then the icons, each only when its list is
        // non-empty. With neither list present, setHeaders receives an empty list.
        HomePageInfoRequest(context!!).setCallBack(object : HomeCallBack<HomePageInfoEntity>() {
            override fun onSuccess(entity: HomePageInfoEntity?) {
                refreshLayout.isRefreshing = false
                val headers = ArrayList<Any>()
                entity?.data?.banner?.let {
                    if (it.isNotEmpty()) headers.add(BannerBean().apply { list = it })
                }
                entity?.data?.icon?.let {
                    if (it.isNotEmpty()) headers.add(IconBean().apply { list = it })
                }
                adapter.setHeaders(headers)
            }
        }).execute()
        // Runs alongside the header request and sends the token even when it is empty, so the
        // recommendations also load for visitors who are not signed in.
        RecommendProjectRequest(context!!).setToken(JinDiaoApplication.TOKEN)
                .setCallBack(object : HomeCallBack<ProjectEntity>() {
                    override fun onSuccess(entity: ProjectEntity?) {
                        refreshLayout.isRefreshing = false
                        // With a non-empty list the content is the title string, then the
                        // projects, then a spacer; for example, three projects give five rows. A
                        // missing or empty list passes an empty list to setData.
                        val contents = ArrayList<Any>()
                        entity?.data?.list?.let {
                            if (it.isNotEmpty()) {
                                contents.add(getString(R.string.home_recommend_title))
                                contents.addAll(it)
                                contents.add(SpacerBean())
                            }
                        }
                        adapter.setData(contents)
                    }
                }).execute()
    }

    /**
     * Any answer ends the pull-to-refresh spinner.
     */
    private abstract inner class HomeCallBack<T> : BaseApiCallBack<T>(this@HomeFragment.context) {
        /**
         * Stops only the spinner and does not call the base implementation, whereas onError below
         * keeps the base handling first.
         */
        override fun onFailure() {
            refreshLayout.isRefreshing = false
        }

        override fun onError(entity: T?, errorMessage: String?) {
            super.onError(entity, errorMessage)
            refreshLayout.isRefreshing = false
        }
    }

    /**
     * Opens the login screen when nobody is signed in; returns true then.
     */
    private fun needLogin(): Boolean {
        // TextUtils.isEmpty treats both a null token and an empty token as signed out.
        if (!TextUtils.isEmpty(JinDiaoApplication.TOKEN)) return false
        startActivity(Intent(context, PhoneQuickLoginActivity::class.java))
        return true
    }

    override fun onQiangdanClick(view: View, data: ProjectBean) {
        // Users without a token are sent to login, and the grab request is dropped rather than
        // kept for after login.
        if (needLogin()) return
        GrabOrderRequest(context!!).setToken(JinDiaoApplication.TOKEN).setProjectId(data.projectId)
                .setCallBack(GrabOrderCallback(context, this, data.projectId))
                .execute()
    }

    override fun onFocusClick(view: View, data: ProjectBean) {
        if (needLogin()) return
        // Stored before the request so the callback can reach the tapped button through
        // getFocusView. The status sent is worked out from the current follow value: "0" sends
        // "1", and any other value, null included, sends "0".
        clickedFocusView = view
        // status is the follow value asked for: "0" follows, "1" unfollows
        FocusRequest(context!!).setToken(JinDiaoApplication.TOKEN).setProjectId(data.projectId)
                .setStatus(if ("0" == data.follow) "1" else "0")
                .setCallBack(FocusCallback(context, this, data))
                .execute()
    }

    override fun onShareClick(view: View, shareInfo: ShareInfo) {
        // Copies the four share fields and shares to the chat scene with no result listener;
        // sharing needs no login.
        val shareBean = ShareBean()
        shareBean.title = shareInfo.title
        shareBean.description = shareInfo.description
        shareBean.imageUrl = shareInfo.imageUrl
        shareBean.linkUrl = shareInfo.linkUrl
        shareHelper.share(ShareHelper.ShareScene.CHAT, shareBean, null)
    }

    /**
     * First run (home_tip_no still 0): the tutorial, once the screen is laid out. Its second hole
     * goes over the icon grid.
     */
    private fun showTips(view: View) {
        // Read with a default of 0, so a missing preference counts as the first run; this method
        // never writes the value.
        if (PreferenceManager.getDefaultSharedPreferences(context).getInt("home_tip_no", 0) != 0) return
        // Posted so it runs after layout, when window coordinates for the hole are real.
        view.post {
            // The fragment may detach before the posted action runs, and context!! below would
            // then throw.
            if (!isAdded) return@post
            val popupWindow = HomeShadePopupWindow(context!!)
            popupWindow.setShadeHeightListener(object : HomeShadeView.ShadeHeightListener {
                override fun getShadeTop(): Int {
                    val location = IntArray(2)
                    // The header index is used as the adapter position: with a banner and icons,
                    // the icons sit at index 1. With no IconBean (or no headers loaded yet) the
                    // index is -1, findViewByPosition returns null, and the top of the
                    // RecyclerView is used.
                    val index = adapter.headers.indexOfFirst { it is IconBean }
                    val iconView = recyclerView.layoutManager?.findViewByPosition(index) ?: recyclerView
                    iconView.getLocationInWindow(location)
                    // The y coordinate in the window, which becomes the top edge of the shade's
                    // hole.
                    return location[1]
                }
            })
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
            shadePopupWindow = popupWindow
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away, so the popup never outlives its anchor.
        shadePopupWindow?.dismiss()
        super.onDestroyView()
    }
}
