/*
 * ButterKnife binding for HomeModoleHolder: the constructor looks up the icon, title, time and
 * bottom-line views inside the inflated row and stores them in the holder's public fields, and
 * unbind clears them again.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class HomeModoleHolder_ViewBinding<T extends HomeModoleHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeModoleHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from the row
    // or the view has a different type.
    target.mHomeModleIconImg = Utils.findRequiredViewAsType(source, R.id.home_modle_icon_img, "field 'mHomeModleIconImg'", AppCompatImageView.class);
    target.mHomeModleTitleText = Utils.findRequiredViewAsType(source, R.id.home_modle_title_text, "field 'mHomeModleTitleText'", AppCompatTextView.class);
    target.mHomeModleTimeText = Utils.findRequiredViewAsType(source, R.id.home_modle_time_text, "field 'mHomeModleTimeText'", AppCompatTextView.class);
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeModleIconImg = null;
    target.mHomeModleTitleText = null;
    target.mHomeModleTimeText = null;
    target.mBottomLineView = null;

    this.target = null;
  }
}
