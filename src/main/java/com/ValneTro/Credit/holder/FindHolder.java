/*
 * Fills one row of a discovery-style list from a FindBean: the source, publish date, title and
 * summary text, plus a round icon and a rounded summary image that ImageLoader loads. The
 * constructor inflates the row layout and looks up each child view once. bindData is then called
 * for each item the row shows. Each call replaces the click handler so that a recycled row opens
 * the URL of its current item.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.FindBean;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 发现holder
 */
public final class FindHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final Context context;
    @NotNull
    private final ImageView iconImg;
    @NotNull
    private final ImageView summaryImg;
    @NotNull
    private final TextView nameText;
    @NotNull
    private final TextView timeText;
    @NotNull
    private final TextView titleText;
    @NotNull
    private final TextView introText;
    /**
     * Circular option built on the transparent preset. Only the icon image uses it, and it is
     * never changed after construction.
     */
    private final DisplayOption displayOption;
    /**
     * Default-preset option for the summary image. Its corner radius is set again on every
     * bindData call, not only in the constructor.
     */
    private final DisplayOption summaryOption;

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final ImageView getIconImg() {
        return this.iconImg;
    }

    @NotNull
    public final ImageView getSummaryImg() {
        return this.summaryImg;
    }

    @NotNull
    public final TextView getNameText() {
        return this.nameText;
    }

    @NotNull
    public final TextView getTimeText() {
        return this.timeText;
    }

    @NotNull
    public final TextView getTitleText() {
        return this.titleText;
    }

    @NotNull
    public final TextView getIntroText() {
        return this.introText;
    }

    /**
     * Any null text field is shown as an empty string, so a recycled row never keeps text from the
     * item it showed before.
     */
    public final void bindData(@NotNull final FindBean data) {
        String source = data.getSource();
        this.nameText.setText(source != null ? source : "");
        String publishDate = data.getPublish_date();
        this.timeText.setText(publishDate != null ? publishDate : "");
        String title = data.getTitle();
        this.titleText.setText(title != null ? title : "");
        String summary = data.getSummary();
        this.introText.setText(summary != null ? summary : "");
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A click does nothing when the item's URL is null or empty, so rows without a
                // link are inert rather than opening a blank page.
                if(!TextUtils.isEmpty(data.getUrl())){
                    WebLauncher.open(FindHolder.this.getContext(),data.getUrl());
                }

            }
        });
        // Four density-independent pixels become whole pixels, for example a DENSITY of 3.0 gives
        // Math.round(12.0) = 12 and 2.75 gives Math.round(11.0) = 11.
        this.summaryOption.setRoundRadius(Math.round(JinDiaoApplication.DENSITY * 4));
        ImageLoader.getInstance().with(context).display(iconImg,data.getIcon(),displayOption);
        ImageLoader.getInstance().with(context).display(summaryImg,data.getSummary_image(),summaryOption);
    }

    public FindHolder(@NotNull Context context) {
        // Inflating with a null parent means the layout root's XML layout params are not applied
        // at inflate time.
        super(View.inflate(context, R.layout.item_find_layout, null));
        this.context = context;
        this.iconImg = (ImageView) this.itemView.findViewById(R.id.mIconImg);
        this.summaryImg = (ImageView) this.itemView.findViewById(R.id.iv_summary_logo);
        this.nameText = (TextView) this.itemView.findViewById(R.id.mNameText);
        this.timeText = (TextView) this.itemView.findViewById(R.id.mTimeText);
        this.titleText = (TextView) this.itemView.findViewById(R.id.mTitleText);
        this.introText = (TextView) this.itemView.findViewById(R.id.mIntroText);
        this.displayOption = DisplayOption.createTransOption().setCircle(true);
        this.summaryOption = DisplayOption.createDefaultOption();
    }
}
