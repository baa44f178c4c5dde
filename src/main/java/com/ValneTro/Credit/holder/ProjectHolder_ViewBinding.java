/*
 * Finds the eleven views of a ProjectHolder row by id under the source view and stores them in the
 * holder's fields, then nulls all of them on unbind. The ten text views are fetched with a type
 * check against TextView, and the divider is fetched as a plain View. The constructor must run
 * before the holder's fields are read. unbind is valid only once: it clears the target reference,
 * and a second call throws IllegalStateException.
 */
package com.ValneTro.Credit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class ProjectHolder_ViewBinding<T extends ProjectHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, naming the field in the message.
    target.topName = Utils.findRequiredViewAsType(source, R.id.item_project_top_name, "field 'topName'", TextView.class);
    target.pNameText = Utils.findRequiredViewAsType(source, R.id.item_project_name_text, "field 'pNameText'", TextView.class);
    target.qiangText = Utils.findRequiredViewAsType(source, R.id.item_project_qiang_text, "field 'qiangText'", TextView.class);
    target.financingText = Utils.findRequiredViewAsType(source, R.id.item_project_financing, "field 'financingText'", TextView.class);
    target.rateText = Utils.findRequiredViewAsType(source, R.id.item_project_rate, "field 'rateText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.item_project_area, "field 'areaText'", TextView.class);
    target.danbaoText = Utils.findRequiredViewAsType(source, R.id.item_project_danbao, "field 'danbaoText'", TextView.class);
    target.introText = Utils.findRequiredViewAsType(source, R.id.item_company_intro_text, "field 'introText'", TextView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.item_project_share_text, "field 'shareText'", TextView.class);
    target.focusText = Utils.findRequiredViewAsType(source, R.id.item_project_focus_text, "field 'focusText'", TextView.class);
    // The divider is fetched without a cast because its field is a plain View.
    target.itemLineView = Utils.findRequiredView(source, R.id.item_project_line, "field 'itemLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the views once binding ends.
    target.topName = null;
    target.pNameText = null;
    target.qiangText = null;
    target.financingText = null;
    target.rateText = null;
    target.areaText = null;
    target.danbaoText = null;
    target.introText = null;
    target.shareText = null;
    target.focusText = null;
    target.itemLineView = null;

    // With the target cleared, a repeated unbind fails at the null check above.
    this.target = null;
  }
}
