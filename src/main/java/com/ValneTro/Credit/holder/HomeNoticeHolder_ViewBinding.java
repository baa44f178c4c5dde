/*
 * ButterKnife binding that finds the notice ViewFlipper in the inflated layout for
 * HomeNoticeHolder and clears it on unbind; the lookup throws if the id is missing or the view is
 * not a ViewFlipper, and unbinding twice throws IllegalStateException.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class HomeNoticeHolder_ViewBinding<T extends HomeNoticeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeNoticeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.home_notice_view_flipper, "field 'viewFlipper'", ViewFlipper.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewFlipper = null;

    this.target = null;
  }
}
