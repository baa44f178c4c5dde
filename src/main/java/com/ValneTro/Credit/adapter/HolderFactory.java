/*
 * Maps a row view type to a new view holder and gives its item view full-width, wrap-content
 * RecyclerView params. By default these carry a 5dp bottom gap, while some types get a fixed
 * height or no gap. bindHolder then routes row data to the matching holder's bind method by the
 * holder's runtime class, so createHolder must run first for the params to be set. The two methods
 * have to stay in step when a type is added.
 */
package com.ValneTro.Credit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.holder.CommonHolder;
import com.ValneTro.Credit.holder.HomeBannerHolder;
import com.ValneTro.Credit.holder.HomeModoleHolder;
import com.ValneTro.Credit.holder.HomeNoticeHolder;
import com.ValneTro.Credit.holder.MeiRizxHeadHolder;
import com.ValneTro.Credit.holder.MeiRizxHolder;
import com.ValneTro.Credit.holder.ReDianZhtHolder;
import com.ValneTro.Credit.holder.RecommendTitleHolder;
import com.ValneTro.Credit.holder.TuijianHolder;

//RecyclerView : XAdapter : XHolder
@Deprecated
public class HolderFactory {

    /**
     * Passed to every holder constructor.
     */
    private Context context;

    public HolderFactory(Context context) {
        this.context = context;
    }

    /**
     * Any type not listed, including 2, gets a HomeNoticeHolder only 1dp tall, so an unknown type
     * shows as a thin row rather than failing. Types 4, 10 and 17 all build a CommonHolder, and 17
     * drops the bottom gap.
     */
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // 5dp in pixels. Cases that reset it to 0 sit flush against the next row.
        params.bottomMargin = Math.round(5 * JinDiaoApplication.DENSITY);

        switch (viewType) {
            case 1:
                holder = new HomeNoticeHolder(context);
                params.height = Math.round(20 * JinDiaoApplication.DENSITY);
                break;

            case 3:
                holder = new GridModuleHolder(context);
                break;

            case 4:
                holder = new CommonHolder(context);
                break;

            case 10:
                holder = new CommonHolder(context);
                break;

            case 11:
                holder = new RecommendTitleHolder(context);
                params.height = Math.round(27 * JinDiaoApplication.DENSITY);
                params.bottomMargin = 0;
                break;

            case 13:
                holder = new HomeModoleHolder(context);
                params.height = Math.round(60 * JinDiaoApplication.DENSITY);
                params.bottomMargin = 0;
                break;

            case 17:
                holder = new CommonHolder(context);
                params.bottomMargin = 0;
                break;

            case 15:
                holder = new ReDianZhtHolder(context);
                break;

            case 16:
                holder = new MeiRizxHeadHolder(context);
                params.height = Math.round(30 * JinDiaoApplication.DENSITY);
                params.bottomMargin = 0;
                break;

            case 14:
                holder = new MeiRizxHolder(context);
                params.height = Math.round(110 * JinDiaoApplication.DENSITY);
                params.bottomMargin = 0;
                break;

            case 18:
                holder = new TuijianHolder(context);
                // Copies the 5dp bottom gap to the top so this row is spaced on both sides.
                params.topMargin = params.bottomMargin;
                break;


            default:
                holder = new HomeNoticeHolder(context);
                params.height = Math.round(1 * JinDiaoApplication.DENSITY);
                break;

        } // end switch

        // Every branch of the switch assigns a holder, so each returned holder gets these params.
        if (holder != null)
            holder.itemView.setLayoutParams(params);

        return holder;
    }



    /**
     * The checks run in the order written and the first matching class wins. The data goes through
     * as Object and each holder decides what it accepts, as GridModuleHolder ignores anything but
     * a TemplateBean. A holder of none of these classes is left unbound.
     */
    public void bindHolder(RecyclerView.ViewHolder holder, Object data) {
        if (holder instanceof HomeNoticeHolder)
            ((HomeNoticeHolder) holder).bind(data);
        else if (holder instanceof GridModuleHolder)
            ((GridModuleHolder) holder).bind(data);
        else if (holder instanceof CommonHolder)
            ((CommonHolder) holder).bind(data);
        else if (holder instanceof RecommendTitleHolder)
            ((RecommendTitleHolder) holder).bindData(data);
        else if (holder instanceof HomeModoleHolder)
            ((HomeModoleHolder) holder).bind(data);
        else if (holder instanceof MeiRizxHeadHolder) {
            ((MeiRizxHeadHolder) holder).bind(data);
        } else if (holder instanceof MeiRizxHolder) {
            ((MeiRizxHolder) holder).bindData(data);
        } else if (holder instanceof ReDianZhtHolder) {
            ((ReDianZhtHolder) holder).bindData(data);
        } else if (holder instanceof HomeBannerHolder) {
            ((HomeBannerHolder) holder).bindData(data);
        } else if (holder instanceof TuijianHolder) {
            ((TuijianHolder) holder).bindData(data);
        }
    }

}
