/*
 * Binds each CityInfo to a row, setting its name and, while headers are on, showing a letter
 * header only on the first row of each section. The header letter is the upper-cased first
 * character of pinyin, and sections come from the SectionIndexer given to setIndexer, which must
 * run before any row is bound. dataChanged turns headers off until setIndexer runs again.
 */
package com.lorbeto.wenruishushi.view.selectname;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lorbeto.wenruishushi.R;

import java.util.List;

public class CityInfoAdapter extends CommonAdapter<CityInfo> {

	private boolean flag = true;
	private SectionIndexer mIndexer;
	private List<CityInfo> datas;

	public CityInfoAdapter(Context context, List<CityInfo> datas, int layoutId) {
		super(context, datas, layoutId);
	}
	
	public void dataChanged(List<CityInfo> datas) {
		this.datas = datas;
		notifyDataSetChanged();
		// From here on every bound row hides its header, whatever the indexer says.
		this.flag = false;
	}

	@Override
	public void convert(ViewHolder holder, CityInfo item, int position) {
		TextView nameView = (TextView) holder.getView(R.id.name);
		LinearLayout sortKeyLayout = (LinearLayout) holder.getView(R.id.sort_key_layout);
		TextView sortKey = (TextView) holder.getView(R.id.sort_key);
		nameView.setText(item.name);
		if(flag){
			int section = mIndexer.getSectionForPosition(position);
			// A row starts its section when the indexer maps that section back to this same
			// position; e.g. if section B begins at 4, row 4 shows "B" and rows 5 and 6 hide the
			// header.
			if (position == mIndexer.getPositionForSection(section)) {
				sortKey.setText(Character.toUpperCase(item.pinyin.charAt(0)) +"");
				sortKeyLayout.setVisibility(View.VISIBLE);
			} else {
				sortKeyLayout.setVisibility(View.GONE);
			}
		}else {
			sortKeyLayout.setVisibility(View.GONE);
		}

	}
	
	public void setIndexer(SectionIndexer mIndexer) {
		this.mIndexer = mIndexer;
		this.flag = true;
	}

}
