/*
 * Shows the first-review records cached through DbUtils in a list and filters them as the search
 * box changes, keeping records whose wdmc contains the typed text (case-sensitive). Tapping a
 * record opens CompanyShenHeCacheDetailActivity for it. The full set lives in list, which onResume
 * reloads from the database each time the screen returns. onResume then reapplies the current
 * search text, so cache changes made while away show up without restarting.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.CompanySheHeCacheAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.CompanyFirstShenHeCache;
import com.lorbeto.wenruishushi.utils.DbUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyShenHeCacheActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.searchBox)
    EditText searchBox;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    /**
     * Master copy of all cached records. Filtering never removes anything from it; it builds a new
     * list and passes that to the adapter through initData.
     */
    private List<CompanyFirstShenHeCache> list = new ArrayList<>();
    private CompanySheHeCacheAdapter rvAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_shen_he_cache);
        // Must run before initUI, which uses the bound toolbar, rv and searchBox.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        //左上角点击
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvAdapter = new CompanySheHeCacheAdapter(CompanyShenHeCacheActivity.this, list);
        LinearLayoutManager manager = new LinearLayoutManager(CompanyShenHeCacheActivity.this);
        rv.setLayoutManager(manager);
        rv.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(new CompanySheHeCacheAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data, which may be a filtered subset, so
                // the record is taken from the adapter rather than from list.
                CompanyFirstShenHeCache info = rvAdapter.getEntity(position);
                Intent intent = new Intent(activity, CompanyShenHeCacheDetailActivity.class);
                intent.putExtra("info", info);
                startActivityForResult(intent, 1);
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty box restores the full list. Otherwise each record whose wdmc contains
                // the text is kept: typing "ab" keeps "xabc" but not "AB1", and a record with a
                // null wdmc would throw.
                if ("".equals(s.toString())) {
                    rvAdapter.initData(list);
                } else {
                    List<CompanyFirstShenHeCache> listNew = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getWdmc().contains(s.toString())) {
                            listNew.add(list.get(i));
                        }
                    }
                    rvAdapter.initData(listNew);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared and refilled rather than replaced, which keeps the same list object the adapter
        // was built with.
        list.clear();
        if (DbUtils.getInstance().getCompanyFirstShenHeCacheList() != null) {
            list.addAll(DbUtils.getInstance().getCompanyFirstShenHeCacheList());
        }
        Log.d("ssssss", "initUI: 0" + list.size());
        String query = searchBox.getText().toString();
        // The search text survives the trip to the detail screen, so the filter is reapplied to
        // the freshly loaded records instead of showing all of them.
        if ("".equals(query)) {
            rvAdapter.notifyDataSetChanged();
        } else {
            List<CompanyFirstShenHeCache> listNew = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getWdmc().contains(query)) {
                    listNew.add(list.get(i));
                }
            }
            rvAdapter.initData(listNew);
        }
    }
}
