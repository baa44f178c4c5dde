/*
 * Feeds a list of city name strings to an AdapterView and highlights one row by index. getView
 * reuses recycled rows through a CityHolder kept in the view's tag, then calls bindView. bindView
 * sets the name and picks the selected or unselected text color from selectedIndex.
 * setSelectedPosition changes that index and asks the view to redraw every row.
 */
package com.ValneTro.Credit.main.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ValneTro.Credit.R;

import java.util.List;

public class CityAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    /**
     * This starts at 0, so the first row shows as selected until setSelectedPosition is called. A
     * value of -1 turns off all coloring in bindView.
     */
    private int selectedIndex = 0;

    public CityAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so a row's id changes whenever rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityHolder holder;
        // A recycled row already carries its holder in the tag set below; without that setTag,
        // this path would get null.
        if (convertView != null) {
            holder = (CityHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city, null);
            holder = new CityHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(position, holder);
        return convertView;
    }

    private void bindView(int position, CityHolder holder) {
        holder.textView.setText(items.get(position));
        // With selectedIndex 2, row 2 gets drop_down_selected, and every other row gets
        // drop_down_unselected with its compound drawables cleared. With -1, the text color is
        // left as the row already had it.
        if (selectedIndex != -1) {
            if (selectedIndex == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    static class CityHolder {
        TextView textView;

        CityHolder(View view) {
            textView = (TextView) view.findViewById(R.id.text);
        }
    }
}
