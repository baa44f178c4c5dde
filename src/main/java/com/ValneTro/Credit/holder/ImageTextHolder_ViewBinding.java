/*
 * ButterKnife binding that fills ImageTextHolder's package-private image and text fields from the
 * inflated cell and nulls them on unbind. Each lookup throws if its id is missing or the view has
 * the wrong type, and a second unbind throws IllegalStateException because target is already null.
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

public class ImageTextHolder_ViewBinding<T extends ImageTextHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ImageTextHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_text_img, "field 'imageView'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.image_text_text, "field 'nameText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.nameText = null;

    this.target = null;
  }
}
