/*
 * Assigns a holder's title and "more" text views from views found by id under a source view, and
 * clears them again on unbind. The fields are usable only after the constructor runs. unbind works
 * once: it then drops the target, so a second call throws.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class MeiRizxHeadHolder_ViewBinding<T extends MeiRizxHeadHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeiRizxHeadHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not a TextView,
    // and the quoted field name appears in the failure message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.meirizx_title_text, "field 'titleText'", TextView.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.meirizx_more_text, "field 'moreText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.moreText = null;

    // A null target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
