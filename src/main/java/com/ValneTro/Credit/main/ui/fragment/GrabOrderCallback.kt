/*
 * Opens the redirect URL from a reply through WebLauncher, using the fragment's context; failures
 * are ignored.
 */
package com.ValneTro.Credit.main.ui.fragment

import android.content.Context
import android.support.v4.app.Fragment
import android.text.TextUtils
import com.ValneTro.Credit.adapter.WebLauncher
import com.ValneTro.Credit.api.BaseApiCallBack
import com.base.qinxd.library.entity.BaseEntity

class GrabOrderCallback(
    context: Context?,
    private val fragment: Fragment,
    private val projectId: String,
) : BaseApiCallBack<BaseEntity?>(context) {
    override fun onFailure() = Unit

    override fun onSuccess(response: BaseEntity?) {
        // TextUtils.isEmpty counts both null and "" as empty, so either one skips the launch; the
        // reply's success flag is not checked here.
        if (response == null || TextUtils.isEmpty(response.redirect_url)) return
        WebLauncher.start(fragment.context, response.redirect_url, true)
    }
}
