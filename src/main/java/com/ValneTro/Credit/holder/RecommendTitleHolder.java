/*
 * Title row for a recommendation section that has a "look more" text. When bindData receives a
 * ProjectEntity, it sets a click that posts a new ShareEvent on the default EventBus. bindData
 * returns this so calls can chain.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.entity.ProjectEntity;
import com.ValneTro.Credit.event.ShareEvent;

public class RecommendTitleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recommend_look_more_text)
    public AppCompatTextView lookMoreText;
    private Context context;

    public RecommendTitleHolder(Context context) {
        // The layout is inflated with no parent, and binding follows the super call because it
        // reads itemView.
        super(LayoutInflater.from(context).inflate(R.layout.home_recommend_title_layout, null));
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public RecommendTitleHolder bindData(Object bean) {
        // A bean of any other type leaves the existing click listener, if any, in place.
        if (bean instanceof ProjectEntity) {
            lookMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareEvent event = new ShareEvent();
                    // The event carries no data, and it reaches every subscriber to ShareEvent
                    // registered on the default bus.
                    EventBus.getDefault().post(event);
                }
            });
        }
        return this;
    }
}
