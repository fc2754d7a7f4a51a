/*
 * A ListView-style adapter for a drop-down menu: each string in list becomes one TextView row from
 * drop_down_item, and a convertView handed back by the list is reused. A single index,
 * checkItemPosition, starts at 0, so the first option shows as chosen until setCheckItem moves it
 * and redraws all rows.
 */
package com.lorbeto.wenruishushi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorbeto.wenruishushi.R;

import java.util.List;

/**
 * Options of a drop-down menu, one text row each; the row set by setCheckItem is shown as chosen.
 */
public class GirdDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root must be a TextView, since the row is cast to one and returned as
        // is.
        TextView text = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.drop_down_item, parent, false));
        text.setText(list.get(position));
        boolean checked = position == checkItemPosition;
        // Color and background are set on every call, so a recycled row that was chosen loses its
        // highlight when it shows another option.
        text.setTextColor(context.getResources().getColor(checked ? R.color.colorPrimary : R.color.black));
        text.setBackgroundResource(checked ? R.color.app_color_f6 : R.color.white);
        return text;
    }
}
