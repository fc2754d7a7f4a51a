/*
 * Shows the outlets held in DataHolder as a list grouped by the first pinyin letter of each name,
 * with a 26-letter side bar, a sticky section header and a substring search box, and returns the
 * tapped outlet's fields to the caller. onCreate runs setControl, which binds views and calls
 * getScoringName; that method builds the sorted list through SiteBSTree and hands it to setValue,
 * which wires the adapter and listeners. info is the adapter's backing list and is refilled on
 * each search from allSites. indexer is replaced on every search and read by the scroll and touch
 * listeners, so they always follow the list on screen.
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
import com.lorbeto.wenruishushi.entity.ZiLiaoWangDianEntity;
import com.lorbeto.wenruishushi.entity.ZiLiaoWangDianEntity.BranchesNettingDataBean;
import com.lorbeto.wenruishushi.utils.DataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点选择列表，按拼音首字母索引
 */
public class ZiLiaoScoringSiteSelect extends Activity {
	private ListView lv;
	private EditText edittext;
	private RelativeLayout sectionToastLayout;
	private TextView sectionToastText;
	private TextView title;
	private LinearLayout titleLayout;
	private LinearLayout alphabetLayout;
	private List<TextView> alphabetList;
	private MySectionIndexer indexer;
	private List<CityInfo> citys;
	private String[] siteNames;
	private int contactNumber;// 总数
	private ArrayList<CityInfo> info;
	private CityInfoAdapter adapter;
	private ProgressDialog dialog;
	private final int SUCCESS_BST = 10001;
	ZiLiaoWangDianEntity outletsEntity;

	private List<CityInfo> allSites = new ArrayList<CityInfo>();// 所有网点对象

	// 按字母排序的26个字母
	private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * Starts at -1, a position that never occurs, so the first onScroll call always sets the
	 * header text.
	 */
	private int lastFirstVisibleItem = -1;

	private void setValue(List<CityInfo> citys2) {
		// contactNumber must already be set, which getScoringName does just before calling this.
		edittext.setHint("搜索" + contactNumber + "个超市");
		// info is the same list object as citys, not a copy, so clearing info later also empties
		// citys.
		info = (ArrayList<CityInfo>) citys2;
		adapter=new CityInfoAdapter(ZiLiaoScoringSiteSelect.this, info,
				R.layout.contact_item);
		adapter.setIndexer(indexer);
		// The adapter, scroll listener and letter-bar listener are attached only when there is at
		// least one outlet; the click and search listeners below are attached either way.
		if (citys2.size() > 0) {
			// 初始化列表listview
			setupContactsListView();
			// 设置字母的触摸事件
			setAlpabetListener();
		}
		Log.d("111111", "进来了赋值");
		// allSites is the separate full copy that filtering restores from. Calling setValue
		// again would append duplicates.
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
		// Fills alphabetList in A to Z order, so index i of alphabetList and of alphabet name the
		// same letter; setSortAlphabet and the touch listener rely on this.
		setAlphabetData();// 设置右边字母栏数据
		titleLayout = findViewById(R.id.title_layout1);
		title = findViewById(R.id.title);
		sectionToastLayout = findViewById(R.id.section_toast_layout);
		sectionToastText = findViewById(R.id.section_toast_text);
		alphabetLayout = findViewById(R.id.alphabet_layout);
		lv = findViewById(R.id.lv_select_contact);
		edittext = findViewById(R.id.edittext);
		// The shared DataHolder must hold the entity before this Activity starts, because
		// getScoringName reads it with no null check.
		outletsEntity=DataHolder.getInstance().getZlwd();
		getScoringName(outletsEntity);

	}

	// 监听edittext中的内容，动态更新listview
	class MyTextWatcher implements TextWatcher {

		public void afterTextChanged(Editable s) {
			String content = s.toString();

			// An empty box restores every outlet and rebuilds the indexer from allSites, so letter
			// jumps point at positions in the full list again.
			if (content.equals("")) {
				info.clear();
				info.addAll(allSites);
				adapter.notifyDataSetChanged();
				indexer = new MySectionIndexer(allSites, alphabet);
				adapter.setIndexer(indexer);
				titleLayout.setVisibility(View.VISIBLE);
			} else {
				Log.d("111111", "进来了");
				// Matching is a case-sensitive substring test on the trimmed text; searchItem
				// returns a new list, so clearing info next does not lose the results.
				List<CityInfo> list = searchItem(content.trim());
				Log.d("111111", "进来了" + list.size() + "allSites"
						+ allSites.size());
				info.clear();
				Log.d("111111", "allSites------->" + allSites.size());
				info.addAll(list);
				Log.d("111111", "allSites-------" + allSites.size());
				indexer = new MySectionIndexer(list, alphabet);
				adapter.setIndexer(indexer);
				adapter.notifyDataSetChanged();
				// The sticky letter header is hidden while a filtered list is shown.
				titleLayout.setVisibility(View.GONE);
			}

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

	}

	/**
	 * Scans allSites in order, so matches keep the pinyin order; for example "店" keeps every name
	 * containing that character, in their sorted positions.
	 */
	private ArrayList<CityInfo> searchItem(String content) {
		Log.d("111111", "进来了allSites" + allSites.size());
		ArrayList<CityInfo> info = new ArrayList<CityInfo>();
		for (int i = 0; i < allSites.size(); i++) {
			if (allSites.get(i).name.indexOf(content) != -1) {
				info.add(allSites.get(i));
			}
		}
		Log.d("111111", "进来了allSites2222" + allSites.size());
		return info;
	}

	// 获取网点
	public void getScoringName(ZiLiaoWangDianEntity outletsEntity) {
		// 获取网点名称
		List<BranchesNettingDataBean> branchesNettingData = outletsEntity.getBranchesNettingData();
		// siteNames is indexed in parallel with branchesNettingData, which lets the next loop pair
		// each name with the address at the same index.
		siteNames=new String[branchesNettingData.size()];
		for (int i = 0; i < branchesNettingData.size(); i++) {
			
			siteNames[i]=branchesNettingData.get(i).getMDMC();
		}

		// 按网点名称的拼音首字母插入排序树
		citys = new ArrayList<CityInfo>();
		SiteBSTree<String> bst = new SiteBSTree<String>();

		for (int i = 0; i < siteNames.length; i++) {
			// Despite its name, lastLetter holds the first-pinyin result, which is the tree key;
			// the in-order walk therefore yields outlets grouped by that key.
			String lastLetter=PinYinUtil.getFirstPinYin(siteNames[i]);

			// The node value joins name and address with ";" so outlets that share a name stay
			// distinct.
			String value=siteNames[i]+";"+branchesNettingData.get(i).getMDDZ();
			bst.insert(lastLetter, value);

		}
		citys = bst.inOrder();

		if (citys != null) {
			contactNumber = citys.size();
			indexer = new MySectionIndexer(citys, alphabet);
			setValue(citys);
		}
	}

	/**
	 * 初始化列表listview
	 */
	private void setupContactsListView() {
		// 第一步给listView设置adapter
		lv.setAdapter(adapter);
		// 第二步监听滚动，更新顶部分组标题
		lv.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Maps the top visible row to its letter index in alphabet.
				int section = indexer.getSectionForPosition(firstVisibleItem);
				// An empty search result has no section, and the title indexes alphabet.
				if (section < 0) {
					return;
				}
				// nextSection is the first row of the following letter group; it is used below to
				// decide whether the header must be pushed.
				int nextSection = indexer.getPositionForSection(section + 1);

				setSortAlphabet(section);
				if (firstVisibleItem != lastFirstVisibleItem) {
					ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
							.getLayoutParams();
					params.topMargin = 0;
					titleLayout.setLayoutParams(params);
					title.setText(String.valueOf(alphabet.charAt(section)));
				}
				// When the second visible row starts the next group, the header slides up by the
				// overlap; for example, a 40px header with the first row ending at 25px gets
				// topMargin -15.
				if (nextSection == firstVisibleItem + 1) {
					View childView = view.getChildAt(0);
					if (childView != null) {
						int titleHeight = titleLayout.getHeight();
						int bottom = childView.getBottom();
						ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
								.getLayoutParams();
						if (bottom < titleHeight) {
							float pushedDistance = bottom - titleHeight;
							params.topMargin = (int) pushedDistance;
							titleLayout.setLayoutParams(params);
						} else {
							// Resets the margin only when it is not already 0, avoiding a layout
							// request on every scroll event.
							if (params.topMargin != 0) {
								params.topMargin = 0;
								titleLayout.setLayoutParams(params);
							}
						}
					}
				}
				lastFirstVisibleItem = firstVisibleItem;
			}
		});
	}

	/**
	 * Highlights the letter at section and resets all other letters; alphabetList must hold one
	 * TextView per letter of alphabet or get(i) fails.
	 */
	private void setSortAlphabet(int section) {
		for (int i = 0; i < alphabet.length(); i++) {
			TextView tx;
			if (section == i) {
				tx = alphabetList.get(section);
				tx.setTextColor(Color.parseColor("#ffffff"));
				tx.setBackgroundResource(R.drawable.text_bg_frame);
			} else {
				tx = alphabetList.get(i);
				tx.setTextColor(Color.parseColor("#303030"));
				tx.setBackgroundColor(Color.parseColor("#ffffff"));
			}
			tx.setGravity(Gravity.CENTER);
		}
	}

	// 设置字母的触摸事件
	private void setAlpabetListener() {
		alphabetLayout.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				float ALPHABET_HEIGHT = alphabetLayout.getHeight();
				// 0.03846154 is 1/26, so the bar is split into 26 equal bands; for example, with a
				// 520px bar a touch at y=110 gives 110/520/0.03846154 = 5.5, truncated to 5, which
				// is "F".
				int clickIndex = (int) (event.getY() / ALPHABET_HEIGHT / 0.03846154f);
				// A drag that leaves the bar gives an index below 0 or above 25, so it is clamped
				// to the first or last letter.
				if (clickIndex < 0) {
					clickIndex = 0;
				} else if (clickIndex > alphabet.length() - 1) {
					clickIndex = alphabet.length() - 1;
				}
				String sortAlphabet = String.valueOf(alphabet.charAt(clickIndex));
				// Position of the first row for the touched letter, as computed by the current
				// indexer, so during a search it points into the filtered list.
				int index = indexer.getPositionForSection(clickIndex);
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					alphabetList.get(clickIndex).setTextColor(
							Color.parseColor("#ffffff"));
					alphabetList.get(clickIndex).setBackgroundResource(
							R.drawable.text_bg_frame);
					sectionToastLayout.setVisibility(View.VISIBLE);
					sectionToastText.setText(sortAlphabet);
					lv.setSelection(index);
					break;
				case MotionEvent.ACTION_MOVE:
					setSortAlphabet(clickIndex);
					sectionToastText.setText(sortAlphabet);
					lv.setSelection(index);
					break;
				// Any other action, such as lifting the finger or a cancel, hides the letter toast
				// and leaves the touched letter highlighted.
				default:
					setSortAlphabet(clickIndex);
					sectionToastLayout.setVisibility(View.GONE);
					break;
				}
				// Returning true consumes the DOWN event, which is needed to keep receiving the
				// MOVE and UP events of the same gesture.
				return true;
			}
		});
	}

	/**
	 * 设置右边字母栏数据
	 */
	private void setAlphabetData() {
		TextView contact;
		contact = findViewById(R.id.contact_A);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_B);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_C);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_D);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_E);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_F);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_G);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_H);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_I);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_J);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_K);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_L);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_M);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_N);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_O);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_P);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_Q);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_R);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_S);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_T);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_U);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_V);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_W);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_X);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_Y);
		alphabetList.add(contact);
		contact = findViewById(R.id.contact_Z);
		alphabetList.add(contact);
	}

	/**
	 * Finds the source record for the tapped row by matching both name and address, because a name
	 * alone may appear more than once.
	 */
	class MyOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			String name;
			String address;
			
			name=((CityInfo) parent.getItemAtPosition(position)).name;
			
			address=((CityInfo) parent.getItemAtPosition(position)).address;
			Log.d("ddddddd", "name: "+name);
			Log.d("ddddddd", "addressValue: "+address);
			List<BranchesNettingDataBean> branchesNettingData = outletsEntity.getBranchesNettingData();
			BranchesNettingDataBean ziLiaoWangDianData=null;
			for (int i = 0; i < branchesNettingData.size(); i++) {
				Log.d("ddddddd", "MDDZ: "+String.valueOf(branchesNettingData.get(i).getMDDZ()).trim());
				// String.valueOf turns a null address into the text "null" rather than throwing,
				// and the loop stops at the first record that matches.
				if(branchesNettingData.get(i).getMDMC().equals(name)&&address.equals(String.valueOf(branchesNettingData.get(i).getMDDZ()))){
					ziLiaoWangDianData=branchesNettingData.get(i);
					break;
				}
			}
			String ysid = ziLiaoWangDianData.getYSID();
			String mddz = ziLiaoWangDianData.getMDDZ();
			String wdbh = ziLiaoWangDianData.getWDBH();
			String jxsbm = ziLiaoWangDianData.getBMBM();
			// Reuses the Intent that launched this Activity, so any extras it already carried go
			// back to the caller along with these.
			Intent intent = getIntent();
			intent.putExtra("name", name);
			intent.putExtra("ysid", ysid);
			intent.putExtra("address", mddz);
			intent.putExtra("wdbh", wdbh);
			intent.putExtra("jxsbm", jxsbm);
			// Hands the record's name, ids and address back to the calling Activity and closes
			// this screen.
			setResult(RESULT_OK, intent);
			finish();
			
		}
	}

}
