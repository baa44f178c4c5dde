/*
 * Shows the 我的 tab: the user's name, mobile number and avatar with an unread-message dot, or a
 * login prompt when no token is held. loadUser runs on view creation, on tab reselection and on
 * login or logout events, and issues UserInfoRequest and MsgCountRequest with the current token.
 * Each callback checks that the views are still bound and that the token is unchanged before
 * drawing anything. Views are bound with ButterKnife in onCreateView and unbound in onDestroyView.
 * The rows open pages under one base path through WebLauncher.
 */
package com.ValneTro.Credit.main.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.MsgCountRequest;
import com.ValneTro.Credit.api.UserInfoRequest;
import com.ValneTro.Credit.bean.UserBean;
import com.ValneTro.Credit.entity.MsgCountEntity;
import com.ValneTro.Credit.event.LoginEvent;
import com.ValneTro.Credit.event.LogoutEvent;
import com.ValneTro.Credit.event.UserEntity;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoader;
import com.base.qinxd.library.ui.fragment.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的: the signed-in user's profile and unread-message dot, and the rows that open the user's web
 * pages (through the quick-login screen first when there is no token).
 */
public class MyFragment extends BaseFragment {
    /**
     * Page file names are appended directly to this base, so it must end with a slash.
     */
    static final String PAGE = "https://portal.example/web/";

    RelativeLayout titleLayout;
    TextView titleText;
    TextView backText;
    ImageView rightImg;
    RelativeLayout mMyProjectLayout;
    RelativeLayout mMyReportLayout;
    RelativeLayout mMyFocusCompanyLayout;
    RelativeLayout mMyCollectionLayout;
    RelativeLayout mMySettingLayout;
    RelativeLayout mMyKefuLayout;
    RelativeLayout mMyAboutLayout;
    ImageView myHeadIcImg;
    TextView myUserNameText;
    TextView myJifenText;
    TextView tv_userinfo;
    View msgCountView;

    /**
     * Created in onCreateView and released in onDestroyView; unbinding sets the bound view fields
     * back to null, and loadUser checks for that.
     */
    private Unbinder unbinder;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_fragment_layout, container, false);
        // The bind must happen before titleText and loadUser touch the views.
        unbinder = ButterKnife.bind(this, view);
        titleText.setText(R.string.tab_my);
        backText.setVisibility(View.GONE);
        loadUser();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, myUserNameText is null, so late replies and later events return early.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        loadUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Neither event handler checks the view itself; loadUser does that through myUserNameText.
        loadUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        loadUser();
    }

    /**
     * Shows the login prompt without a token; with one, asks for the profile and the unread count.
     */
    private void loadUser() {
        // Null before the views are bound and again after onDestroyView unbinds them.
        if (myUserNameText == null) {
            return;
        }
        // Captured so each reply can be compared with the token current when it arrives. If TOKEN
        // changes during the request, the equals check below fails and that reply is dropped.
        final String token = JinDiaoApplication.TOKEN;
        if (TextUtils.isEmpty(token)) {
            showLoggedOut();
            return;
        }
        new UserInfoRequest(getContext()).setToken(token).setShowLoading(false).setCallBack(new BaseApiCallBack<UserEntity>(getContext()) {
            @Override
            public void onSuccess(UserEntity entity) {
                // Three conditions must hold: the view is still bound, the token is unchanged, and
                // data is present. For example, if TOKEN changes while the request is out, the
                // profile of the old user is not drawn.
                if (myUserNameText != null && token.equals(JinDiaoApplication.TOKEN) && entity.data != null) {
                    showUser(entity.data);
                }
            }

            @Override
            public void onError(UserEntity entity, String errorMessage) {
                super.onError(entity, errorMessage);
                // Any profile error shows the logged-out state; this path has no token comparison.
                if (myUserNameText != null) {
                    showLoggedOut();
                }
            }
        }).execute();
        new MsgCountRequest(getContext()).setToken(token).setShowLoading(false).setCallBack(new BaseApiCallBack<MsgCountEntity>(getContext()) {
            @Override
            public void onSuccess(MsgCountEntity entity) {
                if (msgCountView != null && token.equals(JinDiaoApplication.TOKEN)) {
                    // The dot shows only for a count above zero, and missing data hides it. A
                    // failed count request leaves the dot as it was.
                    msgCountView.setVisibility(entity.data != null && entity.data.count > 0 ? View.VISIBLE : View.GONE);
                }
            }
        }).execute();
    }

    /**
     * Used both when there is no token and when the profile request fails, and it hides the unread
     * dot as well.
     */
    private void showLoggedOut() {
        myUserNameText.setText(R.string.my_login_hint);
        myJifenText.setText(R.string.my_login_prompt);
        myHeadIcImg.setImageResource(R.drawable.my_head_default);
        msgCountView.setVisibility(View.GONE);
    }

    private void showUser(UserBean user) {
        // Falls back to the mobile number when there is no nickname, so both lines then show the
        // mobile.
        myUserNameText.setText(TextUtils.isEmpty(user.nickname) ? user.mobile : user.nickname);
        myJifenText.setText(user.mobile);
        // With no avatar URL, the image already set stays in place.
        if (!TextUtils.isEmpty(user.headImgUrl)) {
            ImageLoader.getInstance().with(getContext()).display(myHeadIcImg, user.headImgUrl, DisplayOption.defaultOption());
        }
    }

    /**
     * Rows for the signed-in user: without a token WebLauncher opens the quick-login screen, which
     * goes on to the page after login.
     */
    void onNeedLoginClick(View view) {
        String page;
        switch (view.getId()) {
            case R.id.my_project_layout:
                page = "myProject.html";
                break;
            case R.id.my_report_layout:
                page = "myReport.html";
                break;
            case R.id.my_focus_company_layout:
                page = "myFocusCompany.html";
                break;
            case R.id.my_collection_layout:
                page = "myCollection.html";
                break;
            case R.id.my_setting_layout:
                page = "setting.html";
                break;
            // Any id not listed above opens userInfo.html.
            default:
                page = "userInfo.html";
                break;
        }
        WebLauncher.open(getActivity(), PAGE + page, true);
    }

    void onNoNeedLoginClick(View view) {
        // The my_kefu_layout id opens kefu.html and any other id opens about.html. The
        // two-argument open is the one used for pages that need no token.
        WebLauncher.open(getActivity(), PAGE + (view.getId() == R.id.my_kefu_layout ? "kefu.html" : "about.html"));
    }
}
