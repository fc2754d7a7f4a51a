/*
 * Drives a single form in which the user picks a distributor, then an outlet, then one person from
 * the outlet's list, reviews that person's details and photos, and submits a record for the
 * current month. Distributor and outlet choices go through requestJxsInfo, requestOutlets and
 * onActivityResult, which calls requestDaoGouInfo; that fills the spinner through initSpinner, and
 * each spinner change refetches the same list in requestDaoGouSJInfo and reloads photos in
 * requestNetPhoto. The ids these steps leave in fields (fyid, wdbh, jxsbm, dgryid, dgysid, ZPHGQK,
 * SFYXTJ) are read later by every submit path. The layout button saves with czlx "0" and the
 * toolbar item commits with czlx "1". Each ends in a multipart upload, a row in the local database
 * when offline, or a separate request when the checkbox is ticked.
 */
package com.lorbeto.wenruishushi.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.DaoGouEntity;
import com.lorbeto.wenruishushi.entity.DaoGouInfoEntity;
import com.lorbeto.wenruishushi.entity.DaoGouNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.DaoGouOutLetsEntity;
import com.lorbeto.wenruishushi.entity.JxsInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.entity.TipInfoEntity;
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
import com.lorbeto.wenruishushi.view.selectname.DaoGouScoringSiteSelect;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class DaoGouFragment extends BaseFragment {
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;
    @BindView(R.id.name_valuesid)
    NiceSpinner nameValuesid;
    @BindView(R.id.phone_values)
    TextView phoneValues;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.state)
    CheckBox state;
    @BindView(R.id.shyj_values)
    TextView shyjValues;
    @BindView(R.id.actual_name_values)
    EditText actualNameValues;
    @BindView(R.id.actual_phone_values)
    EditText actualPhoneValues;
    /**
     * Id checked by both submit paths; it is set from entry 0 in initSpinner or from the chosen
     * position in requestDaoGouSJInfo, and a blank or all-zero GUID blocks submission with a
     * toast.
     */
    String dgryid = "";
    /**
     * Passed to requestNetPhoto, submitEmty2 and the upload; submitDaoGouInfo rewrites the
     * all-zero GUID form to "" in this field before sending.
     */
    String dgysid = "";
    String dgNname = "";
    /**
     * Gate for commits: a czlx "1" request only reaches the server when this is "1"; it starts as
     * "0" and is refreshed from entry 0 of the server list and again on each spinner selection.
     */
    String SFYXTJ = "0";
    /**
     * When this equals "024002" both submit paths stop with a toast; it starts as "", so the check
     * passes until server data has been loaded.
     */
    private String ZPHGQK = "";
    String xmid;
    /**
     * Backs mAdapter and mixes server photos, whose paths start with "http" and carry an id, with
     * local camera files, which have only a path; the delete and upload code tell them apart by
     * that prefix.
     */
    List<PhotoInfo> PhotoList;
    PhotoSelectAdapter mAdapter;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * "0" is set by the layout button and "1" by the toolbar item; the upload callback reads it
     * when the response arrives, so its value at that moment decides between a full form reset and
     * a reload.
     */
    String czlx = "0";
    SpinnerDialog jxs_dialog;
    /**
     * Filled by requestJxsInfo in the same order as jxsList, so a position from the picker dialog
     * indexes straight into this list.
     */
    public List<JxsInfoEntity.DistributorDataBean> jxsInfoList;
    public String[] jxsArray;
    /**
     * Entries from the last successful requestDaoGouInfo; index i here matches index i of the
     * spinner, because both are built in one loop.
     */
    List<DaoGouInfoEntity.GuideDataBean> listValue;
    /**
     * Rows from the last requestNetPhoto success; deletePhoto reads its ids from row 0, and it
     * starts empty rather than null.
     */
    List<DaoGouNetPhotoEntity.GuidePicturesDataBean> bean = new ArrayList<>();
    /**
     * fyid, wdbh and jxsbm arrive together from the outlet picker in onActivityResult and are sent
     * with the list query, the upload and the offline cache.
     */
    String fyid;

    String wdbh;
    String jxsbm;
    /**
     * Code chosen in the distributor dialog and used only to query outlets; jxsbm is the separate
     * value returned by the outlet picker.
     */
    String selectJxsbm;


    boolean isInitJsx = false;
/**
 * Display strings in the form "name;code", cleared and rebuilt on each distributor request.
 */
ArrayList<String>jxsList=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dao_gou, container, false);
        ButterKnife.bind(this, view);
        nameValuesid.setBackgroundColor(getResources().getColor(R.color.white));
        setHasOptionsMenu(true);
        initPhoto();

        return view;
    }

    /**
     * Lays the photos out in a three-column grid over PhotoList and wires three listeners: add,
     * view and delete.
     */
    private void initPhoto() {
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(mGridLayoutManager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);

        // Add flow: first a location fix, then the camera screen started with request code 1000;
        // the photo comes back through onActivityResult, which branches on the result code rather
        // than on the request code.
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                initImageLoader(getContext());
                // Server photos count toward the limit: with zero or one entry in PhotoList the
                // camera flow starts, and with two it only shows a toast.
                if (PhotoList.size() < 2) {
                    DialogUtils.showProgress(activity, "正在定位中");
                    MyAMapLocationUtils.startLocation(activity, new LocationState() {
                        @Override
                        public void locationError() {
                            DialogUtils.stopProgress(activity);
                            new MaterialDialog.Builder(activity)
                                    .title("定位信息")
                                    .content("验收照片定位失败，注意添加当月代码拍摄")
                                    .positiveText("已附代码提交")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                            Intent intent = new Intent(activity, CameraView.class);
                                            startActivityForResult(intent, 1000);
                                        }
                                    })
                                    .negativeText("重拍")
                                    .show();
                        }

                        @Override
                        public void locationSuccess() {
                            DialogUtils.stopProgress(activity);
                            Intent intent = new Intent(activity, CameraView.class);
                            startActivityForResult(intent, 1000);
                        }

                        @Override
                        public void locationCancel() {
                            DialogUtils.stopProgress(activity);
                            ToastUtil.showShort("请重新点击拍照");
                        }
                    });
                } else {
                    ToastUtil.showShort("导购只允许添加两张");
                }

            }
        });

        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            // Opens the full-screen viewer with the tapped path or URL, with a fade-in transition.
            @Override
            public void onItemClick(int position, String url) {
                String imgUrl = url.substring(0, 4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        // Long press asks for confirmation first; server photos are removed through deletePhoto
        // and then reloaded, while local files are simply dropped from the list.
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {


                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                String imgUrl = PhotoList.get(position).getPhotoPath().substring(0, 4);
                                // Only the first four characters are compared, so any path
                                // beginning with "http" counts as a server photo here.
                                if (imgUrl.equals("http")) {
                                    deletePhoto(PhotoList.get(position).getPhotoId());
                                } else {
                                    PhotoList.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }

                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();

            }
        });


    }

    /**
     * Configures the Universal Image Loader singleton with thread priority 3, no duplicate sizes
     * of one image in memory, MD5 file names on disk, a 50 MiB (52,428,800 byte) disk cache and
     * last-in-first-out task order; the add-photo listener calls it before every capture.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(3);//线程优先级3
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        config.tasksProcessingOrder(QueueProcessingType.LIFO);//任务处理顺序
        config.writeDebugLogs(); // Remove for release app
        //初始化
        ImageLoader.getInstance().init(config.build());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The fast-double-click guard drops a repeated tap before any branch runs, so a quick second
     * tap cannot start a second request or a second submission.
     */
    @OnClick({R.id.submit_btn, R.id.outlets_values,R.id.jxs_values})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jxs_values:
               requestJxsInfo();
                break;

            case R.id.outlets_values:
                // The outlet query needs a distributor to be picked first, and that is judged by
                // whether the distributor text is empty; the progress dialog opened here is closed
                // in both callbacks of requestOutlets.
                if (!jxsValues.getText().toString().equals("")) {
                    requestOutlets(selectJxsbm);
                    DialogUtils.showProgress(activity);
                } else {
                    ToastUtil.showShort("请选择经销商");
                }

                break;
            // Save path: the checks run in a fixed order (id, ZPHGQK, outlet, checkbox, name,
            // phone, network) and the first one that fails shows its toast and ends the attempt;
            // unlike the toolbar path, no photo is required.
            case R.id.submit_btn:
                czlx = "0";
                Log.d("dgryidvalue", "onOptionsItemSelected: " + dgryid);
                if (dgryid != null && !dgryid.equals("") && !dgryid.equals("00000000-0000-0000-0000-000000000000")) {
                    if (ZPHGQK.equals("024002")) {
                       ToastUtil.showShort("数据已合格，不允许修改");
                    } else {
                        if (outletsValues.getText().toString().equals("")) {
                            ToastUtil.showShort("请选择网点名称");
                        } else {
                            // A ticked checkbox skips the name, phone and photo checks and the
                            // offline cache, and sends through submitEmty instead.
                            if (state.isChecked()) {
                                submitEmty();
                            } else {
                                String actualName = actualNameValues.getText().toString();
                                String actualPhone = actualPhoneValues.getText().toString();
                                if (actualName.equals("") || actualName == null) {
                                    ToastUtil.showShort("请添加实际姓名");
                                } else {
                                    if (actualPhone.equals("") || actualPhone == null) {
                                        ToastUtil.showShort("请添加实际联系方式");
                                    } else {
                                        // Offline, the draft goes only to the local database;
                                        // online, saveDate decides whether anything is sent.
                                        if (!NetWorkUtil.isNetWorkConnected()) {
                                            saveCache();
                                        } else {
                                            saveDate();
                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {
                    ToastUtil.showShort("导购人员ID为空，禁止提交，请联系开发人员");
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.add(Menu.NONE, 1, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        czlx = "1";
        Log.d("dgryidvalue", "onOptionsItemSelected: " + dgryid);
        if (dgryid != null && !dgryid.equals("") && !dgryid.equals("00000000-0000-0000-0000-000000000000")) {
            if (ZPHGQK.equals("024002")) {
                ToastUtil.showShort("数据已合格，不允许修改");
            } else {
                if (outletsValues.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择网点名称");
                } else {
                    if (state.isChecked()) {
                        submitEmty();
                    } else {
                        String actualName = actualNameValues.getText().toString();
                        String actualPhone = actualPhoneValues.getText().toString();
                        if (actualName.equals("") || actualName == null) {
                            ToastUtil.showShort("请添加实际姓名");
                        } else {
                            if (actualPhone.equals("") || actualPhone == null) {
                                ToastUtil.showShort("请添加实际联系方式");
                            } else {
                                // For example, with a name and phone filled in but an empty
                                // PhotoList, only the "add a picture" toast appears and nothing is
                                // cached or sent.
                                if (PhotoList.size() == 0) {
                                    ToastUtil.showShort("请添加图片");
                                } else {
                                    czlx = "1";
                                    if (!NetWorkUtil.isNetWorkConnected()) {
                                        saveCache();
                                    } else {
                                        saveDate();
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else {
            ToastUtil.showShort("导购人员ID为空，禁止提交，请联系开发人员");
        }
        return true;
    }

    /**
     * Offline store: every cached row whose fyid, dgryid and dgysid all equal the current fields
     * is deleted first, then one new row is saved from the current form.
     */
    void saveCache() {

        DaoGouEntity daoGouEntity0 = new DaoGouEntity();
        List<DaoGouEntity> daoGouEntity = DbUtils.getInstance().getDaoGouEntity();
        if (daoGouEntity != null && daoGouEntity.size() > 0) {
            for (int i = 0; i < daoGouEntity.size(); i++) {
                DaoGouEntity entity = daoGouEntity.get(i);
                // The three ids are compared with equals on the stored values, so a stored row
                // with a null fyid, dgryid or dgysid would throw here.
                if (entity.getFyid().equals(fyid)) {
                    if (entity.getDgryid().equals(dgryid)) {
                        if (entity.getDgysid().equals(dgysid)) {
                            DbUtils.getInstance().deleteDaoGouEntity(entity.getId());
                        }
                    }
                }
            }
        }

        daoGouEntity0.setFyid(fyid);
        daoGouEntity0.setJxsbm(jxsbm);
        daoGouEntity0.setWdbh(wdbh);
        daoGouEntity0.setDgryid(dgryid);
        // Stores the all-zero GUID as "", the same rewrite submitDaoGouInfo applies before
        // uploading.
        if (dgysid.equals("00000000-0000-0000-0000-000000000000")) {
            daoGouEntity0.setDgysid("");
        } else {
            daoGouEntity0.setDgysid(dgysid);
        }
        daoGouEntity0.setOutletsValues(outletsValues.getText().toString());
        daoGouEntity0.setAddressValues(addressValues.getText().toString());
        daoGouEntity0.setNameValuesid(dgNname);
        daoGouEntity0.setPhoneValues(phoneValues.getText().toString());
        daoGouEntity0.setActualNameValues(actualNameValues.getText().toString());
        daoGouEntity0.setActualPhoneValues(actualPhoneValues.getText().toString());
        // Only the first photo's path goes into the cache ("" when the draft has none).
        daoGouEntity0.setPhotoPath(PhotoList.isEmpty() ? "" : PhotoList.get(0).getPhotoPath());
        // SFYXTJ as it stands now is stored with the row, next to the form values.
        daoGouEntity0.setSFYXTJ(SFYXTJ);
        DbUtils.getInstance().saveDaoGouEntity(daoGouEntity0);
        ToastUtil.showShort("已保存到续传报单中。");


    }

    /**
     * Decides whether to send at all: czlx "1" with SFYXTJ "1" uploads, czlx "1" with any other
     * SFYXTJ only shows a toast and neither sends nor caches, and czlx "0" always uploads as a
     * save.
     */
    void saveDate() {

        // Both operands are booleans, so the non-short-circuit & gives the same result as && here;
        // it just always evaluates the second equals call.
        if (czlx.equals("1") & SFYXTJ.equals("1")) {
            DialogUtils.showUploadProgress(activity);
            submitDaoGouInfo();
        } else if (czlx.equals("1")) {
            ToastUtil.showShort("因科室未审核请先保存,科室审核后将自动给予提交。");
        } else {
            DialogUtils.showUploadProgress(activity);
            submitDaoGouInfo();
        }

    }


    /**
     * Takes the names in listValue order; a non-empty list fills the spinner and the form from
     * entry 0 and loads that entry's photos, and an empty or null list clears the photos, text
     * fields and checkbox.
     */
    public void initSpinner(final List<String> list) {

        if (list != null && list.size() > 0) {
            // The spinner gets its own LinkedList copy, while the listener keeps indexing the
            // original list and listValue by the same position.
            final List<String> dataset = new LinkedList<>(list);

            nameValuesid.attachDataSource(dataset);
            nameValuesid.setBackgroundColor(getResources().getColor(R.color.white));
            // On selection the photos and actual-name fields are cleared at once, the name, SFYXTJ
            // and review text come from listValue, and the rest of the entry is filled later by
            // requestDaoGouSJInfo from a fresh server response.
            nameValuesid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
                    actualNameValues.setText("");
                    actualPhoneValues.setText("");

                    dgNname = list.get(position);
                    SFYXTJ = listValue.get(position).getSFYXTJ();

                    shyjValues.setText(listValue.get(position).getSPYJ());
                    requestDaoGouSJInfo(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Entry 0 fills the form here because the spinner starts out showing its first item.
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();
            dgryid = listValue.get(0).getDGRYID();
            ZPHGQK = listValue.get(0).getZPHGQK();
            dgysid = listValue.get(0).getDGYSID();
            dgNname = list.get(0);
            shyjValues.setText(listValue.get(0).getSPYJ());
            phoneValues.setText(listValue.get(0).getDGYLXFS());
            state.setChecked(listValue.get(0).isSFWZXBYS());
            Log.d("actualNameValues", "initSpinner: " + listValue.get(0).getSJXM() + "；" + listValue.get(0).getSJLXFS());
            // The actual-name fields fall back to the listed name and phone: with SJXM null or "",
            // DGXM and DGYLXFS are shown; otherwise SJXM and SJLXFS are shown.
            if (listValue.get(0).getSJXM() == null || listValue.get(0).getSJXM().equals("")) {

                actualNameValues.setText(listValue.get(0).getDGXM());
                actualPhoneValues.setText(listValue.get(0).getDGYLXFS());

            } else {

                actualNameValues.setText(listValue.get(0).getSJXM());
                actualPhoneValues.setText(listValue.get(0).getSJLXFS());
            }
            requestNetPhoto(dgysid);
            Log.d("dddddAAAAAAA", "submitPhotoAAAAAAAAAA: " + dgryid);
        } else {
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();
            phoneValues.setText("");
            shyjValues.setText("");
            state.setChecked(false);
            actualNameValues.setText("");
            actualPhoneValues.setText("");
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK: {
                // Keeps the outlet's fyid, wdbh and jxsbm for the later requests and submits,
                // shows its name and address, then loads the people list for that outlet.
                String name = data.getStringExtra("name");

                fyid = data.getStringExtra("fyid");
                String address = data.getStringExtra("address");
                wdbh = data.getStringExtra("wdbh");
                jxsbm = data.getStringExtra("jxsbm");
                outletsValues.setText(name);
                addressValues.setText(address);
                requestDaoGouInfo();
            }
            break;
            case 77777: {
                // Renders a small layout with the user's display name, the location time and the
                // location text into a bitmap, scales it to 320 by 60, and passes it to
                // compressImage with the camera path as both input and output and 80 as the
                // numeric argument; the path is then added as a local photo.
                String PhotoAddress = data.getStringExtra("resultPath");
                View view = View.inflate(activity, R.layout.watermark_view, null);// 显示的内容
                TextView names = view.findViewById(R.id.name);
                TextView time = view.findViewById(R.id.date);
                TextView address = view.findViewById(R.id.address);
                names.setText(SharedData.getUserXsm());
                time.setText(MyAMapLocationUtils.getlocationDate());
                address.setText(MyAMapLocationUtils.getMyLocation());
                Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
                bitmap = WaterMaskUtil.zoomBitmap(bitmap, 320, 60);
                WaterMaskUtil.compressImage(PhotoAddress, PhotoAddress, 80, activity, bitmap);
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(PhotoAddress);
                PhotoList.add(photoInfo);
                mAdapter.notifyDataSetChanged();
            }
            break;
        }
    }

    private void requestOutlets(String jxsbm) {
        // The month is formatted as four-digit year and two-digit month with no day, in the
        // device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "5");
        params.addBodyParameter("yf", date);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("search", "");
        params.addBodyParameter("type", "0");
        params.addBodyParameter("jxsbm", jxsbm);
        Log.d("aaaaa1", params.toString());
        // On success the parsed outlets are put in the DataHolder singleton for the picker screen
        // to read, and the picker is started with request code 1; its RESULT_OK comes back to
        // onActivityResult.
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("aaaaa1", result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    DaoGouOutLetsEntity daoGouOutLetsEntity = GsonUtil.gsonToBean(result, new TypeToken<DaoGouOutLetsEntity>() {
                    }.getType());
                    DataHolder.getInstance().setDaoGouOutLetsEntity(daoGouOutLetsEntity);
                    Intent intent = new Intent(activity, DaoGouScoringSiteSelect.class);
                    startActivityForResult(intent, 1);
                    // The progress dialog opened by the outlet click is stopped on success, on a
                    // server error and in onError.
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
     * Queries the people for the chosen outlet and the first day of the current month ("-01"
     * appended to the year-month); on success it fills listValue and the spinner, and on failure
     * it empties listValue and calls initSpinner with an empty list, which clears the form.
     */
    private void requestDaoGouInfo() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String date = sdf.format(new Date(System.currentTimeMillis())) + "-01";
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "17");
        params.addBodyParameter("yf", date);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("type", "0");
        Log.d("requestDaoGouInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestDaoGouInfo", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                List<String> dgxmList = new ArrayList<>();
                if (resultEntity.isSuccee()) {
                    Log.d("requestDaoGouInfo", "onSuccess: 2");
                    DaoGouInfoEntity jsonBean = GsonUtil.gsonToBean(result, new TypeToken<DaoGouInfoEntity>() {
                    }.getType());
                    listValue = jsonBean.getGuideData();
                    // SFYXTJ is taken from entry 0, matching the first item the spinner shows.
                    SFYXTJ = listValue.get(0).getSFYXTJ();
                    Log.d("requestDaoGouInfo", "onSuccess: 3" + listValue.get(0).getDGXM());
                    for (int i = 0; i < listValue.size(); i++) {
                        String name = listValue.get(i).getDGXM();
                        dgxmList.add(name);
                    }
                    initSpinner(dgxmList);

                } else {

                    // listValue is cleared rather than replaced, so code indexing it sees the same
                    // empty state as the emptied spinner.
                    if (listValue != null && listValue.size() > 0) {
                        listValue.clear();
                    }
                    initSpinner(dgxmList);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }


        });

    }

    /**
     * Sends the same query as requestDaoGouInfo and reads the entry at the selected position from
     * the fresh response, which relies on the server returning rows in the same order as
     * listValue; on a failure nothing in the form changes.
     */
    private void requestDaoGouSJInfo(final int position) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String date = sdf.format(new Date(System.currentTimeMillis())) + "-01";
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "17");
        params.addBodyParameter("yf", date);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("type", "0");
        params.addBodyParameter("jxsbm", jxsbm);
        Log.d("requestDaoGouInfo", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestDaoGouInfo", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    Log.d("requestDaoGouInfo", "onSuccess: 2");
                    DaoGouInfoEntity jsonBean = GsonUtil.gsonToBean(result, new TypeToken<DaoGouInfoEntity>() {
                    }.getType());
                    List<DaoGouInfoEntity.GuideDataBean> daoGouInfoEntity = jsonBean.getGuideData();

                    // dgryid, ZPHGQK and dgysid are replaced here, so the submit checks then use
                    // the selected entry and not entry 0.
                    dgryid = daoGouInfoEntity.get(position).getDGRYID();
                    ZPHGQK = daoGouInfoEntity.get(position).getZPHGQK();
                    dgysid = daoGouInfoEntity.get(position).getDGYSID();
                    phoneValues.setText(daoGouInfoEntity.get(position).getDGYLXFS());
                    state.setChecked(daoGouInfoEntity.get(position).isSFWZXBYS());
                    // Same fallback as in initSpinner: DGXM and DGYLXFS are shown when SJXM is
                    // null or empty.
                    if (daoGouInfoEntity.get(position).getSJXM() == null || daoGouInfoEntity.get(position).getSJXM().equals("")) {
                        actualNameValues.setText(daoGouInfoEntity.get(position).getDGXM());
                        actualPhoneValues.setText(daoGouInfoEntity.get(position).getDGYLXFS());
                    } else {
                        actualNameValues.setText(daoGouInfoEntity.get(position).getSJXM());
                        actualPhoneValues.setText(daoGouInfoEntity.get(position).getSJLXFS());
                    }

                    // Loads photos with the new dgysid, and that replaces the list cleared by the
                    // selection listener.
                    requestNetPhoto(dgysid);
                    Log.d("dddddAAAAAAA", "submitPhoto: " + dgysid);
                    Log.d("dddddAAAAAAA", "submitPhoto: " + position);
                    Log.d("dddddAAAAAAA", "submitPhoto: " + daoGouInfoEntity.get(position).getDGXM());

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }


        });

    }


    /**
     * Uploads the form as a multipart request with lx "176", using the month's first day as yf and
     * czlx as the mode.
     */
    private void submitDaoGouInfo() {
        DialogUtils.showUploadProgress(activity);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String date = sdf.format(new Date(System.currentTimeMillis())) + "-01";
        String actualName = actualNameValues.getText().toString();
        String actualPhone = actualPhoneValues.getText().toString();
        // Clears the field itself, not only the value sent, so later photo requests and cache
        // comparisons also see "".
        if (dgysid.equals("00000000-0000-0000-0000-000000000000")) {
            dgysid = "";
        }

        RequestParams params = HttpUtil.params();
        params.setMultipart(true);
        params.addBodyParameter("lx", "176");
        params.addBodyParameter("dgysid", dgysid);
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("yf", date);
        params.addBodyParameter("jxsbm", jxsbm);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("dgryid", dgryid);
        params.addBodyParameter("sjxm", actualName);
        params.addBodyParameter("sjlxfs", actualPhone);
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("yhm", SharedData.getUserName());
        List<KeyValue> files = new ArrayList<>();
        // Only paths without "http" become file parts, all under the key "file"; for example,
        // PhotoList = [a server URL, a local path] produces one part.
        for (int i = 0; i < PhotoList.size(); i++) {
            String imgUrl = PhotoList.get(i).getPhotoPath();
            if (!imgUrl.contains("http")) {
                Log.d("submitInfo", "PhotoList: " + PhotoList.get(i).getPhotoPath());
                File file = new File(PhotoList.get(i).getPhotoPath());
                KeyValue keyValue = new KeyValue("file", file);
                files.add(keyValue);
            }
        }
        // The collected files are wrapped in a UTF-8 multipart body set on the request.
        params.setRequestBody(new MultipartBody(files, "UTF-8"));
        Log.d("submitInfo", "params: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitInfo", "onSuccess: " + result);
                // The progress dialog is stopped before the response is parsed, so it closes
                // whatever the outcome.
                DialogUtils.stopProgress(activity);
                TipInfoEntity tipInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<TipInfoEntity>() {
                }.getType());
                // The ok field is compared with the string "true".
                if (tipInfoEntity.getOk().equals("true")) {
                    // A commit clears the outlet, address, phone, name fields, checkbox and
                    // photos, and replaces the spinner data with one blank entry; dgryid and the
                    // other id fields keep their values.
                    if (czlx.equals("1")) {
                        ToastUtil.showShort("提交成功");
                        outletsValues.setText("");
                        addressValues.setText("");
                    List<String> dgxmList=new ArrayList<>();
                    dgxmList.add("");
                    List<String> dataset = new LinkedList<>(dgxmList);
                        nameValuesid.attachDataSource(dataset);
                        state.setChecked(false);
                        phoneValues.setText("");
                        actualNameValues.setText("");
                        actualPhoneValues.setText("");
                        PhotoList.clear();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A save clears the photos and reloads the list from the server, so the
                        // form ends up showing entry 0 again, whichever entry was selected before.
                        ToastUtil.showShort("保存成功");
                        PhotoList.clear();
                        mAdapter.notifyDataSetChanged();
                        requestDaoGouInfo();
                    }
                } else {
                    ToastUtil.showShort(tipInfoEntity.getErrorMessage());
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
     * Fetches the stored photos for a dgysid and rebuilds PhotoList from ZPDZ as the path and ZPLJ
     * as the id; both success and failure discard any local photos still in the list.
     */
    private void requestNetPhoto(String dgysid) {

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "19");
        params.addBodyParameter("dgysid", dgysid);
        params.addBodyParameter("type", "0");

        Log.d("requestNetPhoto", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNetPhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.isSuccee()) {
                    DaoGouNetPhotoEntity netPhotoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaoGouNetPhotoEntity>() {
                    }.getType());
                    // bean is kept so that deletePhoto can read the ids of row 0 later.
                    bean = netPhotoEntity.getGuidePicturesData();
                    PhotoList.clear();
                    for (int i = 0; i < bean.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(bean.get(i).getZPDZ());
                        photoInfo.setPhotoId(bean.get(i).getZPLJ());
                        PhotoList.add(photoInfo);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    PhotoList.clear();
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
     * Deletes one server photo: zpid and fyid come from row 0 of bean and zplj from the tapped
     * photo's id, and a success clears and reloads the list with the current dgysid.
     */
    private void deletePhoto(String zpId) {

        String zpid = bean.get(0).getZPID();
        // This local fyid hides the field with the same name for the rest of the method.
        String fyid = bean.get(0).getFYID();
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "14");
        params.addBodyParameter("zpid", zpid);
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("type", "0");
        params.addBodyParameter("zplj", zpId);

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
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestNetPhoto(dgysid);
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
     * Requests the distributors for the logged-in user and shows a new searchable picker each
     * time; a null list returns without opening any dialog.
     */
    public void requestJxsInfo() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "31");
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestJxsInfo", "onSuccess: " + result);
                JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                }.getType());
                jxsInfoList = jxsInfoEntity.getDistributorData();
                if (jxsInfoList == null) {
                    return;
                }
                jxsList.clear();
                for (JxsInfoEntity.DistributorDataBean bean : jxsInfoList) {
                    // The "name;code" strings are built in jxsInfoList order, so the dialog
                    // position maps back to the same distributor.
                    jxsList.add(bean.getJXSMC() + ";" + bean.getJXSBM());
                }
                jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        // The whole "name;code" string becomes the label, and a non-empty label is
                        // what the outlet click checks for.
                        jxsValues.setText(item);
                        selectJxsbm = jxsInfoList.get(position).getJXSBM();
                    }
                });
                jxs_dialog.showSpinerDialog();

                isInitJsx = true;

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }


        });

    }

    /**
     * Sends the checkbox record with lx "51", type "2", dgysid under the key "fyid" and an empty
     * xmid; it attaches no photos and resets no fields, and only shows a toast with the outcome.
     */
    void submitEmty2() {

        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "51");
        params.addBodyParameter("fyid", dgysid);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("czlx", czlx);
        params.addBodyParameter("xmid", "");
        params.addBodyParameter("yhm", SharedData.getUserName());

        Log.d("submitEmty", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submitEmty", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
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
     * Applies the same gate as saveDate: czlx "1" sends only when SFYXTJ is "1" and otherwise just
     * shows a toast, and czlx "0" always sends; there is no network check before the request, and
     * the reassignments keep czlx at the value it already had.
     */
    public void submitEmty() {

        if (czlx.equals("1") && SFYXTJ.equals("1")) {
            czlx = "1";
            submitEmty2();
        } else if (czlx.equals("1")) {
            ToastUtil.showShort("因科室未审核请先保存,科室审核后将自动给予提交。");
        } else {
            czlx = "0";
            submitEmty2();
        }

    }

}
