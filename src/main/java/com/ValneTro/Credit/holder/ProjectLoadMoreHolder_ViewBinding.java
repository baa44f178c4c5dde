/*
 * Binds the five views of the ProjectLoadMoreHolder footer by id under the source view, each
 * checked against its declared type: a LinearLayout, two AppCompatTextViews, a RelativeLayout and
 * a TextView. unbind nulls all five fields and the target. A second unbind therefore throws.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class ProjectLoadMoreHolder_ViewBinding<T extends ProjectLoadMoreHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectLoadMoreHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is missing or the view's type does not match the field, the lookup fails and names
    // the field.
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", LinearLayout.class);
    target.failedText = Utils.findRequiredViewAsType(source, R.id.load_failed_text, "field 'failedText'", AppCompatTextView.class);
    target.finishLayout = Utils.findRequiredViewAsType(source, R.id.load_finish_layout, "field 'finishLayout'", RelativeLayout.class);
    target.finishText = Utils.findRequiredViewAsType(source, R.id.load_finish_text, "field 'finishText'", AppCompatTextView.class);
    target.recommendText = Utils.findRequiredViewAsType(source, R.id.recommend_text, "field 'recommendText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadLayout = null;
    target.failedText = null;
    target.finishLayout = null;
    target.finishText = null;
    target.recommendText = null;

    // The null target lets the check above detect a repeated unbind.
    this.target = null;
  }
}
