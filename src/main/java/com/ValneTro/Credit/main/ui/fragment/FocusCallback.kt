/*
 * On a successful reply, shows the server's message, toggles the project's follow flag and updates
 * the fragment's focus view to match.
 */
package com.ValneTro.Credit.main.ui.fragment

import android.content.Context
import com.ValneTro.Credit.api.BaseApiCallBack
import com.ValneTro.Credit.bean.ProjectBean
import com.base.qinxd.library.entity.BaseEntity
import com.base.qinxd.library.util.ToastUtils

class FocusCallback(
    context: Context?,
    private val fragment: HomeFragment,
    private val bean: ProjectBean,
) : BaseApiCallBack<BaseEntity?>(context) {
    override fun onFailure() = Unit

    override fun onSuccess(response: BaseEntity?) {
        if (response == null || !response.isSuccess) return
        ToastUtils.show(fragment.context, response.msg)
        // Flip the follow flag and mirror it on the focus view
        bean.follow = if ("0" == bean.follow) "1" else "0"
        // For example, "0" becomes "1" and the view is deselected, while any other value becomes
        // "0" and the view is selected; if there is no focus view, this step is skipped.
        fragment.getFocusView()?.isSelected = "0" == bean.follow
    }
}
