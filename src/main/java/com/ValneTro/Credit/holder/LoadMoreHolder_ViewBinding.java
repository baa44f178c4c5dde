/*
 * ButterKnife binding that looks up the loading layout, failed text, finished layout and finished
 * text of LoadMoreHolder in the inflated footer, stores them in its public fields, and clears them
 * on unbind.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class LoadMoreHolder_ViewBinding<T extends LoadMoreHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LoadMoreHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view is not of the
    // requested class.
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", LinearLayout.class);
    target.failedText = Utils.findRequiredViewAsType(source, R.id.load_failed_text, "field 'failedText'", AppCompatTextView.class);
    target.finishLayout = Utils.findRequiredViewAsType(source, R.id.load_finish_layout, "field 'finishLayout'", RelativeLayout.class);
    target.finishText = Utils.findRequiredViewAsType(source, R.id.load_finish_text, "field 'finishText'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are null, LoadMoreHolder's null checks make its state methods change
    // nothing.
    target.loadLayout = null;
    target.failedText = null;
    target.finishLayout = null;
    target.finishText = null;

    this.target = null;
  }
}
