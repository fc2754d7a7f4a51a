/*
 * Renders each MessageBean as a label plus a Spinner whose choices come from its comma-separated
 * ZWXMXZX string, with "请选择" placed first as a placeholder. Picking an option writes the text back
 * into the bean's XDJLMC and XDJL fields, so the list returned by getList carries the user's
 * choices. Picking the placeholder clears both fields to empty strings. On each bind the spinner
 * is preset to the option matching the stored XDJLMC, so a choice is shown again after a row is
 * rebound. setInitData swaps in a new list and refreshes every row.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.WdhdjlEntity;

import java.util.ArrayList;
import java.util.List;

public class WdhdjlListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount is valid before setInitData is called.
     */
    private List<WdhdjlEntity.MessageBean> list = new ArrayList<>();
    private Activity activity;

    public WdhdjlListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the live list that the spinners write into, including any selections made so far.
     */
    public List<WdhdjlEntity.MessageBean> getList() {
        return list;
    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setInitData(List<WdhdjlEntity.MessageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.wdhdjl_list_adapter, parent, false);
        WdhdjlListAdapter.ItemViewHolder holder = new WdhdjlListAdapter.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.wdhd_name.setText(list.get(position).getZWXMMC());
        // For example, "A,B" gives ["A","B"]; String.split drops trailing empty strings, and an
        // empty source gives a single empty-string element.
        String[] split = list.get(position).getZWXMXZX().split(",");

        // One extra slot at index 0 holds the placeholder, so each option shifts up by one:
        // ["请选择","A","B"].
        String[] strings = new String[split.length + 1];
        strings[0]="请选择";
        for (int i = 0; i < split.length; i++) {
            strings[i + 1] = split[i];
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, strings);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定适配器
        itemHolder.wdhd_value.setAdapter(adapter);

        // Writes into the bean at the position captured when this row was bound.
        itemHolder.wdhd_value.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Log.d("aaaaa", "onItemSelected: "+itemHolder.wdhd_value.getSelectedItem().toString());
                Log.d("aaaaa", "onItemSelected: "+position);
                // The choice is matched by its displayed text, so an option whose text equals the
                // placeholder would also clear the fields.
                if("请选择".equals(itemHolder.wdhd_value.getSelectedItem().toString())){
                    list.get(position).setXDJLMC("");
                    list.get(position).setXDJL("");
                }else {

                    // The same option text is stored in both fields.
                    list.get(position).setXDJLMC(itemHolder.wdhd_value.getSelectedItem().toString());
                    list.get(position).setXDJL(itemHolder.wdhd_value.getSelectedItem().toString());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // There is no break, so if options repeat, the last matching index wins. If nothing
        // matches, the spinner keeps its default selection. Example: a stored "B" among
        // ["请选择","A","B"] selects index 2.
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].equals(list.get(position).getXDJLMC())) {
                itemHolder.wdhd_value.setSelection(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Same as the default, so every row uses the single layout from onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView wdhd_name;
        Spinner wdhd_value;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            wdhd_name=itemView.findViewById(R.id.wdhd_name);
            wdhd_value=itemView.findViewById(R.id.wdhd_value);
        }

    }
}
