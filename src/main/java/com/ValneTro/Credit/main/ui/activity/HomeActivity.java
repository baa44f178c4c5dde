/*
 * Hosts a four-tab bottom bar whose radio buttons swap fragments in one container. Each tab's
 * fragment is created once and then switched by hide and show rather than replaced. onCreate shows
 * the home tab, flushes that transaction and then routes the launching intent; onNewIntent routes
 * later intents. A data URI host of logout, home or fixPwd clicks a tab, and logout also clears
 * the stored session and posts a LogoutEvent. The activity checks for an app update at start,
 * opens a push-notification payload URL on resume, and needs two back presses within 1.5 seconds
 * before it posts the NoticeEvent that finishes it.
 */
package com.ValneTro.Credit.main.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.CheckUpdateRequest;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.browse.ui.web.BrowseFragment;
import com.ValneTro.Credit.bean.BrowseBean;
import com.ValneTro.Credit.entity.CheckUpdateEntity;
import com.ValneTro.Credit.event.LogoutEvent;
import com.ValneTro.Credit.event.NoticeEvent;
import com.ValneTro.Credit.event.ShareEvent;
import com.ValneTro.Credit.main.ui.fragment.FindFragment;
import com.ValneTro.Credit.main.ui.fragment.HomeFragment;
import com.ValneTro.Credit.main.ui.fragment.MyFragment;
import com.ValneTro.Credit.main.ui.fragment.ProjectFragment;
import com.ValneTro.Credit.update.DownloadCallback;
import com.ValneTro.Credit.update.UpdateDialog;
import com.ValneTro.Credit.update.UpdateListener;
import com.base.qinxd.library.ui.fragment.BaseFragment;
import com.base.qinxd.library.util.AppUtil;
import com.base.qinxd.library.util.Logger;
import com.base.qinxd.library.util.StatusBarUtil;
import com.base.qinxd.library.util.ToastUtil;
import com.base.qinxd.library.ui.activity.BaseActivity;
import com.google.gson.Gson;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.tab_btn_group)
    RadioGroup btnGroup;
    /**
     * Tab buttons: handleIntent and the ShareEvent handler call performClick on them, which
     * reaches switchTab through onClick just as a user tap does.
     */
    @BindView(R.id.tab_home_btn)
    RadioButton homeBtn;
    @BindView(R.id.tab_find_btn)
    RadioButton findBtn;
    @BindView(R.id.tab_project_btn)
    RadioButton projectBtn;
    @BindView(R.id.tab_my_btn)
    RadioButton myBtn;

    /**
     * Assigned in onCreate before the first tab switch; switchTab uses it for every transaction.
     */
    FragmentManager fragmentManager;
    /**
     * Fragment now visible in the container. switchTab compares it with the requested tab to
     * decide on a refresh, and onKeyDown forwards back presses to it when it is a BrowseFragment.
     */
    private Fragment currentFragment;
    /**
     * Cache of tab fragments keyed by tab button view id, filled by switchTab so a tab's fragment
     * is built only the first time that tab is selected.
     */
    private Map<Integer, BaseFragment> fragments = new HashMap<Integer, BaseFragment>();

    /**
     * Loaded lazily, the first time a logout URI arrives.
     */
    SharedPreferences prefs;

    @Override
    public boolean isSupportEventBus() {
        return true;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setStatusBar(this, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.jindiao_home_layout);
        ButterKnife.bind(this);
        // setChecked only marks the button as selected and does not fire its click listener, so
        // switchTab is called directly to show the first fragment.
        homeBtn.setChecked(true);
        switchTab(R.id.tab_home_btn);
        // the home tab is added before a deep link's tab click, which would otherwise add it twice
        fragmentManager.executePendingTransactions();
        // Routes a URI the activity was launched with, after the home tab already exists.
        handleIntent(getIntent());

        checkUpdate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the original
        // launch intent.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Dispatches on the data URI's host alone; scheme and path are ignored, and a null intent, a
     * null URI or any other host does nothing. Example: a URI whose host is fixPwd clicks the my
     * tab, which shows MyFragment.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null && "logout".equals(uri.getHost())) {
                if (homeBtn != null) {
                    homeBtn.performClick();
                }
                if (prefs == null) {
                    prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
                }

                // Clears both the static copies and the stored preference values, so the token and
                // mobile read as empty in memory and after a restart.
                JinDiaoApplication.TOKEN = "";
                JinDiaoApplication.MOBILE = "";
                // commit writes synchronously, so the empty values are saved before LogoutEvent is
                // posted.
                prefs.edit().putString("token", "").commit();
                prefs.edit().putString("mobile", "").commit();

                // Posted only after the session is cleared, so subscribers already see an empty
                // token and mobile.
                LogoutEvent logoutEvent = new LogoutEvent();
                eventBus.post(logoutEvent);
            } else if (uri != null && "home".equals(uri.getHost())) {
                if (homeBtn != null) {
                    homeBtn.performClick();
                }
            } else if (uri != null && "fixPwd".equals(uri.getHost())) {
                if (myBtn != null) {
                    myBtn.performClick();
                }
            }
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdate()
    {
        // Sends the current version name with no loading indicator. A dialog appears only when the
        // reply has a data block, a non-empty url and a force_update other than "2"; a value of
        // "1" makes the dialog forced. A failed request is ignored.
        CheckUpdateRequest request = new CheckUpdateRequest(this);
        request.setVersion(AppUtil.getVersionName(this)).setShowLoading(false).setCallback(new BaseApiCallBack<CheckUpdateEntity>(this) {
            @Override
            public void onSuccess(CheckUpdateEntity entity) {
                if (null == entity || null == entity.data)
                    return;
                final CheckUpdateEntity.Data data = entity.data;
                if (!"2".equals(data.force_update) && !TextUtils.isEmpty(data.url)) {
                    UpdateDialog dialog = new UpdateDialog.Builder()
                            .setContext(HomeActivity.this)
                            .setUrl(data.url)
                            .setForce("1".equals(data.force_update))
                            .setUpdateInfo(data.update_info)
                            .setListener(new UpdateListener() {
                                @Override
                                public void onUpdate(@NonNull String url,@NonNull String fileName,@NonNull String savePath, @NonNull Callback listener) {
                                    // Each download uses a new OkHttp client. enqueue runs the
                                    // request off the calling thread, and DownloadCallback
                                    // receives the dialog's file name and save path, with each of
                                    // its events passed on to the dialog's callback when that
                                    // callback is non-null.
                                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                    builder.build().newCall(new Request.Builder().url(url).build()).enqueue(new DownloadCallback(fileName, savePath) {
                                        @Override
                                        public void onStart() {
                                            if (null != listener) {
                                                listener.onStart();
                                            }
                                        }

                                        @Override
                                        public void onFinish(File file, Call call, Response response) {
                                            if (null != listener) {
                                                listener.onSuccess(file);
                                            }
                                        }

                                        @Override
                                        public void onProgress(float progress, long fileSize) {
                                            if (null != listener) {
                                                listener.onProgress(progress, fileSize);
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            if (null != listener) {
                                                listener.onError("load failed");
                                            }
                                        }
                                    });
                                }
                            }).build();
                    dialog.show();
                }
            }
            @Override
            public void onFailure() {
            }
        });
        request.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取推送通知的点击结果
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        // A non-null result means a notification click opened the activity. Its custom content is
        // parsed as JSON into a BrowseBean, and a non-empty url from it is passed to
        // WebLauncher.open.
        if (null != click) {
            Logger.error(click.toString());
            String customContent = click.getCustomContent();
            Logger.error("customCount ---> " + customContent);
            if (!TextUtils.isEmpty(customContent)) {
                Logger.error(customContent);
                // Gson is created the first time a payload needs parsing.
                if (null == gson) {
                    gson = new Gson();
                }
                BrowseBean bean = gson.fromJson(customContent, BrowseBean.class);
                if (null != bean && !TextUtils.isEmpty(bean.url)) {
                    WebLauncher.open(this, bean.url);
                }

            }

        } else {
            Logger.error("click is null !");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //监测退出
        XGPushManager.onActivityStoped(this);
    }

    /**
     * Shows the fragment for a tab button id and creates and caches it on first use. Selecting the
     * tab already on screen calls onRefresh on it and still runs the show path below, which leaves
     * it visible.
     */
    void switchTab(int viewId) {

        BaseFragment replaceFragment = fragments.get(viewId);
        if (replaceFragment != null && currentFragment == replaceFragment) {
            replaceFragment.onRefresh();
        }
        if (null == replaceFragment) {
            switch (viewId) {
                case R.id.tab_home_btn:
                    replaceFragment = HomeFragment.Companion.newInstance();
                    break;
                case R.id.tab_project_btn:

                    replaceFragment = ProjectFragment.Companion.newInstance();
                    break;
                case R.id.tab_find_btn:
                    replaceFragment = FindFragment.Companion.newInstance();
                    break;
                case R.id.tab_my_btn:

                    replaceFragment = MyFragment.newInstance();
                    break;
                default:
                    break;
            }
        }

        boolean needAdd = true;
        // Chooses between show and add according to whether the fragment manager already holds
        // this fragment, not according to the cache. When it is held, every other attached
        // fragment is hidden, not only the current one, each in its own commit.
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (null != fragmentList) {
            needAdd = !fragmentList.contains(replaceFragment);
            if (!needAdd) {
                for (Fragment fragment : fragmentList) {
                    if (fragment != replaceFragment) {
                        fragmentManager.beginTransaction().hide(fragment).commit();
                    }
                }
                currentFragment = replaceFragment;
                fragmentManager.beginTransaction().show(replaceFragment).commit();
            }
        }

        // First selection of a tab: the new fragment is cached, the previous one is hidden and the
        // new one is added to the container. Example: tapping find for the first time after home
        // hides HomeFragment and adds FindFragment, so both stay attached and later taps only
        // toggle visibility.
        if (needAdd) {
            fragments.put(viewId, replaceFragment);
            if (currentFragment != null) {
                fragmentManager.beginTransaction().hide(currentFragment).commit();
            }
            currentFragment = replaceFragment;
            fragmentManager.beginTransaction().add(R.id.replace_layout, replaceFragment)
                    .disallowAddToBackStack().commit();
        }
    }

    /**
     * Shared by all four tab buttons; HomeActivity_ViewBinding attaches the listener that calls
     * it.
     */
    @OnClick({R.id.tab_home_btn, R.id.tab_project_btn, R.id.tab_find_btn, R.id.tab_my_btn})
    void onClick(View view) {
        switchTab(view.getId());
    }

    /**
     * True for 1.5 seconds after a first back press; a second press within that window exits.
     */
    private boolean exitPending = false;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    exitPending = false;
                    break;
            }
        }
    };

    /**
     * On back, a BrowseFragment on screen gets the first chance to consume the key. Otherwise the
     * first press sets exitPending and shows a toast, and a second press within 1500 ms posts
     * NoticeEvent, which the subscriber below turns into finish(). Back is always consumed here;
     * other keys go to the superclass. Example: presses at 0 ms and 1000 ms exit, while presses at
     * 0 ms and 2000 ms show the toast twice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsume = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断每个fragment的下一步事件类型
            if (currentFragment instanceof BrowseFragment
                    && ((BrowseFragment) currentFragment).onKeyDown(keyCode, event)) {
                isConsume = true;
            } else if (exitPending) {
                //退出应用
                NoticeEvent noticeEvent = new NoticeEvent();
                eventBus.post(noticeEvent);

                isConsume = true;
            } else {
                exitPending = true;
                ToastUtil.show(this,"请再按一次退出客户端");
                handler.sendEmptyMessageDelayed(0, 1500);
                isConsume = true;
            }
        } else
        {
            isConsume = super.onKeyDown(keyCode, event);
        }
        return isConsume;
    }

    /**
     * Runs on the main thread; a NoticeEvent from any poster, including onKeyDown, finishes this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeEvent event) {
        this.finish();
    }

    /**
     * Switches to the project tab by clicking its button, which passes through onClick and
     * switchTab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        if (projectBtn != null) {
            projectBtn.performClick();
        }
    }

    private Gson gson;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending reset message so it is not delivered after the activity is
        // destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
