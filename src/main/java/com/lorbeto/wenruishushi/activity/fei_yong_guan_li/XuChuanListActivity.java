/*
 * 续传报单 screen: the same tab setup as 费用验收, built through FeiYongManageActivity.initUI, with one
 * list fragment per channel.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.fragment.DaoGou_XC_listFragment;
import com.lorbeto.wenruishushi.fragment.HuiZhiDan_XC_ListFragment;
import com.lorbeto.wenruishushi.fragment.Modern_XC_ListFragment;
import com.lorbeto.wenruishushi.fragment.Traditional_XC_ListFragment;

//续传报单: the drafts kept while offline
public class XuChuanListActivity extends BaseActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout supplies the ids that initUI looks up; a different layout would leave
        // those lookups null.
        setContentView(R.layout.activity_fei_yong_manage);
        ButterKnife.bind(this);
        // The fragments take their titles by position from TabsAdapter's fixed list, so the four
        // must stay in order: modern, traditional, 导购, then receipt.
        FeiYongManageActivity.initUI(this, "续传报单", new Fragment[]{new Modern_XC_ListFragment(),
                new Traditional_XC_ListFragment(), new DaoGou_XC_listFragment(), new HuiZhiDan_XC_ListFragment()});
    }
}
