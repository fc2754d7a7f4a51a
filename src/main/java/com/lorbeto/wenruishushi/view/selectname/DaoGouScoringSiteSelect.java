/*
 * Activity for picking one outlet from a list ordered by a SiteBSTree keyed on the first pinyin
 * letter of each name, with a sticky letter title, an A–Z side bar and a text filter. onCreate
 * calls setControl, which finds the views, reads the outlet entity from DataHolder and calls
 * getScoringName; that builds the rows and a MySectionIndexer, and setValue then wires the adapter
 * and listeners. The scroll listener, side bar, adapter and filter all share the indexer field,
 * which the filter replaces on every text change. Tapping a row finds the matching outlet again by
 * name and address and hands its fields back to the caller through setResult.
 */
package com.lorbeto.wenruishushi.view.selectname;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.DaoGouOutLetsEntity;
import com.lorbeto.wenruishushi.utils.DataHolder;

import java.util.ArrayList;
import java.util.List;

public class DaoGouScoringSiteSelect extends Activity {

	private ListView lv;
	private final int SUCCESS_BST = 10001;
	private TextView title;
	private RelativeLayout sectionToastLayout;
	private TextView sectionToastText;
	private LinearLayout titleLayout;
	private CityInfoAdapter adapter;
	private MySectionIndexer indexer;
	/**
	 * Size of the full list, set once, and shown in the search hint.
	 */
	private int contactNumber;// 网点数目
	private List<CityInfo> citys;
	private ProgressDialog dialog;
	/**
	 * Kept after loading because the click handler maps the chosen row back to its source bean.
	 */
	DaoGouOutLetsEntity outletsEntity;
	private String[] siteNames;
	/**
	 * Master list of every row, filled once in setValue; the filter searches it and restores from
	 * it.
	 */
	private List<CityInfo> allSites = new ArrayList<CityInfo>();
	/**
	 * The adapter is built over this same list object, so the watcher clears and refills it in
	 * place and then notifies the adapter.
	 */
	private ArrayList<CityInfo> info;
	/**
	 * Section index i stands for alphabet.charAt(i) and for alphabetList.get(i), so both must keep
	 * the same A–Z order.
	 */
	private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private List<TextView> alphabetList;
	/**
	 * Starts at -1 so the first onScroll call always resets the title.
	 */
	private int lastFirstVisibleItem = -1;
	private EditText edittext;
	private LinearLayout alphabetLayout;

	/**
	 * citys2 must really be an ArrayList, or the cast throws ClassCastException; the indexer field
	 * must already be built, since the adapter takes it here.
	 */
	private void setValue(List<CityInfo> citys2) {
		edittext.setHint("搜索" + contactNumber + "个超市");
		info = (ArrayList<CityInfo>) citys2;
		adapter = new CityInfoAdapter(this, info, R.layout.contact_item);
		adapter.setIndexer(indexer);
		// With no rows, the list never gets its adapter and the side bar gets no touch listener.
		if (info.size() > 0) {
			setupContactsListView();
			setAlpabetListener();
		}
		Log.d("111111", "进来了赋值");
		// allSites is a separate list holding the same elements, so clearing info in the watcher
		// leaves the master copy intact.
		allSites.addAll(citys2);
		lv.setOnItemClickListener(new MyOnItemClickListener());
		edittext.addTextChangedListener(new MyTextWatcher());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seletcted_contacts);
		setControl();
	}


	private void setControl() {
		alphabetList = new ArrayList<TextView>();
		alphabetList = new ArrayList<TextView>();
		// Must follow the list's creation, since it adds to it, and must run after setContentView
		// has inflated the letter views.
		setAlphabetData();
		titleLayout = findViewById(R.id.title_layout1);
		title = this.findViewById(R.id.title);
		sectionToastLayout = findViewById(R.id.section_toast_layout);
		sectionToastText = findViewById(R.id.section_toast_text);
		alphabetLayout = findViewById(R.id.alphabet_layout);
		lv = findViewById(R.id.lv_select_contact);
		edittext = findViewById(R.id.edittext);
		// The entity must be placed in DataHolder before this screen opens; getScoringName reads
		// it right away.
		outletsEntity = DataHolder.getInstance().getDaoGouOutLetsEntity();
		// Runs last because it reaches setValue, which needs every view found above.
		getScoringName(outletsEntity);
	}

	/**
	 * Case-sensitive substring match over allSites in list order; returns a new list, empty when
	 * nothing matches. A key of "" matches every name, since indexOf("") is 0.
	 */
	private ArrayList<CityInfo> searchItem(String strkey) {
		Log.d("111111", "进来了allSites"+allSites.size());
		ArrayList<CityInfo> CityInfo = new ArrayList<CityInfo>();
		for (int i = 0; i < allSites.size(); i++) {
			if (allSites.get(i).name.indexOf(strkey) != -1) {
				CityInfo.add(allSites.get(i));
			}
		}
		Log.d("111111", "进来了allSites2222"+allSites.size());
		return CityInfo;
	}
	
	public void getScoringName(DaoGouOutLetsEntity entity) {
		List<DaoGouOutLetsEntity.GuideDataBean> guideData = entity.getGuideData();
		// siteNames shares indexes with guideData, so name i is paired with address i below.
		siteNames = new String[guideData.size()];
		for (int i = 0; i < guideData.size(); i++) {
			siteNames[i] = guideData.get(i).getMDMC();
		}
		citys = new ArrayList<CityInfo>();
		// 按拼音首字母排序，值为 "名称;地址"
		SiteBSTree bsTree = new SiteBSTree();
		for (int i = 0; i < siteNames.length; i++) {
			bsTree.insert(PinYinUtil.getFirstPinYin(siteNames[i]), siteNames[i] + ";" + guideData.get(i).getMDDZ());
		}

		citys = bsTree.inOrder();
		// If the tree yields null, nothing is set up: contactNumber stays 0 and no listener is
		// attached.
		if (citys != null) {
			contactNumber = citys.size();
			// Built before setValue, which hands this indexer to the adapter.
			this.indexer = new MySectionIndexer(citys, alphabet);
			setValue(citys);
		}
	}

	/**
	 * Attaches the adapter and a scroll listener that keeps the title showing the first visible
	 * row's letter and slides it up as the next section's first row arrives.
	 */
	private void setupContactsListView() {
		lv.setAdapter(adapter);

		lv.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView arg0, int arg1) {

			}

			@Override
			public void onScroll(AbsListView arg0, int firstVisibleItem,
					int arg2, int arg3) {
				// Both sections come from the indexer of the rows shown. The title indexes
				// alphabet, so section must be in 0..25; an empty search result has none.
				int section = indexer.getSectionForPosition(firstVisibleItem);
				if (section < 0) {
					return;
				}
				// Row where the next letter begins, used to decide whether the title must be
				// pushed.
				int nextSecPosition = indexer
						.getPositionForSection(section + 1);
				// Keeps the side bar's highlighted letter in step with the scroll position.
				setSortAlphabet(section);
				// The margin and letter are only reset when the top row changes, not on every
				// pixel of scroll.
				if (firstVisibleItem != lastFirstVisibleItem) {
					ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
							.getLayoutParams();
					params.topMargin = 0;
					titleLayout.setLayoutParams(params);
					title.setText(String.valueOf(alphabet.charAt(section)));
				}
				// The next row starts a new section, so its header is about to meet the title.
				if (nextSecPosition == firstVisibleItem + 1) {
					View childView = arg0.getChildAt(0);
					if (childView != null) {
						int titleHeight = titleLayout.getHeight();
						int bottom = childView.getBottom();
						ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout
								.getLayoutParams();
						// E.g. a title 40 px tall and a top row ending at 25 px give topMargin
						// -15, pushing the title partly off screen; at 40 px or more the margin
						// goes back to 0.
						if (bottom < titleHeight) {
							float pushedDistance = bottom - titleHeight;
							layoutParams.topMargin = (int) pushedDistance;
							titleLayout.setLayoutParams(layoutParams);
						} else {
							if (layoutParams.topMargin != 0) {
								layoutParams.topMargin = 0;
								titleLayout.setLayoutParams(layoutParams);
							}
						}
					}

				}
				lastFirstVisibleItem = firstVisibleItem;
			}
		});

	}

	/**
	 * Highlights the letter at section and resets the other 25; alphabetList must hold 26 views,
	 * and a section outside 0..25 leaves every letter plain.
	 */
	private void setSortAlphabet(int section) {

		for (int i = 0; i < 26; i++) {
			TextView view;
			if (section == i) {
				view = alphabetList.get(section);
				view.setTextColor(Color.parseColor("#ffffff"));
				view.setBackgroundResource(R.drawable.text_bg_frame);
			} else {
				view = alphabetList.get(i);
				view.setTextColor(Color.parseColor("#303030"));
				view.setBackgroundColor(Color.parseColor("#ffffff"));

			}
			view.setGravity(Gravity.CENTER);
		}
	}

	private void setAlpabetListener() {
		alphabetLayout.setOnTouchListener(new View.OnTouchListener() {
			private float textHeight;
			private int position;
			private String word;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				textHeight = alphabetLayout.getHeight();
				// Maps the touch height to one of 26 bands; e.g. a bar 520 px tall touched at y =
				// 130 gives 0.25 * 26 = 6.5, cut to 6, the letter G.
				position = (int) (event.getY() / textHeight / ((float) 1 / 26));
				// A drag can leave the bar, so y may fall above or below it; the index is held to
				// 0..25.
				if (position < 0) {
					position = 0;
				} else if (position > 25) {
					position = 25;
				}
				word = String.valueOf(alphabet.charAt(position));
				int pos = indexer.getPositionForSection(position);
				int action = event.getAction();
				// Move updates the highlight, toast and list position; down highlights only the
				// touched letter and shows the toast; any other action, such as up or cancel,
				// redraws the highlight and hides the toast.
				switch (action) {
				case MotionEvent.ACTION_MOVE:
					setSortAlphabet(position);
					sectionToastText.setText(word);
					lv.setSelection(pos);
					break;
				case MotionEvent.ACTION_DOWN:
					// 按下
					alphabetList.get(position).setTextColor(
							Color.parseColor("#ffffff"));
					alphabetList.get(position)
							.setBackgroundResource(R.drawable.text_bg_frame);
					sectionToastLayout.setVisibility(View.VISIBLE);
					sectionToastText.setText(word);
					lv.setSelection(pos);
					break;
				default:
					// 抬起
					setSortAlphabet(position);
					sectionToastLayout.setVisibility(View.GONE);
					break;
				}
				// Consuming the event keeps the following move and up events coming to this
				// listener.
				return true;
			}
		});
	}

	/**
	 * Order of the adds sets the index of each letter, which must match alphabet.
	 */
	private void setAlphabetData() {
		TextView contactA = this.findViewById(R.id.contact_A);
		alphabetList.add(contactA);
		TextView contactB = this.findViewById(R.id.contact_B);
		alphabetList.add(contactB);
		TextView contactC = this.findViewById(R.id.contact_C);
		alphabetList.add(contactC);
		TextView contactD = this.findViewById(R.id.contact_D);
		alphabetList.add(contactD);
		TextView contactE = this.findViewById(R.id.contact_E);
		alphabetList.add(contactE);
		TextView contactF = this.findViewById(R.id.contact_F);
		alphabetList.add(contactF);
		TextView contactG = this.findViewById(R.id.contact_G);
		alphabetList.add(contactG);
		TextView contactH = this.findViewById(R.id.contact_H);
		alphabetList.add(contactH);
		TextView contactI = this.findViewById(R.id.contact_I);
		alphabetList.add(contactI);
		TextView contactJ = this.findViewById(R.id.contact_J);
		alphabetList.add(contactJ);
		TextView contactK = this.findViewById(R.id.contact_K);
		alphabetList.add(contactK);
		TextView contactL = this.findViewById(R.id.contact_L);
		alphabetList.add(contactL);
		TextView contactM = this.findViewById(R.id.contact_M);
		alphabetList.add(contactM);
		TextView contactN = this.findViewById(R.id.contact_N);
		alphabetList.add(contactN);
		TextView contactO = this.findViewById(R.id.contact_O);
		alphabetList.add(contactO);
		TextView contactP = this.findViewById(R.id.contact_P);
		alphabetList.add(contactP);
		TextView contactQ = this.findViewById(R.id.contact_Q);
		alphabetList.add(contactQ);
		TextView contactR = this.findViewById(R.id.contact_R);
		alphabetList.add(contactR);
		TextView contactS = this.findViewById(R.id.contact_S);
		alphabetList.add(contactS);
		TextView contactT = this.findViewById(R.id.contact_T);
		alphabetList.add(contactT);
		TextView contactU = this.findViewById(R.id.contact_U);
		alphabetList.add(contactU);
		TextView contactV = this.findViewById(R.id.contact_V);
		alphabetList.add(contactV);
		TextView contactW = this.findViewById(R.id.contact_W);
		alphabetList.add(contactW);
		TextView contactX = this.findViewById(R.id.contact_X);
		alphabetList.add(contactX);
		TextView contactY = this.findViewById(R.id.contact_Y);
		alphabetList.add(contactY);
		TextView contactZ = this.findViewById(R.id.contact_Z);
		alphabetList.add(contactZ);

	}

	
	 /**
	  * Filters the list as the text changes; empty text restores every row and shows the title,
	  * other text shows only matching rows with the title hidden.
	  */
	 class MyTextWatcher implements TextWatcher { 
		 
		 @Override 
		 public void afterTextChanged(Editable s) {
			 String text=s.toString();
			 if("".equals(text)){
				 // Cleared before refilling, so the master rows are not added on top of the
				 // filtered ones.
				 info.clear(); 
				 info.addAll(allSites);
				 adapter.notifyDataSetChanged();; 
				 // The indexer is rebuilt over the restored rows, so side bar and headers match
				 // the full list again.
				 indexer = new MySectionIndexer(allSites, alphabet);
				 adapter.setIndexer(indexer);
				 titleLayout.setVisibility(View.VISIBLE);
			 }else{
				 Log.d("111111", "进来了");
				 // Text of only spaces trims to "", which matches every row but still hides the
				 // title.
				 ArrayList<CityInfo> infolist = searchItem(text.trim());
				 Log.d("111111", "进来了"+infolist.size()+"allSites"+allSites.size());
				 info.clear();
				 Log.d("111111", "allSites------->"+allSites.size());
				 info.addAll(infolist);
				 Log.d("111111", "allSites-------"+allSites.size());
				 // The indexer now covers only the matching rows, so the scroll listener and side
				 // bar look up these positions.
				 indexer = new MySectionIndexer(infolist, alphabet);
				 adapter.setIndexer(indexer);
				 adapter.notifyDataSetChanged();
				 titleLayout.setVisibility(View.GONE);
			 } 
		 } 
		 @Override 
		 public void beforeTextChanged(CharSequence s, 
				 int start, int count, 
				 int after) { 
		 } 
		 @Override 
		 public void onTextChanged(CharSequence s, 
				 int start, int before, 
				 int count) { 
		 } 
	} 
	 
	 
	 //某一项点击事件
		class MyOnItemClickListener implements AdapterView.OnItemClickListener{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The item is read from the adapter, so with a filter active the position refers
				// to the filtered rows.
				String name = ((CityInfo) arg0.getItemAtPosition(position)).name;
				String aString= ((CityInfo) arg0.getItemAtPosition(position)).address;
				List<DaoGouOutLetsEntity.GuideDataBean> guideData = outletsEntity.getGuideData();
				DaoGouOutLetsEntity.GuideDataBean bean=null;
				// Takes the first bean whose name and address both match; with duplicates, the
				// earlier one wins.
				for(int i=0;i<guideData.size();i++){
					// String.valueOf turns a null address into "null", the same text the
					// concatenation in getScoringName produces.
					if(guideData.get(i).getMDMC().equals(name)&&aString.equals(String.valueOf(guideData.get(i).getMDDZ()))){
						bean=guideData.get(i);
						break;
					}
				}
				// Relies on a matching bean having been found above.
				String fyid=bean.getFYID();
				String mddz=bean.getMDDZ();
				String string=bean.getWDBH();
				String code=bean.getBMBM();
				// The launching intent is reused as the result, carrying the keys name, fyid,
				// address, wdbh and jxsbm.
				Intent intent = getIntent();
				intent.putExtra("name",name);
				intent.putExtra("fyid",fyid);
				intent.putExtra("address", mddz);
				intent.putExtra("wdbh", string);
				intent.putExtra("jxsbm", code);
				// The result is set before finish so the caller receives RESULT_OK with these
				// extras.
				setResult(RESULT_OK, intent);
				finish();
		}
		}
	
}
