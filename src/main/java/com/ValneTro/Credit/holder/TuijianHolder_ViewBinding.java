/*
 * Binds TuijianHolder's title TextView and inner RecyclerView fields to their views and clears
 * both on unbind. Each lookup throws if its id is missing from the layout or has the wrong type.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ValneTro.Credit.R;

public class TuijianHolder_ViewBinding<T extends TuijianHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TuijianHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.redianZhtTitleText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redian_zht_title_text, "field 'redianZhtTitleText'", TextView.class);
    target.redianZhtRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redian_zht_recycler_view, "field 'redianZhtRecyclerView'", RecyclerView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redianZhtTitleText = null;
    target.redianZhtRecyclerView = null;

    this.target = null;
  }
}
