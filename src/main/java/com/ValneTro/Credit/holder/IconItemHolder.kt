/*
 * Binds one ImageBean to an icon cell: its name goes into the text view, its image loads through
 * the shared ImageLoader, and a non-empty url makes the whole cell open that url with WebLauncher.
 */
package com.ValneTro.Credit.holder

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ValneTro.Credit.R
import com.ValneTro.Credit.adapter.WebLauncher
import com.ValneTro.Credit.bean.ImageBean
import com.base.qinxd.library.image.DisplayOption
import com.base.qinxd.library.image.ImageLoader

class IconItemHolder(val context: Context) : RecyclerView.ViewHolder(View.inflate(context, R.layout.item_icon_layout, null)){

    private val iconImg = itemView.findViewById(R.id.item_icon_img) as ImageView
    private val iconName = itemView.findViewById(R.id.item_icon_name) as TextView
    /**
     * Created once per holder and reused on every bind.
     */
    private val option = DisplayOption.create()

    fun bindData(data: ImageBean){
        iconName.text = data.icon_name
        ImageLoader.getInstance().with(context).display(iconImg, data.img, option)
        // Items with a null or empty url drop the click listener of an earlier bind, so tapping
        // them opens nothing.
        if (!TextUtils.isEmpty(data.url)) {
            // Each bind replaces the listener, and the lambda reads the url of this bind's data,
            // so a recycled cell opens its current item.
            itemView.setOnClickListener {
                WebLauncher.launch(context, data.url)
            }
        } else {
            itemView.setOnClickListener(null)
        }
    }
}
