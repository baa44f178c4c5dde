/*
 * Finds the section title and the nested RecyclerView of a ReDianZhtHolder by id under the source
 * view, with a type check on each. unbind nulls both fields and then the target, so a second call
 * throws.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class ReDianZhtHolder_ViewBinding<T extends ReDianZhtHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReDianZhtHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.redianZhtTitleText = Utils.findRequiredViewAsType(source, R.id.redian_zht_title_text, "field 'redianZhtTitleText'", TextView.class);
    // The nested list must be a RecyclerView; otherwise the lookup fails and names the field.
    target.redianZhtRecyclerView = Utils.findRequiredViewAsType(source, R.id.redian_zht_recycler_view, "field 'redianZhtRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redianZhtTitleText = null;
    target.redianZhtRecyclerView = null;

    this.target = null;
  }
}
