/*
 * Binds one ProjectBean into a project list row by filling its text views, setting the status
 * label's enabled and selected state from the status name, and wiring clicks. A row click builds a
 * detail URL and opens it through WebLauncher, while the status, follow and share labels forward
 * to onProjectClickListener. bindData replaces every click handler each time it runs, so a
 * recycled holder keeps none from its previous item. toSBC is a separate string helper that
 * bindData does not call.
 */
package com.ValneTro.Credit.holder

import android.content.Context
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ValneTro.Credit.R
import com.ValneTro.Credit.bean.ProjectBean
import com.ValneTro.Credit.bean.ShareInfo
import com.ValneTro.Credit.adapter.WebLauncher

/**
 * 项目列表的条目
 */
class ProjectItemHolder(private val context: Context) : RecyclerView.ViewHolder(View.inflate(context, R.layout.item_project_layout, null)) {

    /**
     * 对应页面上的数据
     */
    private val topNameText: TextView = itemView.findViewById(R.id.item_project_top_name)
    private val projectNameText: TextView = itemView.findViewById(R.id.item_project_name_text) //项目名称
    private val qiangDanText: TextView = itemView.findViewById(R.id.item_project_qiang_text) //抢单
    private val financingText: TextView = itemView.findViewById(R.id.item_project_financing) //融资额度
    private val rateText: TextView = itemView.findViewById(R.id.item_project_rate)
    private val areaText: TextView = itemView.findViewById(R.id.item_project_area)
    private val danbaoText: TextView = itemView.findViewById(R.id.item_project_danbao)
    private val introText: TextView = itemView.findViewById(R.id.item_company_intro_text)
    private val shareText: TextView = itemView.findViewById(R.id.item_project_share_text)
    private val focusText: TextView = itemView.findViewById(R.id.item_project_focus_text)
    val lineView: View = itemView.findViewById(R.id.item_project_line)

    /**
     * Assigned by the owner; while it is null, taps on the status, follow and share labels do
     * nothing.
     */
    var onProjectClickListener: OnProjectClickListener? = null


    @RequiresApi(Build.VERSION_CODES.O)
    fun bindData(data: ProjectBean) {
        itemView.setOnClickListener {
            // detail_url takes priority, and detailUrl is used only when detail_url is empty. A
            // value not starting with "http" is treated as a path and prefixed with the fixed base
            // URL, so "/p/7" becomes that base followed by "/p/7".
            val url = if (TextUtils.isEmpty(data.detail_url)) {
                val detailUrl = data.detailUrl
                if (detailUrl.startsWith("http")) detailUrl else "https://loans.example" + detailUrl
            } else {
                if (data.detail_url.startsWith("http")) data.detail_url else "https://loans.example" + data.detail_url
            }

            WebLauncher.open(context, url, true)
        }
        // Shows at most the first two characters of area, so "广东省" becomes "广东". A non-String area
        // gives empty text.
        topNameText.text = when (data.area) {
            is String -> { // 判断 area 是否为 String 类型
                val strArea = data.area as String
                if (strArea.length > 2) strArea.substring(0, 2) else strArea
            }
            else -> "" // 如果 area 不是 String 类型，返回空字符串
        }

        projectNameText.text = data.projectName
        qiangDanText.text = data.statusName
        // "可抢单" is the only status that selects the label, "对接中" and "专属推荐" keep it enabled but
        // unselected, and any other status disables it.
        when (data.statusName) {
            "可抢单" -> {
                qiangDanText.isSelected = true
                qiangDanText.isEnabled = true
            }
            "对接中" -> {
                qiangDanText.isEnabled = true
                qiangDanText.isSelected = false
            }
            "专属推荐" -> {
                qiangDanText.isEnabled = true
                qiangDanText.isSelected = false
            }
            else -> {
                qiangDanText.isEnabled = false
                qiangDanText.isSelected = false
            }
        }

        financingText.text = data.amount
        rateText.text = "${data.periodNum}个月"
        // Unlike the top label, this shows the full area.
        areaText.text = data.area

        // assureTypeStr is preferred, and assureTypeName is shown when it is null or empty.
        if (TextUtils.isEmpty(data.assureTypeStr)) {
            danbaoText.text = data.assureTypeName
        } else {
            danbaoText.text = data.assureTypeStr
        }

        // A null createTime is shown as empty text.
        introText.text = data.createTime ?: ""

        shareText.setOnClickListener {
            // Fires only when both shareInfo and the listener are non-null.
            data.shareInfo?.let { shareInfo -> onProjectClickListener?.onShareClick(shareText, shareInfo) }
        }

        focusText.setOnClickListener {
            onProjectClickListener?.onFocusClick(it, data)
        }

        qiangDanText.setOnClickListener {
            onProjectClickListener?.onQiangdanClick(it, data)
        }

        // The follow label is selected only when follow is exactly "0".
        focusText.isSelected = "0" == data.follow
    }

    fun toSBC(input: String): String {
        val c = input.toCharArray()
        for (i in c.indices) {
            // A space has no offset form, so it maps to the ideographic space U+3000.
            if (c[i] == ' ') {
                c[i] = '\u3000'
            } else if (c[i] > ' ' && c[i] < '\u007f') {
                // Adding 65248 moves a printable half-width ASCII char to its full-width form, for
                // example 'A' (65) becomes 'Ａ' (65313); control characters stay as they are.
                c[i] = (c[i] + 65248).toChar()
            }
        }
        return String(c)
    }

    /**
     * item点击事件
     */
    interface OnProjectClickListener {
        /**
         * Receives the status label view and the row's bean.
         */
        fun onQiangdanClick(view: View, data: ProjectBean)

        fun onFocusClick(view: View, data: ProjectBean)

        /**
         * Receives the share label and the non-null ShareInfo of the bound item.
         */
        fun onShareClick(view: View, shareInfo: ShareInfo)

    }
}
