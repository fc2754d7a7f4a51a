/*
 * Builds the outlet list from the data in DataHolder, sorts it through SiteBSTree and shows it
 * with a floating letter header, a letter bar and a name search. The shown list, the adapter and
 * the section indexer share one ArrayList: the search clears and refills it in place and builds a
 * new indexer each time, and the scroll and letter bar listeners always read the current indexer
 * field. A tap finds the matching outlet and returns its fields.
 */
package com.lorbeto.wenruishushi.view.selectname;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.lorbeto.wenruishushi.entity.OutletsEntity;
import com.lorbeto.wenruishushi.utils.DataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Outlet picker of the modern-channel and entrance-fee screens: the outlets that
 * DataHolder.getOutletsEntity() holds, grouped under A–Z headers, with a touchable letter bar and
 * a name search. The chosen outlet goes back in the launching intent with RESULT_OK.
 */
public class ScoringSiteSelect extends Activity {
    /**
     * A letter's index in this string is its section number, shared by the letter bar, the
     * floating header and the indexer.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private List<TextView> alphabetList = new ArrayList<TextView>();
    private LinearLayout alphabetLayout;
    private LinearLayout titleLayout;
    private TextView title;
    private RelativeLayout sectionToastLayout;
    private TextView sectionToastText;
    private ListView lv;
    private EditText edittext;
    private MySectionIndexer indexer;
    private CityInfoAdapter adapter;
    /** The list shown; the search empties and refills it in place. */
    private ArrayList<CityInfo> info;
    /** Every outlet, the search source. */
    private List<CityInfo> allSites = new ArrayList<CityInfo>();
    /**
     * Starts at -1 so the first onScroll call always sets the header text.
     */
    private int lastFirstVisibleItem = -1;
    private OutletsEntity outletsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seletcted_contacts);
        // The letter views are found by the resource names contact_A to contact_Z, so alphabetList
        // index i is the letter at ALPHABET index i.
        for (int i = 0; i < ALPHABET.length(); i++) {
            alphabetList.add((TextView) findViewById(getResources().getIdentifier(
                    "contact_" + ALPHABET.charAt(i), "id", getPackageName())));
        }
        titleLayout = findViewById(R.id.title_layout1);
        title = findViewById(R.id.title);
        sectionToastLayout = findViewById(R.id.section_toast_layout);
        sectionToastText = findViewById(R.id.section_toast_text);
        alphabetLayout = findViewById(R.id.alphabet_layout);
        lv = findViewById(R.id.lv_select_contact);
        edittext = findViewById(R.id.edittext);
        // DataHolder must already hold the outlets before this screen opens; getScoringName reads
        // them straight away.
        outletsEntity = DataHolder.getInstance().getOutletsEntity();
        getScoringName(outletsEntity);
    }

    public void getScoringName(OutletsEntity outletsEntity) {
        List<OutletsEntity.ModernDataBean> modernData = outletsEntity.getModernData();
        SiteBSTree<String> bsTree = new SiteBSTree<String>();
        for (OutletsEntity.ModernDataBean bean : modernData) {
            // The value joins name and address with ';', and SiteBSTree.inOrder splits it again at
            // the first ';' into the row's name and address.
            bsTree.insert(PinYinUtil.getFirstPinYin(bean.getMDMC()), bean.getMDMC() + ";" + bean.getMDDZ());
        }
        // The cast holds because inOrder builds and returns an ArrayList.
        info = (ArrayList<CityInfo>) bsTree.inOrder();
        indexer = new MySectionIndexer(info, ALPHABET);
        // With 120 outlets the hint reads "搜索120个超市".
        edittext.setHint("搜索" + info.size() + "个超市");
        adapter = new CityInfoAdapter(this, info, R.layout.contact_item);
        adapter.setIndexer(indexer);
        // A second list holding the same rows, because the search clears info and refills it from
        // this one.
        allSites.addAll(info);
        // When there are no outlets the list gets no adapter and neither the scroll nor the letter
        // bar listener is set.
        if (info.size() > 0) {
            setupContactsListView();
            setAlpabetListener();
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the list currently shown, so after a search it is one of the
                // filtered rows.
                CityInfo city = (CityInfo) parent.getItemAtPosition(position);
                OutletsEntity.ModernDataBean bean = null;
                // Name and address together tell outlets of the same name apart; the first match wins.
                for (OutletsEntity.ModernDataBean item : ScoringSiteSelect.this.outletsEntity.getModernData()) {
                    // String.valueOf gives "null" for a null address, the same text that string
                    // concatenation put into the tree value, so such outlets still match.
                    if (item.getMDMC().equals(city.name) && city.address.equals(String.valueOf(item.getMDDZ()))) {
                        bean = item;
                        break;
                    }
                }
                // The launching intent is reused, so the caller's own extras come back together
                // with the outlet's fields.
                Intent intent = getIntent();
                intent.putExtra("name", city.name);
                intent.putExtra("fyid", bean.getFYID());
                intent.putExtra("address", bean.getMDDZ());
                intent.putExtra("wdbh", bean.getWDBH());
                intent.putExtra("jxsbm", bean.getBMBM());
                intent.putExtra("tjzt", bean.getSFWZXBYS());
                intent.putExtra("SFYXTJ", bean.getSFYXTJ());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Clearing here also empties what the adapter shows, because both hold this same
                // list.
                info.clear();
                if (name.equals("")) {
                    // An empty query brings every outlet back and shows the floating header again.
                    info.addAll(allSites);
                    adapter.notifyDataSetChanged();
                    indexer = new MySectionIndexer(allSites, ALPHABET);
                    adapter.setIndexer(indexer);
                    titleLayout.setVisibility(View.VISIBLE);
                } else {
                    for (CityInfo city : allSites) {
                        // A case-sensitive substring test against the trimmed query: "超市" matches
                        // every name that contains it, and a query of spaces trims to "" and
                        // matches every name.
                        if (city.name.indexOf(name.trim()) != -1) {
                            info.add(city);
                        }
                    }
                    // A new indexer over the filtered list, so the section positions match the
                    // rows now shown.
                    indexer = new MySectionIndexer(info, ALPHABET);
                    adapter.setIndexer(indexer);
                    adapter.notifyDataSetChanged();
                    // The floating header is hidden while a search result is shown.
                    titleLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /** Sets the adapter and keeps the floating letter header in step with the first visible row. */
    private void setupContactsListView() {
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The section of the first visible row.
                int section = indexer.getSectionForPosition(firstVisibleItem);
                // An empty search result has no section, and the title indexes ALPHABET.
                if (section < 0) {
                    return;
                }
                int nextSection = indexer.getPositionForSection(section + 1);
                setSortAlphabet(section);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                // The header is reset to its resting place only when the first visible row
                // changes.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    title.setText(String.valueOf(ALPHABET.charAt(section)));
                }
                // The next section's first row pushes the header up.
                View childView = view.getChildAt(0);
                if (nextSection == firstVisibleItem + 1 && childView != null) {
                    int titleHeight = titleLayout.getHeight();
                    int bottom = childView.getBottom();
                    // With a header 60 px high and the first row's bottom at 40 px, topMargin
                    // becomes -20 and the header slides up by 20 px.
                    params.topMargin = bottom < titleHeight ? bottom - titleHeight : 0;
                    titleLayout.setLayoutParams(params);
                }
                // Remembered so the next call can tell whether the first visible row changed.
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }

    /** Highlights the letter of the given section on the letter bar. */
    private void setSortAlphabet(int section) {
        // Only the letter at the section index gets the highlight; all the others are reset, so
        // only one letter is marked at a time.
        for (int i = 0; i < alphabetList.size(); i++) {
            TextView text = alphabetList.get(i);
            if (section == i) {
                text.setTextColor(Color.parseColor("#ffffff"));
                text.setBackgroundResource(R.drawable.text_bg_frame);
            } else {
                text.setTextColor(Color.parseColor("#303030"));
                text.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            text.setGravity(Gravity.CENTER);
        }
    }

    private void setAlpabetListener() {
        alphabetLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each letter takes 1/26 of the bar's height.
                int section = (int) (event.getY() / alphabetLayout.getHeight() * ALPHABET.length());
                // A finger dragged past the bar gives values below 0 or above 25: on a bar 520 px
                // high, y = 130 gives 6.5, so 6 ('G'), and y = 530 gives 26, clamped to 25 ('Z').
                section = Math.max(0, Math.min(ALPHABET.length() - 1, section));
                setSortAlphabet(section);
                sectionToastText.setText(String.valueOf(ALPHABET.charAt(section)));
                // Jumps the list to the first row of the touched letter's section, as the indexer
                // reports it.
                lv.setSelection(indexer.getPositionForSection(section));
                int action = event.getAction();
                // The large letter shows while the finger is down or moving and hides on release
                // or cancel.
                sectionToastLayout.setVisibility(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                        ? View.VISIBLE : View.GONE);
                // Consuming the touch keeps the move and up events coming to this listener.
                return true;
            }
        });
    }
}
