/*
 * Shows a searchable, letter-indexed list of sites taken from the HuiZhiDanEntity in DataHolder,
 * and returns the picked site's name, address and WDBH to the caller as an OK result.
 * getScoringName turns each guide entry into a "name;address" value and orders the values through
 * SiteBSTree by the pinyin of their first character. setValue then binds that list to the ListView
 * with a MySectionIndexer. The scroll listener, the A–Z side bar and the search box all read the
 * shared indexer field, which the text watcher rebuilds whenever the list is filtered. info is the
 * live list behind the adapter, while allSites keeps every site so a search can be undone.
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
import com.lorbeto.wenruishushi.entity.HuiZhiDanEntity;
import com.lorbeto.wenruishushi.utils.DataHolder;

import java.util.ArrayList;
import java.util.List;

public class HuiZhiScoringSiteSelect extends Activity {
    private ListView lv;
    private TextView title, sectionToastText;
    /**
     * Same list object the adapter shows; searching clears and refills it in place, so the adapter
     * only needs notifyDataSetChanged to see the change.
     */
    private ArrayList<CityInfo> info;
    private CityInfoAdapter adapter;
    private RelativeLayout sectionToastLayout;
    private LinearLayout titleLayout, alphabetLayout;

    private final int SUCCESS_BST = 10001;
    private List<CityInfo> citys;
    /*过来传过来的所有的联系人*/
    private List<CityInfo> allSites = new ArrayList<CityInfo>();

    private List<TextView> alphabetList;
    /**
     * Replaced on every search; the scroll and touch listeners read this field on each event, so
     * they follow the list currently shown.
     */
    private MySectionIndexer indexer;

    /**
     * Index i of this string is section i of MySectionIndexer and entry i of alphabetList, so all
     * three must stay in A–Z order.
     */
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private int contactNumber;

    private EditText edittext;

    /**
     * Starts at -1 so that the first onScroll call never equals it and always resets the header's
     * margin and letter.
     */
    private int lastFirstVisibleItem = -1;
    private ProgressDialog dialog;

    private String[] siteNames;

    HuiZhiDanEntity huizhiEntity;

    /**
     * Called once from getScoringName after indexer is built. The adapter takes the indexer here,
     * and the list view and side bar are wired only when there is at least one site, while the
     * click and search listeners are attached either way.
     */
    private void setValue(List<CityInfo> personInfos) {
        edittext.setHint("搜索" + contactNumber + "个超市");
        // Requires personInfos to be an ArrayList at run time, otherwise this cast throws
        // ClassCastException.
        info = (ArrayList<CityInfo>) personInfos;
        adapter = new CityInfoAdapter(this, info, R.layout.contact_item);
        adapter.setIndexer(indexer);
        if (personInfos.size() > 0) {
            setupContactsListView();
            setAlpabetListener();
        }
        Log.d("111111", "进来了赋值");
        // Copies the references into a separate list, so clearing info during a search leaves the
        // full set here for searchItem and for restoring the list.
        allSites.addAll(personInfos);
        lv.setOnItemClickListener(new MyOnItemClickListener());
        edittext.addTextChangedListener(new MyTextWatcher());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seletcted_contacts);
        // Runs after setContentView because setControl looks up views in that layout.
        setControl();
    }

    /**
     * Order matters: alphabetList must exist before setAlphabetData fills it, and every view must
     * be found before getScoringName, which ends in setValue using lv and edittext.
     */
    private void setControl() {
        alphabetList = new ArrayList<TextView>();

        alphabetList = new ArrayList<TextView>();
        setAlphabetData();
        titleLayout = this.findViewById(R.id.title_layout1);
        title = this.findViewById(R.id.title);
        sectionToastLayout = this.findViewById(R.id.section_toast_layout);
        sectionToastText = this.findViewById(R.id.section_toast_text);
        alphabetLayout = this.findViewById(R.id.alphabet_layout);
        lv = this.findViewById(R.id.lv_select_contact);
        edittext = this.findViewById(R.id.edittext);
        // getScoringName dereferences this entity at once, so DataHolder must already hold a
        // non-null one when this screen opens.
        huizhiEntity = DataHolder.getInstance().getHuiZhiDanEntity();
        getScoringName(huizhiEntity);
    }

    /**
     * Returns, in their current order, the entries of allSites whose name contains keyWord as a
     * case-sensitive substring; an empty keyWord matches every entry.
     */
    private ArrayList<CityInfo> searchItem(String keyWord) {
        Log.d("111111", "进来了allSites" + allSites.size());
        //按名称匹配
        ArrayList<CityInfo> mResultList = new ArrayList<CityInfo>();
        for (int i = 0; i < allSites.size(); i++) {
            if (allSites.get(i).name.indexOf(keyWord) != -1) {
                mResultList.add(allSites.get(i));
            }

        }
        Log.d("111111", "进来了allSites2222" + allSites.size());
        return mResultList;
    }


    /**
     * Entry i of siteNames comes from guide entry i, which lets the insert loop pair each name
     * with the same entry's MDDZ.
     */
    public void getScoringName(HuiZhiDanEntity huizhiEntity) {
        List<HuiZhiDanEntity.GuideDataBean> mGuideData = huizhiEntity.getGuideData();
        siteNames = new String[mGuideData.size()];
        for (int i = 0; i < mGuideData.size(); i++) {
            siteNames[i] = mGuideData.get(i).getMDMC();
        }
        citys = new ArrayList<CityInfo>();
        SiteBSTree tree = new SiteBSTree();
        for (int i = 0; i < siteNames.length; i++) {
            // The key is the first pinyin reading of the name's first character (an uppercase
            // syllable), a single uppercase Latin letter, or "#" for an empty name; the stored
            // value joins name and address with ';'.
            tree.insert(PinYinUtil.getFirstPinYin(siteNames[i]), siteNames[i] + ";" + mGuideData.get(i).getMDDZ());
        }
        citys = tree.inOrder();
        // If the tree yields null, no indexer or adapter is set up and the list stays empty.
        if (citys != null) {
            contactNumber = citys.size();
            indexer = new MySectionIndexer<CityInfo>(citys, alphabet);

            setValue(citys);
        }

    }

    /**
     * The scroll listener keeps the floating header showing the letter of the first visible row,
     * and slides it up as the next letter's first row reaches the top.
     */
    private void setupContactsListView() {
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // set sort letter
                int section = indexer.getSectionForPosition(firstVisibleItem);
                // An empty search result has no section, and the title indexes alphabet.
                if (section < 0) {
                    return;
                }
                // Start of the next letter. For the last section, 25, section + 1 is out of range
                // and the indexer returns -1, which never equals firstVisibleItem + 1, so no push
                // happens.
                int nextSection = indexer.getPositionForSection(section + 1);

                setSortAlphabet(section);

                // Only when the first row really changes is the header snapped back to margin 0
                // and given the new letter.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    title.setText(String.valueOf(alphabet.charAt(section)));

                }
                // True when the second visible row is the first of the next letter, so the top row
                // is the last of the current letter and its bottom edge decides how far the header
                // is pushed.
                if (nextSection == firstVisibleItem + 1) { // judge whether it's
                    // need moving
                    // y position of next title
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                .getLayoutParams();
                        if (bottom < titleHeight) {
                            // A negative margin moves the header up by the overlap; for example,
                            // titleHeight 40 and bottom 25 give topMargin -15.
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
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

    /*
     * set sort letter
     */
    private void setSortAlphabet(int position) {
        // Highlights the letter at position and resets the other 25; alphabetList must hold 26
        // views in A–Z order, and position must be in 0–25.
        TextView alphabetText = null;
        for (int i = 0; i < 26; i++) {
            if (position == i) {
                alphabetText = alphabetList.get(position);
                alphabetText.setTextColor(Color.parseColor("#ffffff"));
                alphabetText.setBackgroundResource(R.drawable.text_bg_frame);
            } else {
                alphabetText = alphabetList.get(i);
                alphabetText.setTextColor(Color.parseColor("#303030"));
                alphabetText.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            alphabetText.setGravity(Gravity.CENTER);
        }
    }

    /**
     * A touch on the side bar maps the finger's height to one of 26 equal bands and jumps the list
     * to that letter's first row, showing the letter in the center toast while the finger is down.
     */
    private void setAlpabetListener() {
        alphabetLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                float height = alphabetLayout.getHeight();
                float tof = 1 / 26f;
                // Same as y * 26 / height; for example, height 520 and y 130 give 6.5, which
                // truncates to 6, the letter G.
                float pos = event.getY() / height / tof;
                // The finger can move past the bar's edges while dragging, so the band is clamped
                // to 0–25 before it indexes alphabet and alphabetList.
                if (pos < 0) {
                    pos = 0;
                }
                if (pos > 25) {
                    pos = 25;
                }
                String alp = String.valueOf(alphabet.charAt((int) pos));
                // An empty letter gives the start of the next filled letter, or the list size when
                // none follows, so tapping it jumps to the following group.
                int position = indexer.getPositionForSection((int) pos);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A down event only highlights the touched letter; the other letters are
                        // reset by setSortAlphabet on the following move or release.
                        alphabetList.get((int) pos).setTextColor(Color.parseColor("#ffffff"));
                        alphabetList.get((int) pos).setBackgroundResource(R.drawable.text_bg_frame);
                        sectionToastLayout.setVisibility(View.VISIBLE);
                        sectionToastText.setText(alp);

                        lv.setSelection(position);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        setSortAlphabet((int) pos);
                        sectionToastText.setText(alp);
                        lv.setSelection(position);
                        break;
                    // Up, cancel and any other action refresh the highlight and hide the toast.
                    default:
                        setSortAlphabet((int) pos);
                        sectionToastLayout.setVisibility(View.GONE);
                }
                // Consuming the down event is what makes the view receive the following move and
                // up events.
                return true;
            }
        });
    }

    /**
     * Adds the 26 letter views in A–Z order so that list index equals section index.
     */
    private void setAlphabetData() {
        TextView alphabet = null;
        alphabet = this.findViewById(R.id.contact_A);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_B);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_C);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_D);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_E);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_F);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_G);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_H);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_I);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_J);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_K);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_L);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_M);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_N);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_O);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_P);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_Q);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_R);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_S);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_T);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_U);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_V);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_W);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_X);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_Y);
        alphabetList.add(alphabet);
        alphabet = this.findViewById(R.id.contact_Z);
        alphabetList.add(alphabet);
    }

    /**
     * Finds the guide entry matching the clicked row's name and address, and hands that entry's
     * fields back to the caller.
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String name = ((CityInfo) parent.getItemAtPosition(position)).name;
            String address = ((CityInfo) parent.getItemAtPosition(position)).address;
            HuiZhiDanEntity.GuideDataBean guideDataBean = null;

            List<HuiZhiDanEntity.GuideDataBean> guideData = huizhiEntity.getGuideData();
            // Takes the first entry whose MDMC and MDDZ both match; String.valueOf turns a null
            // MDDZ into the text "null" instead of throwing.
            for (int i = 0; i < guideData.size(); i++) {
                if (guideData.get(i).getMDMC().equals(name) && address.equals(String.valueOf(guideData.get(i).getMDDZ()))) {
                    guideDataBean = guideData.get(i);
                    break;
                }
            }

            String mddz = guideDataBean.getMDDZ();

            String wdbh = guideDataBean.getWDBH();


            // The starting intent is reused as the result; setResult with RESULT_OK followed by
            // finish delivers these extras to the activity that started this one for a result.
            Intent intent2 = getIntent();
            intent2.putExtra("name", name);
            intent2.putExtra("address", mddz);
            intent2.putExtra("wdbh", wdbh);
            setResult(RESULT_OK, intent2);
            finish();

        }

    }

    /**
     * Filters on every edit. Empty text restores all sites, and anything else shows the matches of
     * the trimmed text; each branch rebuilds the indexer from the list now shown so that section
     * positions match the rows.
     */
    class MyTextWatcher implements TextWatcher {


        @Override
        public void afterTextChanged(Editable edittexts) {
            String keyword = edittexts.toString();
            if (keyword.equals("")) {
                info.clear();
                info.addAll(allSites);
                adapter.notifyDataSetChanged();
                // allSites is unchanged by searching, so an indexer built from it fits the
                // restored rows.
                indexer = new MySectionIndexer<CityInfo>(allSites, alphabet);
                adapter.setIndexer(indexer);
                titleLayout.setVisibility(View.VISIBLE);
            } else {
                Log.d("111111", "进来了");
                // Trimming lets a keyword of only spaces reach searchItem as empty text, so it
                // matches every site.
                ArrayList<CityInfo> searchItem = searchItem(keyword.trim());
                Log.d("111111", "进来了" + searchItem.size() + "allSites" + allSites.size());
                info.clear();
                Log.d("111111", "allSites------->" + allSites.size());
                info.addAll(searchItem);
                Log.d("111111", "allSites-------" + allSites.size());
                indexer = new MySectionIndexer<CityInfo>(searchItem, alphabet);
                adapter.setIndexer(indexer);
                adapter.notifyDataSetChanged();

                // The letter header is hidden while searching.
                titleLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

    }

}
