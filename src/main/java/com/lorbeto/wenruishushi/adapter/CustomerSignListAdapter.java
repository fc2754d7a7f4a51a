/*
 * Lists the DisplayDataBean entries of a CustomerSignListEntity, one row per entry with seven text
 * fields. One field is an upload-status label derived from whether getHDDZ() is empty. The list is
 * null until initData supplies one, and getItemCount treats null as zero rows. A listener set
 * through setOnClickItemListener is attached in onBindViewHolder and reports the position the row
 * was bound with.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.CustomerSignListEntity;
import com.lorbeto.wenruishushi.utils.AppUtil;

import java.math.BigDecimal;
import java.util.List;

public class CustomerSignListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * Null until initData runs; getItemCount guards against that, so onBindViewHolder only runs
     * once a list is present.
     */
    List<CustomerSignListEntity.DisplayDataBean> list;
    public OnClickItemListener onClickItemListener;

    public CustomerSignListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void initData(List<CustomerSignListEntity.DisplayDataBean> list1) {
        this.list = list1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {


        View view = LayoutInflater.from(activity).inflate(R.layout.order_cunstomer_sign_list_item, viewGroup, false);
        return new iteamsViewHolder(view);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        iteamsViewHolder itemViewHolder = (iteamsViewHolder) viewHolder;
        itemViewHolder.order_values.setText(list.get(position).getD());
        // TextUtils.isEmpty counts null as well as a zero-length value as empty; either case shows
        // the second status label, and any other value shows the first.
        if (!TextUtils.isEmpty(list.get(position).getHDDZ())) {
            itemViewHolder.statedd_value.setText("已上传");
        } else {
            itemViewHolder.statedd_value.setText("未上传");
        }
        itemViewHolder.state_value.setText(list.get(position).getRQ());
        itemViewHolder.name_values.setText(list.get(position).getFHDW());
        // Converted through BigDecimal so trailing zeros are dropped and toPlainString avoids
        // exponent form: 3.00 shows as 3, and 20, which strips to 2E+1, still shows as 20.
        BigDecimal bigDecimal=new BigDecimal(list.get(position).getSL());
        itemViewHolder.pss_value.setText(bigDecimal.stripTrailingZeros().toPlainString());
        itemViewHolder.pssValue.setText(list.get(position).getPSSMC());
        // The unit is appended after AppUtil.formatStr, so the formatted value is followed
        // directly by kg with no space.
        itemViewHolder.date_value.setText(AppUtil.formatStr(list.get(position).getZL())+"kg");
        // The handler is attached only when a listener was already set at bind time; setting one
        // later affects only rows bound afterwards.
        if (onClickItemListener != null) {
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound, not the position read at
                    // click time.
                    onClickItemListener.onItemClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Null-safe: before initData, or after it receives null, the adapter reports 0 rows.
        return list == null ? 0 : list.size();


    }

    /**
     * Callback that receives the clicked view and the row's bound position.
     */
    public interface OnClickItemListener {
        void onItemClick(View itemView, int position);
    }

    static class iteamsViewHolder extends RecyclerView.ViewHolder {
        TextView order_values;
        TextView statedd_value;
        TextView state_value;
        TextView name_values;
        TextView pss_value;
        TextView date_value;
        TextView pssValue;


        public iteamsViewHolder(View itemView) {
            super(itemView);
            order_values = itemView.findViewById(R.id.order_values);
            statedd_value = itemView.findViewById(R.id.statedd_value);
            state_value = itemView.findViewById(R.id.state_value);
            name_values = itemView.findViewById(R.id.name_values);
            pss_value = itemView.findViewById(R.id.pss_value);
            date_value = itemView.findViewById(R.id.date_value);
            pssValue = itemView.findViewById(R.id.pssValue);
        }
    }

}
