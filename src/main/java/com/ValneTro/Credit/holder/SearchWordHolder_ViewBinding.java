/*
 * Binds SearchWordHolder's text, divider and delete-icon fields to their views, and sets all three
 * back to null on unbind. Every lookup throws when its id is missing from the layout.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ValneTro.Credit.R;

public class SearchWordHolder_ViewBinding<T extends SearchWordHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchWordHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.searchWordText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_word_text, "field 'searchWordText'", TextView.class);
    // findRequiredView checks only that the view exists, not its type, because the field is a
    // plain View.
    target.searchWordBottomView = butterknife.internal.Utils.findRequiredView(source, R.id.search_word_bottom_view, "field 'searchWordBottomView'");
    target.itemDeleteImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_delete_img, "field 'itemDeleteImg'", ImageView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchWordText = null;
    target.searchWordBottomView = null;
    target.itemDeleteImg = null;

    // Once target is null, a second unbind call reaches the guard and throws.
    this.target = null;
  }
}
