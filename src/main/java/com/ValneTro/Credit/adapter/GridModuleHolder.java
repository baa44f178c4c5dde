/*
 * Renders one list row as a grid of icon-and-title cells from a TemplateBean, three per row for
 * type 2 and four per row for type 3. bind picks the layout, and both layout methods first call
 * adjustChildCount so the grid holds one reused child per module. They then size the grid's height
 * from its row count, size each cell and its icon, load the icon, set the title and wire a click
 * that opens the module's link. The GridLayout children persist across binds, so each bind
 * rewrites width, icon, title and click listener on every cell.
 */
package com.ValneTro.Credit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.ModuleBean;
import com.ValneTro.Credit.bean.TemplateBean;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoadListener;
import com.base.qinxd.library.image.ImageLoader;
import com.base.qinxd.library.util.ListUtils;

import java.util.ArrayList;

/**
 * 模块网格：type 2 按三列排布，type 3 按四列排布
 */

public class GridModuleHolder extends RecyclerView.ViewHolder {

    /**
     * The inflated root view cast to GridLayout; its children are the cells, one per module once
     * adjustChildCount has run.
     */
    public GridLayout gridLayout;
    private Context context;

    /**
     * Inflating with a null parent gives the root no layout params from the inflater. The layout
     * methods read and change gridLayout.getLayoutParams(), so a caller such as
     * HolderFactory.createHolder must set params before bind.
     */
    public GridModuleHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.grid_layout, null));
        this.context = context;
        gridLayout = (GridLayout) itemView;
    }

    /**
     * Created lazily by the first cell that loads an image, then shared by every later load in
     * both layouts.
     */
    private DisplayOption imageOptions;

    /**
     * Data that is not a TemplateBean is ignored. A list that ListUtils reports empty clears the
     * grid, and types other than 2 and 3 leave the existing cells as they were. Returns this so
     * the call can be chained.
     */
    public GridModuleHolder bind(Object data) {
        if (data instanceof TemplateBean) {
            TemplateBean templateBean = (TemplateBean) data;
            if (ListUtils.isEmpty(templateBean.list)) {
                gridLayout.removeAllViews();
            }

            if (templateBean.type == 2) {
                layoutThreeColumns(templateBean.list);
            } else if (templateBean.type == 3) {
                layoutFourColumns(templateBean.list);
            }

        }
        return this;
    }

    private void layoutThreeColumns(ArrayList<ModuleBean> list) {
        gridLayout.setColumnCount(3);
        if (!ListUtils.isEmpty(list)) {
            adjustChildCount(list);
            ViewGroup.LayoutParams layoutParams = gridLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A 15dp gap in pixels; it pads the top and bottom of the grid and separates the rows.
            int marginV = Math.round(15 * JinDiaoApplication.DENSITY);
            int gridRows = gridLayout.getRowCount();
            // Example at density 2 with two rows: marginV is 30, so height = 60 + 30 + 2 * 130 =
            // 350 px. The row count is whatever the GridLayout reports after its children were
            // adjusted.
            layoutParams.height = marginV * 2 + marginV * (gridRows - 1) + gridRows * Math.round(65 * JinDiaoApplication.DENSITY);
            gridLayout.setLayoutParams(layoutParams);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                final ModuleBean bean = list.get(i);
                View view = gridLayout.getChildAt(i);
                GridLayout.LayoutParams lp = (GridLayout.LayoutParams) view.getLayoutParams();
                // Each cell takes a third of WIDTH, so three cells span one row.
                lp.width = (Math.round(JinDiaoApplication.WIDTH / 3));
                view.setLayoutParams(lp);
                final ImageView imageView = (ImageView) view.findViewById(R.id.item_image);
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                llp.width = Math.round(40 * JinDiaoApplication.DENSITY);
                llp.height = llp.width;
                imageView.setLayoutParams(llp);

                if (imageOptions == null) {
                    imageOptions = DisplayOption.createDefault();
                }
                ImageLoader.getInstance().with(context).displayImage(imageView, bean.imgUrl, imageOptions, new ImageLoadListener() {
                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap resultBitmap) {
                        if (imageView != null) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                });

                TextView titleText = (TextView) view.findViewById(R.id.item_text);
                titleText.setText(bean.title);
                // Children are reused, so a cell with no link drops the listener of an earlier bind.
                if (!TextUtils.isEmpty(bean.linkUrl)) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebLauncher.open(context, bean.linkUrl, bean.isNeedLogin);
                        }
                    });
                } else {
                    view.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Same flow as layoutThreeColumns, but with four columns, a 22dp icon, a 48dp row, and a row
     * count worked out from the list size.
     */
    private void layoutFourColumns(ArrayList<ModuleBean> list) {
        gridLayout.setColumnCount(4);
        if (!ListUtils.isEmpty(list)) {
            adjustChildCount(list);
            final int size = list.size();
            ViewGroup.LayoutParams layoutParams = gridLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int marginV = Math.round(15 * JinDiaoApplication.DENSITY);
            // Ceiling of size / 4: 6 modules give 1 + 1 = 2 rows, and 8 give exactly 2.
            int gridRows = size % 4 == 0 ? (size / 4) : size / 4 + 1;
            // Example at density 2 with 6 modules: marginV is 30 and there are 2 rows, so height =
            // 60 + 30 + 2 * 96 = 282 px.
            layoutParams.height = marginV * 2 + marginV * (gridRows - 1) + gridRows * Math.round(48 * JinDiaoApplication.DENSITY);
            gridLayout.setLayoutParams(layoutParams);

            for (int i = 0; i < size; i++) {

                final ModuleBean bean = list.get(i);

                View view = gridLayout.getChildAt(i);

                GridLayout.LayoutParams lp = (GridLayout.LayoutParams) view.getLayoutParams();
                lp.width = Math.round(JinDiaoApplication.WIDTH / 4);
                // Indices 4 and up start the second row, so only they get the gap above them. The
                // first row is set back to 0 so that a reused cell does not keep an old margin.
                if (i > 3) {
                    lp.topMargin = marginV;
                } else {
                    lp.topMargin = 0;
                }
                view.setLayoutParams(lp);

                final ImageView imageView = (ImageView) view.findViewById(R.id.item_image);
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                llp.width = Math.round(22 * JinDiaoApplication.DENSITY);
                llp.height = llp.width;
                imageView.setLayoutParams(llp);

                if (imageOptions == null) {
                    imageOptions = DisplayOption.createDefault();
                }
                ImageLoader.getInstance().with(context).displayImage(imageView, bean.imgUrl, imageOptions, new ImageLoadListener() {
                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap resultBitmap) {
                        if (imageView != null) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                });

                TextView titleText = (TextView) view.findViewById(R.id.item_text);
                titleText.setText(bean.title);
                if (!TextUtils.isEmpty(bean.linkUrl)) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebLauncher.open(context, bean.linkUrl, bean.isNeedLogin);
                        }
                    });
                } else {
                    view.setOnClickListener(null);
                }
            }

        }
    }

    /**
     * Grows or shrinks the grid so its child count equals the list size, keeping existing children
     * for reuse. Example: 5 modules over 8 children removes 3 views from index 5, while 7 modules
     * over 4 children inflates 3 new cells at the end.
     */
    private void adjustChildCount(ArrayList<ModuleBean> list) {

        if (!ListUtils.isEmpty(list)) {

            int size = list.size();
            int childSize = gridLayout.getChildCount();
            int differ = Math.abs(size - childSize);

            if (size > childSize) {
                for (int i = 0; i < differ; i++) {
                    // GridLayout.addView gives a child that has no params the grid's default
                    // params, which are GridLayout.LayoutParams, so the casts in the layout
                    // methods hold.
                    View view = View.inflate(context, R.layout.image_text_item_layout, null);
                    gridLayout.addView(view);
                }

            } else if (size < childSize) {
                gridLayout.removeViews(size, differ);
            }
        }
    }

    /**
     * backUrl must not be null, and a URL without "&token=" comes back unchanged. An empty token
     * value gets the app token appended after "&token="; otherwise String.replace swaps every
     * occurrence of the old token's text anywhere in the URL.
     */
    private String attachToken(String backUrl) {
        if (backUrl.contains("&token=")) {
            Uri uri = Uri.parse(backUrl);
            String token = uri.getQueryParameter("token");
            if (TextUtils.isEmpty(token)) {
                backUrl = backUrl.replace("&token=", "&token=" + JinDiaoApplication.TOKEN);
            } else {
                backUrl = backUrl.replace(token, JinDiaoApplication.TOKEN);
            }
        }
        return backUrl;
    }

}
