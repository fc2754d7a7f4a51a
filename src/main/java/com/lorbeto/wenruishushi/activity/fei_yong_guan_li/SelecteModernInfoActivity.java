/*
 * Shows one cost record passed in through the launching Intent and loads its related data from the
 * server in a chain of posts. onCreate reads the record, and initUI fills the fixed text fields,
 * sets up a three-column photo grid and a guide list, then starts the project-list and guide
 * requests. The project list feeds the spinner, and each selection (plus the first project on
 * load) requests that project's detail rows. A successful detail reply then requests the project's
 * photos. Detail rows are added to xmLayout and kept in mStack so the next selection can remove
 * them, and two counters drop replies from superseded requests.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.DaoGouPersonListAdapter;
import com.lorbeto.wenruishushi.adapter.PhotoShowAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ModernNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.ProjectDetailEntity;
import com.lorbeto.wenruishushi.entity.ProjectValueEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.SelecteDaoGouListEntity;
import com.lorbeto.wenruishushi.entity.SelecteModernListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import org.angmarch.views.NiceSpinner;
import org.xutils.http.RequestParams;

/**
 * Must be started with a CostDataBean under the "info" extra, as actionStart does; initUI reads
 * that bean field by field, so it has to be present.
 */
public class SelecteModernInfoActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.mdbh_value)
    TextView mdbhValue;
    @BindView(R.id.mdmc_value)
    TextView mdmcValue;
    @BindView(R.id.dqbz_value)
    TextView dqbzValue;
    @BindView(R.id.gssfsh_value)
    TextView gssfshValue;
    @BindView(R.id.mdmbxse_value)
    TextView mdmbxseValue;
    @BindView(R.id.gscdfy_value)
    TextView gscdfyValue;
    @BindView(R.id.mdzfy_value)
    TextView mdzfyValue;
    @BindView(R.id.cdfl_value)
    TextView cdflValue;
    @BindView(R.id.dqshwt_value)
    TextView dqshwtValue;
    @BindView(R.id.gsshwt_value)
    TextView gsshwtValue;

    @BindView(R.id.project_values)
    NiceSpinner projectValues;
    @BindView(R.id.xm_layout)
    LinearLayout xmLayout;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    /**
     * Grid adapter created over photoPath; requestPhoto notifies it after every change to that
     * list.
     */
    PhotoShowAdapter adapter;
    /**
     * Rows inflated by requestProjectDetail into xmLayout, kept so that a new spinner selection
     * can take them out before the next project's rows arrive.
     */
    private Stack<View> mStack;
    /**
     * Incremented at the start of each detail request; a reply is handled only if its captured id
     * still equals this value, so a slow reply for an earlier selection is ignored.
     */
    private int mDetailRequestId;
    /**
     * Same latest-request-wins counter as mDetailRequestId, but for photo requests.
     */
    private int mPhotoRequestId;
    @BindView(R.id.ywshyj_value)
    TextView ywshyjValue;
    @BindView(R.id.gsshyj_value)
    TextView gsshyjValue;
    @BindView(R.id.wzxbys)
    TextView wzxbys;
    @BindView(R.id.dg_list)
    RecyclerView dgList;

    SelecteModernListEntity.CostDataBean beanValue; //传递过来的数据

    /**
     * Project names in the same order as projectValueEntity's project data, so one spinner
     * position indexes both.
     */
    List<String> list;
    /**
     * Last successful project-list response; initSpinner and its listener read the opinions and
     * XMID for a position from it.
     */
    private ProjectValueEntity projectValueEntity;
    List<ProjectDetailEntity.ProjectItemsDataBean> projectDetaillist;

    List<ModernNetPhotoEntity.ModernPicturesDataBean> listValue;
    /**
     * Photo URLs shown by the grid and opened on click; requestPhoto empties it and refills it in
     * place.
     */
    List<String> photoPath = new ArrayList<>();

    /**
     * Guides from the last successful requestDaoGou; the guide list's click handler looks up
     * entries here by position.
     */
    List<SelecteDaoGouListEntity.GuideInfoBean> daoGouList;
    DaoGouPersonListAdapter personListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecte_modern_info);
        ButterKnife.bind(this);
        // The "info" key matches the one written by actionStart.
        beanValue = (SelecteModernListEntity.CostDataBean) getIntent().getSerializableExtra("info");
        // Must exist before any detail reply pushes rows into it or a spinner selection reads it.
        mStack = new Stack<View>();
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        jxsValues.setText(beanValue.getJXSMC());
        mdbhValue.setText(beanValue.getWDBH());
        mdmcValue.setText(beanValue.getWDMC());
        dqbzValue.setText(beanValue.getDQBZ());
        gssfshValue.setText(beanValue.getGSSFSH());
        mdmbxseValue.setText(beanValue.getWDMBXSE());
        gscdfyValue.setText(beanValue.getGSCDFY());
        mdzfyValue.setText(beanValue.getMDZFY());
        cdflValue.setText(beanValue.getGSCDFL());
        dqshwtValue.setText(beanValue.getDQSHWT());
        gsshwtValue.setText(beanValue.getGSSHWT());

        // Only the exact string "false" shows 否; any other value, including "False" or an empty
        // string, shows 是.
        if (beanValue.getSFWZXBYS().equals("false"))  //根据SFWZXBYS显示是否
            wzxbys.setText("否");
        else
            wzxbys.setText("是");

        //初始化图片列表
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(layoutManager);

        phoneView.setHasFixedSize(true);

        adapter = new PhotoShowAdapter(activity, photoPath);
        phoneView.setAdapter(adapter);

        adapter.setOnItemClickListener(new PhotoShowAdapter.OnItemOnClickListern() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                // The position indexes photoPath directly, so the grid and this list must stay in
                // step.
                intent.putExtra("url", photoPath.get(position));

                startActivity(intent);
            }
        });

        //初始化导购人员列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        dgList.setLayoutManager(linearLayoutManager);

        dgList.setHasFixedSize(true);

        personListAdapter = new DaoGouPersonListAdapter(activity);
        dgList.setAdapter(personListAdapter);
        personListAdapter.setOnItemClickListener(new DaoGouPersonListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // daoGouList is assigned in requestDaoGou just before the same list is handed to
                // this adapter, so adapter positions line up with it.
                SelecteDaoGouInfoActivity.actionStart(activity, daoGouList.get(position));
            }
        });

        // The two requests run independently; the project request drives the detail and photo
        // chain through initSpinner.
        requestProjectValues(beanValue.getFYID());
        requestDaoGou(beanValue.getWDBH());
    }

    /**
     * A null list means the server reported no project data: the spinner gets one blank entry and
     * no listener, and no detail is requested. Otherwise list holds the project names, and the
     * first project's detail is requested directly.
     */
    private void initSpinner(final List list) {

        if (list == null) {
            List<String> listValue = new ArrayList<>();

            listValue.add("");
            List<String> dataSet = new LinkedList<>(listValue);
            projectValues.attachDataSource(dataSet);
        } else {
            List<String> dataSet = new LinkedList<>(list);

            projectValues.attachDataSource(dataSet);

            projectValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Takes every row recorded in mStack out of xmLayout, so only the newly
                    // selected project's rows are shown once its reply arrives.
                    for (int k = 0; k < mStack.size(); k++) {
                        View addView = mStack.get(k);
                        xmLayout.removeView(addView);
                    }

                    // The position indexes both list and the project data, which
                    // requestProjectValues builds in the same order.
                    String value = list.get(position).toString();
                    ywshyjValue.setText(projectValueEntity.getProjectData().get(position).getGSYWSHYJ());
                    gsshyjValue.setText(projectValueEntity.getProjectData().get(position).getSHYJ());
                    // The project name is passed along so the detail rows can strip it from their
                    // item names.
                    requestProjectDetail(value, beanValue.getFYID(), projectValueEntity.getProjectData().get(position).getXMID());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Loads the first project without waiting for a selection event; index 0 exists
            // because requestProjectValues calls this only with at least one name.
            requestProjectDetail(projectValueEntity.getProjectData().get(0).getXMMC(), beanValue.getFYID(),
                    projectValueEntity.getProjectData().get(0).getXMID());

            ywshyjValue.setText(projectValueEntity.getProjectData().get(0).getGSYWSHYJ());
            gsshyjValue.setText(projectValueEntity.getProjectData().get(0).getSHYJ());
        }

    }

    /**
     * Launch helper that puts the bean under "info", the key onCreate reads back with
     * getSerializableExtra.
     */
    public static void actionStart(Activity activity, SelecteModernListEntity.CostDataBean bean) {
        Intent intent = new Intent(activity, SelecteModernInfoActivity.class);
        intent.putExtra("info", bean);
        activity.startActivity(intent);
    }

    private void requestProjectValues(String fyid) {
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "3");
        params.addBodyParameter("mode", "0");
        params.addBodyParameter("fyid", fyid);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestProjectValues", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // A first parse into ResultEntity checks the status before the same JSON is parsed
                // again into the full response type; the other requests follow the same pattern.
                if (resultEntity.isSuccee()) {
                    projectValueEntity = GsonUtil.gsonToBean(result, new TypeToken<ProjectValueEntity>() {
                    }.getType());
                    // A successful but empty project list leaves the spinner untouched.
                    if (projectValueEntity.getProjectData().size() > 0) {
                        list = new ArrayList<>();
                        for (int k = 0; k < projectValueEntity.getProjectData().size(); k++) {
                            list.add(projectValueEntity.getProjectData().get(k).getXMMC());
                        }

                        initSpinner(list);  //创建spinner
                    }
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());

                    // Only this exact error message gives the spinner its blank placeholder; any
                    // other error just shows the toast.
                    if (resultEntity.getErrorMessage().equals("没有项目数据")) {

                        initSpinner(null);
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    //请求项目内的信息
    private void requestProjectDetail(final String project, String fyid, String xmid) {
        // Captures this request's id; the callback compares it with the field to discard stale
        // replies.
        final int detailRequestId = ++mDetailRequestId;
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "48");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("xmid", xmid);

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                // A newer selection has already started, so this reply adds no rows and starts no
                // photo request.
                if (detailRequestId != mDetailRequestId) {
                    return;
                }
                Log.d("requestProjectDetail", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ProjectDetailEntity detailEntity = GsonUtil.gsonToBean(result, new TypeToken<ProjectDetailEntity>() {
                    }.getType());
                    projectDetaillist = detailEntity.getProjectItemsData();
                    Log.d("requestProjectDetail", "onSuccess: " + projectDetaillist.size());
                    for (int k = 0; k < projectDetaillist.size(); k++) {
                        String nameValue = projectDetaillist.get(k).getXMMXMC();
                        // The item name is expected to contain the project name, and the label
                        // uses the text after it. For example, project "Sign" and item "SignBoard"
                        // give m = 0 and name_end "Board", so the row reads "预算Board：".
                        int m = nameValue.indexOf(project);
                        Log.d("nameaaaaa", "nameValues: " + nameValue);
                        Log.d("nameaaaaa", "project: " + project);
                        Log.d("nameaaaaa", "k: " + m);


                        String name_end = nameValue.substring(m + project.length(), nameValue.length());
                        Log.d("nameaaaaa", "s_end: " + name_end);

                        // Inflated without a parent and then added to xmLayout; pushing it onto
                        // mStack lets the next selection remove it.
                        View wait = View.inflate(activity, R.layout.selecte_madern_xm_item, null);
                        TextView name = wait.findViewById(R.id.name);
                        TextView value = wait.findViewById(R.id.value);
                        name.setText("预算" + name_end + "：");
                        value.setText(projectDetaillist.get(k).getYS());
                        xmLayout.addView(wait);

                        mStack.push(wait);
                    }

                    // A second pass adds the actual-figure rows after all budget rows, so the
                    // layout lists every 预算 row first, then every 实际 row, in the same item order.
                    for (int k = 0; k < projectDetaillist.size(); k++) {
                        String nameValue = projectDetaillist.get(k).getXMMXMC();
                        int m = nameValue.indexOf(project);
                        Log.d("nameaaaaa", "nameValues: " + nameValue);
                        Log.d("nameaaaaa", "project: " + project);
                        Log.d("nameaaaaa", "k: " + m);


                        String name_end = nameValue.substring(m + project.length(), nameValue.length());
                        Log.d("nameaaaaa", "s_end: " + name_end);

                        View wait = View.inflate(activity, R.layout.selecte_madern_xm_item, null);
                        TextView name = wait.findViewById(R.id.name);
                        TextView value = wait.findViewById(R.id.value);
                        name.setText("实际" + name_end + "：");
                        value.setText(projectDetaillist.get(k).getSJZXQK());
                        xmLayout.addView(wait);

                        mStack.push(wait);
                    }


                    //初始化网店图片
                    requestPhoto(fyid, xmid);

                } else {
                    // On failure only the toast appears and no photo request is made, so the grid
                    // keeps whatever requestPhoto last loaded.
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 请求网店图片地址
     *
     * @param fyid
     * @param xmid
     */
    private void requestPhoto(String fyid, String xmid) {
        // Clearing and notifying before the request removes the previous project's photos at once,
        // so they never appear under a newly selected project.
        photoPath.clear();
        adapter.notifyDataSetChanged();
        final int photoRequestId = ++mPhotoRequestId;
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "11");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("xmid", xmid);

        Log.d("requestPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Replies for an earlier project are dropped so their URLs aren't appended to the
                // current list.
                if (photoRequestId != mPhotoRequestId) {
                    return;
                }
                Log.d("requestPhoto", "onSuccess: " + result);

                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ModernNetPhotoEntity photoEntity = GsonUtil.gsonToBean(result, new TypeToken<ModernNetPhotoEntity>() {
                    }.getType());

                    listValue = photoEntity.getModernPicturesData();

                    // Each record adds its ZPDZ value as one grid cell, in response order.
                    for (int i = 0; i < listValue.size(); i++) {
                        photoPath.add(listValue.get(i).getZPDZ());
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // photoPath was already emptied when the request started, so on failure the
                    // grid shows nothing.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    //请求导购信息
    private void requestDaoGou(String mdbh) {

        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "50");
        // Guides are looked up by the same WDBH value shown in mdbhValue, with an empty search
        // term.
        params.addBodyParameter("wdbh", mdbh);
        params.addBodyParameter("search", "");

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.d("requestDaoGou", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    SelecteDaoGouListEntity detailEntity = GsonUtil.gsonToBean(result, new TypeToken<SelecteDaoGouListEntity>() {
                    }.getType());
                    // On failure daoGouList and the adapter keep their previous contents.
                    daoGouList = detailEntity.getGuideInfo();

                    personListAdapter.initData(daoGouList);
                }
            }

            // Errors go only to the base callback; none of these requests retries or changes the
            // screen itself.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
}
