/*
 * Records the actual results of one modern-channel project at one outlet. The user picks a
 * distributor, then an outlet, then a project, edits up to four actual values against the
 * requested ones, attaches up to nine watermarked photos, and then saves or submits. Each step is
 * an xUtils post whose callback starts the next: requestJxsInfo, then requestOutlets, then the
 * outlet result, then requestProjectValues, then initSpinner, then requestProjectDetail, then
 * requestPhoto. The fields fyid, xmid, fyxmid, SH_STATE, czlx and SFYXTJ carry the current
 * selection and mode between these callbacks. Saving or submitting goes to submitData, to the
 * submitEmty family when the state checkbox is ticked, or to the local database when there is no
 * network.
 */
package com.lorbeto.wenruishushi.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.JxsInfoEntity;
import com.lorbeto.wenruishushi.entity.ModernChannelEntity;
import com.lorbeto.wenruishushi.entity.ModernNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.OutletsEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ProjectDetailEntity;
import com.lorbeto.wenruishushi.entity.ProjectValueEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.XMInfo;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DataHolder;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.LocationState;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.NetWorkUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lorbeto.wenruishushi.view.selectname.ScoringSiteSelect;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * Extends BaseFragment; its inherited activity field is the Context used for every dialog, intent
 * and request callback in this class.
 */
public class Modern_ChannelFragment02 extends BaseFragment {

    /**
     * Passed to startActivityForResult for CameraView. onActivityResult switches on the result
     * code, not on this request code, so the camera reply is recognised by result code 77777.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_EDIT = 1003;

    private View view;

    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;

    /**
     * wdbh, jxsbm and tjzt are filled only from the outlet-selection result in onActivityResult.
     * wdbh and jxsbm are later sent with submitData and stored by saveCacheData.
     */
    String wdbh;
    String jxsbm;
    String tjzt;
    /**
     * fyid and xmid start as empty strings, not null, so the equals checks on them cannot throw
     * before an outlet or project is chosen. An empty xmid blocks taking photos.
     */
    String fyid = "";
    String xmid = "";
    /**
     * Set by the distributor dialog in requestJxsInfo and passed to requestOutlets when the outlet
     * field is tapped.
     */
    String selectJxsbm;
    /**
     * Overwritten by the outlet result. Only the value "1" lets a submit (czlx "1") reach the
     * confirmation dialogs in checkSaveData and submitEmty; any other value leaves submit blocked
     * behind a toast.
     */
    String SFYXTJ = "0";

    public List<JxsInfoEntity.DistributorDataBean> jxsInfoList;
    public String[] jxsArray;
    SpinnerDialog jxs_dialog;
    /**
     * Holds one "name;code" entry per distributor for the SpinnerDialog. requestJxsInfo clears it
     * before refilling, so repeated taps do not duplicate entries.
     */
    ArrayList<String> jxsList = new ArrayList<>();
    boolean isInitJsx = false;

    @BindView(R.id.project_values)
    NiceSpinner projectValues;
    @BindView(R.id.shyj_values)
    TextView shyjValues;
    @BindView(R.id.layout0)
    LinearLayout layout0;
    @BindView(R.id.name0)
    TextView name0;
    @BindView(R.id.value0)
    TextView value0;
    @BindView(R.id.elayout0)
    LinearLayout elayout0;
    @BindView(R.id.ename0)
    TextView ename0;
    @BindView(R.id.evalue0)
    EditText evalue0;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.value1)
    TextView value1;
    @BindView(R.id.elayout1)
    LinearLayout elayout1;
    @BindView(R.id.ename1)
    TextView ename1;
    @BindView(R.id.evalue1)
    EditText evalue1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.value2)
    TextView value2;
    @BindView(R.id.elayout2)
    LinearLayout elayout2;
    @BindView(R.id.ename2)
    TextView ename2;
    @BindView(R.id.evalue2)
    EditText evalue2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.value3)
    TextView value3;
    @BindView(R.id.elayout3)
    LinearLayout elayout3;
    @BindView(R.id.ename3)
    TextView ename3;
    @BindView(R.id.evalue3)
    EditText evalue3;
    @BindView(R.id.state)
    CheckBox state;

    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.address_values)
    TextView addressValues;

    /**
     * The last successful lx 3 reply. Spinner positions index its getProjectData() directly, so
     * its order must match the names in list.
     */
    private ProjectValueEntity projectValueEntity;
    /**
     * Detail rows of the selected project. Row i is shown in view slot i of the four slot lists,
     * and the save, submit and cache loops read eValue at the same index. It is reset to an empty
     * list on a project change, so those loops see no rows until the detail reply arrives.
     */
    List<ProjectDetailEntity.ProjectItemsDataBean> projectDetaillist;

    List<String> errMessage = new ArrayList<>();

    /**
     * The three t-lists hold the requested-value rows and the three e-lists hold the editable
     * actual-value rows. All six are index-aligned by slot 0 to 3, in the order initUI adds them.
     */
    List<LinearLayout> tLayout = new ArrayList<>();
    List<TextView> tName = new ArrayList<>();
    List<TextView> tValue = new ArrayList<>();

    List<LinearLayout> eLayout = new ArrayList<>();
    List<TextView> eName = new ArrayList<>();
    List<EditText> eValue = new ArrayList<>();


    /**
     * The same list instance is handed to PhotoSelectAdapter, so it is only changed in place and
     * followed by notifyDataSetChanged; assigning a new list would detach the grid. Paths starting
     * with "http" are server photos; all others are local files.
     */
    List<PhotoInfo> PhotoList;
    /**
     * The last server photo list from requestPhoto. Its entries sit at the same indices as the
     * front of PhotoList, and deletePhoto depends on that.
     */
    List<ModernNetPhotoEntity.ModernPicturesDataBean> listValue;
    PhotoSelectAdapter mAdapter;
    private int photo_position;
    /**
     * Incremented for each successful server photo delete and reset to 0 whenever the project
     * changes.
     */
    int del_sum = 0;
    /**
     * Project names (XMMC) in spinner order. It stays null until the first non-empty project
     * reply; a failed reply empties it. Both save and submit refuse while it is null or empty.
     */
    List<String> list;

    /**
     * SHZT of the selected project. The value "024002" blocks adding photos, saving and
     * submitting.
     */
    String SH_STATE = "";
    /**
     * Sent as the czlx parameter. The save button sets it to "0" and the menu item sets it to "1",
     * and the check and submitEmty paths rewrite it before each request.
     */
    String czlx = "0";

    public Modern_ChannelFragment02() {

    }

    /**
     * The inflated view is cached in the field, so a recreated fragment view reuses it.
     * ButterKnife still rebinds on every call, and initUI runs again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_modern__channel02, container, false);
        }
        ButterKnife.bind(this, view);
        initUI();
        setHasOptionsMenu(true);
        // Replaces the current thread's StrictMode policy with one that permits everything. Disk
        // and network work done on this thread, such as the watermark file rewrite in
        // onActivityResult, then raises no StrictMode penalty.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        return view;
    }

    /**
     * Builds the index-aligned slot lists, whose order defines which detail row each slot shows.
     * initPhoto must run here, before any initSpinner call, because initSpinner clears PhotoList
     * and notifies mAdapter.
     */
    private void initUI() {
        tLayout.add(layout0);
        tLayout.add(layout1);
        tLayout.add(layout2);
        tLayout.add(layout3);

        tName.add(name0);
        tName.add(name1);
        tName.add(name2);
        tName.add(name3);

        tValue.add(value0);
        tValue.add(value1);
        tValue.add(value2);
        tValue.add(value3);

        eLayout.add(elayout0);
        eLayout.add(elayout1);
        eLayout.add(elayout2);
        eLayout.add(elayout3);

        eName.add(ename0);
        eName.add(ename1);
        eName.add(ename2);
        eName.add(ename3);

        eValue.add(evalue0);
        eValue.add(evalue1);
        eValue.add(evalue2);
        eValue.add(evalue3);

        initPhoto();
        projectValues.setBackgroundColor(getResources().getColor(R.color.white));
    }


    /**
     * Called with null when the server reports no project data: it shows a single blank entry and
     * clears the photos, values and review text. Otherwise it attaches the names and loads the
     * first project at once. The entries of list must follow the same order as
     * projectValueEntity.getProjectData(), because one position indexes both.
     */
    private void initSpinner(final List list) {

        if (list == null) {
            List mlist = new ArrayList<>();
            // A one-item blank dataset keeps the spinner populated even when there is no project.
            mlist.add("");
            LinkedList<String> dataset = new LinkedList<>(mlist);
            projectValues.attachDataSource(dataset);
            projectValues.setBackgroundColor(getResources().getColor(R.color.white));

            //未找到数据，清空相关内容
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();
            errMessage.clear();
            del_sum = 0;
            shyjValues.setText("");
            for (int i = 0; i < tLayout.size(); i++) {
                tLayout.get(i).setVisibility(View.GONE);
                eLayout.get(i).setVisibility(View.GONE);
            }
        } else {
            LinkedList<String> dataset = new LinkedList<>(list);
            projectValues.attachDataSource(dataset);
            projectValues.setBackgroundColor(getResources().getColor(R.color.white));
            // On each selection, hides every slot and clears the photos before loading the new
            // project. This keeps rows and photos of the previous project from showing.
            projectValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> l, View view, int position, long id) {
                    for (int i = 0; i < tLayout.size(); i++) {
                        tLayout.get(i).setVisibility(View.GONE);
                        eLayout.get(i).setVisibility(View.GONE);
                    }
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
                    errMessage.clear();
                    del_sum = 0;

                    // A fresh empty list makes save and submit loop over zero rows until
                    // requestProjectDetail replaces it.
                    projectDetaillist = new ArrayList<>();
                    String proName = list.get(position).toString();
                    List<ProjectValueEntity.ProjectDataBean> data = projectValueEntity.getProjectData();
                    shyjValues.setText(data.get(position).getSPYJ());
                    // PhotoList was cleared just above, so no local photo of the previous project
                    // stays when requestProjectDetail leads to requestPhoto.
                    requestProjectDetail(proName, data.get(position).getFYID(), data.get(position).getXMID());
                    // xmid is assigned after the request is posted, but the reply arrives later on
                    // a callback. By then xmid already names this project, so the reply passes the
                    // guard in requestProjectDetail.
                    xmid = data.get(position).getXMID();
                    fyxmid = data.get(position).getFYXMID();
                    SH_STATE = data.get(position).getSHZT();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Resets photos, counters and slots each time a new project list arrives, before the
            // first project is loaded below.
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();
            errMessage.clear();
            del_sum = 0;
            for (int i = 0; i < tLayout.size(); i++) {
                tLayout.get(i).setVisibility(View.GONE);
                eLayout.get(i).setVisibility(View.GONE);
            }
            // Loads the first project without waiting for a selection. For example, with list
            // ["A", "B"], A's detail is requested and xmid, fyxmid and SH_STATE take A's values.
            if (list.size() > 0) {
                projectDetaillist = new ArrayList<>();
                List<ProjectValueEntity.ProjectDataBean> data = projectValueEntity.getProjectData();
                shyjValues.setText(data.get(0).getSPYJ());
                requestProjectDetail(data.get(0).getXMMC(), data.get(0).getFYID(), data.get(0).getXMID());
                xmid = data.get(0).getXMID();
                fyxmid = data.get(0).getFYXMID();
                SH_STATE = data.get(0).getSHZT();
            }
        }

    }

    private void initPhoto() {
        // Shows the photo thumbnails in three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(gridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);

        // The argument-free click is the adapter's add tile. Adding is refused when the project is
        // already "024002", when nine photos exist, or when no project is selected; otherwise a
        // location fix is taken before the camera opens.
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (SH_STATE.equals("024002")) {
                    ToastUtil.showShort("数据已合格,不允许修改");
                } else {
                    // The size is checked before the camera opens. With 8 photos one more may be
                    // taken; with 9 the toast is shown.
                    if (PhotoList.size() < (9)) {
                        // The captured file is later renamed with xmid as a prefix, so a project
                        // must be selected first.
                        if (xmid.equals("")){
                            ToastUtil.showShort("请先选择申请项目");
                            return;
                        }
                        // ImageLoader is configured again before every camera launch.
                        initImageLoader(getContext());
                        DialogUtils.showProgress(activity, "正在定位中");
                        // The watermark built in onActivityResult reads the location date and
                        // address from MyAMapLocationUtils, so the camera is opened only from
                        // these callbacks.
                        MyAMapLocationUtils.startLocation(activity, new LocationState() {
                            @Override
                            public void locationSuccess() {
                                Log.d("ff22fff", "locationSuccess:25555 ");
                                DialogUtils.stopProgress(activity);
                                Intent intent = new Intent(activity, CameraView.class);
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);

                            }

                            @Override
                            public void locationError() {
                                DialogUtils.stopProgress(activity);
                                MaterialDialog materialDialog = new MaterialDialog.Builder(activity)
                                        .title("定位信息")
                                        .content("验收照片定位失败，注意添加当月代码拍摄")
                                        .positiveText("已附代码提交")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                Intent intent = new Intent(activity, CameraView.class);
                                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                                            }
                                        }).negativeText("重拍")
                                        .show();

                            }

                            @Override
                            public void locationCancel() {
                                DialogUtils.stopProgress(activity);
                                ToastUtil.showShort("请重新点击拍照");
                            }
                        });


                    } else {
                        ToastUtil.showShort("最多上传9张");
                        return;
                    }
                }

            }
        });

        // A tap on a thumbnail opens PhotoChankanUntuilActivity with the photo's path or URL under
        // the "url" extra, for both local and server photos.
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos, String url) {
                photo_position = pos;
                String url_ = url.substring(0, 4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        // A long press asks for confirmation before deleting the photo at that position.
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {

                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                String f_url = PhotoList.get(position).getPhotoPath();
                                String f_url_ = f_url.substring(0, 4);
                                // Server photos, marked by an "http" prefix, are deleted through
                                // deletePhoto, and the list changes only after the server agrees.
                                // Local photos are removed from the list at once, with no request.
                                if (f_url_.equals("http")) {
                                    deletePhoto(position);
                                } else {
                                    PhotoList.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * isFastDoubleClick drops rapid repeat taps, so a double tap cannot post the same request
     * twice.
     */
    @OnClick({R.id.jxs_values, R.id.outlets_values, R.id.submit_btn})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jxs_values:
                requestJxsInfo();
                break;
            case R.id.outlets_values:
                // Outlets belong to a distributor, so the outlet list is requested only once the
                // distributor field shows a choice.
                if (!jxsValues.getText().toString().equals("")) {
                    requestOutlets(selectJxsbm);
                    // The progress dialog is stopped in the callbacks of requestOutlets.
                    DialogUtils.showProgress(activity);
                } else {
                    ToastUtil.showShort("请选择经销商");
                }
                break;
            // The save path, sent with czlx "0". Its checks run in order: project list present,
            // outlet chosen, checkbox ticked (which saves through submitEmty), then row
            // validation. Unlike submit, it does not require a photo.
            case R.id.submit_btn:
                czlx = "0";
                errMessage.clear();
                if (list == null) {
                    ToastUtil.showShort("没有项目数据，不允许保存。");
                } else if (list.size() == 0) {
                    ToastUtil.showShort("没有项目数据，不允许保存。");
                } else if (outletsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("现代渠道网点名称不能为空");
                } else if (state.isChecked()) {
                    submitEmty();
                } else {
                    if (projectValueEntity.getProjectData().size() == 0) {
                        ToastUtil.showShort("项目不能为空，请填写");
                    } else {
                        // Each shown row must have an actual value. Rows whose requested label
                        // contains "数量" are also compared numerically. For example, requested "10"
                        // with actual "12" gives compareTo 1 and is rejected, while actual "10"
                        // gives 0 and passes.
                        for (int i = 0; i < projectDetaillist.size(); i++) {
                            if (eValue.get(i).getText().toString().equals("")) {
                                ToastUtil.showShort("实际数据不能为空，请填写");
                                return;
                            }
                            if (tName.get(i).getText().toString().contains("数量")) {
                                if (!TextUtils.isEmpty(tValue.get(i).getText().toString()) && !TextUtils.isEmpty(eValue.get(i).getText().toString())) {
                                    String val = tValue.get(i).getText().toString();
                                    String eval = eValue.get(i).getText().toString();
                                    // Text that is not a number is not compared.
                                    BigDecimal bd1;
                                    BigDecimal bd2;
                                    try {
                                        bd1 = new BigDecimal(val);
                                        bd2 = new BigDecimal(eval);
                                    } catch (NumberFormatException e) {
                                        continue;
                                    }
                                    if (bd2.compareTo(bd1) >= 1) {
                                        ToastUtil.showShort("实际数量不能大于验收数量！");
                                        return;
                                    }
                                }
                            }
                        }

                        // With a network the data goes through checkSaveData to the server;
                        // without one it is written to the local table by saveCacheData for a
                        // later upload.
                        if (SH_STATE.equals("024002")) {
                            ToastUtil.showShort("数据已合格，不允许修改");
                        } else {
                            if (NetWorkUtil.isNetWorkConnected()) {
                                checkSaveData();
                            } else {
                                saveCacheData();
                            }

                        }
                    }
                }
                break;
        }
    }

    /**
     * Dispatches on resultCode. Any RESULT_OK is read as the ScoringSiteSelect outlet reply
     * (started with request code 1), and 77777 as the camera reply carrying "resultPath". Both
     * branches read the data intent directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                String outlets_name = data.getStringExtra("name");
                fyid = data.getStringExtra("fyid");
                String address = data.getStringExtra("address");
                wdbh = data.getStringExtra("wdbh");
                jxsbm = data.getStringExtra("jxsbm");
                tjzt = data.getStringExtra("tjzt");
                SFYXTJ = data.getStringExtra("SFYXTJ");
                outletsValues.setText(outlets_name);
                addressValues.setText(address);
                // An outlet whose tjzt extra is "true" starts with the state checkbox ticked.
                // Either way, the outlet's projects are then reloaded for the new fyid.
                if (tjzt.equals("true")) {
                    state.setChecked(true);
                } else {
                    state.setChecked(false);
                }
                requestProjectValues(fyid);
                break;
            case 77777:
                String path1 = data.getStringExtra("resultPath");

                // 加水印
                View layout = View.inflate(activity, R.layout.watermark_view, null);
                TextView nameTv = layout.findViewById(R.id.name);
                TextView dateTv = layout.findViewById(R.id.date);
                TextView addressTv = layout.findViewById(R.id.address);
                nameTv.setText(SharedData.getUserXsm());
                dateTv.setText(MyAMapLocationUtils.getlocationDate());
                addressTv.setText(MyAMapLocationUtils.getMyLocation());
                Bitmap map = WaterMaskUtil.convertViewToBitmap(layout);
                Bitmap mapZoom = WaterMaskUtil.zoomBitmap(map, 320, 60);
                Log.d("PhotoInfo", "onActivityResult  path: " + path1);
                WaterMaskUtil.compressImage(path1, path1, 80, activity, mapZoom);
                String oldPath = new File(path1).getAbsolutePath();
                // Prefixes the file name with the project id. For example, ".../IMG_1.jpg" with
                // xmid "X9" becomes ".../X9+IMG_1.jpg".
                String[] temp = path1.split("/");
                String oldName = temp[temp.length - 1];
                Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);
                String newName = xmid + "+" + oldName;
                Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                String newPath = oldPath.replace(oldName, newName);
                renameFile(oldPath, newPath);
                Log.d("PhotoInfo", "onActivityResult  newPath: " + newPath);

                // The list stores newPath, the name after the rename.
                PhotoInfo info = new PhotoInfo();
                info.setPhotoPath(newPath);
                PhotoList.add(info);
                mAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Returns without doing anything if either path is empty. Otherwise it moves the file with
     * File.renameTo.
     */
    private void renameFile(String fromPath, String toPath) {
        if (TextUtils.isEmpty(fromPath)) {
            return;
        }
        if (TextUtils.isEmpty(toPath)) {
            return;
        }
        File fromFile = new File(fromPath);
        File toFile = new File(toPath);
        fromFile.renameTo(toFile);
    }


    /**
     * Sets up the shared ImageLoader singleton: lower thread priority, one cached size per image
     * in memory, a 50 MiB disk cache named by MD5, and last-in-first-out loading, so the newest
     * request is served first.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Adds the submit item with id 1, shown as an action when there is room (the value 1 is
     * SHOW_AS_ACTION_IF_ROOM). A custom TextView is set as its action view; because that view
     * takes the click, its listener forwards the click to onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.add(0, 1, 0, "提交").setShowAsAction(1);
        MenuItem item = menu.getItem(0);
        TextView textView = new TextView(getActivity());
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(16);
        textView.setText("提交");
        item.setActionView(textView);
        textView.setPadding(0, 0, 30, 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(item);
            }
        });

    }

    /**
     * The submit path, with czlx "1". It runs the same checks as the save button and also requires
     * at least one photo before anything is sent or cached.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            errMessage.clear();
            czlx = "1";
            if (list == null) {
                ToastUtil.showShort("没有项目数据，不允许提交。");
            } else if (list.size() == 0) {
                ToastUtil.showShort("没有项目数据，不允许提交。");
            } else if (outletsValues.getText().toString().equals("")) {
                ToastUtil.showShort("现代渠道网点名称不能为空");
            } else if (state.isChecked()) {
                submitEmty();
            } else {
                if (projectValueEntity.getProjectData().size() == 0) {
                    ToastUtil.showShort("项目不能为空，请填写");
                } else {
                    for (int i = 0; i < projectDetaillist.size(); i++) {
                        if (eValue.get(i).getText().toString().equals("")) {
                            ToastUtil.showShort("实际数据不能为空，请填写");
                            return true;
                        }
                        if (tName.get(i).getText().toString().contains("数量")) {
                            if (!TextUtils.isEmpty(tValue.get(i).getText().toString()) && !TextUtils.isEmpty(eValue.get(i).getText().toString())) {
                                String val = tValue.get(i).getText().toString();
                                String eval = eValue.get(i).getText().toString();
                                BigDecimal bd1;
                                BigDecimal bd2;
                                try {
                                    bd1 = new BigDecimal(val);
                                    bd2 = new BigDecimal(eval);
                                } catch (NumberFormatException e) {
                                    continue;
                                }
                                if (bd2.compareTo(bd1) >= 1) {
                                    ToastUtil.showShort("实际数量不能大于验收数量！");
                                    return true;
                                }
                            }
                        }
                    }

                    if (PhotoList.size() != 0 && PhotoList != null) {
                        if (SH_STATE.equals("024002")) {
                            ToastUtil.showShort("数据已合格，不允许修改");
                        } else {
                            if (NetWorkUtil.isNetWorkConnected()) {
                                checkSaveData();
                            } else {
                                saveCacheData();
                            }
                        }
                    } else {
                        ToastUtil.showShort("请进行拍照");
                    }

                }
            }
        }
        return true;
    }

    /**
     * Keeps one cached record per fyid, fyxmid and xmid by deleting matching rows before inserting
     * the new one. The row fields are joined with a comma after each item; for example, FYXMMXID
     * values "a" and "b" become "a,b,".
     */
    void saveCacheData() {
        List<ModernChannelEntity> listEntity = DbUtils.getInstance().getModernChannelEntity();
        if (listEntity != null && listEntity.size() > 0) {
            for (int i = 0; i < listEntity.size(); i++) {
                ModernChannelEntity entity = listEntity.get(i);
                if ((entity.getFyid().equals(fyid)) && (entity.getFyxmid().equals(fyxmid)) && (entity.getXmid().equals(xmid))) {
                    DbUtils.getInstance().deleteModernChannelEntity(entity.getId());
                }
            }
        }
        ModernChannelEntity entity = new ModernChannelEntity();
        entity.setFyid(fyid);
        entity.setXmid(xmid);
        entity.setFyxmid(fyxmid);
        entity.setJxsbm(jxsbm);
        entity.setWdbh(wdbh);
        // The project name is the spinner's selected entry, so its index must match list.
        String proName = list.get(projectValues.getSelectedIndex());

        String FYXMMXID = "";
        String names = "";
        String ysValue = "";
        String sjValue = "";
        for (int i = 0; i < projectDetaillist.size(); i++) {
            FYXMMXID += projectDetaillist.get(i).getFYXMMXID() + ",";
            String str_1 = projectDetaillist.get(i).getXMMXMC();
            // Strips the project name and keeps the rest, as requestProjectDetail does. With
            // proName "ABC" and XMMXMC "ABCqty", s_end is "qty". A name without it is kept whole.
            int k = str_1.indexOf(proName);
            String s_end = k != -1 ? str_1.substring(k + proName.length()) : str_1;
            Log.d("nameifoaaaaa", "s_end: " + s_end);
            names += s_end + ",";
            ysValue += projectDetaillist.get(i).getYS() + ",";
            sjValue += eValue.get(i).getText().toString() + ",";
        }
        entity.setFYXMMXID(FYXMMXID);
        entity.setName(names);
        entity.setYsValue(ysValue);
        entity.setSjValue(sjValue);
        entity.setOutlets_name(outletsValues.getText().toString());
        entity.setOutlets_address(addressValues.getText().toString());
        entity.setProject_name(list.get(projectValues.getSelectedIndex()));
        String address = "";
        // Every photo path is stored, including server URLs, joined in the same comma-terminated
        // form.
        for (int i = 0; i < PhotoList.size(); i++) {
            address += PhotoList.get(i).getPhotoPath() + ",";
        }
        entity.setPhotos_adress(address);
        entity.setSFYXTJ(SFYXTJ);
        DbUtils.getInstance().saveModernChannelEntity(entity);
        ToastUtil.showShort("已保存到续传报单中。");
    }

    /**
     * czlx "1" with SFYXTJ "1" asks for confirmation: a single project is submitted directly, and
     * several projects first go through check(). czlx "1" with any other SFYXTJ only shows a
     * toast. czlx "0" saves at once.
     */
    void checkSaveData() {
        if ((czlx.equals("1")) & (SFYXTJ.equals("1"))) {
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("提交操作将会提交该网点下的所有项目数据，是否继续提交？")
                    .positiveText("提交")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if ((list != null) && (list.size() == 1)) {
                                czlx = "1";
                                saveData();
                            } else {
                                check();
                            }

                        }
                    })
                    .show();
        } else if (czlx.equals("1")) {
            ToastUtil.showShort("因科室未审核请先保存,科室审核后将自动给予提交。");
        } else {
            czlx = "0";
            saveData();
        }
    }

    /**
     * Opens the upload progress, which submitData's callbacks close. Each XMInfo pairs detail row
     * i's FYXMMXID with the text of eValue i.
     */
    void saveData() {
        DialogUtils.showUploadProgress(activity);
        ArrayList<XMInfo> XMMX = new ArrayList<>();
        for (int i = 0; i < projectDetaillist.size(); i++) {
            XMInfo info = new XMInfo();
            info.setXMID(xmid);
            info.setXMMXID(projectDetaillist.get(i).getFYXMMXID());
            info.setSJZXQK(eValue.get(i).getText().toString());
            XMMX.add(info);
        }
        submitData(czlx, fyid, XMMX);
    }


    /**
     * Asks the server (lx 174) about the whole fyid before a multi-project submit. On success it
     * submits. On failure it shows the server message: the button labelled "取消" does nothing, and
     * the one labelled "确定" submits anyway.
     */
    void check() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "174");
        params.addBodyParameter("fyid", fyid);
        Log.d("aaaaa", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("aaaaa", s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    czlx = "1";
                    saveData();
                } else {
                    String msg = "";
                    if (!TextUtils.isEmpty(resultEntity.getErrorMessage())) {
                        msg = resultEntity.getErrorMessage();
                    }
                    new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content(msg)
                            .positiveText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                }
                            })
                            .negativeText("确定").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            czlx = "1";
                            saveData();
                        }
                    }).show();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * The same lx 174 check as check(), but it ends in submitEmty2, for the ticked-checkbox path
     * that comes from submitEmty3.
     */
    void check2() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "174");
        params.addBodyParameter("fyid", fyid);
        Log.d("aaaaa", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("aaaaa", s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    czlx = "1";
                    submitEmty2();
                } else {
                    String msg = "";
                    if (!TextUtils.isEmpty(resultEntity.getErrorMessage())) {
                        msg = resultEntity.getErrorMessage();
                    }
                    new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content(msg)
                            .positiveText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                }
                            })
                            .negativeText("确定").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            czlx = "1";
                            submitEmty2();
                        }
                    }).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * 经销商下的网点
     */
    private void requestOutlets(String jxs) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        long timeNow = System.currentTimeMillis();
        Date currDate = new Date(timeNow);
        String date = formatter.format(currDate);
        Log.d("aaaaa", date);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "2");
        params.addBodyParameter("yf", date);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("search", "");
        params.addBodyParameter("jxsbm", jxs);
        Log.d("aaaaa", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("aaaaa", s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    OutletsEntity entity = GsonUtil.gsonToBean(s, new TypeToken<OutletsEntity>() {
                    }.getType());
                    // The parsed outlets go into the DataHolder singleton before ScoringSiteSelect
                    // is started with request code 1, and its reply comes back through
                    // onActivityResult.
                    DataHolder.getInstance().setOutletsEntity(entity);
                    Intent intent = new Intent(activity, ScoringSiteSelect.class);
                    startActivityForResult(intent, 1);
                    DialogUtils.stopProgress(activity);
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                    DialogUtils.stopProgress(activity);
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
     * The lx 3 request with mode "0" for the chosen outlet's fyid. A successful but empty project
     * list changes nothing, so the spinner keeps the previous names.
     */
    private void requestProjectValues(String distributorId) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "3");
        params.addBodyParameter("mode", "0");
        params.addBodyParameter("fyid", distributorId);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestProjectValues", s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    Type type = new TypeToken<ProjectValueEntity>() {

                    }.getType();
                    projectValueEntity = GsonUtil.gsonToBean(s, type);
                    if (projectValueEntity.getProjectData().size() > 0) {
                        list = new ArrayList<>();
                        for (int i = 0; i < projectValueEntity.getProjectData().size(); i++) {
                            list.add(projectValueEntity.getProjectData().get(i).getXMMC());
                        }
                        initSpinner(list);
                    }
                } else {
                    // A failure empties list, so save and submit are refused. Only the exact
                    // "没有项目数据" message also resets the spinner and the slots through
                    // initSpinner(null).
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                    if ((list != null) && (list.size() > 0)) {
                        list.clear();
                    }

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

    /**
     * Fills the value slots for one project, then requests its photos.
     */
    private void requestProjectDetail(final String project, String distributorId, String ProjectId) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "4");
        params.addBodyParameter("fyid", distributorId);
        params.addBodyParameter("xmid", ProjectId);
        Log.d("requestProjectDetail", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestProjectDetail", "onSuccess: " + s);
                // Drops replies for a project that is no longer selected. For example, if the user
                // picks A and then B, xmid is B's id, so A's late reply has a different ProjectId
                // and is ignored.
                if (!TextUtils.equals(ProjectId, xmid)) {
                    return;
                }
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ProjectDetailEntity projectDetailEntity = GsonUtil.gsonToBean(s, new TypeToken<ProjectDetailEntity>() {
                    }.getType());
                    projectDetaillist = projectDetailEntity.getProjectItemsData();
                    Log.d("requestProjectDetail", "onSuccess: " + projectDetaillist.size());
                    // Only the first detail row sets the checkbox. An empty item list leaves it
                    // unchecked.
                    if (!projectDetaillist.isEmpty() && projectDetaillist.get(0).getSFWZXBYS().equals("true")) {
                        state.setChecked(true);
                    } else {
                        state.setChecked(false);
                    }
                    for (int i = 0; i < projectDetaillist.size(); i++) {
                        String nameValues = projectDetaillist.get(i).getXMMXMC();
                        // Strips the project name from each detail name. With project "ABC" and
                        // XMMXMC "ABCqty" the slots read "申请qty:" and "实际qty:".
                        int k = nameValues.indexOf(project);
                        Log.d("nameaaaaa", "nameValues: " + nameValues);
                        Log.d("nameaaaaa", "project: " + project);
                        Log.d("nameaaaaa", "k: " + k);
                        if (k != -1) {
                            nameValues = nameValues.substring(k + project.length(), nameValues.length());
                        }
                        Log.d("nameaaaaa", "s_end: " + nameValues);
                        tLayout.get(i).setVisibility(View.VISIBLE);
                        eLayout.get(i).setVisibility(View.VISIBLE);
                        tName.get(i).setText("申请" + nameValues + ":");
                        tValue.get(i).setText(projectDetaillist.get(i).getYS());
                        eName.get(i).setText("实际" + nameValues + ":");
                        // An empty SJZXQK means no actual value has been recorded yet, so the
                        // requested value YS is pre-filled.
                        if (projectDetaillist.get(i).getSJZXQK().equals("")) {
                            eValue.get(i).setText(projectDetaillist.get(i).getYS());
                        } else {
                            eValue.get(i).setText(projectDetaillist.get(i).getSJZXQK());
                        }
                        // ZLX "1" allows text, "2" whole numbers and "3" decimals. Any other value
                        // leaves the input type the slot had before, possibly from an earlier
                        // project.
                        if (projectDetaillist.get(i).getZLX().equals("1")) {
                            eValue.get(i).setInputType(InputType.TYPE_CLASS_TEXT);
                        } else if (projectDetaillist.get(i).getZLX().equals("2")) {
                            eValue.get(i).setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (projectDetaillist.get(i).getZLX().equals("3")) {
                            eValue.get(i).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                        }
                    }
                    requestPhoto(distributorId, ProjectId);
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    String fyxmid;

    /**
     * Posts lx 12 as multipart, with the current yyyy-MM month, the XMInfo rows as JSON in xmmx,
     * and a "file" part for each local photo. Paths containing "http" are skipped, because those
     * photos are already on the server.
     */
    private void submitData(String type, String fyid, ArrayList<XMInfo> list) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        long timeNow = System.currentTimeMillis();
        Date currDate = new Date(timeNow);
        String date = formatter.format(currDate);
        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx", "12");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("czlx", type);
        params.addBodyParameter("yf", date);
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("xmmx", new Gson().toJson(list));
        List<KeyValue> kvList = new ArrayList<>();
        for (int i = 0; i < PhotoList.size(); i++) {
            if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                kvList.add(new KeyValue("file", new File(PhotoList.get(i).getPhotoPath())));
            }
        }
        MultipartBody body = new MultipartBody(kvList, "UTF-8");
        params.setRequestBody(body);

        Log.d("submitData", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("submitData", "onSuccess: " + s);
                DialogUtils.stopProgress(activity);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    // The list is cleared before requestPhoto, so local entries leave it and the
                    // uploaded photos come back as server URLs.
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestPhoto(fyid, xmid);
                    ToastUtil.showLong(resultEntity.getMessage());
                } else {
                    ToastUtil.showLong(resultEntity.getErrorMessage());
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
     * Reloads the server photos of a project. The xmid parameter shadows the field, so the guard
     * compares it with Modern_ChannelFragment02.this.xmid and drops replies for a project no
     * longer selected.
     */
    private void requestPhoto(String fyid, String xmid) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "11");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("xmid", xmid);
        Log.d("requestPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestPhoto", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ModernNetPhotoEntity photoEntity = GsonUtil.gsonToBean(s, new TypeToken<ModernNetPhotoEntity>() {
                    }.getType());
                    if (!TextUtils.equals(xmid, Modern_ChannelFragment02.this.xmid)) {
                        return;
                    }
                    listValue = photoEntity.getModernPicturesData();
                    // Earlier server entries are replaced, and the new ones go to the front of
                    // PhotoList in listValue order, ahead of any local photos.
                    for (int i = PhotoList.size() - 1; i >= 0; i--) {
                        if (PhotoList.get(i).getPhotoPath().startsWith("http")) {
                            PhotoList.remove(i);
                        }
                    }
                    for (int i = 0; i < listValue.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(listValue.get(i).getZPDZ());
                        PhotoList.add(i, info);
                    }
                    mAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }


    private void deletePhoto(final int position) {
        // The PhotoList position is used as an index into listValue. This holds only while the
        // server photos fill the front of PhotoList in listValue order, which requestPhoto sets up
        // by inserting them at the front.
        String zpid = listValue.get(position).getZPID();
        String fyid = listValue.get(position).getFYID();
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "13");
        params.addBodyParameter("zpid", zpid);
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("type", "0");
        Log.d("deletePhoto", "onSuccess: " + params.toString());
        // After a successful delete the entry is removed from both PhotoList and listValue at the
        // same index, which keeps the two lists aligned for the next delete.
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("deletePhoto", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {
                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    listValue.remove(position);
                    del_sum++;
                } else {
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
     * Requests the user's distributors (lx 31). An ok value of "false" shows a toast. Otherwise a
     * new SpinnerDialog is built from the refreshed list each time, and a pick writes both the
     * shown text and selectJxsbm.
     */
    public void requestJxsInfo() {
        final RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "31");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("requestJxsInfo", "onSuccess: " + s);
                JxsInfoEntity entity = GsonUtil.gsonToBean(s, new TypeToken<JxsInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("用户没有对应的经销商档案数据");
                } else {
                    jxsInfoList = entity.getDistributorData();
                    jxsList.clear();
                    for (JxsInfoEntity.DistributorDataBean jxsInfoEntity : jxsInfoList) {
                        jxsList.add(jxsInfoEntity.getJXSMC() + ";" + jxsInfoEntity.getJXSBM());
                    }
                    jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                    jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // The shown text is the "name;code" entry, and the code is taken
                            // separately from jxsInfoList at the same position for requestOutlets.
                            jxsValues.setText(item);
                            selectJxsbm = jxsInfoList.get(position).getJXSBM();
                        }
                    });
                    jxs_dialog.showSpinerDialog();
                    isInitJsx = true;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    boolean isFirstSubmit = true;

    /**
     * Sends the lx 51 request for the current fyid and xmid with the current czlx and user name,
     * and reports the outcome in a toast.
     */
    void submitEmty2() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "51");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("type", "0");
        params.addBodyParameter("xmid", xmid);
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("submitEmty", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("submitEmty", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort("提交成功");
                } else {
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
     * The same lx 51 request as submitEmty2, but with an empty yhm. On success it continues to
     * check2, which sends lx 51 again through submitEmty2.
     */
    void submitEmty3() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "51");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("type", "0");
        params.addBodyParameter("xmid", xmid);
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yhm", "");
        Log.d("submitEmty", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.d("submitEmty", "onSuccess: " + s);
                ResultEntity resultEntity = GsonUtil.gsonToBean(s, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    check2();
                } else {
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
     * Handles a project marked with the state checkbox. A confirmed submit sets czlx to "0" for
     * submitEmty3; check2 then sets it to "1" before submitEmty2, so lx 51 is posted twice. A
     * submit without SFYXTJ "1" only shows a toast, and a save posts once with czlx "0".
     */
    public void submitEmty() {
        if ((czlx.equals("1")) & (SFYXTJ.equals("1"))) {
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("提交操作将会提交该网点下的所有项目修改数据，若该项目勾选未执行不验收其余项目将同样执行。请确认是否继续提交？")
                    .positiveText("提交")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            czlx = "0";
                            submitEmty3();
                        }
                    })
                    .show();
        } else if (czlx.equals("1")) {
            ToastUtil.showShort("因科室未审核请先保存,科室审核后将自动给予提交。");
        } else {
            czlx = "0";
            submitEmty2();
        }
    }
}
