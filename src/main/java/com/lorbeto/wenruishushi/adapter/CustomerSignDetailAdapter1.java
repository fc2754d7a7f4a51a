/*
 * Shows the product summaries of a CustomerSignListDetailEntity, one row per ProductSummaryBean
 * with four text fields. The flow matches CustomerSignDetailAdapter: the list is empty at start,
 * setInitData replaces it and redraws, and getList returns the live list. The difference lies in
 * which getters feed which views and in how the count value is formatted.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.CustomerSignListDetailEntity;
import com.lorbeto.wenruishushi.utils.AppUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CustomerSignDetailAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Non-null from the start so the count is 0 before setInitData; after that it is whatever
     * reference the caller passed, which must not be null.
     */
    private List<CustomerSignListDetailEntity.ProductSummaryBean>list=new ArrayList<>();

    public CustomerSignDetailAdapter1(Activity activity) {
        this.activity = activity;

    }

    public List<CustomerSignListDetailEntity.ProductSummaryBean> getList() {
        return list;
    }

    public void setInitData(List<CustomerSignListDetailEntity.ProductSummaryBean> list1) {
        this.list = list1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {


        View view = LayoutInflater.from(activity).inflate(R.layout.order_cunstomer_sign_list_detail_item1, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


      ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        itemViewHolder.cpmc.setText(list.get(position).getDLMC());
        // The value goes through BigDecimal so stripTrailingZeros can drop padding zeros and
        // toPlainString keeps the result out of exponent form. For example, 12.500 shows as 12.5,
        // and 100.00 strips to 1E+2, which toPlainString turns back into 100.
        BigDecimal bigDecimal=new BigDecimal(list.get(position).getJS());
        itemViewHolder.cpgg.setText(bigDecimal.stripTrailingZeros().toPlainString());
        // The remaining two values are passed through AppUtil.formatStr rather than the BigDecimal
        // path used above.
        itemViewHolder.js.setText(AppUtil.formatStr(list.get(position).getZL()));
        itemViewHolder.jz.setText(AppUtil.formatStr(list.get(position).getMZ()));


    }

    /**
     * Delegates to the base class, so all rows share one view type and layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView cpmc;
        TextView cpgg;
        TextView js;
        TextView jz;

        public ItemViewHolder(View itemView) {
            super(itemView);

            cpmc = itemView.findViewById(R.id.cpmc);
            cpgg = itemView.findViewById(R.id.cpgg);
            js = itemView.findViewById(R.id.js);
            jz = itemView.findViewById(R.id.jz);
        }
    }


}
