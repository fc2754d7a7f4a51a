/*
 * Inflates one row layout, keeps itself in the row's tag so a recycled row returns the same
 * holder, and caches child views by id so each is found only once.
 */
package com.lorbeto.wenruishushi.view.selectname;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项的 ViewHolder
 */
public class ViewHolder {
    private SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    public ViewHolder(Context context, ViewGroup parent, int layoutId,
                      int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // A non-null convertView is taken to be a row inflated here, since only the constructor
        // sets the tag; the position is updated for the new row.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }
    /**
     * 通过控件的Id获取对于的控件，如果没有则加入mViews
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A view looked up once is stored in mViews, so later calls skip findViewById.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
    public View getConvertView() {
        return mConvertView;
    }
}
