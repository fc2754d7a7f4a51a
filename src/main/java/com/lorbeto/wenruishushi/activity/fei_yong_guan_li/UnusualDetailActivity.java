/*
 * Shows one exception record passed in by the previous screen, lets the user correct its per-item
 * actual values and photos, and sends them to the server or, when offline, keeps them in the local
 * database. The data flows in a fixed chain: initUI reads the record and calls
 * requestProjectValues, whose result fills the spinner through initSpinner; each project selection
 * calls requestProjectDetail, and that then calls requestPhoto. The fields list,
 * projectValueEntity, projectDetaillist, xmid, fyxmid, SH_STATE, PhotoList and listValue are
 * shared state that these callbacks overwrite and the save paths read. The bottom button saves
 * with czlx "0" and the toolbar menu submits with czlx "1". When the checkbox is ticked, both of
 * them send a separate request carrying no values or photos instead.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.lorbeto.wenruishushi.adapter.UnusualPhotoDetailAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ModernChannelEntity;
import com.lorbeto.wenruishushi.entity.ModernChannelUnusualListEntity;
import com.lorbeto.wenruishushi.entity.ModernNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ProjectDetailEntity;
import com.lorbeto.wenruishushi.entity.ProjectValueEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.XMInfo;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MyAMapLocationUtils;
import com.lorbeto.wenruishushi.utils.NetWorkUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.utils.WaterMaskUtil;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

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

public class UnusualDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_values)
    NiceSpinner projectValues;
    @BindView(R.id.name0)
    TextView name0;
    @BindView(R.id.value0)
    TextView value0;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.value1)
    TextView value1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.value2)
    TextView value2;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.value3)
    TextView value3;
    @BindView(R.id.layout0)
    LinearLayout layout0;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.ename0)
    TextView ename0;
    @BindView(R.id.evalue0)
    EditText evalue0;
    @BindView(R.id.ename1)
    TextView ename1;
    @BindView(R.id.evalue1)
    EditText evalue1;
    @BindView(R.id.ename2)
    TextView ename2;
    @BindView(R.id.evalue2)
    EditText evalue2;
    @BindView(R.id.ename3)
    TextView ename3;
    @BindView(R.id.evalue3)
    EditText evalue3;
    @BindView(R.id.shyj_values)
    TextView shyjValues;

    @BindView(R.id.state)
    CheckBox state;
    @BindView(R.id.elayout0)
    LinearLayout elayout0;
    @BindView(R.id.elayout1)
    LinearLayout elayout1;
    @BindView(R.id.elayout2)
    LinearLayout elayout2;
    @BindView(R.id.elayout3)
    LinearLayout elayout3;
    /**
     * The record read from the "info" extra in initUI; it supplies the outlet name and address,
     * fyid, wdbh and jxsbm.
     */
    ModernChannelUnusualListEntity.ModernUnqualifiedDataBean bean;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    /**
     * Used as the camera request code, but onActivityResult decides by the result code only and
     * never checks this value.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_EDIT = 1003;
    UnusualPhotoDetailAdapter mAdapter;
    /**
     * Holds both server photos (URLs added by requestPhoto) and local files (paths added after the
     * camera returns). The adapter is given this same list instance, so every add, remove or clear
     * must be followed by notifyDataSetChanged for the grid to update.
     */
    List<PhotoInfo> PhotoList;

    /**
     * These three lists are index-aligned. Entry i of each one is the label row, name and applied
     * value for detail item i, and the same holds for the e-lists below with the editable actual
     * value.
     */
    List<LinearLayout> tLayout = new ArrayList<>();
    List<TextView> tName = new ArrayList<>();
    List<TextView> tValue = new ArrayList<>();

    List<LinearLayout> eLayout = new ArrayList<>();
    List<TextView> eName = new ArrayList<>();
    List<EditText> eValue = new ArrayList<>();

    /**
     * fyid, wdbh and jxsbm come from the passed-in record and do not change. xmid and fyxmid are
     * reset each time a project is selected in the spinner.
     */
    String fyid, fyxmid, xmid, wdbh, jxsbm;
    private ProjectValueEntity projectValueEntity;
    /**
     * Spinner project names in the same order as projectValueEntity's project data, so a spinner
     * position is also an index into that data. It stays null until a project request succeeds
     * with at least one project, and both save paths refuse to run while it is null or empty.
     */
    List<String> list;
    /**
     * Detail items of the selected project, assigned only when requestProjectDetail succeeds. Its
     * size sets how many of the four rows are filled, validated and uploaded.
     */
    List<ProjectDetailEntity.ProjectItemsDataBean> projectDetaillist;
    private int photo_position;
    /**
     * Server photo records from the last requestPhoto call. deletePhoto looks up the photo id by
     * the same position the user pressed in PhotoList.
     */
    List<ModernNetPhotoEntity.ModernPicturesDataBean> listValue;

    /**
     * Counts server photos deleted since the last project change. It is reset to 0 wherever the
     * form is cleared.
     */
    int del_sum = 0;
    /**
     * Review status of the selected project. The save button refuses to upload when it equals
     * "024002".
     */
    String SH_STATE = "";
    /**
     * Read later by the submitEmty2 callback, so each entry point sets it first: "0" keeps the
     * screen open after success and "1" closes it.
     */
    String czlx = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen, gathers the bound views into the row lists, and starts the load
        // chain.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unusual_detail);
        ButterKnife.bind(this);

        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);

        // Must run after ButterKnife.bind, because before binding these fields are still null and
        // the lists would hold nulls.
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

        // initPhoto has to come first: initUI starts the request chain, and its callbacks clear
        // PhotoList and notify mAdapter, which initPhoto creates.
        initPhoto();
        initUI();
        // Permits all operations under the thread policy of the current thread, so StrictMode does
        // not flag any disk or network work done here.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Posts lx "3", mode "1" and the given fyid, then fills the project spinner from the reply.
     */
    private void requestProjectValues(String fyid) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "3");
        params.addBodyParameter("mode", "1");
        params.addBodyParameter("fyid", fyid);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestProjectValues", result);
                // The reply is parsed twice. The first pass only reads the shared success flag and
                // messages, and the second reads the same JSON as ProjectValueEntity.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    Type type = new TypeToken<ProjectValueEntity>() {
                    }.getType();
                    projectValueEntity = GsonUtil.gsonToBean(result, type);
                    // An empty project array on success leaves the spinner, list and form as they
                    // were.
                    if (projectValueEntity.getProjectData().size() > 0) {
                        list = new ArrayList<>();
                        for (int i = 0; i < projectValueEntity.getProjectData().size(); i++) {
                            list.add(projectValueEntity.getProjectData().get(i).getXMMC());
                        }

                        initSpinner(list);
                    }
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                    // Only this exact error text clears the form through initSpinner(null). Every
                    // other error only shows a toast.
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
     * Fills the spinner and resets the form. A null argument shows one blank entry and hides all
     * rows. A non-null list installs the selection listener and then loads the first project
     * directly.
     */
    private void initSpinner(final List list) {

        if (list == null) {
            List<String> dataset = new ArrayList<>();
            dataset.add("");
            LinkedList<String> linkedList = new LinkedList<>(dataset);
            projectValues.attachDataSource(linkedList);
            projectValues.setBackgroundColor(getResources().getColor(R.color.white));

            shyjValues.setText("");
            state.setChecked(false);
            // Clears photos, messages and the delete count and hides every row, so nothing from
            // the previous project stays visible.
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();

            errMessage.clear();
            del_sum = 0;
            for (int i = 0; i < tLayout.size(); i++) {
                tLayout.get(i).setVisibility(View.GONE);
                eLayout.get(i).setVisibility(View.GONE);
            }
        } else {
            final LinkedList<String> linkedList = new LinkedList<>(list);
            projectValues.attachDataSource(linkedList);
            projectValues.setBackgroundColor(getResources().getColor(R.color.white));
            // On each selection the rows and photos are cleared, and the chosen project's review
            // opinion, checkbox, ids and status are loaded. Its details are then requested.
            projectValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    for (int i = 0; i < tLayout.size(); i++) {
                        tLayout.get(i).setVisibility(View.GONE);
                        eLayout.get(i).setVisibility(View.GONE);
                    }
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();

                    errMessage.clear();
                    del_sum = 0;

                    // The position indexes both the name list and projectValueEntity's data, which
                    // works because requestProjectValues built the names in that same order.
                    String name = list.get(position).toString();
                    List<ProjectValueEntity.ProjectDataBean> projectlist = projectValueEntity.getProjectData();
                    shyjValues.setText(projectlist.get(position).getSPYJ());
                    state.setChecked(projectlist.get(position).isSFWZXBYS());
                    // Passes xmid explicitly, so the request does not depend on the xmid field
                    // assigned on the following line.
                    requestProjectDetail(name, projectlist.get(position).getFYID(), projectlist.get(position).getXMID());
                    xmid = projectlist.get(position).getXMID();
                    fyxmid  = projectlist.get(position).getFYXMID();
                    SH_STATE = projectlist.get(position).getSHZT();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Resets the form the same way the listener does, before the first project is loaded
            // below.
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();

            errMessage.clear();
            del_sum = 0;

            for (int i = 0; i < tLayout.size(); i++) {
                tLayout.get(i).setVisibility(View.GONE);
                eLayout.get(i).setVisibility(View.GONE);
            }
            // Loads index 0 here, which matches the entry the spinner shows first after
            // attachDataSource.
            if (list.size() > 0) {
                List<ProjectValueEntity.ProjectDataBean> projectlist = projectValueEntity.getProjectData();
                shyjValues.setText(projectlist.get(0).getSPYJ());
                state.setChecked(projectlist.get(0).isSFWZXBYS());
                requestProjectDetail(projectlist.get(0).getXMMC(), projectlist.get(0).getFYID(), projectlist.get(0).getXMID());
                xmid = projectlist.get(0).getXMID();
                fyxmid  = projectlist.get(0).getFYXMID();
                SH_STATE = projectlist.get(0).getSHZT();
            }
        }

    }

    /**
     * Sets up the toolbar back button and reads the record passed under "info". The screen
     * requires that extra, because its fields are read right away, and then the project request
     * starts.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        bean = (ModernChannelUnusualListEntity.ModernUnqualifiedDataBean) getIntent().getSerializableExtra("info");
        outletsValues.setText(bean.getMDMC());
        addressValues.setText(bean.getMDDZ());
        fyid = bean.getFYID();
        wdbh = bean.getWDBH();
        jxsbm = bean.getBMBM();
        requestProjectValues(fyid);
    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.submit_btn:

                // Set before any check, because submitEmty2's callback reads czlx to choose its
                // toast.
                czlx = "0";

                errMessage.clear();
                if (list == null) {
                    ToastUtil.showShort("没有项目数据，不允许保存。");
                    return;
                }
                if (list.size() == 0) {
                    ToastUtil.showShort("没有项目数据，不允许保存。");
                    return;
                }
                if (outletsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("现代渠道网点名称不能为空");
                    return;
                }
                // A ticked checkbox bypasses the detail, photo and status checks and sends the
                // separate request from submitEmty2.
                if (state.isChecked()) {
                    submitEmty();
                    return;
                }

                if (projectValueEntity.getProjectData().size() == 0) {
                    ToastUtil.showShort("项目不能为空，请填写");
                    return;
                }
                // Row i of the edit texts is matched to detail item i. The loop stops at the first
                // blank actual value or the first actual quantity larger than its applied
                // quantity.
                for (int i = 0; i < projectDetaillist.size(); i++) {
                    if (eValue.get(i).getText().toString().equals("")) {
                        ToastUtil.showShort("实际数据不能为空，请填写");
                        return;
                    }
                    // Only rows whose label contains "数量" are compared numerically. Text that is
                    // not a number is not compared. compareTo ignores
                    // scale, so applied "10" with actual "10.0" passes, and "11" is rejected.
                    if (tName.get(i).getText().toString().contains("数量") && !TextUtils.isEmpty(tValue.get(i).getText().toString()) && !TextUtils.isEmpty(eValue.get(i).getText().toString())) {
                        String s1 = tValue.get(i).getText().toString();
                        String s2 = eValue.get(i).getText().toString();
                        BigDecimal v1, v2;
                        try {
                            v1 = new BigDecimal(s1);
                            v2 = new BigDecimal(s2);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        if (v2.compareTo(v1) >= 1) {
                            ToastUtil.showShort("实际数量不能大于验收数量！");
                            return;
                        }
                    }
                }
                // When the status is "024002" only a toast is shown and nothing is sent or stored.
                if (SH_STATE.equals("024002")) {
                    ToastUtil.showShort("数据已合格，不允许修改");
                } else {
                    // Only the connected test decides the outcome: both connected branches call
                    // save3, and save1 runs only with no connection.
                    if (NetWorkUtil.isNetWorkConnected()) {
                        if (NetWorkUtil.isWIFIConnected()) {
                            save3();
                        } else {
                            save3();
                        }
                    } else {
                        save1();
                    }
                }

                break;
        }
    }

    /**
     * Sets up the three-column photo grid and its three handlers: add a photo, preview a photo,
     * and delete a photo with a long press.
     */
    private void initPhoto() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(layoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new UnusualPhotoDetailAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new UnusualPhotoDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(activity);
                // The limit of 9 counts server and local photos together. Location is started
                // before the camera opens so that onActivityResult can read the location date and
                // place for the watermark.
                if (PhotoList.size() < 9) {
                    MyAMapLocationUtils.startLocation(activity);

                    Intent intent2 = new Intent(activity, CameraView.class);
                    startActivityForResult(intent2, REQUEST_CODE_CAMERA);

                } else {
                    ToastUtil.showShort("最多允许上传9张");
                }
            }
        });

        mAdapter.setOnItemClickListener2(new UnusualPhotoDetailAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                // Opens the viewer with the path or URL under the "url" extra and a fade
                // transition.
                photo_position = position;
                url.substring(0, 4);
                Intent intent2 = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent2.putExtra("url", url);
                startActivity(intent2);
                overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        mAdapter.setOnItemLongClickListener(new UnusualPhotoDetailAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {

                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Paths starting with "http" are server photos. They go through
                                // deletePhoto and leave the list only after the server confirms.
                                // Local photos are removed from the list at once, and their files
                                // are not touched.
                                if (PhotoList.get(position).getPhotoPath().substring(0, 4).equals("http")) {
                                    deletePhoto(position);
                                } else {
                                    PhotoList.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                })
                        .show();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 77777) {
            String path = data.getStringExtra("resultPath");

            // The watermark is a view holding the user name, the location date and the address,
            // turned into a bitmap, scaled by zoomBitmap with 320 and 60, and passed to
            // compressImage for the same input and output path.
            View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView person = view.findViewById(R.id.name);
            TextView date = view.findViewById(R.id.date);
            TextView location = view.findViewById(R.id.address);

            person.setText(SharedData.getUserXsm());
            date.setText(MyAMapLocationUtils.getlocationDate());
            location.setText(MyAMapLocationUtils.getMyLocation());

            Bitmap bm = WaterMaskUtil.convertViewToBitmap(view);

            Bitmap bitmap = WaterMaskUtil.zoomBitmap(bm, 320, 60);

            WaterMaskUtil.compressImage(path, path, 80, activity, bitmap);

            File imgFile = new File(path);

            String oldPath = imgFile.getAbsolutePath();
            // The file name is the last "/" segment of the path.
            String[] split = path.split("/");
            String s = split[split.length - 1];
            Log.d("PhotoInfo", "onActivityResult  oldName: " + s);
            // Prefixes the file name with xmid and "+", so ".../IMG_1.jpg" with xmid "X7" becomes
            // ".../X7+IMG_1.jpg".
            String newName = xmid + "+" + s;
            Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
            String newPath = oldPath.replace(s, newName);
            renameFile(oldPath, newPath);
            Log.d("PhotoInfo", "onActivityResult  newPath: " + newPath);

            // The list records newPath, which is the path later stored by save1 or attached by
            // submitData.
            PhotoInfo p = new PhotoInfo();
            p.setPhotoPath(newPath);
            PhotoList.add(p);
            mAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Renames through File.renameTo and ignores its boolean result. It does nothing if either path
     * is empty.
     */
    private void renameFile(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath)) {
            return;
        }
        if (TextUtils.isEmpty(newPath)) {
            return;
        }
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        oldFile.renameTo(newFile);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //添加一个菜单item，一个参数是组别，如果为0则不分组；第二个是此id的唯一标识；第三个是显示的先后顺序，可以是无序的；第四个参数是此item显示的内容
        menu.add(0, 1, 0, "保存").setIcon(R.mipmap.submit).setShowAsAction(1);//在actionbar中显示
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        czlx = "1";

        if (list == null) {
            ToastUtil.showShort("没有项目数据，不允许提交。");
            return true;
        }
        if (list.size() == 0) {
            ToastUtil.showShort("没有项目数据，不允许提交。");
            return true;
        }
        if (state.isChecked()) {
            submitEmty();
            return true;
        }
        for (int i = 0; i < projectDetaillist.size(); i++) {
            if (eValue.get(i).getText().toString().equals("")) {
                ToastUtil.showShort("实际数据不能为空，请填写");
                return true;
            }
            if (tName.get(i).getText().toString().contains("数量") && !TextUtils.isEmpty(tValue.get(i).getText().toString()) && !TextUtils.isEmpty(eValue.get(i).getText().toString())) {
                String s1 = tValue.get(i).getText().toString();
                String s2 = eValue.get(i).getText().toString();
                BigDecimal v1, v2;
                try {
                    v1 = new BigDecimal(s1);
                    v2 = new BigDecimal(s2);
                } catch (NumberFormatException e) {
                    continue;
                }
                if (v2.compareTo(v1) >= 1) {
                    ToastUtil.showShort("实际数量不能大于验收数量！");
                    return true;
                }
            }
        }
        // size() is evaluated first, so this check reads PhotoList directly.
        if (PhotoList.size() == 0 || PhotoList == null) {
            ToastUtil.showShort("请拍照");
            return true;
        }
        if (NetWorkUtil.isNetWorkConnected()) {
            if (NetWorkUtil.isWIFIConnected()) {
                save3();
            } else {
                save3();
            }
        } else {
            save1();
        }
        return true;
    }

    /**
     * Offline store: it first deletes every local record with the same fyid, fyxmid and xmid, so
     * each project item keeps a single pending record. It then saves one record built from the
     * current form.
     */
    void save1() {
        List<ModernChannelEntity> list = DbUtils.getInstance().getModernChannelEntity();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ModernChannelEntity entity = list.get(i);
                if (entity.getFyid().equals(fyid) && entity.getFyxmid().equals(fyxmid)&&entity.getXmid().equals(xmid)) {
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
        String Name = projectValues.getText().toString();
        // Each value is joined with a trailing comma. Two items with YS "5" and "3" give ys_Values
        // "5,3,", and FYXMMXID, the names, the actual values and the photo paths follow the same
        // pattern.
        String FYXMMXID = "", Name_values = "", ys_Values = "", sj_Values = "";
        for (int i = 0; i < projectDetaillist.size(); i++) {

            FYXMMXID = FYXMMXID + projectDetaillist.get(i).getFYXMMXID() + ",";
            String name = projectDetaillist.get(i).getXMMXMC();
            // Strips the project name from the front of each item name, so "AB数量" under project
            // "AB" stores "数量". An item name without that prefix is stored whole.
            String s_end = name;
            if (name.startsWith(Name)) {
                s_end = name.substring(Name.length(), name.length());
            }
            Name_values = Name_values + s_end + ",";
            ys_Values = ys_Values + projectDetaillist.get(i).getYS() + ",";
            sj_Values = sj_Values + eValue.get(i).getText().toString() + ",";
        }
        entity.setFYXMMXID(FYXMMXID);
        entity.setName(Name_values);
        entity.setYsValue(ys_Values);
        entity.setSjValue(sj_Values);

        entity.setOutlets_name(outletsValues.getText().toString());
        entity.setOutlets_address(addressValues.getText().toString());
        entity.setProject_name(projectValues.getText().toString());

        // Stores server URLs and local paths together, in PhotoList order.
        String Photo_adress = "";
        for (int i = 0; i < PhotoList.size(); i++) {
            Photo_adress = Photo_adress + PhotoList.get(i).getPhotoPath() + ",";
        }
        entity.setPhotos_adress(Photo_adress);
        DbUtils.getInstance().saveModernChannelEntity(entity);
        ToastUtil.showShort("已保存到续传报单中。");
    }

    /**
     * Cleared whenever the form is reset and before each upload.
     */
    private List<String> errMessage = new ArrayList<>();

    /**
     * Shows the upload progress dialog, then builds one XMInfo per detail row holding xmid, the
     * item's FYXMMXID and the row's edited value. submitData stops the dialog in both of its
     * callbacks.
     */
    void save2() {
        DialogUtils.showUploadProgress(activity);
        errMessage.clear();

        ArrayList<XMInfo> xmInfolist = new ArrayList<>();
        for (int i = 0; i < projectDetaillist.size(); i++) {
            XMInfo xmInfo = new XMInfo();
            xmInfo.setXMID(xmid);
            xmInfo.setXMMXID(projectDetaillist.get(i).getFYXMMXID());
            xmInfo.setSJZXQK(eValue.get(i).getText().toString());
            xmInfolist.add(xmInfo);
        }
        submitData(czlx, fyid, xmInfolist);
    }

    /**
     * Both connected branches reach the upload through this method.
     */
    void save3() {
        save2();
    }


    /**
     * 初始化图片加载
     */
    private void initImageLoader(Context context) {
        // Sets up the global ImageLoader with lowered thread priority, one cached size per image
        // in memory, MD5 disk file names, a 50 MB disk cache and last-in-first-out loading. It is
        // called again on every add-photo click.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Posts lx "4" with fyid and xmid. On success it fills one row per detail item and then starts
     * requestPhoto, so photos load only after the details do.
     */
    private void requestProjectDetail(final String project, final String fyid, final String xmid) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "4");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("xmid", xmid);
        Log.d("requestProjectDetail", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestProjectDetail", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ProjectDetailEntity projectDetailEntity = GsonUtil.gsonToBean(result, new TypeToken<ProjectDetailEntity>() {
                    }.getType());
                    // Replaces the list the validation and save paths iterate, so they always
                    // match the rows shown last.
                    projectDetaillist = projectDetailEntity.getProjectItemsData();

                    Log.d("requestProjectDetail", "onSuccess: " + projectDetaillist.size());

                    // The checkbox is driven by the first detail item's SFWZXBYS string. This
                    // overrides the value initSpinner set from the project list. Only the exact
                    // string "true" checks it, and an empty list leaves it unchecked.
                    if (!projectDetaillist.isEmpty() && projectDetaillist.get(0).getSFWZXBYS().equals("true")) {
                        state.setChecked(true);
                    } else {
                        state.setChecked(false);
                    }

                    // Item i goes to fixed row i. Rows past the list's size stay hidden from the
                    // earlier reset.
                    for (int i = 0; i < projectDetaillist.size(); i++) {
                        String name = projectDetaillist.get(i).getXMMXMC();
                        // Strips everything up to and including the first occurrence of the
                        // project name. With project "AB", item "X-AB数量" is shown as "数量", while
                        // save1 only strips a leading "AB" and stores "X-AB数量" whole.
                        int k = name.indexOf(project);
                        Log.d("nameaaaaa", "nameValues: " + name);
                        Log.d("nameaaaaa", "project: " + project);
                        Log.d("nameaaaaa", "k: " + k);
                        String s_end = name;
                        if (k != -1) {
                            s_end = name.substring(k + project.length(), name.length());
                        }

                        Log.d("nameaaaaa", "s_end: " + s_end);

                        tLayout.get(i).setVisibility(View.VISIBLE);
                        eLayout.get(i).setVisibility(View.VISIBLE);
                        // The validation tests this label for "数量", so whether a row is
                        // quantity-checked comes from the item name shown here.
                        tName.get(i).setText("申请" + s_end + ":");
                        tValue.get(i).setText(projectDetaillist.get(i).getYS());
                        eName.get(i).setText("实际" + s_end + ":");
                        // A blank SJZXQK pre-fills the actual value with the applied value YS.
                        if (projectDetaillist.get(i).getSJZXQK().equals("")) {
                            eValue.get(i).setText(projectDetaillist.get(i).getYS());
                        } else {
                            eValue.get(i).setText(projectDetaillist.get(i).getSJZXQK());
                        }
                        // ZLX "1" gives text input, "2" integers and "3" decimals. Any other value
                        // keeps the input type the reused edit text already had.
                        if (projectDetaillist.get(i).getZLX().equals("1")) {
                            eValue.get(i).setInputType(InputType.TYPE_CLASS_TEXT);
                        } else if (projectDetaillist.get(i).getZLX().equals("2")) {
                            eValue.get(i).setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (projectDetaillist.get(i).getZLX().equals("3")) {
                            eValue.get(i).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }


                    }


                    // Uses the same fyid and xmid as this detail request.
                    requestPhoto(fyid, xmid);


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
     * Posts lx "11" with fyid and xmid and appends one PhotoInfo per returned ZPDZ. It does not
     * clear PhotoList itself; the spinner paths clear it before the detail request.
     */
    private void requestPhoto(String fyid, String xmid) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "11");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("xmid", xmid);

        Log.d("requestPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestPhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    ModernNetPhotoEntity modernNetPhotoEntity = GsonUtil.gsonToBean(result, new TypeToken<ModernNetPhotoEntity>() {
                    }.getType());
                    // Replaced on every success, so deletePhoto reads the server records of the
                    // most recent load.
                    listValue = modernNetPhotoEntity.getModernPicturesData();
                    for (int i = 0; i < listValue.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(listValue.get(i).getZPDZ());
                        PhotoList.add(photoInfo);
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

    /**
     * Posts lx "13" with the photo's ZPID and FYID and type "0". On success the photo leaves
     * PhotoList and listValue at that position and del_sum grows by one. On failure a toast is
     * shown and the photo stays.
     */
    private void deletePhoto(final int position) {
        String zpid = listValue.get(position).getZPID();
        String fyid = listValue.get(position).getFYID();

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "13");
        params.addBodyParameter("zpid", zpid);
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("type", "0");

        Log.d("deletePhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                if (resultEntity.isSuccee()) {

                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    listValue.remove(position);
                    del_sum = del_sum + 1;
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
     * Uploads the rows as multipart. It sends fyid, the user name, czlx, the current year and
     * month as yf in "yyyy-MM" form, jxsbm, wdbh, and the XMInfo list as JSON under "xmmx".
     */
    private void submitData(String czlx, String fyid, ArrayList<XMInfo> list) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());
        String yf = formatter.format(curDate);
        final RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx", "12");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yf", yf);
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("xmmx", new Gson().toJson(list));
        // Only paths without "http" are attached, each as a "file" part, so photos already on the
        // server are not sent again.
        List<KeyValue> keyValuesList = new ArrayList<>();
        for (int i = 0; i < PhotoList.size(); i++) {
            if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                keyValuesList.add(new KeyValue("file", new File(PhotoList.get(i).getPhotoPath())));
            }
        }
        params.setRequestBody(new MultipartBody(keyValuesList, "UTF-8"));
        Log.d("submitData", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitData", "onSuccess: " + result);

                // The progress dialog from save2 is stopped before the reply is parsed, and
                // onError stops it too.
                DialogUtils.stopProgress(activity);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // On success the screen closes for both save and submit. On failure only the error
                // toast is shown and the form stays.
                if (resultEntity.isSuccee()) {
                    ToastUtil.showShort(resultEntity.getMessage());
                    activity.finish();
                } else {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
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
     * Both the save and submit paths reach the request through this method when the checkbox is
     * ticked.
     */
    public void submitEmty() {
        submitEmty2();
    }

    public void submitEmty2() {

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "51");
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("type", "0");
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("xmid", xmid);
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitEmty", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {

                    if (czlx.equals("0")) {
                        ToastUtil.showShort("保存成功");
                    } else {
                        ToastUtil.showShort("提交成功");
                        activity.finish();
                    }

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


}
