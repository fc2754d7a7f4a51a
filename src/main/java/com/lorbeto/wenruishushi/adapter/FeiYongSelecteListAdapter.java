/*
 * Lists FeiYongListEntity items, with each row showing the outlet name, outlet address, jxs name
 * and dqbz value as plain text. Data arrives only through initData, which replaces the list and
 * redraws every row. Until then the list is null and the count is zero. A click listener set
 * before binding receives the view and the bound position.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.FeiYongListEntity;

import java.util.List;

public class FeiYongSelecteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	Activity activity;

	public FeiYongSelecteListAdapter(Activity activity)
	{
		this.activity = activity;
	}
	public FeiYongSelecteListAdapter.OnClickItemListener  onClickItemListener;

	List<FeiYongListEntity> list;
	/**
	 * Keeps the caller's list object itself; the adapter does not copy it.
	 */
	public void initData(List<FeiYongListEntity> list){
		this.list = list;
		notifyDataSetChanged();
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Uses the same row layout and view ids as EntranceFeeSelecteListAdapter, without that
		// adapter's state badges.
		View view = LayoutInflater.from(activity).inflate(R.layout.fei_yong_list_iteam, parent, false);
		return new iteamViewHolder(view);


	}
	public void setOnClickItemListener(FeiYongSelecteListAdapter.OnClickItemListener onClickItemListener) {
		this.onClickItemListener = onClickItemListener;
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
	{
		final iteamViewHolder iteamViewHolder = (iteamViewHolder) holder;

		iteamViewHolder.nameValue.setText(list.get(position).getOutletesName());
		iteamViewHolder.addressValue.setText(list.get(position).getOutlesAddress());
		iteamViewHolder.jxsValue.setText(list.get(position).getJxsName());
		// The dqbz value is shown as it comes, with no background change tied to it.
		iteamViewHolder.dqbzValue.setText(list.get(position).getDqbz());
		  if (onClickItemListener != null) {
			iteamViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Reports the position captured at bind time.
					onClickItemListener.onItemClick(view, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list, before initData has run, counts as zero rows.
        return list == null ? 0 : list.size();
    }

    static class iteamViewHolder extends RecyclerView.ViewHolder {

        TextView nameValue, addressValue, jxsValue, dqbzValue;

        public iteamViewHolder(View itemView) {
            super(itemView);
            this.nameValue = itemView.findViewById(R.id.wdmc);
            this.addressValue = itemView.findViewById(R.id.address);
            this.jxsValue = itemView.findViewById(R.id.jxsmc);
            this.dqbzValue = itemView.findViewById(R.id.lc_state);

        }

    }

    public interface OnClickItemListener {
        void onItemClick(View view, int position);
    }
}
