/*
 * Connects HomeActivity's layout to its fields and click handler. The constructor finds the radio
 * group and the four tab buttons in the source view, assigns them to the target, and gives each
 * button a debouncing listener that calls target.onClick. unbind undoes this once by clearing the
 * fields and listeners; a second call throws IllegalStateException.
 */
package com.ValneTro.Credit.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept only so unbind can remove the listeners set on them.
   */
  private View view2131231100;

  private View view2131231099;

  private View view2131231101;

  private View view2131231102;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when an id is not in source, so the layout must contain all five
    // views with the expected types.
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.tab_btn_group, "field 'btnGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tab_home_btn, "field 'homeBtn' and method 'onClick'");
    target.homeBtn = Utils.castView(view, R.id.tab_home_btn, "field 'homeBtn'", RadioButton.class);
    view2131231100 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // cleared, so rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_find_btn, "field 'findBtn' and method 'onClick'");
    target.findBtn = Utils.castView(view, R.id.tab_find_btn, "field 'findBtn'", RadioButton.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_project_btn, "field 'projectBtn' and method 'onClick'");
    target.projectBtn = Utils.castView(view, R.id.tab_project_btn, "field 'projectBtn'", RadioButton.class);
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my_btn, "field 'myBtn' and method 'onClick'");
    target.myBtn = Utils.castView(view, R.id.tab_my_btn, "field 'myBtn'", RadioButton.class);
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach the view fields after they were
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnGroup = null;
    target.homeBtn = null;
    target.findBtn = null;
    target.projectBtn = null;
    target.myBtn = null;

    // Removing each listener stops clicks from reaching a target whose fields are now null.
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;

    this.target = null;
  }
}
