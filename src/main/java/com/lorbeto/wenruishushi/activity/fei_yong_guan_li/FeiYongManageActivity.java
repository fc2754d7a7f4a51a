/*
 * 费用验收 screen: a toolbar with a back arrow and a ViewPager of four fragment tabs. initUI is static
 * and package-visible, and FeiYongManageUnuaualActivity and XuChuanListActivity call it too, each
 * with its own title and fragments. Each host must set activity_fei_yong_manage first, because
 * initUI looks up its views by id. TabsAdapter serves the given fragments in order and takes the
 * tab titles from its fixed list.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.fragment.DaoGouFragment;
import com.lorbeto.wenruishushi.fragment.DaoGouHuiZhiFragment;
import com.lorbeto.wenruishushi.fragment.Modern_ChannelFragment02;
import com.lorbeto.wenruishushi.fragment.Traditional_ChannelFragment;

//费用验收
public class FeiYongManageActivity extends BaseActivity {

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
        setContentView(R.layout.activity_fei_yong_manage);
        ButterKnife.bind(this);
        initUI(this, "费用验收", new Fragment[]{new Modern_ChannelFragment02(), new Traditional_ChannelFragment(),
                new DaoGouFragment(), new DaoGouHuiZhiFragment()});
    }

    /**
     * Shows the title and one tab per fragment (现代渠道, 传统渠道, 导购, 回执单). The pager's adapter keeps only
     * the current page's options menu ("提交") visible; the host adds no items of its own.
     */
    static void initUI(final BaseActivity host, String title, Fragment[] fragments) {
        TextView toobarTv = host.findViewById(R.id.toobar_tv);
        Toolbar toolbar = host.findViewById(R.id.toolbar);
        ViewPager viewpager = host.findViewById(R.id.viewpager);
        toobarTv.setText(title);
        // The toolbar's own title is blanked so that only the toobar_tv text shows.
        toolbar.setTitle("");
        host.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.finish();
            }
        });
        viewpager.setAdapter(new TabsAdapter(host.getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps every page's fragment alive, so switching tabs
        // never recreates one.
        viewpager.setOffscreenPageLimit(fragments.length);
        ((TabLayout) host.findViewById(R.id.tabs)).setupWithViewPager(viewpager);
    }

    static class TabsAdapter extends FragmentPagerAdapter {
        /**
         * The fixed titles pair with fragments by index; a fragments array longer than four would
         * make getPageTitle read past the end of this array.
         */
        final String[] titles = {"现代渠道", "传统渠道", "导购", "回执单"};
        final Fragment[] fragments;

        TabsAdapter(FragmentManager fm, Fragment[] fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager holds no fragment for the
            // position, so after a recreation the restored fragments are shown, not the new ones
            // in the array.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
