/*
 * Shows the channel-message cache screen as a ViewPager with a back button. onCreate sets the
 * layout, applies a translucency theme, binds the views and then builds the pager. The pager
 * currently holds one page, a ChannelMessageCacheUnfinishFragment, supplied through the inner
 * adapter.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.fragment.ChannelMessageCacheUnfinishFragment;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelMessageCacheActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The order is required: the views must be bound after setContentView so the lookups succeed,
     * and initUI must run after binding because it uses backBtn and viewpager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_message_cache);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * The back button finishes the activity, and the pager gets an adapter over a fixed list of
     * fragments built here.
     */
    public void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });


        List<Fragment> list = new ArrayList<>();
        Fragment fragment1 = new ChannelMessageCacheUnfinishFragment();

        list.add(fragment1);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive; with a single fragment this has
        // no effect.
        viewpager.setOffscreenPageLimit(1); // 预加载


    }

    /**
     * Serves pages from the list passed in, so the page count and order come from that list alone.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        String titles[] = new String[]{"未完成", "已完成"};
        List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        /**
         * position runs from 0 to list.size()-1; anything outside that range makes list.get throw
         * IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
