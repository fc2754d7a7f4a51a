/*
 * Shows a tabbed pager of promotion-type pages for one record and lets the user submit that
 * record. initUI reads the "fyid" and "jxsStr" intent extras and wires the toolbar, adapter and
 * save button. It then calls initNetFragment, whose callback refills listFragment and titles, two
 * lists the adapter reads in parallel by position. Constants.ISCUXIAOYANSHOU sets the screen mode
 * (title, save button visibility) and also decides which fragment class each type code maps to.
 * save sends the record with the user name and closes the screen when the server reports success.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.CuXiaoListBean;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.CPCXCXFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.CPCXYSFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.LCRYCXFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.LCRYYSFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.XXDTSCXFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.XXDTSYSFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.XXTGCXFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.XXTGYSFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.ZYWLCXFragment;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments.ZYWLYSFragment;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.Constants;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

//促销管理
public class CuXiaoListActivity extends BaseActivity {

    /**
     * Each of these views is assigned by ButterKnife.bind in onCreate and is null before that
     * call, so anything touching them must run after bind.
     */
    @BindView(R.id.save)
    ImageView save;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Tab titles kept index-aligned with listFragment. Every case in initNetFragment appends to
     * both lists together, and getPageTitle reads this list at the same position getItem uses.
     */
    List<String> titles = new ArrayList<>();
    MyFragmentPagerAdapter adapter;
    /**
     * Both stay "" unless the intent carries a non-empty extra of the same name. Both are passed
     * to every fragment, and fyid is also sent with both requests.
     */
    String jxsStr = "";
    String fyid = "";
    /**
     * The adapter holds this same list object. Clearing and refilling it in initNetFragment
     * changes the pager's pages once notifyDataSetChanged runs.
     */
    List<Fragment> listFragment = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cu_xiao_list);
        // Must come before initUI, because initUI dereferences the bound views right away.
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark,this);
        initUI();


    }

    private void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing or empty extra leaves the "" default in place rather than storing null.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("fyid"))){
            fyid = getIntent().getStringExtra("fyid");
        }
        if(!TextUtils.isEmpty(getIntent().getStringExtra("jxsStr"))){
            jxsStr = getIntent().getStringExtra("jxsStr");
        }

        MyAMapLocationUtils.startLocation(activity);

        // The adapter starts with an empty list, so the pager shows no tabs until the type request
        // succeeds.
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),listFragment);
        // setupWithViewPager comes after setAdapter so the tabs are built from the adapter's page
        // titles and are rebuilt when the adapter's data changes.
        viewpager.setAdapter(adapter);
        //绑定
        tabs.setupWithViewPager(viewpager);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                save();
            }
        });

        // Mode 1 is the query view: the submit button is hidden. Any other value keeps the button
        // and shows the acceptance title.
        if(Constants.ISCUXIAOYANSHOU == 1 ){
            save.setVisibility(View.GONE);
            toobarTv.setText("促销费用查询");
        }else {
            toobarTv.setText("促销费用验收");
        }
        // Runs last, because its callback calls adapter.notifyDataSetChanged and needs the adapter
        // already attached.
        initNetFragment();

    }

    /**
     * Sends lx "149" with fyid and the stored user name. On success it toasts and finishes the
     * activity. On failure it toasts, appending the server's error message when that message is
     * non-empty.
     */
    void save(){
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx","149");
        params.addBodyParameter("fyid",fyid);
        params.addBodyParameter("yhm", SharedData.getUserName());

        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: "+result);

                // The reply is read only as a ResultEntity, for its success flag and error
                // message.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {}.getType());
                if(resultEntity.isSuccee()){
                    ToastUtil.showShort("提交成功");
                    finish();
                }else {
                    if(!TextUtils.isEmpty(resultEntity.getErrorMessage())){
                        ToastUtil.showShort("提交失败"+resultEntity.getErrorMessage());
                    }else {
                        ToastUtil.showShort("提交失败");
                    }
                }

            }

            // A network error only stops the progress dialog for this activity. No toast is shown
            // and the screen stays open.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    /**
     * Requests lx "144" for fyid and rebuilds the tab pages from the reply's promotion type list.
     */
    void initNetFragment() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "144");
        params.addBodyParameter("fyid", fyid);
        Log.d("requestChannelMessage", "onSuccess: "+params.toString());
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestChannelMessage", "onSuccess: "+result);

                // The same reply is parsed twice: first as ResultEntity to check the success flag,
                // then as CuXiaoListBean to read the type list.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {}.getType());
                if(resultEntity.isSuccee()){
                    CuXiaoListBean bean = GsonUtil.gsonToBean(result, new TypeToken<CuXiaoListBean>() {}.getType());
                    List<CuXiaoListBean.PromotionActivityTypeDataBean> promotionActivityTypeData = bean.getPromotionActivityTypeData();
                    // Both lists are cleared before rebuilding so a repeat call doesn't duplicate
                    // tabs. A null or empty type list therefore leaves the pager with no tabs. On
                    // failure this branch is skipped, and the old pages stay.
                    listFragment.clear();
                    titles.clear();
                    if(promotionActivityTypeData != null && promotionActivityTypeData.size()>0 ){
                        for (int i = 0; i < promotionActivityTypeData.size(); i++) {
                            if(Constants.ISCUXIAOYANSHOU == 1){
                                // Only the five listed codes add a page, so the tab count can be
                                // lower than the item count. For example, codes 078001, 078003 and
                                // one unlisted code give two tabs: an XXTGCXFragment and a
                                // CPCXCXFragment, titled by their HDLXMC values.
                                switch (promotionActivityTypeData.get(i).getHDLXBM()){
                                    case "078001":
                                        Log.d("aaaaaaabbb", "run:-----> XXTGCXFragment"+Constants.ISCUXIAOYANSHOU);
                                        // Each page gets jxsStr, fyid, its own type code and its
                                        // JZZLSM value. The page's title is added at the same
                                        // index.
                                        XXTGCXFragment xxtgcxFragment = XXTGCXFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(xxtgcxFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                    case "078002":
                                        LCRYCXFragment lcrycxFragment = LCRYCXFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        Log.d("aaaaaaabbb", "run:-----> LCRYCXFragment"+Constants.ISCUXIAOYANSHOU);
                                        listFragment.add(lcrycxFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                    case "078003":
                                        Log.d("aaaaaaabbb", "run:-----> CPCXCXFragment"+Constants.ISCUXIAOYANSHOU);
                                        CPCXCXFragment cpcxcxFragment = CPCXCXFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(cpcxcxFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                    case "078004":
                                        Log.d("aaaaaaabbb", "run:-----> ZYWLCXFragment"+Constants.ISCUXIAOYANSHOU);
                                        ZYWLCXFragment zywlcxFragment = ZYWLCXFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(zywlcxFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                    case "078005":
                                        Log.d("aaaaaaabbb", "run:-----> XXDTSCXFragment"+Constants.ISCUXIAOYANSHOU);
                                        XXDTSCXFragment xxdtscxFragment = XXDTSCXFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(xxdtscxFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                }
                            }else if(Constants.ISCUXIAOYANSHOU == 2){
                                switch (promotionActivityTypeData.get(i).getHDLXBM()){
                                    case "078001":
                                        Log.d("aaaaaaabbb", "run:-----> XXTGCXFragment"+Constants.ISCUXIAOYANSHOU);
                                        XXTGYSFragment xxtgysFragment = XXTGYSFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(xxtgysFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                    case "078002":
                                        LCRYYSFragment lcrysFragment = LCRYYSFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(lcrysFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                    case "078003":
                                        CPCXYSFragment cpcxysFragment = CPCXYSFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(cpcxysFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                    case "078004":
                                        ZYWLYSFragment zywlysFragment = ZYWLYSFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(zywlysFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                    case "078005":
                                        XXDTSYSFragment xxdtsysFragment = XXDTSYSFragment.newInstance(jxsStr, fyid, promotionActivityTypeData.get(i).getHDLXBM(), promotionActivityTypeData.get(i).getJZZLSM());
                                        listFragment.add(xxdtsysFragment);
                                        titles.add(promotionActivityTypeData.get(i).getHDLXMC());
                                        break;
                                }
                            }
                        }
                    }
                    // The lists were changed in place, and this call makes the pager and the tabs
                    // re-read the count, the pages and the titles.
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(activity);
            }
        });
    }

    /**
     * A non-static inner class, so getPageTitle can read the activity's titles list directly. Only
     * the fragment list is passed in.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> list ;

        /**
         * Stores the caller's list reference, so any later change to listFragment is what the
         * pager shows.
         */
        public MyFragmentPagerAdapter(FragmentManager fm,List<Fragment> list) {
            super(fm);
            this.list = list;
        }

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
            return titles.get(position);
        }

        /**
         * Because super is not called, FragmentPagerAdapter never detaches a fragment when it
         * leaves the offscreen range, so every visited tab stays attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面不销毁
        }
    }

}
