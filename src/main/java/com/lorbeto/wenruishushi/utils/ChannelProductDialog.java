/*
 * Shows a multi-select dialog over a list of product maps, each displayed by its "text" value,
 * with a search box that filters the list as the user types. The caller's list mData is what the
 * adapter shows, and the filter clears and refills it. copyData keeps the full original order. The
 * caller's Boolean array bl is indexed by that original order and flipped by row taps, so the
 * caller reads the choices from bl in its button listeners. Rows are matched between the two lists
 * by object identity, not by equals.
 */
package com.lorbeto.wenruishushi.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.widget.SearchView;

import com.lorbeto.wenruishushi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelProductDialog {

    AlertDialog.Builder builder;
    View getlistview;
    Context context;
    ArrayList<Map<String, Object>> mData;
    /**
     * Shallow copy of the starting list. It holds the same map objects, so == comparisons against
     * mData rows still work after filtering.
     */
    ArrayList<Map<String, Object>> copyData = new ArrayList<>();
    /**
     * Must have a non-null entry for each item of the starting list, because getView unboxes
     * bl[i].
     */
    Boolean[] bl;

    SimpleAdapter adapter;

    public ChannelProductDialog(Context context, ArrayList<Map<String, Object>> mData, Boolean[] bl) {
        this.context = context;
        this.mData = mData;
        this.copyData.addAll(mData);
        this.bl = bl;
    }

    //弹窗创建
    public void CreateDialog(DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // The view is inflated without a parent. Each call to CreateDialog builds a new view,
        // adapter and dialog.
        getlistview = LayoutInflater.from(context).inflate(R.layout.dialoglistview, null); // 从一个xml初始化一个view

        ListView listView = getlistview.findViewById(R.id.X_listview);
        adapter = new SetSimpleAdapter(context,mData, R.layout.dialoglistitem, new String[]{"text"}, new int[]{R.id.X_item_text});

        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new ItemOnClick());
        builder = new AlertDialog.Builder(context);
        builder.setTitle("选择分销产品");
        builder.setView(getlistview);
        // The listeners receive no selection. They read the caller's bl array, which row taps
        // update in place.
        builder.setPositiveButton("确定", listener1);
        builder.setNegativeButton("取消", listener2);

        builder.create().show();//dialoglistview里的listview在这里显示

        SearchView searchView = getlistview.findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;

            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<Map<String, Object>> tempList = new ArrayList<>();
                // An empty query restores every item in its original order.
                if (newText.equals("")) {
                    mData.clear();
                    mData.addAll(copyData);
                    adapter.notifyDataSetChanged();

                } else {
                    for (int i = 0; i < copyData.size(); i++) {
                        // Case-sensitive substring test on the "text" value. E.g. with items 红茶,
                        // 绿茶 and 红酒, the query 红 keeps 红茶 and 红酒 in that order.
                        int wz = copyData.get(i).get("text").toString().indexOf(newText);
                        if(wz != -1){
                            //text中包含newText
                            tempList.add(copyData.get(i));
                        }
                    }
                    mData.clear();
                    mData.addAll(tempList);
                    adapter.notifyDataSetChanged();
                }
                // Returning false lets the SearchView carry on with its default handling.
                return false;

            }
        });
    }

    class SetSimpleAdapter extends SimpleAdapter {

        public SetSimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;

            if (convertView == null) {
                //加载布局
                view = LinearLayout.inflate(context, R.layout.dialoglistitem, null);
            } else {
                view = convertView;
            }
            CheckBox checkBox = view.findViewById(R.id.X_checkbox);
            //按copyData中对应项的选中状态设置勾选
            for(int i = 0; i < copyData.size(); i++){
                // Finds this row's original index by identity. E.g. after filtering to 红茶 and 红酒,
                // row 1 is the map at copyData index 2, so bl[2] sets the box.
                if(copyData.get(i) == mData.get(position)){
                    if(bl[i]){
                        checkBox.setChecked(true);
                    } else if(bl[i] == false){
                        checkBox.setChecked(false);
                    }

                }
            }


            // Passing the prepared view as convertView makes SimpleAdapter reuse it and bind only
            // the text, so the box state set above survives.
            return super.getView(position, view, parent);
        }
    }

    class ItemOnClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CheckBox checkBox = view.findViewById(R.id.X_checkbox);

                for(int i = 0; i < copyData.size(); i++){
                    // The tapped row is mapped back to its original index the same way, so a tap
                    // on a filtered list updates the right bl entry.
                    if(mData.get(position) == copyData.get(i)){
                        if (checkBox.isChecked() == true) {
                            checkBox.setChecked(false);
                            //已选记为false
                            bl[i] = false;
                        } else {
                            Log.i("TAG", "取消该选项");
                            checkBox.setChecked(true);
                            //已选记为true
                            bl[i] = true;
                        }
                    }
                }



        }
    }
}
