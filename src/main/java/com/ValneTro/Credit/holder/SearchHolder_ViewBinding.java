/*
 * Wires SearchHolder's five TextView fields to their views in the row layout, and clears them
 * again. The constructor looks each view up by id. unbind sets the fields and the target back to
 * null, so it may be called only once per binding.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ValneTro.Credit.R;

public class SearchHolder_ViewBinding<T extends SearchHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView, so a layout mismatch fails at bind time instead of at first use.
    target.companyNameText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_company_name_text, "field 'companyNameText'", TextView.class);
    target.companyUserText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_company_user_text, "field 'companyUserText'", TextView.class);
    target.companyTimeText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_company_time_text, "field 'companyTimeText'", TextView.class);
    target.companyNoText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_company_no_text, "field 'companyNoText'", TextView.class);
    target.companyStateText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_company_state_text, "field 'companyStateText'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.companyNameText = null;
    target.companyUserText = null;
    target.companyTimeText = null;
    target.companyNoText = null;
    target.companyStateText = null;

    this.target = null;
  }
}
