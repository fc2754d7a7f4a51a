/*
 * Collects and sends one guide's monthly pay record for a chosen month, distributor and outlet,
 * with photos in two capped grids. Picking a distributor (lx 31) and then an outlet (lx 5, through
 * HuiZhiScoringSiteSelect and onActivityResult) loads that outlet's guides (lx 17) into a spinner.
 * Each guide selection refills the form, asks the server for derived pay amounts (lx 172) and
 * loads stored photos (lx 19). The submit button and the menu item run the same checks and differ
 * in czlx, "0" or "1". Offline the form goes to a local record through save1; online submitData
 * posts a multipart lx 173 request with newly taken photos.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.DaoGouNetPhotoEntity;
import com.lorbeto.wenruishushi.entity.GZDataEntity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanDaoGouEntity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanEntity;
import com.lorbeto.wenruishushi.entity.HuiZhiDanXCEntity;
import com.lorbeto.wenruishushi.entity.JxsInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.ResultEntity;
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
import com.lorbeto.wenruishushi.view.InputHssqgzDialog;
import com.lorbeto.wenruishushi.view.cameraView.CameraView;
import com.lorbeto.wenruishushi.view.selectname.HuiZhiScoringSiteSelect;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.angmarch.views.NiceSpinner;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

/**
 * Uses the activity field from BaseFragment for dialogs, intents and adapters. onCreateView must
 * run before initSpinner or any grid callback, because initPhoto builds the photo lists and both
 * adapters there.
 */
public class DaoGouHuiZhiFragment extends BaseFragment {
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_values)
    TextView dateValues;
    @BindView(R.id.name_values)
    NiceSpinner nameValues;
    @BindView(R.id.daogou_name)
    TextView daogouName;
    @BindView(R.id.outlets_name)
    TextView outletsName;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.address_values)
    TextView addressValues;

    @BindView(R.id.jxs_name)
    TextView jxsName;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.outlets_address)
    TextView outletsAddress;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.bymb)
    TextView bymb;
    @BindView(R.id.bymb_value)
    TextView bymbValue;
    @BindView(R.id.cqts)
    TextView cqts;
    @BindView(R.id.cqts_value)
    TextView cqtsValue;
    @BindView(R.id.yxscts)
    TextView yxscts;
    @BindView(R.id.yxscts_value)
    TextView yxsctsValue;
    @BindView(R.id.sjposxse)
    TextView sjposxse;
    @BindView(R.id.sjposxse_value)
    EditText sjposxseValue;
    @BindView(R.id.hssqgz)
    TextView hssqgz;
    @BindView(R.id.hssqgz_value)
    TextView hssqgzValue;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money_value)
    EditText moneyValue;
    @BindView(R.id.btcq_money)
    TextView btcqMoney;
    @BindView(R.id.btcq_moneyValue)
    TextView btcqMoneyValue;
    @BindView(R.id.jrfl_money)
    TextView jrflMoney;
    @BindView(R.id.jrfl_moneyValue)
    EditText jrflMoneyValue;
    @BindView(R.id.rmgz_value)
    TextView rmgzValue;
    @BindView(R.id.photos)
    TextView photos;
    @BindView(R.id.phone_view)
    RecyclerView phoneView;
    @BindView(R.id.fljphotos)
    TextView fljphotos;
    @BindView(R.id.fljphone_view)
    RecyclerView fljphoneView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Adapter and list for the first photo grid. The list is handed to the adapter by reference,
     * so each change to PhotoList here is followed by mAdapter.notifyDataSetChanged to redraw the
     * tiles.
     */
    private PhotoSelectAdapter mAdapter;
    private List<PhotoInfo> PhotoList;
    /**
     * Second grid, filled from server records whose ZPLX is "2" and from camera shots taken with
     * flag "1"; it holds at most three photos.
     */
    private PhotoSelectAdapter fljmAdapter;
    private List<PhotoInfo> fljPhotoList;

    @BindView(R.id.shyj_values)
    TextView shyjValues;
    @BindView(R.id.zxqk_name)
    TextView zxqkName;
    /**
     * Outlet code returned by the site-select activity in onActivityResult; both lx 17 requests
     * send it as wdbh.
     */
    private String wdbh;
    /**
     * Spinner text of the selected guide; read only by save1 for the offline record.
     */
    private String namevalue;
    private int photo_position;
    InputHssqgzDialog hssqgzDialog;
    /**
     * Id of the selected guide's record. It keys the lx 172 pay request (as fyid), the lx 19 photo
     * request, the lx 173 submission and the offline record, and is set to empty when the guide
     * lookup fails.
     */
    private String dgysid;
    private String fyid;
    private String xmid;
    /**
     * Copied from the selected guide row. Starts at "0"; save2 sends a menu submission (czlx "1")
     * only when it is "1".
     */
    private String SFYXTJ = "0";
    /**
     * Value returned by lx 172; sent with the submission and stored offline, and reset to empty
     * wherever the derived pay fields are cleared.
     */
    private String dxxs;
    private String JRFLJYS = "";
    private List<String> errMessage = new ArrayList<>();
    /**
     * Guide rows from the last successful lx 17 reply, indexed like the spinner entries. It is
     * null after a failed lookup, and initSpinner takes null to mean no guide.
     */
    List<HuiZhiDanDaoGouEntity.GuideDataBean> listValue;
    /**
     * Status of the selected guide's record. When it equals "024002", both submit paths stop with
     * a toast saying the data is already qualified and may not be changed. It starts as "", so the
     * check passes before any guide is loaded.
     */
    private String HZDHGQK = "";
    /**
     * Request code used when opening CameraView. onActivityResult does not check it and recognizes
     * the camera reply by result code 77777 instead.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    /**
     * Records which grid started the camera: "0" for the first grid, "1" for the second.
     * onActivityResult reads it to pick the target list and the 1_ or 2_ file prefix.
     */
    String flag = "0";
    /**
     * Upper bound for jrflMoneyValue checked at submit. An empty value counts as zero, so any
     * positive amount entered is then rejected.
     */
    String maxysflj = "";
    private final int REQUEST_CODE_EDIT = 1003;
    /**
     * Operation type sent as czlx: the submit button sets "0" and the menu item sets "1". save2
     * branches on it and may write it again before submitData reads it.
     */
    String czlx = "0";

    /**
     * Inflates and binds the layout, sets the month to the previous calendar month, builds both
     * photo grids and turns on the options menu that holds the second submit path.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dao_gou_hui_zhi,
                container, false);
        ButterKnife.bind(this, rootView);
        nameValues.setBackgroundColor(getResources().getColor(R.color.white));

        // Calendar.add rolls the year back as needed, so in January the form opens on December of
        // the previous year.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        Date m = calendar.getTime();

        // yyyy-MM is the form requestOutlets sends as yf; the two guide lookups add "-01" to it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        dateValues.setText(dateFormat.format(m));
        // Must run before any spinner or network callback, since those touch PhotoList,
        // fljPhotoList and both adapters, which are created here.
        initPhoto();
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Fills the guide spinner from list and shows the first guide's values from listValue; list
     * and listValue are expected to share indexes. Later selections go through
     * requestDaoGouSJInfo, which queries lx 17 again rather than reading only listValue.
     */
    public void initSpinner(List list) {
        // LinkedList copy handed to the spinner, so the caller's list and the spinner's data are
        // separate objects.
        final List dataset = new LinkedList<>(list);
        nameValues.attachDataSource(dataset);
        nameValues.setBackgroundColor(getResources().getColor(R.color.white));

        nameValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the first grid at once so the previous guide's photos are not shown while
                // the new guide's data loads.
                PhotoList.clear();
                mAdapter.notifyDataSetChanged();
                namevalue = list.get(position).toString();
                // SFYXTJ and JRFLJYS follow the newly selected row before the reload returns, so a
                // submission in between already uses the new row's values.
                SFYXTJ = listValue.get(position).getSFYXTJ();
                JRFLJYS = listValue.get(position).getJRFLJYS();
                requestDaoGouSJInfo(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The first entry is filled directly below instead of through the selection listener.
        PhotoList.clear();
        mAdapter.notifyDataSetChanged();
        // Null listValue means the lx 17 lookup failed and list holds one empty entry; the else
        // branch blanks every field and empties both grids.
        if (listValue != null) {

            namevalue = list.get(0).toString();
            dgysid = listValue.get(0).getDGYSID();
            phoneValue.setText(listValue.get(0).getSJLXFS());
            bymbValue.setText(listValue.get(0).getBYMB());
            cqtsValue.setText(listValue.get(0).getCQTS());
            yxsctsValue.setText(listValue.get(0).getSCTS());
            sjposxseValue.setText(listValue.get(0).getSJXSE());
            // An SJXSE of zero shows as empty, so the sales field must be typed in again.
            // BigDecimal.compareTo ignores scale, so "0" and "0.00" both count as zero.
            if (!TextUtils.isEmpty(listValue.get(0).getSJXSE())) {
                if (new BigDecimal(listValue.get(0).getSJXSE()).compareTo(BigDecimal.ZERO) != 0) {
                    sjposxseValue.setText(listValue.get(0).getSJXSE());
                } else {
                    sjposxseValue.setText("");
                }
            } else {
                sjposxseValue.setText("");
            }

            // A nonzero HSSQGZ is shown with one decimal and passed to getGZ, which refills the
            // two derived pay fields. Zero or empty leaves all three blank, and submission stays
            // blocked until a value is entered through the dialog.
            if (!TextUtils.isEmpty(listValue.get(0).getHSSQGZ())) {
                if (new BigDecimal(listValue.get(0).getHSSQGZ()).compareTo(BigDecimal.ZERO) != 0) {
                    DecimalFormat df = new DecimalFormat("0.0");

                    String hz = df.format(new BigDecimal(listValue.get(0).getHSSQGZ()));

                    hssqgzValue.setText(hz);
                    btcqMoneyValue.setText("");
                    rmgzValue.setText("");
                    dxxs = "";
                    // getGZ is asynchronous, so btcqMoneyValue and rmgzValue stay empty until its
                    // reply arrives.
                    getGZ(hz);
                } else {
                    hssqgzValue.setText("");
                    btcqMoneyValue.setText("");
                    rmgzValue.setText("");
                }
            } else {
                hssqgzValue.setText("");
                btcqMoneyValue.setText("");
                rmgzValue.setText("");
            }

            HZDHGQK = listValue.get(0).getHZDHGQK();

            // Same zero-to-empty rule as SJXSE, shown with one decimal; "2500" displays as
            // "2500.0".
            if (!TextUtils.isEmpty(listValue.get(0).getHZSJJE())) {
                if (new BigDecimal(listValue.get(0).getHZSJJE()).compareTo(BigDecimal.ZERO) != 0) {
                    DecimalFormat df = new DecimalFormat("0.0");

                    String hz = df.format(new BigDecimal(listValue.get(0).getHZSJJE()));

                    moneyValue.setText(hz);
                } else {
                    moneyValue.setText("");
                }
            } else {
                moneyValue.setText("");
            }

            // Shown as received, without the zero check or the one-decimal formatting applied to
            // the other amounts.
            jrflMoneyValue.setText(listValue.get(0).getSJJRFLJ());

            // The welfare budget for the submit check comes from the first row here and from the
            // selected row in requestDaoGouSJInfo.
            maxysflj = listValue.get(0).getJRFLJYS();

            // Replaces both grids with the guide's stored photos when the lx 19 reply arrives.
            requestNetPhoto(dgysid);
        } else {
            phoneValue.setText(" ");
            bymbValue.setText("");
            cqtsValue.setText("");
            yxsctsValue.setText("");
            sjposxseValue.setText("");
            hssqgzValue.setText("");
            dxxs = "";
            moneyValue.setText("");
            btcqMoneyValue.setText("");
            jrflMoneyValue.setText("");
            rmgzValue.setText("");

            // Without a guide both grids are emptied, so no earlier photo can be submitted under
            // the next guide.
            fljPhotoList.clear();
            PhotoList.clear();
            mAdapter.notifyDataSetChanged();
            fljmAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the two three-column grids and their handlers. Tapping the add tile gets a location
     * and then opens CameraView, tapping a photo opens the viewer, and a long press asks before
     * deleting. It also installs the length caps on two amount inputs.
     */
    private void initPhoto() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        phoneView.setLayoutManager(gridLayoutManager);
        phoneView.setHasFixedSize(true);
        // The same list object is given to the adapter below and stays in place; later code clears
        // and refills it rather than replacing it.
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(activity, PhotoList);
        phoneView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                //先定位

                initImageLoader(getContext());
                // The limit of two counts server photos and new local shots together, since both
                // are held in PhotoList.
                if (PhotoList.size() < 2) {
                    DialogUtils.showProgress(activity, "正在定位中");
                    // Location is requested first so the watermark built in onActivityResult has a
                    // time and address. On a location error the camera still opens; only a cancel
                    // stops the flow and asks the user to tap again.
                    MyAMapLocationUtils.startLocation(activity, new LocationState() {
                        @Override
                        public void locationError() {
                            DialogUtils.stopProgress(activity);
                            // Tells onActivityResult that the shot belongs to the first grid.
                            flag = "0";
                            Intent i = new Intent(activity, CameraView.class);
                            startActivityForResult(i, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationSuccess() {
                            DialogUtils.stopProgress(activity);
                            flag = "0";
                            Intent i = new Intent(activity, CameraView.class);
                            startActivityForResult(i, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationCancel() {
                            DialogUtils.stopProgress(activity);
                            ToastUtil.showShort("请重新点击拍照");
                        }
                    });
                } else {
                    ToastUtil.showShort("导购工资单只允许添加两张图片");
                }
            }
        });
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                photo_position = position;
                String substring = url.substring(0, 4);
                // Local paths and server URLs alike are passed to the viewer under the "url"
                // extra.
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);

                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                //删除 确认
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {

                                // A path starting with "http" is a server photo and is removed
                                // only through deletePhoto after the server agrees. A local shot
                                // is only dropped from the list, and its file is not deleted here.
                                String substring = PhotoList.get(position).getPhotoPath().substring(0, 4);

                                if (substring.equals("http")) {
                                    deletePhoto(position);
                                } else {
                                    PhotoList.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {

                            }
                        })
                        .show();
            }
        });


        //福利金照片
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 3);
        fljphoneView.setLayoutManager(gridLayoutManager1);
        fljphoneView.setHasFixedSize(true);
        fljPhotoList = new ArrayList<>();
        fljmAdapter = new PhotoSelectAdapter(activity, fljPhotoList);
        fljphoneView.setAdapter(fljmAdapter);

        fljmAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

                initImageLoader(getContext());
                // The second grid allows three photos, one more than the first.
                if (fljPhotoList.size() < 3) {
                    DialogUtils.showProgress(activity, "正在定位中");
                    // 在拍照之前先开始定位
                    MyAMapLocationUtils.startLocation(activity, new LocationState() {
                        @Override
                        public void locationError() {
                            DialogUtils.stopProgress(activity);
                            // Tells onActivityResult that the shot belongs to the second grid.
                            flag = "1";
                            Intent i = new Intent(activity, CameraView.class);
                            startActivityForResult(i, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationSuccess() {
                            DialogUtils.stopProgress(activity);
                            flag = "1";
                            Intent i = new Intent(activity, CameraView.class);
                            startActivityForResult(i, REQUEST_CODE_CAMERA);
                        }

                        @Override
                        public void locationCancel() {
                            DialogUtils.stopProgress(activity);
                            ToastUtil.showShort("请重新点击拍照");
                        }
                    });
                } else {
                    ToastUtil.showShort("福利金最多允许添加三张图片");
                }
            }
        });
        fljmAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                photo_position = position;
                String substring = url.substring(0, 4);
                Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });
        fljmAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                //删除 确认
                new MaterialDialog.Builder(activity)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {

                                // Server photos in this grid go through deletePhoto2, which looks
                                // up records with ZPLX "2".
                                String substring = fljPhotoList.get(position).getPhotoPath().substring(0, 4);

                                if (substring.equals("http")) {
                                    deletePhoto2(position);
                                } else {
                                    fljPhotoList.remove(position);
                                    fljmAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {

                            }
                        })
                        .show();
            }
        });

        // Caps the sales input once a decimal part starts. Because the pattern's "." is an
        // unescaped regex dot, it matches any single trailing character.
        sjposxseValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Matches one or more digits followed by exactly one character. For "12." (length
                // 3) the cap becomes 5, so "12.34" still fits but nothing longer.
                Pattern pattern = Pattern
                        .compile("^\\d+(.)$");
                Matcher matcher = pattern.matcher(s);

                if (matcher.matches()) {

                    sjposxseValue
                            .setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                                    s.length() + 2)});

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        moneyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Pattern pattern = Pattern
                        .compile("^\\d+(.)$");
                Matcher matcher = pattern.matcher(s);

                if (matcher.matches()) {

                    // Here the cap is one more character. For "12." (length 3) the cap becomes 4,
                    // so at most "12.3" fits.
                    moneyValue
                            .setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                                    s.length() + 1)});

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Configures the shared ImageLoader singleton and runs on each add-tile tap, just before the
     * camera opens. Disk cache file names are MD5 hashes of the image URIs, and the disk cache is
     * limited to 50 MiB.
     */
    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        // Thread.NORM_PRIORITY is 5, so loader threads run at priority 3, below normal threads.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO serves the most recently requested image first, which suits a grid the user is
        // scrolling.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles the five bound views; AppUtil.isFastDoubleClick drops a tap that follows the
     * previous one too closely.
     */
    @OnClick({R.id.date_values, R.id.jxs_values, R.id.outlets_values,R.id.hssqgz_value, R.id.submit_btn})
    public void onViewClicked(View view) {
        /**
         * 防止按钮重复点击
         */
        if (!AppUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.date_values:
                    // The picked month replaces the month text only; the outlet and guide data
                    // already shown are not reloaded here.
                    new TimePickerDialog.Builder()
                            .setTitleStringId("选择月份")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH)
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                                    Date date = new Date(millseconds);

                                    dateValues.setText(dateFormat.format(date));
                                }
                            })
                            .build()
                            .show(getFragmentManager(), "year_month_day");
                    break;
                case R.id.hssqgz_value:
                    hssqgzDialog = new InputHssqgzDialog(activity);
                    hssqgzDialog.setTitle("输入核算税前工资")
                            .setOnClickBottomListener(new InputHssqgzDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick(String comment) {

                                    // The typed text goes to getGZ as entered, not in the
                                    // one-decimal form used for server values; only rmgzValue is
                                    // cleared first, and btcqMoneyValue keeps its old value until
                                    // the reply arrives.
                                    hssqgzValue.setText(comment);
                                    rmgzValue.setText("");
                                    getGZ(comment);
                                    hssqgzDialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    hssqgzDialog.dismiss();
                                }
                            })
                            .show();
                    break;
                case R.id.jxs_values:
                    requestJxsInfo();
                    break;
                // The outlet lookup needs a month and a distributor. selectJxsbm is set only when
                // a distributor is picked in the dialog built by requestJxsInfo.
                case R.id.outlets_values:
                    if (dateValues.getText().toString().equals("")) {
                        ToastUtil.showShort("请选择上传月份");
                    } else if (jxsValues.getText().toString().equals("")) {
                        ToastUtil.showShort("请选择经销商");
                    } else {
                        requestOutlets(selectJxsbm);
                        // Progress opens after the post is queued and is stopped in both lx 5
                        // callbacks.
                        DialogUtils.showProgress(activity);
                    }
                    break;
                case R.id.submit_btn:
                    // Button path: operation type "0", which save2 sends regardless of SFYXTJ.
                    czlx = "0";

                    if (HZDHGQK.equals("024002")) {
                        ToastUtil.showShort("数据已合格，不允许修改");
                        return;
                    }

                    if (dateValues.getText().toString().equals("")) {
                        ToastUtil.showShort("请选择上传月份");
                        return;
                    }
                    if (outletsValues.getText().toString().equals("")) {
                        ToastUtil.showShort("请选择网点名称");
                        return;
                    }
                    if (sjposxseValue.getText().toString().equals("")) {
                        ToastUtil.showShort("实际POS销售额不能为空");
                        return;
                    }

                    if (bymbValue.getText().toString().equals("")) {
                        ToastUtil.showShort("本月目标不能为空");
                        return;
                    }

                    // Both texts must parse as plain decimals. compareTo ignores scale, so a
                    // target of 5000 and sales of 5000.00 count as equal and are rejected.
                    BigDecimal bymb = new BigDecimal(bymbValue.getText().toString());
                    BigDecimal sjxse = new BigDecimal(sjposxseValue.getText().toString());
                    if (bymb.compareTo(sjxse) == 0) {
                        ToastUtil.showShort("实际POS销售额不能等于本月目标");
                        return;
                    }

                    if (hssqgzValue.getText().toString().equals("")) {
                        ToastUtil.showShort("核算税前工资不能为空");
                        return;
                    }
                    // A zero in any scale, such as "0" or "0.0", is rejected the same way as an
                    // empty field.
                    if (moneyValue.getText().toString().equals("") || (new BigDecimal(moneyValue.getText().toString())).compareTo(BigDecimal.ZERO) == 0) {
                        ToastUtil.showShort("实发工资不能为空或0");
                        return;
                    }

                    if (btcqMoneyValue.getText().toString().equals("")) {
                        ToastUtil.showShort("公司补贴出勤工资不能为空");
                        return;
                    }
                    if (rmgzValue.getText().toString().equals("")) {
                        ToastUtil.showShort("热卖工资不能为空");
                        return;
                    }


                    // Budget check: an empty maxysflj or an empty welfare input counts as 0. With
                    // a budget of 200, an entry of 250 is rejected and 200 passes.
                    BigDecimal yusuan = BigDecimal.ZERO;
                    BigDecimal sjfljje = BigDecimal.ZERO;
                    if (!TextUtils.isEmpty(maxysflj)) {
                        yusuan = new BigDecimal(maxysflj);
                    } else {
                        yusuan = new BigDecimal("0");
                    }

                    if (!TextUtils.isEmpty(jrflMoneyValue.getText().toString())) {
                        sjfljje = new BigDecimal(jrflMoneyValue.getText().toString());
                    } else {
                        sjfljje = new BigDecimal("0");
                    }

                    if (yusuan.compareTo(sjfljje) < 0) {
                        ToastUtil.showShort("预算金额不得超过福利金预算值。");
                        return;
                    }

                    // Sum of subsidy, hot-sale pay and welfare amount, for example 800 + 150 + 50
                    // = 1000. When the sum is above zero, a sales value of zero or below is
                    // rejected.
                    BigDecimal bt = new BigDecimal(btcqMoneyValue.getText().toString());
                    BigDecimal rm = new BigDecimal(rmgzValue.getText().toString());
                    BigDecimal jrflaa = bt.add(rm).add(sjfljje);
                    if (jrflaa.compareTo(BigDecimal.ZERO) > 0 && sjxse.compareTo(BigDecimal.ZERO) <= 0) {
                        ToastUtil.showShort("实际出勤+热卖+福利金工资三项合计大于0时,POS销售额必须大于0。");
                        return;
                    }

                    // With no network the form is stored by save1 and nothing is sent. On Wi-Fi
                    // save2 runs, and on other connections save3, which calls save2.
                    if (!NetWorkUtil.isNetWorkConnected()) {
                        ToastUtil.showShort("已保存到续传报单中。");

                        save1();
                    } else {
                        if (NetWorkUtil.isWIFIConnected()) {
                            save2();
                        } else {
                            save3();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sends HSSQGZ with lx 172, keyed by dgysid as fyid; the first data row fills btcqMoneyValue,
     * rmgzValue and dxxs. If ok is not "true" or there are no rows, those fields keep whatever
     * they held before the call.
     */
    private void getGZ(String hz) {
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "172");
        params.addBodyParameter("fyid", dgysid);

        params.addBodyParameter("hssqgz", hz);

        Log.d("getGZ", "onSuccess: " + params.toString());
        DialogUtils.showProgress(activity);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("getGZ", "onSuccess: " + result);
                GZDataEntity bean = GsonUtil.gsonToBean(result, new TypeToken<GZDataEntity>() {
                }.getType());
                // ok is compared with the string "true" here, while the other replies are read
                // through isSuccee.
                if (bean.getOk().equals("true")) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        btcqMoneyValue.setText(bean.getData().get(0).getSJGSCQBT());
                        rmgzValue.setText(bean.getData().get(0).getSJRMGZ());
                        dxxs = bean.getData().get(0).getDXXS();
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Only the progress is closed on error; the derived pay fields are left as they
                // were.
                DialogUtils.stopProgress(activity);
            }
        });
    }

    /**
     * Two results are told apart only by resultCode. RESULT_OK from the outlet picker carries the
     * name, address and wdbh and then loads the guides. 77777 from CameraView carries a photo
     * path, which is watermarked, compressed, moved and added to the grid chosen by flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // activity.RESULT_OK resolves to Activity's static constant, -1.
        if (resultCode == activity.RESULT_OK) {
            String name = data.getStringExtra("name");
            String address = data.getStringExtra("address");
            wdbh = data.getStringExtra("wdbh");
            outletsValues.setText(name);
            addressValues.setText(address);

            // wdbh must be set before this call, because requestDaoGouInfo sends it.
            requestDaoGouInfo();
        } else if (resultCode == 77777) {
            String path = data.getStringExtra("resultPath");

            // The watermark layout is filled with the user's name and with the time and address
            // from the last location fix, then rendered to a bitmap.
            View view = View.inflate(activity, R.layout.watermark_view, null);
            TextView name = view.findViewById(R.id.name);
            TextView date = view.findViewById(R.id.date);
            TextView address = view.findViewById(R.id.address);
            name.setText(SharedData.getUserXsm());
            date.setText(MyAMapLocationUtils.getlocationDate());
            address.setText(MyAMapLocationUtils.getMyLocation());
            // The bitmap is scaled by zoomBitmap to 400 by 80 and passed to compressImage with
            // quality 85 and the same path as both source and target.
            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);

            // 图片压缩
            WaterMaskUtil.compressImage(path, path, 85, activity, WaterMaskUtil.zoomBitmap(bitmap, 400, 80));


            // Moves the shot into the app's external pictures folder with a 1_ or 2_ prefix chosen
            // by flag; a file named IMG.jpg from the second grid becomes 2_IMG.jpg in that folder.
            File resultFile = new File(path);
            File file1 = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String s = "";
            if (flag.equals("0")) {
                s = file1 + "/1_" + resultFile.getName();
            } else {
                s = file1 + "/2_" + resultFile.getName();
            }


            resultFile.renameTo(new File(s));

            // The new tile holds the moved file's path, which does not start with "http", so
            // submitData uploads it and a long press removes it locally.
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoPath(s);
            if (flag.equals("0")) {
                PhotoList.add(photoInfo);
                mAdapter.notifyDataSetChanged();
            } else {
                fljPhotoList.add(photoInfo);
                fljmAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Adds one text item reading "提交" (submit) as a white action view. A custom action view takes
     * the clicks itself, so its listener calls onOptionsItemSelected directly to reach the menu
     * path.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.add(Menu.NONE, 1, Menu.NONE, "提交");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        item = menu.getItem(0);
        TextView textView = new TextView(getActivity());
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(16);
        textView.setText("提交");
        item.setActionView(textView);
        textView.setPadding(0, 0, 30, 0);
        // Final copy so the anonymous listener below can hand the same item to
        // onOptionsItemSelected.
        final MenuItem finalItem = item;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(finalItem);
            }
        });
    }

    /**
     * Menu path: the same checks as the submit button, with czlx "1". It returns true in every
     * branch, so the menu event counts as handled whether or not anything is sent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Set first so save2 sees "1" and sends only when SFYXTJ is "1".
        czlx = "1";

        if (HZDHGQK.equals("024002")) {
            ToastUtil.showShort("数据已合格，不允许修改");
            return true;
        }

        if (dateValues.getText().toString().equals("")) {
            ToastUtil.showShort("请选择上传月份");
            return true;
        }
        if (outletsValues.getText().toString().equals("")) {
            ToastUtil.showShort("请选择网点名称");
            return true;
        }
        if (sjposxseValue.getText().toString().equals("")) {
            ToastUtil.showShort("实际POS销售额不能为空");
            return true;
        }

        if (bymbValue.getText().toString().equals("")) {
            ToastUtil.showShort("本月目标不能为空");
            return true;
        }

        BigDecimal bymb = new BigDecimal(bymbValue.getText().toString());
        BigDecimal sjxse = new BigDecimal(sjposxseValue.getText().toString());
        if (bymb.compareTo(sjxse) == 0) {
            ToastUtil.showShort("实际POS销售额不能等于本月目标");
            return true;
        }

        if (hssqgzValue.getText().toString().equals("")) {
            ToastUtil.showShort("核算税前工资不能为空");
            return true;
        }
        if (moneyValue.getText().toString().equals("") || (new BigDecimal(moneyValue.getText().toString())).compareTo(BigDecimal.ZERO) == 0) {
            ToastUtil.showShort("实发工资不能为空或0");
            return true;
        }

        if (btcqMoneyValue.getText().toString().equals("")) {
            ToastUtil.showShort("公司补贴出勤工资不能为空");
            return true;
        }
        if (rmgzValue.getText().toString().equals("")) {
            ToastUtil.showShort("热卖工资不能为空");
            return true;
        }

        BigDecimal yusuan = BigDecimal.ZERO;
        BigDecimal sjfljje = BigDecimal.ZERO;
        if (!TextUtils.isEmpty(maxysflj)) {
            yusuan = new BigDecimal(maxysflj);
        } else {
            yusuan = new BigDecimal("0");
        }

        if (!TextUtils.isEmpty(jrflMoneyValue.getText().toString())) {
            sjfljje = new BigDecimal(jrflMoneyValue.getText().toString());
        } else {
            sjfljje = new BigDecimal("0");
        }
        // Same budget rule as the button path; only the toast wording differs.
        if (yusuan.compareTo(sjfljje) < 0) {
            ToastUtil.showShort("实际福利金金额不得超过福利金预算值。");
            return true;
        }

        BigDecimal bt = new BigDecimal(btcqMoneyValue.getText().toString());
        BigDecimal rm = new BigDecimal(rmgzValue.getText().toString());
        BigDecimal jrflaa = bt.add(rm).add(sjfljje);
        if (jrflaa.compareTo(BigDecimal.ZERO) > 0 && sjxse.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtil.showShort("实际出勤+热卖+福利金工资三项合计大于0时,POS销售额必须大于0。");
            return true;
        }

        if (!NetWorkUtil.isNetWorkConnected()) {
            ToastUtil.showShort("已保存到续传报单中。");

            save1();
        } else {
            if (NetWorkUtil.isWIFIConnected()) {
                save2();
            } else {
                save3();
            }
        }
        return true;
    }

    /**
     * Offline save: removes stored records with the same dgysid, then stores the form text, dxxs,
     * SFYXTJ and both photo path lists as one HuiZhiDanXCEntity, so this method leaves one pending
     * record per dgysid.
     */
    void save1() {
        //删除以前保存的续传导购报单
        List<HuiZhiDanXCEntity> huiZhiDanXCEntity = DbUtils.getInstance().getHuiZhiDanXCEntity();

        if (huiZhiDanXCEntity != null && huiZhiDanXCEntity.size() > 0) {
            for (int i = 0; i < huiZhiDanXCEntity.size(); i++) {
                HuiZhiDanXCEntity entity = huiZhiDanXCEntity.get(i);
                // Matching is by exact dgysid; an empty dgysid matches other records that were
                // also saved with an empty id.
                if (entity.getDgysid().equals(dgysid)) {
                    DbUtils.getInstance().deleteHuiZhiDanXCEntity(entity.getId());
                }
            }
        }

        HuiZhiDanXCEntity entity = new HuiZhiDanXCEntity();
        entity.setDgysid(dgysid);
        entity.setDateValues(dateValues.getText().toString());
        entity.setOutletsValues(outletsValues.getText().toString());
        entity.setAddressValues(addressValues.getText().toString());
        entity.setNameValues(namevalue);
        entity.setPhoneValue(phoneValue.getText().toString());
        entity.setBymb(bymbValue.getText().toString());
        entity.setCqts(cqtsValue.getText().toString());
        entity.setScts(yxsctsValue.getText().toString());
        entity.setSjxse(sjposxseValue.getText().toString());
        entity.setHssqgz(hssqgzValue.getText().toString());
        entity.setDxxs(dxxs);
        entity.setMoneyValue(moneyValue.getText().toString());
        entity.setBtcqMoneyValue(btcqMoneyValue.getText().toString());
        entity.setJrflMoneyValue(jrflMoneyValue.getText().toString());
        entity.setRmgzValue(rmgzValue.getText().toString());


        // Xh takes the first server photo's ZPXH when photos were loaded for some guide, and is
        // empty otherwise.
        if (bean != null && bean.size() != 0) {
            entity.setXh(bean.get(0).getZPXH());
        } else {
            entity.setXh("");
        }
        // Paths are joined with a trailing ";", so two photos give "a.jpg;b.jpg;". Server URLs are
        // included along with local paths.
        String paths = "";
        for (int i = 0; i < PhotoList.size(); i++) {
            paths += PhotoList.get(i).getPhotoPath() + ";";
        }
        entity.setPhotopath(paths);
        // The second grid's paths are stored in their own field in the same ";"-joined form.
        String fljpaths = "";
        for (int i = 0; i < fljPhotoList.size(); i++) {
            fljpaths += fljPhotoList.get(i).getPhotoPath() + ";";
        }
        entity.setFljphotopath(fljpaths);


        // SFYXTJ is kept so the stored record carries the permission value that was current when
        // it was saved.
        entity.setSFYXTJ(SFYXTJ);
        DbUtils.getInstance().saveHuiZhiDanXCEntity(entity);
    }

    /**
     * czlx "1" is sent only when SFYXTJ is also "1"; otherwise a toast says the outlet may not
     * submit yet and nothing is sent. czlx "0" is always sent. The single & evaluates both
     * comparisons before combining them.
     */
    void save2() {
        if (czlx.equals("1")&SFYXTJ.equals("1")) {
            czlx = "1";
            DialogUtils.showUploadProgress(activity);
            submitData();
        } else if(czlx.equals("1")) {
            ToastUtil.showShort("该网点暂时不允许提交。");
        }else{
            czlx = "0";
            DialogUtils.showUploadProgress(activity);
            submitData();
        }
    }

    /**
     * Runs the same path as Wi-Fi, so the connection type does not change what is sent.
     */
    void save3() {
        save2();
    }

    /**
     * Queries outlets with lx 5 for the month (yf as yyyy-MM), the user and the distributor code
     * passed in as dcbh; search is sent empty and type "1".
     */
    private void requestOutlets(String dcbh) {
        String yearmonth = dateValues.getText().toString();

        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "5");
        params.addBodyParameter("yf", yearmonth);
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("search", "");
        params.addBodyParameter("type", "1");
        params.addBodyParameter("jxsbm", dcbh);

        Log.d("aaaaa1", params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("aaaaa1", result);
                ResultEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // The reply is parsed twice: first as ResultEntity for the success flag, then as
                // HuiZhiDanEntity for the data.
                if (entity.isSuccee()) {

                    HuiZhiDanEntity bean = GsonUtil.gsonToBean(result, new TypeToken<HuiZhiDanEntity>() {
                    }.getType());
                    // The parsed data reaches HuiZhiScoringSiteSelect through DataHolder rather
                    // than the intent, so it must be stored before the activity starts.
                    DataHolder.getInstance().setHuiZhiDanEntity(bean);

                    // Request code 1 is not checked on return; onActivityResult reacts to
                    // RESULT_OK alone.
                    Intent intent = new Intent(activity, HuiZhiScoringSiteSelect.class);
                    startActivityForResult(intent, 1);
                    DialogUtils.stopProgress(activity);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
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
     * Loads the outlet's guides with lx 17 for the month as yyyy-MM-01, the outlet wdbh and the
     * distributor code, and fills the spinner through initSpinner.
     */
    private void requestDaoGouInfo() {
        String yearmonth = dateValues.getText().toString();
        // Turns the yyyy-MM month text into a first-of-month value, yyyy-MM-01, for yf.
        yearmonth = yearmonth + "-01";
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "17");
        params.addBodyParameter("yf", yearmonth);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("jxsbm", selectJxsbm);
        params.addBodyParameter("type", "1");

        Log.d("requestDaoGouInfo", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestDaoGouInfoaaaaaa", "onSuccess: " + result);

                ResultEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (bean.isSuccee()) {

                    HuiZhiDanDaoGouEntity bean1 = GsonUtil.gsonToBean(result, new TypeToken<HuiZhiDanDaoGouEntity>() {
                    }.getType());

                    // listValue is replaced before initSpinner runs, so the spinner entries and
                    // listValue rows share indexes.
                    listValue = bean1.getGuideData();

                    // SFYXTJ starts from the first guide, matching the entry the spinner shows
                    // first.
                    SFYXTJ = listValue.get(0).getSFYXTJ();
                    // Spinner entries are each guide's SJXM, in reply order.
                    List list = new ArrayList();
                    for (int i = 0; i < listValue.size(); i++) {
                        list.add(listValue.get(i).getSJXM());
                    }

                    initSpinner(list);

                } else {
                    // On failure one empty entry keeps the spinner non-empty, and the previous
                    // outlet's guides are dropped so the form shows none of them.
                    listValue = null;
                    dgysid = "";
                    List list = new ArrayList();
                    list.add("");
                    initSpinner(list);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }

    /**
     * Posts the same lx 17 query again and fills the form from row position of the fresh reply
     * (listc). SJXSE, HZSJJE, SJJRFLJ emptiness and JRFLJYS are read from the cached listValue at
     * that index instead, so the result relies on both lists having the same order.
     */
    private void requestDaoGouSJInfo(final int position) {
        String yearmonth = dateValues.getText().toString();
        yearmonth = yearmonth + "-01";
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "17");
        params.addBodyParameter("yf", yearmonth);
        params.addBodyParameter("wdbh", wdbh);
        params.addBodyParameter("jxsbm", selectJxsbm);
        params.addBodyParameter("type", "1");

        Log.d("requestDaoGouInfo", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestDaoGouInfo", "onSuccess: " + result);

                ResultEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (bean.isSuccee()) {

                    HuiZhiDanDaoGouEntity bean1 = GsonUtil.gsonToBean(result, new TypeToken<HuiZhiDanDaoGouEntity>() {
                    }.getType());

                    List<HuiZhiDanDaoGouEntity.GuideDataBean> listc = bean1.getGuideData();
                    // dgysid switches to the selected guide before getGZ and requestNetPhoto send
                    // it.
                    dgysid = listc.get(position).getDGYSID();
                    phoneValue.setText(listc.get(position).getSJLXFS());
                    bymbValue.setText(listc.get(position).getBYMB());
                    cqtsValue.setText(listc.get(position).getCQTS());
                    yxsctsValue.setText(listc.get(position).getSCTS());
                    // Same zero-to-empty rule for sales as in initSpinner.
                    if (!TextUtils.isEmpty(listValue.get(position).getSJXSE())) {
                        if (new BigDecimal(listValue.get(position).getSJXSE()).compareTo(BigDecimal.ZERO) != 0) {
                            sjposxseValue.setText(listValue.get(position).getSJXSE());
                        } else {
                            sjposxseValue.setText("");
                        }
                    } else {
                        sjposxseValue.setText("");
                    }


                    DecimalFormat df = new DecimalFormat("0.0");

                    // Unlike initSpinner, HSSQGZ is used here without a zero check. An empty
                    // value clears the pay fields. One decimal is kept, for example
                    // "3500.25" shows as "3500.2" under the default half-even rounding.
                    btcqMoneyValue.setText("");
                    rmgzValue.setText("");
                    dxxs = "";
                    if (!TextUtils.isEmpty(listc.get(position).getHSSQGZ())) {
                        String hz = df.format(new BigDecimal(listc.get(position).getHSSQGZ()));

                        hssqgzValue.setText(hz);
                        getGZ(hz);
                    } else {
                        hssqgzValue.setText("");
                    }


                    // The emptiness and zero test reads listValue, while the shown value is
                    // formatted from listc, with one decimal.
                    if (!TextUtils.isEmpty(listValue.get(position).getHZSJJE())) {
                        if (new BigDecimal(listValue.get(position).getHZSJJE()).compareTo(BigDecimal.ZERO) != 0) {
                            DecimalFormat df2 = new DecimalFormat("0.0");

                            String hz2 = df2.format(new BigDecimal(listc.get(position).getHZSJJE()));

                            moneyValue.setText(hz2);
                        } else {
                            moneyValue.setText("");
                        }
                    } else {
                        moneyValue.setText("");
                    }

                    // Welfare amount: empty or zero shows as blank, otherwise the raw text from
                    // listc without formatting.
                    if (!TextUtils.isEmpty(listValue.get(position).getSJJRFLJ())) {
                        if (new BigDecimal(listc.get(position).getSJJRFLJ()).compareTo(BigDecimal.ZERO) != 0) {
                            jrflMoneyValue.setText(listc.get(position).getSJJRFLJ());
                        } else {
                            jrflMoneyValue.setText("");
                        }
                    } else {
                        jrflMoneyValue.setText("");
                    }
                    // The welfare budget for the submit check follows the selected row.
                    maxysflj = listValue.get(position).getJRFLJYS();
                    // The status that blocks both submit paths now follows the selected guide.
                    HZDHGQK = listc.get(position).getHZDHGQK();
                    // Both grids are emptied at once, and requestNetPhoto refills them when its
                    // reply arrives.
                    fljPhotoList.clear();

                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
                    fljmAdapter.notifyDataSetChanged();

                    requestNetPhoto(dgysid);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 公共提交方法
     */

    public void submitData() {
        // Builds a multipart lx 173 post from the current field text, dgysid, dxxs, czlx and user
        // name, adding new local photos as "file" parts. On success both grids are emptied and
        // reloaded from the server through requestNetPhoto.
        String moneyValue1 = moneyValue.getText().toString();

        String gsbt = btcqMoneyValue.getText().toString();
        String jrflj = jrflMoneyValue.getText().toString();
        String rmgz = rmgzValue.getText().toString();
        String sjxse = sjposxseValue.getText().toString();
        String hssqgz = hssqgzValue.getText().toString();

        DialogUtils.showProgress(activity);
        RequestParams params = HttpUtil.params();
        // Multipart is needed because photo files go in the same body as the text fields.
        params.setMultipart(true);
        List<KeyValue> listParams = new ArrayList<KeyValue>();
        listParams.add(new KeyValue("lx", "173"));
        listParams.add(new KeyValue("dgysid", dgysid));


        listParams.add(new KeyValue("hzsjje", moneyValue1));
        listParams.add(new KeyValue("gsbt", gsbt));
        // scjxgz and hfbt are sent empty and sfwzxbys as "0"; the form has no inputs for them.
        listParams.add(new KeyValue("scjxgz", ""));
        listParams.add(new KeyValue("hfbt", ""));
        listParams.add(new KeyValue("jrflj", jrflj));
        listParams.add(new KeyValue("rmgz", rmgz));

        listParams.add(new KeyValue("hssqgz", hssqgz));
        listParams.add(new KeyValue("sjxse", sjxse));
        listParams.add(new KeyValue("sfwzxbys", "0"));
        listParams.add(new KeyValue("dxxs", dxxs));

        // czlx is read here, after save2 may have set it again.
        listParams.add(new KeyValue("czlx", czlx));
        listParams.add(new KeyValue("yhm", SharedData.getUserName()));

        for (int i = 0; i < PhotoList.size(); i++) {
            String s = PhotoList.get(i).getPhotoPath();
            // Photos whose path contains "http" already exist on the server and are not sent
            // again.
            if (s.contains("http")) {

            } else {
                listParams.add(new KeyValue("file", new File(PhotoList.get(i).getPhotoPath())));
            }
        }

        // The second grid's files use the same part name "file"; they differ from the first grid's
        // only by the 2_ prefix given in onActivityResult.
        for (int i = 0; i < fljPhotoList.size(); i++) {
            String s = fljPhotoList.get(i).getPhotoPath();
            if (s.contains("http")) {

            } else {
                listParams.add(new KeyValue("file", new File(fljPhotoList.get(i).getPhotoPath())));
            }
        }

        // UTF-8 is the charset for the text parts of the body.
        MultipartBody body = new MultipartBody(listParams, "UTF-8");
        params.setRequestBody(body);

        Log.d("aaaaab", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(activity);
                Log.d("aaaaab", "onSuccess: " + result);
                ResultEntity bean = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());

                // On a failure reply the progress is already stopped above; the server's message
                // is shown and both grids keep their local shots for a retry.
                if (bean.isSuccee()) {
                    // UI updates are skipped when the activity is finishing.
                    if (!activity.isFinishing()) {

                        // Both branches clear and reload the same way; only the toast differs,
                        // "submitted" for the menu path and "saved" for the button path.
                        if (czlx.equals("1")) {
                            ToastUtil.showShort("提交成功");
                            PhotoList.clear();
                            fljPhotoList.clear();
                            requestNetPhoto(dgysid);
                        } else {
                            ToastUtil.showShort("保存成功");
                            PhotoList.clear();
                            fljPhotoList.clear();
                            requestNetPhoto(dgysid);
                        }
                        mAdapter.notifyDataSetChanged();
                        fljmAdapter.notifyDataSetChanged();
                        DialogUtils.stopProgress(activity);

                    }
                } else {
                    ToastUtil.showLong(bean.getErrorMessage());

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
     * Deletes a server pay-slip photo. It finds the record with ZPLX "1" whose ZPDZ equals the
     * tile's path and sends that record's ZPXH as type. If nothing matches, zpid, fyid and type
     * are sent empty.
     */
    private void deletePhoto(int position) {
        // If several records match, the last one's ZPID, FYID and ZPXH are sent.
        String zpid = "";
        String fyid = "";
        String type = "";
        // bean is the list from the last successful requestNetPhoto, which is also what put the
        // server tiles into the grid.
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getZPLX().equals("1") && PhotoList.get(position).getPhotoPath().equals(bean.get(i).getZPDZ())) {
                zpid = bean.get(i).getZPID();
                fyid = bean.get(i).getFYID();
                type = bean.get(i).getZPXH();
            }
        }

        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "14");
        params.addBodyParameter("zpid", zpid);
        params.addBodyParameter("fyid", fyid);
        params.addBodyParameter("type", type);
        Log.d("deletePhoto", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                // The tile is removed only after the server confirms. position was captured at the
                // long press, so the list must not have changed in between.
                if (resultEntity.isSuccee()) {
                    PhotoList.remove(position);
                    mAdapter.notifyDataSetChanged();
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
     * Counterpart of deletePhoto for the second grid: it matches records with ZPLX "2" and sends a
     * fixed type "3" instead of a record's ZPXH.
     */
    private void deletePhoto2(int position) {
        String zpid = "";
        String fyid = "";
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getZPLX().equals("2") && fljPhotoList.get(position).getPhotoPath().equals(bean.get(i).getZPDZ())) {
                zpid = bean.get(i).getZPID();
                fyid = bean.get(i).getFYID();
            }
        }
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "14");
        params.addBodyParameter("zpid", zpid);
        params.addBodyParameter("fyid", fyid);
        // When no record matches, zpid and fyid go out empty while type stays "3".
        params.addBodyParameter("type", "3");
        Log.d("deletePhoto", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("deletePhoto", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                Log.d("deletePhoto", "onSuccess: " + resultEntity.getOk());
                // The tile is removed only after the server reports success; otherwise the
                // server's message is shown and the tile stays.
                if (resultEntity.isSuccee()) {
                    fljPhotoList.remove(position);
                    fljmAdapter.notifyDataSetChanged();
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
     * Photo records from the last successful lx 19 reply. deletePhoto and deletePhoto2 use them to
     * map a tile's URL back to ZPID and FYID, and save1 reads ZPXH from them. A failed reply does
     * not clear them.
     */
    List<DaoGouNetPhotoEntity.GuidePicturesDataBean> bean;

    /**
     * Loads stored photos for the record id (passed as dcbh) with lx 19. Records with ZPLX "2" go
     * to the second grid and any other value to the first. A failed reply empties both grids,
     * while an error leaves them as they were.
     */
    private void requestNetPhoto(String dcbh) {
        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "19");
        params.addBodyParameter("dgysid", dcbh);
        params.addBodyParameter("type", "1");


        Log.d("requestNetPhoto111", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNetPhoto111", "onSuccess: " + result);
                ResultEntity bean1 = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (bean1.isSuccee()) {

                    java.lang.reflect.Type type = new TypeToken<DaoGouNetPhotoEntity>() {
                    }.getType();
                    // The lists are cleared only on success, just before refilling, so local shots
                    // taken earlier are dropped from the grids here.
                    fljPhotoList.clear();
                    PhotoList.clear();

                    DaoGouNetPhotoEntity photoEntity = GsonUtil.gsonToBean(result, type);
                    bean = photoEntity.getGuidePicturesData();


                    for (int i = 0; i < bean.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(bean.get(i).getZPDZ());

                        // The grid choice depends only on ZPLX; ZPDZ, the record's address,
                        // becomes the tile path and is later matched by the delete methods.
                        if (bean.get(i).getZPLX().equals("2")) {
                            fljPhotoList.add(photoInfo);
                        } else {
                            PhotoList.add(photoInfo);
                        }

                    }

                    mAdapter.notifyDataSetChanged();
                    fljmAdapter.notifyDataSetChanged();
                } else {
                    fljPhotoList.clear();
                    PhotoList.clear();
                    mAdapter.notifyDataSetChanged();
                    fljmAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);

            }
        });
    }

    /**
     * Distributor rows from lx 31, in the same order as jxsList, so a dialog position maps to a
     * row.
     */
    public List<JxsInfoEntity.DistributorDataBean> jxsInfoList;
    public String[] jxsArray;

    SpinnerDialog jxs_dialog;
    boolean isInitJsx = false;
    ArrayList<String> jxsList = new ArrayList<>();
    /**
     * Code of the picked distributor; null until one is chosen, then sent as jxsbm with lx 5 and
     * both lx 17 queries.
     */
    String selectJxsbm;//经销商编码

    /**
     * Fetches the user's distributors with lx 31 on each tap and builds a new SpinnerDialog every
     * time. A reply without a distributor list returns before the dialog is built.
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
                JxsInfoEntity bean = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                }.getType());
                jxsInfoList = bean.getDistributorData();
                if (jxsInfoList == null) {
                    return;
                }

                // Cleared before refilling so repeated taps do not add each distributor twice.
                jxsList.clear();

                for (JxsInfoEntity.DistributorDataBean bean1 : bean.getDistributorData()) {
                    // Each entry reads name;code, so a row with JXSMC "A" and JXSBM "01" shows as
                    // "A;01".
                    jxsList.add(bean1.getJXSMC() + ";" + bean1.getJXSBM());
                }

                jxs_dialog = new SpinnerDialog(activity, jxsList, "选择经销商");
                jxs_dialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        jxsValues.setText(item);
                        // The code is taken from jxsInfoList by position. The full name;code text
                        // is what jxsValues shows, and later checks test only whether it is empty.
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
}
