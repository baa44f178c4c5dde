/*
 * Home-page notice strip that shows the titles of a TemplateBean's modules in a ViewFlipper, one
 * TextView per module, scrolling them upward in turn. bind resizes the flipper's children to the
 * module count, rebinds each child's text and tap action, then installs the push-up animations and
 * starts flipping if it is not already running. The animations are loaded once and kept in fields,
 * so rebinding a recycled holder reuses them.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.bean.ModuleBean;
import com.ValneTro.Credit.bean.TemplateBean;
import com.base.qinxd.library.util.ListUtils;

/**
 * 首页公告
 */

public class HomeNoticeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.home_notice_view_flipper)
    public ViewFlipper viewFlipper;

    private Animation inAnimation;
    private Animation outAnimation;
    private Context context;

    public HomeNoticeHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.home_notice_layout, null));
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public HomeNoticeHolder bind(Object bean) {
        if (bean instanceof TemplateBean) {
            final TemplateBean template = (TemplateBean) bean;
            // When ListUtils reports the list empty, the flipper is left exactly as the previous
            // bind set it.
            if (!ListUtils.isEmpty(template.list)) {
                int size = template.list.size();
                int count = viewFlipper.getChildCount();
                // Children are added or removed so that their count equals the list size: with 5
                // modules and 3 children, 2 TextViews are added; with 3 modules and 5 children,
                // removeViews(3, 2) drops the last two.
                int diff = Math.abs(size - count);
                if (size > count) {
                    for (int i = 0; i < diff; i++) {
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        TextView textView = new TextView(context);
                        textView.setTextSize(10);
                        textView.setTextColor(Color.BLACK);
                        textView.setLines(1);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        viewFlipper.addView(textView, lp);
                    }
                } else if (size < count) {
                    viewFlipper.removeViews(size, diff);
                }
                // After the resize the flipper holds size children, so child i shows module i.
                for (int i = 0; i < size; i++) {
                    final ModuleBean module = template.list.get(i);
                    TextView textView = (TextView) viewFlipper.getChildAt(i);
                    textView.setText(module.title);
                    if (!TextUtils.isEmpty(module.linkUrl)) {
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebLauncher.launch(context, module.linkUrl, module.isNeedLogin);

                            }
                        });
                    } else {
                        // Clearing the listener keeps a reused TextView from opening the link of
                        // an earlier module.
                        textView.setOnClickListener(null);
                    }
                }
                if (inAnimation == null) {
                    inAnimation = AnimationUtils.loadAnimation(context, R.anim.push_up_in);
                }
                viewFlipper.setInAnimation(inAnimation);

                if (outAnimation == null) {
                    outAnimation = AnimationUtils.loadAnimation(context, R.anim.push_up_out);
                }
                viewFlipper.setOutAnimation(outAnimation);
                // Checking isFlipping avoids restarting the flip cycle on every rebind.
                if (!viewFlipper.isFlipping()) {
                    viewFlipper.startFlipping();
                }
            }
        }
        return this;
    }
}
