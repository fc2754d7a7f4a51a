/*
 * Lists EntranceFeeScreenEntity.CostDataBean items, with each row showing the WDMC, WDDZ and JXSMC
 * values and the DQBZMC state name on a coloured badge. Data arrives only through initData, which
 * replaces the list and redraws all rows. Until then the list is null and the adapter shows
 * nothing. Each holder records its badge view's background from the layout when it is created, so
 * a state name without its own drawable can get that background back after the holder is reused.
 * An item click listener, if set before binding, receives the view and the bound position.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.EntranceFeeScreenEntity;

import java.util.List;

public class EntranceFeeSelecteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	Activity activity;

	public EntranceFeeSelecteListAdapter(Activity activity)
	{
		// Only the activity is stored here; the data comes later from initData.
		this.activity = activity;
	}
	public EntranceFeeSelecteListAdapter.OnClickItemListener  onClickItemListener;

	List<EntranceFeeScreenEntity.CostDataBean> list;
	/**
	 * Keeps the caller's list object itself; the adapter does not copy it.
	 */
	public void initData(List<EntranceFeeScreenEntity.CostDataBean> list){
		this.list = list;
		notifyDataSetChanged();
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Uses the same row layout and view ids as FeiYongSelecteListAdapter.
		View view = LayoutInflater.from(activity).inflate(R.layout.fei_yong_list_iteam, parent, false);
		return new iteamViewHolder(view);


	}
	public void setOnClickItemListener(EntranceFeeSelecteListAdapter.OnClickItemListener onClickItemListener) {
		this.onClickItemListener = onClickItemListener;
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
	{
		final iteamViewHolder iteamViewHolder = (iteamViewHolder) holder;

		iteamViewHolder.nameValue.setText(list.get(position).getWDMC());
		iteamViewHolder.addressValue.setText(list.get(position).getWDDZ());
		iteamViewHolder.jxsValue.setText(list.get(position).getJXSMC());
		// The same DQBZMC value is used both as the badge text and as the key for choosing its
		// drawable below.
		iteamViewHolder.dqbzValue.setText(list.get(position).getDQBZMC());


		// Each known state name maps to its own badge drawable. A name not listed here gets the
		// layout's original background.
		switch (list.get(position).getDQBZMC()){
			case "第一次验收待修改":
				iteamViewHolder.dqbzValue.setBackgroundResource(R.drawable.state2);
				break;
            case "第一次验收已提交":
                iteamViewHolder.dqbzValue.setBackgroundResource(R.drawable.state1);
                break;
			case "第一次验收通过":
				iteamViewHolder.dqbzValue.setBackgroundResource(R.drawable.state3);
				break;

			case "第二次验收通过":
				iteamViewHolder.dqbzValue.setBackgroundResource(R.drawable.state6);
				break;
			case "第二次验收待修改":
				iteamViewHolder.dqbzValue.setBackgroundResource(R.drawable.state5);
				break;
			case "第二次验收已提交":
				iteamViewHolder.dqbzValue.setBackgroundResource(R.drawable.state4);
				break;
			default:
				// Restores the background saved in the holder's constructor, undoing a badge
				// drawable left on the view by an earlier row.
				iteamViewHolder.dqbzValue.setBackground(iteamViewHolder.defaultDqbzBackground);
				break;


		}

		  // The listener must be set before binding for rows to respond to taps.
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
	public int getItemCount()
	{
		// A null list, before initData has run, counts as zero rows.
		return list == null ? 0 : list.size();
	}

	static class iteamViewHolder extends RecyclerView.ViewHolder
	{

		TextView nameValue,addressValue,jxsValue,dqbzValue;
		Drawable defaultDqbzBackground;
		public iteamViewHolder(View itemView)
		{
			super(itemView);
			this.nameValue = itemView.findViewById(R.id.wdmc);
			this.addressValue = itemView.findViewById(R.id.address);
			this.jxsValue = itemView.findViewById(R.id.jxsmc);
			this.dqbzValue = itemView.findViewById(R.id.lc_state);
			// Saved once per holder while the view still has its layout background, before any
			// badge drawable has replaced it.
			this.defaultDqbzBackground = this.dqbzValue.getBackground();

		}

	}
	public  interface OnClickItemListener {
		void onItemClick(View view, int position);
	}
}
