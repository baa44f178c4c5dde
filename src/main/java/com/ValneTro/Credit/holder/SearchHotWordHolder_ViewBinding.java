/*
 * Binds SearchHotWordHolder's flexLayout field to its FlexboxLayout in the layout and clears it
 * again on unbind. The lookup throws if the id is missing or has the wrong view type.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ValneTro.Credit.R;
import com.google.android.flexbox.FlexboxLayout;

public class SearchHotWordHolder_ViewBinding<T extends SearchHotWordHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHotWordHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.flexLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexboxLayout.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flexLayout = null;

    this.target = null;
  }
}
