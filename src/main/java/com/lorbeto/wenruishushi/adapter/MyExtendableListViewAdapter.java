/*
 * Feeds an ExpandableListView whose group titles come from a string array, while one shared string
 * list supplies the children of every group. Until initData runs, there is one default group title
 * and no children. initData swaps both sources and notifies the list, which then asks again for
 * counts and views. Group and child views are recycled through a holder stored in the view's tag.
 */
package com.lorbeto.wenruishushi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lorbeto.wenruishushi.R;

import java.util.List;

public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {
    private Context mcontext;
    /**
     * Default single group title shown before initData; the group count is this array's length.
     */
    public String[] groupString = {"进店产品详情(共0件产品)"};
    /**
     * Shared by every group. It stays null until initData, and meanwhile each group reports zero
     * children.
     */
    public List<String> childString;

    /**
     * Replaces both references, then notifies so the list re-queries counts and rebuilds visible
     * rows.
     */
    public void initData(String[] groupString, List<String> childString) {
        this.groupString = groupString;
        this.childString = childString;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupString.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition is ignored, so every group expands to the same children: 2 groups and 3
        // strings give 3 children under each.
        return childString == null ? 0 : childString.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupString[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childString.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, which stay stable only while the arrays are not swapped.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    static class GroupViewHolder {
        TextView tvTitle;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // Inflates and caches the holder in the tag only for a new view; a recycled view reuses
        // its cached holder instead of calling findViewById again.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.partent_item, viewGroup, false);
            holder = new GroupViewHolder();
            holder.tvTitle = view.findViewById(R.id.label_group_normal);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        holder.tvTitle.setText(groupString[groupPosition]);
        return view;
    }

    static class ChildViewHolder {
        TextView tvTitle;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_item, viewGroup, false);
            holder = new ChildViewHolder();
            holder.tvTitle = view.findViewById(R.id.expand_child);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // Only childPosition picks the text, matching getChild.
        holder.tvTitle.setText(childString.get(childPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
