/*
 * Looks up the five views of a MeiRizxHolder row by id under the source view and assigns them to
 * the holder's fields, then nulls them on unbind. The image and text fields are checked against
 * their types, while the bottom line is taken as a plain View. unbind can run once; after that the
 * target is null and another call throws.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class MeiRizxHolder_ViewBinding<T extends MeiRizxHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeiRizxHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.meirizxImg = Utils.findRequiredViewAsType(source, R.id.meirizx_img, "field 'meirizxImg'", ImageView.class);
    target.meirizxTitleText = Utils.findRequiredViewAsType(source, R.id.meirizx_title_text, "field 'meirizxTitleText'", TextView.class);
    target.readCountText = Utils.findRequiredViewAsType(source, R.id.meirizx_read_count_text, "field 'readCountText'", TextView.class);
    target.praisedCountText = Utils.findRequiredViewAsType(source, R.id.meirizx_praised_count_text, "field 'praisedCountText'", TextView.class);
    // findRequiredView applies no type cast, which matches a field declared as plain View.
    target.meirizxBottomLine = Utils.findRequiredView(source, R.id.meirizx_bottom_line, "field 'meirizxBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meirizxImg = null;
    target.meirizxTitleText = null;
    target.readCountText = null;
    target.praisedCountText = null;
    target.meirizxBottomLine = null;

    // Clearing the target is what makes the null check above reject a second unbind.
    this.target = null;
  }
}
