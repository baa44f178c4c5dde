/*
 * Base activity that releases ButterKnife bindings a subclass stored in unbinder, after the
 * superclass's onDestroy.
 */
package com.ValneTro.Credit.base;

import butterknife.Unbinder;

import com.base.qinxd.library.ui.activity.BaseImpActivity;

public abstract class JDBaseImpActivity extends BaseImpActivity {

    protected Unbinder unbinder;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
