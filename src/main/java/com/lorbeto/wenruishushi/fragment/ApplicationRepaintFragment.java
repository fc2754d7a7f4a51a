/*
 * Builds a grid menu of feature tiles, grouped under section headings, from the user's permissions
 * on the server, and opens a screen when a tile is tapped. Each time the fragment resumes,
 * requestNum fetches pending counts into untreated_num and then calls requestQX. requestQX
 * rebuilds one heading and one four-column RecyclerView per menu section, gets each tile's icon
 * from getIcon and sends taps to goToPage. goToPage first reports the tap through collections and
 * then picks an activity by the tile's title text. Because the title string is the only key,
 * getIcon and goToPage must spell every title the same way as the server does.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.VehicleArchivesActivity;
import com.lorbeto.wenruishushi.activity.chang_yong_gong_ju.OrderTrackingActivity2;
import com.lorbeto.wenruishushi.activity.chang_yong_gong_ju.ScheduleActivity2;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianSelecteActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianShenHeActivity;
import com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li.ChenLieDianUnusualActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.CXZXLJHActivity;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.CuXiaoSelecteActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeCacheListActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeExceptionActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.EntranceFeeScreenActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.FeiYongManageActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.FeiYongManageUnuaualActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.FeiYongSelecteActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.SQYSActivity;
import com.lorbeto.wenruishushi.activity.fei_yong_guan_li.XuChuanListActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageAddActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageCacheActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageSelecteActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageShenHeActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageUnusualActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.ChannelMessageUpdateActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.JxsMonthAassessmentActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.LiHuoCacheListActivity;
import com.lorbeto.wenruishushi.activity.qu_dao_guan_li.LiHuoUnusualListActivity;
import com.lorbeto.wenruishushi.activity.wang_shang_yin_hang.CustomerReconciliationActivity;
import com.lorbeto.wenruishushi.activity.wang_shang_yin_hang.CustomerSignListActivity;
import com.lorbeto.wenruishushi.activity.ying_jian_guan_li.YingJianChaXunActivity;
import com.lorbeto.wenruishushi.activity.ying_jian_guan_li.YingJianLuRuActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoAbnormalListActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoLuRuActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoSelecteActivity;
import com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin.ZiLiaoShenHeListActivity;
import com.lorbeto.wenruishushi.adapter.ApplicationListAdapterRepaint;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.Constants;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChannelMessageFunctionNum;
import com.lorbeto.wenruishushi.entity.ChannelMessageYCSHNumEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Fragment whose whole content is rebuilt from server responses on every resume; the layout only
 * provides the toolbar and an empty container.
 */
public class ApplicationRepaintFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    /**
     * Parent of all menu sections; requestQX empties it and refills it on every successful menu
     * response.
     */
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Binding happens here, before any request can finish, because requests start only in
     * onResume, which runs after the view is created and bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_application_repaint, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Pending counts from the last successful requestNum. It is null until the first success and
     * keeps its old value when a later count request fails or is not ok. getIcon reads only
     * element 0.
     */
    List<ChannelMessageYCSHNumEntity.StoreNumberDataBean> untreated_num;

    /**
     * Only sets the status bar translucency, using the activity field inherited from BaseFragment;
     * no views are touched here.
     */
    public void initUI  () {
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);
    }

    /**
     * 获取功能权限
     */
    public void requestQX() {
        // Menu permission request: lx is 44 and yhm is the stored user name, sent as a POST body.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "44");
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("requestQX", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestQX", "onSuccess: " + result);
                ChannelMessageFunctionNum entity = GsonUtil.gsonToBean(result,
                        new TypeToken<ChannelMessageFunctionNum>() {
                        }.getType());
                // The ok flag is compared as the text "true"; any other value leaves the current
                // menu on screen unchanged.
                if (entity.getOk().equals("true")) {
                    List<ChannelMessageFunctionNum.MenuRolesDataBean> menu = entity.getMenuRolesData();
                    // The container must be cleared because this runs on every resume; without
                    // this, each return to the fragment would add a second copy of every section.
                    container.removeAllViews();
                    for (int i = 0; i < menu.size(); i++) {
                        // Inflated with no parent so that each section view stands alone until it
                        // is added to the container at the end of the loop.
                        View view = View.inflate(getContext(), R.layout.application_content, null);
                        TextView head_title = view.findViewById(R.id.head_title);
                        RecyclerView recyclerViewCount = view.findViewById(R.id.app_content);
                        head_title.setText(menu.get(i).getMKMC());
                        // Four tiles per row; a section with 6 child items shows as one row of 4
                        // and a second row of 2.
                        recyclerViewCount.setLayoutManager(new GridLayoutManager(getContext(), 4));
                        recyclerViewCount.setHasFixedSize(true);
                        // Each section gets its own adapter and click listener, so tiles in
                        // different sections never share data.
                        ApplicationListAdapterRepaint adapter = new ApplicationListAdapterRepaint(getActivity());
                        recyclerViewCount.setAdapter(adapter);
                        List<ChannelMessageFunctionNum.MenuRolesDataBean.ChildNodesBean> childNodes = menu.get(i).getChildNodes();
                        // Titles are kept in server order, and getIcon returns a list of the same
                        // length in the same order, so index j pairs title j with icon j.
                        List<String> list = new ArrayList<String>();
                        for (int j = 0; j < childNodes.size(); j++) {
                            list.add(childNodes.get(j).getMKMC());
                        }
                        // The adapter receives icons and titles as parallel lists; this works only
                        // because getIcon adds exactly one icon per title.
                        adapter.initData(getIcon(list), list);
                        // The click passes on the title rather than the position, so navigation
                        // depends on the text alone and not on where the tile sits.
                        adapter.setOnItemClickListener(new ApplicationListAdapterRepaint.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int postion, String title) {
                                goToPage(title);
                            }
                        });
                        container.addView(view);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 获取待处理数量，之后加载功能菜单
     */
    public void requestNum(){
        // Count request: lx is 45 with the same user name. Unlike the menu request, it is sent as
        // a GET.
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "45");
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("requestNum", "onSuccess: " + params.toString());
        HttpUtil.http().get(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNum", "onSuccess: " + result);
                ChannelMessageYCSHNumEntity entity = GsonUtil.gsonToBean(result,
                        new TypeToken<ChannelMessageYCSHNumEntity>() {
                        }.getType());
                // untreated_num is replaced only when ok is "true"; an ok value other than "true"
                // still leads to the menu request below, using whatever counts were stored before.
                if (entity.getOk().equals("true")) {
                    untreated_num =entity.getStoreNumberData();
                }
                // The menu request runs only after the counts have arrived, because getIcon reads
                // untreated_num while building the menu. A failed count request starts the menu
                // request from onError instead, keeping the previous counts.
                requestQX();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // The menu is still built after a failed count request, so the user never loses
                // the menu because of the counts. Icons then use stale counts, or plain icons if
                // none were ever loaded.
                requestQX();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        // Restarting the count-then-menu chain here refreshes the counts and the tile badges each
        // time the user comes back from a screen opened by goToPage.
        super.onResume();
        Log.d("aaaaaa", "onResume:---------> " );
        requestNum();
    }

    /**
     * Maps each tile title to an icon resource and returns one entry per input title. A few titles
     * switch to a badge icon when the matching count in untreated_num is above zero. Example:
     * titles ["网点审核", "unknown"] with getWDWSHSL() returning 3 give [icon_wdshs, default_error];
     * with a count of 0 they give [icon_wdsh, default_error].
     */
    public List<Integer> getIcon(List<String> list) {
        List<Integer> s = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i)) {
                case "协议临期门店":
                    s.add(R.mipmap.gqcld);
                    break;
                case "公司网点档案审核":
                    // Badge rule: the list must be non-null and non-empty and the first element's
                    // count greater than zero. A count of 0, an empty list or no data yet all fall
                    // back to the plain icon.
                    if (untreated_num != null && !untreated_num.isEmpty() && untreated_num.get(0).getXXWDWSHSL() > 0) {
                        s.add(R.mipmap.sc_num);
                    } else {
                        s.add(R.mipmap.sc);
                    }
                    break;
                case "大区审核":
                    // The 大区审核 and 网点审核 tiles both test getWDWSHSL, so they show or hide their
                    // badges together.
                    if (untreated_num != null && !untreated_num.isEmpty() && untreated_num.get(0).getWDWSHSL() > 0) {
                        s.add(R.mipmap.icon_dqsh);
                    } else {
                        s.add(R.mipmap.dqsh);
                    }
                    break;
                case "网点审核":
                    if (untreated_num != null && !untreated_num.isEmpty() && untreated_num.get(0).getWDWSHSL() > 0) {
                        s.add(R.mipmap.icon_wdshs);
                    } else {
                        s.add(R.mipmap.icon_wdsh);
                    }
                    break;
                case "网点异常":
                    // This badge depends on getWDFJSL instead of the review count used by the two
                    // cases above.
                    if (untreated_num != null && !untreated_num.isEmpty() && untreated_num.get(0).getWDFJSL() > 0) {
                        s.add(R.mipmap.icon_wdycs);
                    } else {
                        s.add(R.mipmap.icon_wdyc);
                    }
                    break;
                case "网点录入":
                    s.add(R.mipmap.icon_wdlr);
                    break;
                case "网点查询":
                    s.add(R.mipmap.icon_wdcx);
                    break;
                case "网点维护":
                    s.add(R.mipmap.icon_wdwh);
                    break;
                case "资料录入":
                    s.add(R.mipmap.icon_zllr);
                    break;
                case "网点硬件录入":
                    s.add(R.mipmap.yjlr);
                    break;
                case "网点硬件查询":
                    s.add(R.mipmap.yjcx);
                    break;
                case "费用验收":
                    s.add(R.mipmap.icon_ys);
                    break;
                case "进店费用查询":
                    s.add(R.mipmap.icon_jdfycx);
                    break;
                case "资料审核":
                    s.add(R.mipmap.icon_zlsh);
                    break;
                case "抽查验收":
                    s.add(R.mipmap.icon_ccys);
                    break;
                case "续传报单":
                    s.add(R.mipmap.icon_jxsc);
                    break;
                case "资料查询":
                    s.add(R.mipmap.icon_zlcx);
                    break;
                case "异常报单":
                    s.add(R.mipmap.icon_ycbd);
                    break;
                case "费用查询":
                    s.add(R.mipmap.icon_fycx);
                    break;
                case "进店异常报单":
                    s.add(R.mipmap.icon_jdfyyc);
                    break;
                case "进店继续报单":
                    s.add(R.mipmap.icon_jdfyxc);
                    break;
                case "客户对账":
                    s.add(R.mipmap.icon_dzd);
                    break;
                case "客户签收":
                    s.add(R.mipmap.icon_qianshou);
                    break;
                case "日程安排":
                    s.add(R.mipmap.icon_rc);
                    break;
                case "网点理货申请":
                    s.add(R.mipmap.lh);
                    break;
                case "理货申请异常":
                    s.add(R.mipmap.lhyc);
                    break;
                case "实际供货销售额录入":
                    s.add(R.mipmap.sjposlr);
                    break;
                case "经销商评估":
                    s.add(R.mipmap.pinggu);
                    break;
                case "车辆档案":
                    s.add(R.mipmap.icon_clda);
                    break;
                case "验收资料异常":
                    s.add(R.mipmap.icon_ysfj);
                    break;
                case "订单跟踪":
                    s.add(R.mipmap.icon_ddzz);
                    break;
                case "草稿箱":
                    s.add(R.mipmap.icon_cgx);
                    break;
                case "陈列店查询":
                    s.add(R.mipmap.cldcx);
                    break;
                case "陈列店异常":
                    s.add(R.mipmap.cld);
                    break;
                case "陈列店审核":
                    s.add(R.mipmap.cldsh);
                    break;
                case "促销费用验收":
                    s.add(R.mipmap.cxfyys);
                    break;
                case "促销费用查询":
                    s.add(R.mipmap.cxfycx);
                    break;
                case "促销执行率检核":
                    s.add(R.mipmap.cxzxljh);
                    break;
                case "进店费用验收":
                    s.add(R.mipmap.icon_jdfy);
                    break;
                // Unknown titles still get an icon, which keeps the returned list the same length
                // as the titles. A title the server adds without a case here shows default_error
                // and stays clickable.
                default:
                    s.add(R.mipmap.default_error);
                    break;
            }

        }

        return s;
    }

    /**
     * Reports a tile tap to the server: lx is 0, the tapped title goes in ModuleName, along with
     * the user name, a platform label and an empty Message.
     */
    public void collections(String page) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "0");
        params.addBodyParameter("AppName", "金锣助手");
        params.addBodyParameter("ModuleName", page);
        params.addBodyParameter("UserName", SharedData.getUserName());
        params.addBodyParameter("AppScenarios", "安卓");
        params.addBodyParameter("Message", "");


        Log.d("collections", "params: "+params.toString());
        // The response is only logged. Since the request runs asynchronously, goToPage starts the
        // next screen without waiting for it, and a failed report does not block navigation.
        HttpUtil.http().get( params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("collections", "onSuccess: " + result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Each tap is reported first, then dispatched by exact title text. Titles must match getIcon's
     * cases, or the tile shows an icon but opens nothing.
     */
    public void goToPage(String page) {
        collections(page);
        switch (page) {
            case "协议临期门店":
                // ChenLieDianSelecteActivity serves two tiles; mode "2" here and mode "1" for
                // 陈列店查询 tell it which one opened it.
                startActivity(new Intent(activity, ChenLieDianSelecteActivity.class).putExtra("mode","2"));
                break;
            case "网点理货申请":
                startActivity(new Intent(activity, LiHuoCacheListActivity.class));
                break;
            case "公司网点档案审核":
                // ChannelMessageSelecteActivity gets type "2" here and type "1" from 网点查询, so one
                // screen serves both entries.
                startActivity(new Intent(activity, ChannelMessageSelecteActivity.class).putExtra("type","2"));
                break;
            case "大区审核":
                // ChannelMessageShenHeActivity is also shared: type "2" for this tile and type "1"
                // for 网点审核 just below.
                startActivity(new Intent(activity, ChannelMessageShenHeActivity.class).putExtra("type","2"));

                break;
            case "网点审核":
                startActivity(new Intent(activity, ChannelMessageShenHeActivity.class).putExtra("type","1"));
                break;
            case "网点异常":
                startActivity(new Intent(activity, ChannelMessageUnusualActivity.class));
                break;
            case "网点录入":
                startActivity(new Intent(activity, ChannelMessageAddActivity.class));
                break;
            case "网点查询":
                startActivity(new Intent(activity, ChannelMessageSelecteActivity.class).putExtra("type","1"));
                break;
            case "网点维护":
                startActivity(new Intent(activity, ChannelMessageUpdateActivity.class));
                break;
            case "资料录入":
                startActivity(new Intent(activity, ZiLiaoLuRuActivity.class));
                break;
            case "网点硬件录入":
                startActivity(new Intent(activity, YingJianLuRuActivity.class));
                break;
            case "网点硬件查询":
                startActivity(new Intent(activity, YingJianChaXunActivity.class));
                break;
            case "费用验收":
                startActivity(new Intent(activity, FeiYongManageActivity.class));
                break;
            case "进店费用查询":
                startActivity(new Intent(activity, EntranceFeeScreenActivity.class));
                break;
            case "资料审核":
                // ZiLiaoShenHeListActivity serves both 资料审核 (type "0") and 抽查验收 (type "1").
                startActivity(new Intent(activity, ZiLiaoShenHeListActivity.class).putExtra("type","0"));
                break;
            case "抽查验收":
                startActivity(new Intent(activity, ZiLiaoShenHeListActivity.class).putExtra("type","1"));
                break;
            case "续传报单":
                startActivity(new Intent(activity, XuChuanListActivity.class));
                break;
            case "资料查询":
                startActivity(new Intent(activity, ZiLiaoSelecteActivity.class));
                break;
            case "异常报单":
                startActivity(new Intent(activity, FeiYongManageUnuaualActivity.class));
                break;
            case "费用查询":
                startActivity(new Intent(activity, FeiYongSelecteActivity.class));
                break;
            case "进店异常报单":
                startActivity(new Intent(activity, EntranceFeeExceptionActivity.class));

                break;
            case "进店继续报单":
                startActivity(new Intent(activity, EntranceFeeCacheListActivity.class));
                break;
            case "客户对账":
                startActivity(new Intent(activity, CustomerReconciliationActivity.class));
                break;
            case "客户签收":
                startActivity(new Intent(activity, CustomerSignListActivity.class));
                break;
            case "日程安排":
                startActivity(new Intent(activity, ScheduleActivity2.class));
                break;
            case "理货申请异常":
                startActivity(new Intent(activity, LiHuoUnusualListActivity.class));
                break;
            case "实际供货销售额录入":
                startActivity(new Intent(activity, SQYSActivity.class));
                break;
            case "经销商评估":
                startActivity(new Intent(activity, JxsMonthAassessmentActivity.class));
                break;
            case "车辆档案":
                startActivity(new Intent(activity, VehicleArchivesActivity.class));
                break;
            case "验收资料异常":
                startActivity(new Intent(activity, ZiLiaoAbnormalListActivity.class));
                break;
            case "订单跟踪":
                startActivity(new Intent(activity, OrderTrackingActivity2.class));
                break;
            case "草稿箱":
                startActivity(new Intent(activity, ChannelMessageCacheActivity.class));

                break;
            case "陈列店查询":
                startActivity(new Intent(activity, ChenLieDianSelecteActivity.class).putExtra("mode","1"));

                break;
            case "陈列店异常":
                startActivity(new Intent(activity, ChenLieDianUnusualActivity.class));

                break;
            case "陈列店审核":
                startActivity(new Intent(activity, ChenLieDianShenHeActivity.class));

                break;
            case "促销费用验收":
                // These tiles pass their mode through the static Constants.ISCUXIAOYANSHOU instead
                // of an intent extra. It is set before each launch because the value stays from
                // the last tap: 2 for this tile and 促销执行率检核, 1 for 促销费用查询.
                Constants.ISCUXIAOYANSHOU =2;
                startActivity(new Intent(activity, CuXiaoSelecteActivity.class));
                break;
            case "促销费用查询":
                Constants.ISCUXIAOYANSHOU =1;
                startActivity(new Intent(activity, CuXiaoSelecteActivity.class));
                break;
            case "促销执行率检核":
                Constants.ISCUXIAOYANSHOU =2;
                startActivity(new Intent(activity, CXZXLJHActivity.class));
                break;
            case "进店费用验收":
                startActivity(new Intent(activity, EntranceFeeActivity.class));
                break;
            // An unknown title opens nothing; the only effect of the tap is the usage report
            // already sent by collections.
            default:

                break;
        }
    }
}
