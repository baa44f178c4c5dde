/*
 * Finds the name and clear text views of a SearchHeadHolder by id under the source view, each
 * checked as a TextView. unbind nulls both fields and then the target. Because the target is gone
 * after the first call, a second unbind throws IllegalStateException.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class SearchHeadHolder_ViewBinding<T extends SearchHeadHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHeadHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.searchWordHeadNameText = Utils.findRequiredViewAsType(source, R.id.search_word_head_name_text, "field 'searchWordHeadNameText'", TextView.class);
    target.searchClearNameText = Utils.findRequiredViewAsType(source, R.id.search_word_head_clear_text, "field 'searchClearNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchWordHeadNameText = null;
    target.searchClearNameText = null;

    // The null target is what the check above uses to reject a repeated unbind.
    this.target = null;
  }
}
