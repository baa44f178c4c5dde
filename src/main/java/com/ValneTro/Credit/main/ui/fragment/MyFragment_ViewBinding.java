/*
 * Connects a MyFragment to the views in its inflated layout using ButterKnife. The constructor
 * looks up each required view by resource id and stores it in the matching field on the fragment.
 * Clickable views also get debounced listeners that forward to the fragment's onNeedLoginClick or
 * onNoNeedLoginClick, and they are kept in this object's own fields so unbind can detach those
 * listeners. Call unbind once, after construction: it clears every fragment field, removes the
 * listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.ValneTro.Credit.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

/**
 * The class is generic over T so a subclass of MyFragment can reuse the same binding, and target
 * is protected so a subclass binding can reach it in its own unbind.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * These hold the clickable views separately from the fragment's fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View projectLayout;
  private View reportLayout;
  private View focusCompanyLayout;
  private View collectionLayout;
  private View settingLayout;
  private View kefuLayout;
  private View aboutLayout;
  private View userInfoView;

  /**
   * Must run on the UI thread with source as the fragment's inflated root. findRequiredView throws
   * when an id is absent, so the layout must contain every id used below.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_name_text, "field 'titleText'", TextView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.title_back_text, "field 'backText'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.title_right2_img, "field 'rightImg'", ImageView.class);
    // For clickable views the raw View is found first and then cast for the field, so the same
    // instance fills the field and receives the listener. The description string names both the
    // field and the method in any error.
    View view = Utils.findRequiredView(source, R.id.my_project_layout, "field 'mMyProjectLayout' and method 'onNeedLoginClick'");
    target.mMyProjectLayout = Utils.castView(view, R.id.my_project_layout, "field 'mMyProjectLayout'", RelativeLayout.class);
    projectLayout = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeedLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_report_layout, "field 'mMyReportLayout' and method 'onNeedLoginClick'");
    target.mMyReportLayout = Utils.castView(view, R.id.my_report_layout, "field 'mMyReportLayout'", RelativeLayout.class);
    reportLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeedLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_focus_company_layout, "field 'mMyFocusCompanyLayout' and method 'onNeedLoginClick'");
    target.mMyFocusCompanyLayout = Utils.castView(view, R.id.my_focus_company_layout, "field 'mMyFocusCompanyLayout'", RelativeLayout.class);
    focusCompanyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeedLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection_layout, "field 'mMyCollectionLayout' and method 'onNeedLoginClick'");
    target.mMyCollectionLayout = Utils.castView(view, R.id.my_collection_layout, "field 'mMyCollectionLayout'", RelativeLayout.class);
    collectionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeedLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_layout, "field 'mMySettingLayout' and method 'onNeedLoginClick'");
    target.mMySettingLayout = Utils.castView(view, R.id.my_setting_layout, "field 'mMySettingLayout'", RelativeLayout.class);
    settingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeedLoginClick(p0);
      }
    });
    // Unlike the five rows above, the kefu and about rows go to onNoNeedLoginClick, and the
    // fragment tells rows apart by the View passed in.
    view = Utils.findRequiredView(source, R.id.my_kefu_layout, "field 'mMyKefuLayout' and method 'onNoNeedLoginClick'");
    target.mMyKefuLayout = Utils.castView(view, R.id.my_kefu_layout, "field 'mMyKefuLayout'", RelativeLayout.class);
    kefuLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoNeedLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_about_layout, "field 'mMyAboutLayout' and method 'onNoNeedLoginClick'");
    target.mMyAboutLayout = Utils.castView(view, R.id.my_about_layout, "field 'mMyAboutLayout'", RelativeLayout.class);
    aboutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoNeedLoginClick(p0);
      }
    });
    target.myHeadIcImg = Utils.findRequiredViewAsType(source, R.id.my_head_ic_img, "field 'myHeadIcImg'", ImageView.class);
    target.myUserNameText = Utils.findRequiredViewAsType(source, R.id.my_user_name_text, "field 'myUserNameText'", TextView.class);
    target.myJifenText = Utils.findRequiredViewAsType(source, R.id.my_jifen_text, "field 'myJifenText'", TextView.class);
    // tv_userinfo is a TextView, not a layout row, but it shares onNeedLoginClick with the rows
    // that need login.
    view = Utils.findRequiredView(source, R.id.tv_userinfo, "field 'tv_userinfo' and method 'onNeedLoginClick'");
    target.tv_userinfo = Utils.castView(view, R.id.tv_userinfo, "field 'tv_userinfo'", TextView.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeedLoginClick(p0);
      }
    });
    // msgCountView is kept as a plain View with no cast and no click listener.
    target.msgCountView = Utils.findRequiredView(source, R.id.my_msg_count_view, "field 'msgCountView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the null check fail fast on a second unbind, before
    // any field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLayout = null;
    target.titleText = null;
    target.backText = null;
    target.rightImg = null;
    target.mMyProjectLayout = null;
    target.mMyReportLayout = null;
    target.mMyFocusCompanyLayout = null;
    target.mMyCollectionLayout = null;
    target.mMySettingLayout = null;
    target.mMyKefuLayout = null;
    target.mMyAboutLayout = null;
    target.myHeadIcImg = null;
    target.myUserNameText = null;
    target.myJifenText = null;
    target.tv_userinfo = null;
    target.msgCountView = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target. Without this, a view that outlives the binding would keep the fragment reachable.
    projectLayout.setOnClickListener(null);
    projectLayout = null;
    reportLayout.setOnClickListener(null);
    reportLayout = null;
    focusCompanyLayout.setOnClickListener(null);
    focusCompanyLayout = null;
    collectionLayout.setOnClickListener(null);
    collectionLayout = null;
    settingLayout.setOnClickListener(null);
    settingLayout = null;
    kefuLayout.setOnClickListener(null);
    kefuLayout = null;
    aboutLayout.setOnClickListener(null);
    aboutLayout = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;

    // Clearing target last is what makes any later unbind throw.
    this.target = null;
  }
}
