/*
 * Binds the "look more" AppCompatTextView of a RecommendTitleHolder by id under the source view
 * and clears it again on unbind. unbind can run once: it drops the target, so a later call throws.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class RecommendTitleHolder_ViewBinding<T extends RecommendTitleHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendTitleHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.lookMoreText = Utils.findRequiredViewAsType(source, R.id.recommend_look_more_text, "field 'lookMoreText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field releases the holder's reference to the view.
    target.lookMoreText = null;

    this.target = null;
  }
}
