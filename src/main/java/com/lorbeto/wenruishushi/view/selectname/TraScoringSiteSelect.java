/*
 * Shows the outlets from DataHolder as a list grouped by pinyin first letter, with a sticky letter
 * header, a touchable A–Z bar and a name filter, and returns the tapped outlet's fields to the
 * caller. onCreate calls setControl, which finds the views and then calls getScoringName.
 * getScoringName builds CityInfo rows through SiteBSTree and the section indexer, then calls
 * setValue, which wires the adapter and listeners. The scroll listener, touch bar and text watcher
 * all read the shared indexer field, so the watcher swapping it takes effect in all three.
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
import com.lorbeto.wenruishushi.entity.TraditionalOutletEntity;
import com.lorbeto.wenruishushi.utils.DataHolder;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 按拼音首字母选择网点的界面
 */
public class TraScoringSiteSelect extends Activity {
    private LinearLayout alphabetLayout;
    private List<TextView> alphabetList;
    private LinearLayout titleLayout;
    private TextView title;
    private RelativeLayout sectionToastLayout;
    private TextView sectionToastText;
    private ListView lv;
    private MySectionIndexer indexer;
    private int contactNumber;
    private CityInfoAdapter adapter;
    private List<CityInfo> citys;
    private EditText edittext;// 搜索框
    private final int SUCCESS_BST = 10001;
    private ProgressDialog dialog;
    private List<CityInfo> allSites = new ArrayList<CityInfo>();
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private int lastFirstVisibleItem = -1;
    private ArrayList<CityInfo> info;
    TraditionalOutletEntity outletsEntity;

    private void setValue(List<CityInfo> citys) {
        edittext.setHint("搜索" + contactNumber + "个超市");
        info = (ArrayList<CityInfo>) citys;
        adapter = new CityInfoAdapter(TraScoringSiteSelect.this, info, R.layout.contact_item);
        adapter.setIndexer(indexer);
        // With no rows the list view gets no adapter and neither the scroll nor the alphabet-bar
        // listener is attached; the click and text listeners below are still added.
        if (citys.size() > 0) {
            setupContactsListView();
            setAlpabetListener();
        }
        Log.d("111111", "进来了赋值");
        allSites.addAll(citys);
        lv.setOnItemClickListener(new TraScoringSiteSelect.MyOnItemClickListener());
        this.edittext.addTextChangedListener(new TraScoringSiteSelect.MyTextWatcher());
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
        // alphabetList must exist before this fills it, and its 26 adds run A to Z, so index i in
        // alphabetList always matches alphabet.charAt(i).
        setAlphabetData();
        this.titleLayout = findViewById(R.id.title_layout1);
        this.title = findViewById(R.id.title);
        this.sectionToastLayout = findViewById(R.id.section_toast_layout);
        this.sectionToastText = findViewById(R.id.section_toast_text);
        this.alphabetLayout = findViewById(R.id.alphabet_layout);
        lv = this.findViewById(R.id.lv_select_contact);
        edittext = this.findViewById(R.id.edittext);
        outletsEntity = DataHolder.getInstance().getData();
        // Must run after lv and edittext are found, because it ends in setValue, which uses both.
        getScoringName(outletsEntity);

    }

    //查询名称
    private ArrayList<CityInfo> searchItem(String item) {
        Log.d("111111", "进来了allSites" + allSites.size());
        ArrayList<CityInfo> newInfo = new ArrayList<CityInfo>();
        for (int i = 0; i < this.allSites.size(); i++) {
            // Plain case-sensitive substring match; a query of spaces trims to "", and indexOf("")
            // is 0, so it matches every site.
            if (allSites.get(i).name.indexOf(item) != -1) {
                newInfo.add(allSites.get(i));
            }
        }
        Log.d("111111", "进来了allSites2222" + allSites.size());
        return newInfo;
    }

    private String[] siteNames;//全部的

    public void getScoringName(TraditionalOutletEntity outletsEntity) {
        List<TraditionalOutletEntity.TraditionDataBean> traditionData = outletsEntity.getTraditionData();
        // On missing data the method returns early, so citys stays null, setValue never runs and
        // the screen keeps no adapter or listeners.
        if (traditionData == null) {
            ToastUtil.showShort("数据异常，请重新进入");
            return;
        }
        // siteNames is filled by index from traditionData, so index j below refers to the same
        // outlet in both.
        siteNames = new String[traditionData.size()];
        for (int numberInfo = 0; numberInfo < traditionData.size(); numberInfo++) {
            siteNames[numberInfo] = traditionData.get(numberInfo).getMDMC();
        }
        citys = new ArrayList<CityInfo>();
        SiteBSTree<String> bsTree = new SiteBSTree<String>();
        for (int j = 0; j < siteNames.length; j++) {
            // Keyed by the first pinyin of the name; the stored value joins name and address with
            // ';', and a null address becomes the text "null" in the concatenation.
            bsTree.insert(PinYinUtil.getFirstPinYin(siteNames[j]), siteNames[j] + ";" + traditionData.get(j).getMDDZ());
        }
        citys = bsTree.inOrder();
        // The indexer maps rows to the 26 letters of alphabet and is shared with the adapter, the
        // scroll listener and the touch bar.
        if (citys != null) {
            contactNumber = citys.size();
            indexer = new MySectionIndexer(citys, alphabet);
            setValue(citys);
        }


    }

    /**
     * list的滚动条所触发的事件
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
                // getSectionForPosition传入第一个可视的list项返回分栏字母的下标
                int section = indexer.getSectionForPosition(firstVisibleItem);
                // An empty search result has no section, and the title indexes alphabet.
                if (section < 0) {
                    return;
                }
                //获得下一个分栏第一次出现的索引
                int nextSection = indexer.getPositionForSection(section + 1);
                //更新alphabetLayout
                setSortAlphabet(section);
                // Resets the header only when the top row changes, so repeated scroll callbacks
                // for the same row do not relayout it.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    title.setText(String.valueOf(alphabet.charAt(section)));
                }
                // When the next group begins at the second visible row, the sticky header is
                // pushed up by the first row's bottom edge: with a header 40 px high and a
                // first-row bottom of 25, topMargin becomes 25 − 40 = −15, sliding the header 15
                // px up.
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
                            // Only reapplies the params when the margin is not already 0, avoiding
                            // a needless layout pass.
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
     * 设置字母表,选中的字母显示一个背景色
     */

    private void setSortAlphabet(int section) {
        TextView text;
        // Walks all 26 letters, so alphabetList must hold exactly 26 views; the chosen one gets
        // white text on the frame drawable and every other one is reset to dark text on white.
        for (int i = 0; i < 26; i++) {
            if (section == i) {
                text = alphabetList.get(section);
                text.setTextColor(Color.parseColor("#ffffff"));
                text.setBackgroundResource(R.drawable.text_bg_frame);
            } else {
                text = alphabetList.get(i);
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
                float height = alphabetLayout.getHeight();
                float y = event.getY();
                // 每个字母占字母栏高度的 1/26
                int section = (int) (y / height / (0.03846154f));
                // Touches above or below the bar give a y outside its height, so the section is
                // clamped to 0..25 before indexing alphabet.
                if (section < 0) {
                    section = 0;
                } else if (section > 25) {
                    section = 25;
                }
                String text = String.valueOf(alphabet.charAt(section));
                int position = indexer.getPositionForSection(section);

                switch (event.getAction()) {
                    // On the first touch only the touched letter is highlighted, without resetting
                    // the others; MOVE and the default branch repaint the whole bar through
                    // setSortAlphabet.
                    case MotionEvent.ACTION_DOWN:
                        alphabetList.get(section).setTextColor(
                                Color.parseColor("#ffffff"));
                        alphabetList.get(section).setBackgroundResource(
                                R.drawable.text_bg_frame);
                        sectionToastLayout.setVisibility(View.VISIBLE);
                        sectionToastText.setText(text);
                        lv.setSelection(position);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        setSortAlphabet(section);
                        sectionToastText.setText(text);
                        lv.setSelection(position);
                        break;
                    // Covers UP, CANCEL and any other action, hiding the floating letter.
                    default:
                        setSortAlphabet(section);
                        sectionToastLayout.setVisibility(View.GONE);

                }
                // Returning true consumes the DOWN event, so this listener keeps receiving the
                // MOVE and UP events of the same gesture.
                return true;
            }
        });
    }

    private void setAlphabetData() {
        TextView A = findViewById(R.id.contact_A);
        alphabetList.add(A);

        TextView B = findViewById(R.id.contact_B);
        alphabetList.add(B);

        TextView C = findViewById(R.id.contact_C);
        alphabetList.add(C);

        TextView D = findViewById(R.id.contact_D);
        alphabetList.add(D);

        TextView E = findViewById(R.id.contact_E);
        alphabetList.add(E);

        TextView F = findViewById(R.id.contact_F);
        alphabetList.add(F);

        TextView G = findViewById(R.id.contact_G);
        alphabetList.add(G);

        TextView H = findViewById(R.id.contact_H);
        alphabetList.add(H);

        TextView I = findViewById(R.id.contact_I);
        alphabetList.add(I);

        TextView J = findViewById(R.id.contact_J);
        alphabetList.add(J);

        TextView K = findViewById(R.id.contact_K);
        alphabetList.add(K);

        TextView L = findViewById(R.id.contact_L);
        alphabetList.add(L);

        TextView M = findViewById(R.id.contact_M);
        alphabetList.add(M);

        TextView N = findViewById(R.id.contact_N);
        alphabetList.add(N);

        TextView O = findViewById(R.id.contact_O);
        alphabetList.add(O);

        TextView P = findViewById(R.id.contact_P);
        alphabetList.add(P);

        TextView Q = findViewById(R.id.contact_Q);
        alphabetList.add(Q);

        // From here the local variable R shadows the resource class, and in Java a local variable
        // is already in scope in its own initializer, so the resource class must be fully
        // qualified.
        TextView R = findViewById(com.lorbeto.wenruishushi.R.id.contact_R);
        alphabetList.add(R);

        TextView S = findViewById(com.lorbeto.wenruishushi.R.id.contact_S);
        alphabetList.add(S);

        TextView T = findViewById(com.lorbeto.wenruishushi.R.id.contact_T);
        alphabetList.add(T);

        TextView U = findViewById(com.lorbeto.wenruishushi.R.id.contact_U);
        alphabetList.add(U);

        TextView V = findViewById(com.lorbeto.wenruishushi.R.id.contact_V);
        alphabetList.add(V);

        TextView W = findViewById(com.lorbeto.wenruishushi.R.id.contact_W);
        alphabetList.add(W);

        TextView X = findViewById(com.lorbeto.wenruishushi.R.id.contact_X);
        alphabetList.add(X);

        TextView Y = findViewById(com.lorbeto.wenruishushi.R.id.contact_Y);
        alphabetList.add(Y);

        TextView Z = findViewById(com.lorbeto.wenruishushi.R.id.contact_Z);
        alphabetList.add(Z);

    }

    class MyOnItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            String name = ((CityInfo) parent
                    .getItemAtPosition(position)).name;
            String address = ((CityInfo) parent
                    .getItemAtPosition(position)).address;

            List<TraditionalOutletEntity.TraditionDataBean> traditionData = outletsEntity.getTraditionData();
            TraditionalOutletEntity.TraditionDataBean traditionDataBean = null;
            for (int i = 0; i < traditionData.size(); i++) {
                if (traditionData.get(i).getMDMC().equals(name) && address.equals(String.valueOf(traditionData.get(i).getMDDZ()))) {
                    traditionDataBean = traditionData.get(i);
                    break;
                }
            }
            String ctfyid = traditionDataBean.getCTFYID();

            String mddz = traditionDataBean.getMDDZ();

            String wdbh = traditionDataBean.getWDBH();
            String bmbm = traditionDataBean.getBMBM();
            String fyhgqk = traditionDataBean.getFYHGQK();
            String sfwzxbys = traditionDataBean.getSFWZXBYS();
            String sysfys = traditionDataBean.getSYSFYS();
            boolean sfxyys = traditionDataBean.isSFXYYS();
            String sfdyeb = traditionDataBean.getSFDYEB();
            String spyj = traditionDataBean.getSPYJ();

            // The result is sent back on the intent that started this screen, under the extra keys
            // the caller reads, some of which differ from the getter names.
            final Intent intent2 = TraScoringSiteSelect.this.getIntent();
            intent2.putExtra("name", name);
            intent2.putExtra("fyid", ctfyid);
            intent2.putExtra("address", mddz);
            intent2.putExtra("wdbh", wdbh);
            intent2.putExtra("jxsbm", bmbm);
            intent2.putExtra("fyhgqk", fyhgqk);
            intent2.putExtra("tjzt", sfwzxbys);
            intent2.putExtra("sysfys", sysfys);
            intent2.putExtra("sfxyys", sfxyys);
            intent2.putExtra("sfdyeb", sfdyeb);
            intent2.putExtra("SFYXTJ", traditionDataBean.getSFYXTJ());
            intent2.putExtra("SPYJ", spyj);
            // 设置结果，并进行传送
            TraScoringSiteSelect.this.setResult(RESULT_OK, intent2);
            TraScoringSiteSelect.this.finish();

        }

    }

    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String name = s.toString();
            // An empty query restores every site, rebuilds the indexer over allSites and shows the
            // sticky header again.
            if (name.equals("")) {
                info.clear();
                info.addAll(allSites);
                adapter.notifyDataSetChanged();
                indexer = new MySectionIndexer(allSites, alphabet);
                adapter.setIndexer(indexer);
                titleLayout.setVisibility(View.VISIBLE);
            } else {
                Log.d("111111", "进来了");
                ArrayList<CityInfo> newInfos = searchItem(name.trim());
                Log.d("111111", "进来了" + newInfos.size() + "allSites" + allSites.size());
                info.clear();
                Log.d("111111", "allSites------->" + allSites.size());
                info.addAll(newInfos);
                Log.d("111111", "allSites-------" + allSites.size());
                // A fresh indexer is built over the filtered rows so letter positions match the
                // shorter list, and the sticky header is hidden while filtering.
                indexer = new MySectionIndexer(newInfos, alphabet);
                adapter.setIndexer(indexer);
                adapter.notifyDataSetChanged();
                titleLayout.setVisibility(View.GONE);
            }
        }
    }

}
