/*
 * Shows a menu in a RecyclerView on top of SectionAdapter, using its content section for the main
 * items and its footer section for a second group below them. Both groups inflate the same row
 * layout. Each row's background and divider depend on its place within its own group. Clicks in
 * either group go to the single OnItemClickListener held here, which receives the MenuItem rather
 * than a position.
 */
package com.base.qinxd.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.qinxd.library.R;
import com.base.qinxd.library.bean.MenuItem;
import com.base.qinxd.library.util.DensityUtil;

import java.util.ArrayList;

public class MenuAdapter extends SectionAdapter<MenuItem, MenuItem, MenuItem> {

  /**
   * Screen density used as a multiplier to turn the dp sizes below into pixels; at 2.0, a size of
   * 50 becomes 100 px and 10 becomes 20 px.
   */
  private float density;
  OnItemClickListener listener;

  public MenuAdapter(Context context) {
    super(context);
    density = DensityUtil.getDensity(context);
  }

  /**
   * Replaces the content rows through setContents; a null list is ignored there and the old items
   * stay shown.
   */
  public void setItems(ArrayList<MenuItem> items) {
    setContents(items);
  }

  /**
   * Replaces the footer rows through setFooters, which also ignores a null list.
   */
  public void setFooterItems(ArrayList<MenuItem> items) {
    setFooters(items);
  }

  /**
   * All rows: the items and the footer rows.
   */
  public int getCount() {
    return getItemCount();
  }

  public OnItemClickListener getOnItemClickListener() {
    return listener;
  }

  /**
   * Separate from SectionAdapter's itemClickListener; this listener is the one the bind methods
   * call, and it gets the MenuItem itself.
   */
  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
    // Each footer row gets a fixed 50 dp height and 10 dp margins on all four sides, so unlike
    // item rows, footer rows are spaced apart vertically as well as inset.
    View itemView = View.inflate(context, R.layout.wenwan_menu_item_layout, null);
    RecyclerView.ViewHolder holder = new FooterHolder(itemView);
    int height = Math.round(50 * density);
    RecyclerView.LayoutParams p = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
    p.leftMargin = Math.round(10 * density); 
    p.rightMargin = Math.round(10 * density); 
    p.topMargin = Math.round(10 * density); 
    p.bottomMargin = Math.round(10 * density); 
    holder.itemView.setLayoutParams(p);
    return holder;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
    View itemView = View.inflate(context, R.layout.wenwan_menu_item_layout, null);
    RecyclerView.ViewHolder holder = new ContentHolder(itemView);
    // Item rows wrap their content height and get only horizontal margins.
    RecyclerView.LayoutParams p = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    p.leftMargin = Math.round(10 * density);
    p.rightMargin = Math.round(10 * density);
    holder.itemView.setLayoutParams(p);
    return holder;
  }

  @Override
  protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

  }

  @Override
  protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof FooterHolder) {
      FooterHolder footerHolder = (FooterHolder) viewHolder;
      // position is already local to the footer section, so it indexes footerItems directly.
      final MenuItem item = footerItems.get(position);
      // The listener is replaced on every bind, so a recycled holder reports its current item. It
      // reads the listener field at click time, so calling setOnItemClickListener after binding
      // still takes effect.
      footerHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null)
            listener.onItemClick(item);
        }
      });
      footerHolder.titleView.setText(item.label);
      // With several rows, the first gets menu_item_conner_top_shape and a visible divider, the
      // last gets menu_item_conner_bottom_shape with no divider, and rows between get
      // menu_item_empty_shape with a divider; a lone row gets menu_item_shape and no divider. For
      // three footers, positions 0, 1 and 2 get top, empty and bottom.
      if (getFooterCount() > 1) {
        if (position == 0) {
          footerHolder.dividerView.setVisibility(View.VISIBLE);
          footerHolder.itemView.setBackgroundResource(R.drawable.menu_item_conner_top_shape);
        } else if (getFooterCount() - 1 == position) {
          footerHolder.dividerView.setVisibility(View.GONE);
          footerHolder.itemView.setBackgroundResource(R.drawable.menu_item_conner_bottom_shape);
        } else {
          footerHolder.dividerView.setVisibility(View.VISIBLE);
          footerHolder.itemView.setBackgroundResource(R.drawable.menu_item_empty_shape);
        }
      } else {
        footerHolder.dividerView.setVisibility(View.GONE);
        footerHolder.itemView.setBackgroundResource(R.drawable.menu_item_shape);
      }
    }
  }

  @Override
  protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof ContentHolder) {
      ContentHolder contentHolder = (ContentHolder) viewHolder;
      // Content rows also apply the item's text color and size, which footer rows leave at the
      // layout's values; the one-argument setTextSize treats the number as sp.
      final MenuItem item = contentItems.get(position);
      contentHolder.titleView.setText(item.label);
      contentHolder.titleView.setTextColor(item.textColor);
      contentHolder.titleView.setTextSize(item.textSize);
      contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null)
            listener.onItemClick(item);
        }
      });
      // Same position-to-background rule as the footer rows, counted within the content section.
      if (getContentCount() > 1) {
        if (position == 0) {
          contentHolder.dividerView.setVisibility(View.VISIBLE);
          contentHolder.itemView.setBackgroundResource(R.drawable.menu_item_conner_top_shape);
        } else if (getContentCount() - 1 == position) {
          contentHolder.dividerView.setVisibility(View.GONE);
          contentHolder.itemView.setBackgroundResource(R.drawable.menu_item_conner_bottom_shape);
        } else {
          contentHolder.dividerView.setVisibility(View.VISIBLE);
          contentHolder.itemView.setBackgroundResource(R.drawable.menu_item_empty_shape);
        }
      } else {
        contentHolder.dividerView.setVisibility(View.GONE);
        contentHolder.itemView.setBackgroundResource(R.drawable.menu_item_shape);
      }
    }
  }

  /**
   * Both holder types look up the same two views because both sections inflate one layout; the
   * bind methods check the holder type before casting.
   */
  class FooterHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    View dividerView;

    public FooterHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.menu_item_text);
      dividerView = itemView.findViewById(R.id.menu_item_line);
    }
  }

  class ContentHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    View dividerView;

    public ContentHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.menu_item_text);
      dividerView = itemView.findViewById(R.id.menu_item_line);
    }
  }

  /**
   * Called with the clicked MenuItem from either section; a null listener makes clicks do nothing.
   */
  public interface OnItemClickListener {
    public void onItemClick(MenuItem item);
  }
}
