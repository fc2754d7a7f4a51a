/*
 * Shows one record received as the "info" extra so a user can approve it or send it back with a
 * note. onCreate binds the views, then initUI fills the text fields, the approval rows and three
 * photos from the record, and initPhoto sets up two photo grids and fetches their contents from
 * the server. The fee field and the two agreement dates stay editable. Approve and reject both
 * require all three to be filled, and submit posts them with the decision code and the user name,
 * closing the screen when the server answers ok. Tapping any photo opens it in
 * PhotoChankanUntuilActivity.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.PhotoChankanUntuilActivity;
import com.lorbeto.wenruishushi.adapter.QiTaPhotoShowAdapter;
import com.lorbeto.wenruishushi.adapter.XieYiPhotoShowAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity;
import com.lorbeto.wenruishushi.entity.PhotoInfo;
import com.lorbeto.wenruishushi.entity.QiTaChenLieEntity2;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DateTimeUtil;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Views are injected by ButterKnife.bind in onCreate, so none of the annotated fields may be
 * touched before that call.
 */
public class ChenLieDianShenHeInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dzzpImage_id)
    ImageView dzzpImageId;
    @BindView(R.id.xtmc_id)
    TextView xtmcId;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wdqd_id)
    TextView wdqdId;
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    @BindView(R.id.jyzk_id)
    TextView jyzkId;
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.wdlxr_id)
    TextView wdlxrId;
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.llqyspr)
    LinearLayout llqyspr;
    @BindView(R.id.qyspr_id)
    TextView qysprId;
    @BindView(R.id.qyspsj_id)
    TextView qyspsjId;
    @BindView(R.id.qyspyj_id)
    TextView qyspyjId;
    @BindView(R.id.lldqspr)
    LinearLayout lldqspr;
    @BindView(R.id.lldqspyj)
    LinearLayout lldqspyj;
    @BindView(R.id.dqspr_id)
    TextView dqsprId;
    @BindView(R.id.dqspsj_id)
    TextView dqspsjId;
    @BindView(R.id.dqspyj_id)
    TextView dqspyjId;
    /**
     * One Intent field is shared by every photo-opening path; each tap builds a new Intent and
     * overwrites it.
     */
    private Intent intent;
    DisplayImageOptions options;
    /**
     * Set once in initUI from the "info" extra. submit reads CLSQID from it and getQTNetPhotos
     * reads WDBH, so initUI must run before initPhoto.
     */
    ChenLieDianInfoEntity.DisplayDataBean dataBean;
    @BindView(R.id.llsh)
    LinearLayout llsh;
    @BindView(R.id.ok_but)
    Button okBut;
    @BindView(R.id.no_but)
    Button noBut;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.clztzpImage_id)
    ImageView clztzpImageId;
    @BindView(R.id.bpclzpImage_id)
    ImageView bpclzpImageId;
    @BindView(R.id.qtphone_view)
    RecyclerView qtphoneView;
    /**
     * Filled in place by getQTNetPhotos from the response's message list, which then calls
     * notifyDataSetChanged on qtAdapter.
     */
    List<PhotoInfo> qtPhotoList;
    QiTaPhotoShowAdapter qtAdapter;
    @BindView(R.id.xyphone_view)
    RecyclerView xyphoneView;
    /**
     * Filled in place by getQTNetPhotos from the response's Product list, which then calls
     * notifyDataSetChanged on xyAdapter.
     */
    List<PhotoInfo> xyPhotoList;
    XieYiPhotoShowAdapter xyAdapter;
    @BindView(R.id.sqxyfy_id)
    TextView sqxyfyId;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.xylayout)
    LinearLayout xylayout;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_shen_he_info);
        // Binding must come first, because initUI writes straight into the bound views.
        ButterKnife.bind(this);
        // Configures the ImageLoader singleton before initUI issues its displayImage calls.
        initImageLoader(activity);
        initUI();
        // Runs after initUI because the photo request it triggers needs dataBean.
        initPhoto();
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
        initImageLoader(activity);
        // The same placeholder drawable is used while loading, for an empty address and on
        // failure, so a record without a photo still shows an image.
        options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo).build();
        // The caller must put a ChenLieDianInfoEntity.DisplayDataBean under the key "info"; any
        // other type fails this cast.
        dataBean = (ChenLieDianInfoEntity.DisplayDataBean) getIntent().getSerializableExtra("info");
        wdbhId.setText(dataBean.getWDBH());     //网点编号
        xtmcId.setText(dataBean.XTMC);          //系统名称

        wdmcId.setText(dataBean.MDMC);          //网店名称
        wdqdId.setText(dataBean.MDQD);          //网点等级
        wdlxId.setText(dataBean.MDLX);          //网点类型
        jyzkId.setText(dataBean.JYZT);          //经营状态
        bpztId.setText(dataBean.BPZT);          //搬迁状态
        yymjId.setText(dataBean.YYMJ);          //营业面积
        wddzId.setText(dataBean.MDDZ);          //网店地址
        wdlxrId.setText(dataBean.MDLXR);        //联系人
        lxfsId.setText(dataBean.LXFS);          //联系电话

        // The fee is an EditText the user may change before deciding. The two date TextViews are
        // changed only through the pickers in onViewClicked, and submit sends whatever these three
        // views hold at that moment.
        xyqdfyId.setText(dataBean.XYQDFY);
        xykssjId.setText(dataBean.XYKSSJ);
        xyjssjId.setText(dataBean.XYJSSJ);
        // Shown read-only next to the editable fee above.
        sqxyfyId.setText(dataBean.SQXYQDFY);


        // llsh is the container for both approval rows. The first row appears only when QYSHSJ has
        // a value and shows its approver, note and formatted time.
        if (!TextUtils.isEmpty(dataBean.QYSHSJ)) {
            llsh.setVisibility(View.VISIBLE);
            llqyspr.setVisibility(View.VISIBLE);
            qysprId.setText(dataBean.QYSHR);
            qyspyjId.setText(dataBean.QYSHYJ);
            qyspsjId.setText(DateTimeUtil.dateToString3(dataBean.QYSHSJ));
        } else {
            llsh.setVisibility(View.GONE);
            llqyspr.setVisibility(View.GONE);
        }
        // This block runs after the QYSHSJ block. When DQSHSJ is empty, llsh stays visible only
        // if QYSHSJ is set.
        if (!TextUtils.isEmpty(dataBean.DQSHSJ)) {
            llsh.setVisibility(View.VISIBLE);
            lldqspr.setVisibility(View.VISIBLE);
            dqsprId.setText(dataBean.DQSHR);
            dqspyjId.setText(dataBean.DQSHYJ);
            dqspsjId.setText(DateTimeUtil.dateToString3(dataBean.DQSHSJ));
        } else {
            lldqspr.setVisibility(View.GONE);
            // Worked cases: QYSHSJ set and DQSHSJ empty gives llsh visible with only the first
            // row; both empty gives llsh gone; DQSHSJ set makes llsh visible whatever QYSHSJ
            // holds.
            llsh.setVisibility(TextUtils.isEmpty(dataBean.QYSHSJ) ? View.GONE : View.VISIBLE);
        }

        // Each image loads asynchronously with the placeholder options above. The same three
        // addresses are passed to the viewer when the images are tapped.
        ImageLoader.getInstance().displayImage(dataBean.WDDZZPDZ, dzzpImageId, options);  //店面照片
        ImageLoader.getInstance().displayImage(dataBean.HTCLZPDZ, clztzpImageId, options);   //门店照片
        ImageLoader.getInstance().displayImage(dataBean.BPCLZPDZ, bpclzpImageId, options);   //搬迁地址照片
    }

    /**
     * Builds the global loader settings: background threads two steps below normal priority, one
     * cached size per image in memory, disk files named by MD5 of the address, a 50 MB disk cap,
     * and last-in-first-out task order so the newest request loads first.
     */
    private void initImageLoader(Context mContext) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(mContext);
        builder.threadPriority(Thread.NORM_PRIORITY - 2);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        builder.diskCacheSize(50 * 1024 * 1024); // 50 MB
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoaderConfiguration configuration = builder.build();
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * One handler serves seven views: three photos, the two decision buttons and the two date
     * fields.
     */
    @OnClick({R.id.ok_but, R.id.no_but, R.id.dzzpImage_id, R.id.clztzpImage_id, R.id.bpclzpImage_id, R.id.xykssj_id, R.id.xyjssj_id})
    public void onViewClicked(View view) {
        // A rapid second tap is dropped, which stops a double submit or two viewer screens opening
        // at once.
        if (AppUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.dzzpImage_id:
                // The viewer gets the photo address under "url" and opens with a fade animation
                // while this screen holds.
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", dataBean.WDDZZPDZ);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
                break;
            case R.id.clztzpImage_id:
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", dataBean.HTCLZPDZ);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
                break;
            case R.id.bpclzpImage_id:
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", dataBean.BPCLZPDZ);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
                break;
            case R.id.ok_but:
                // Only emptiness is tested. The first empty field, checked in the order fee, start
                // date, end date, shows its toast and returns without sending anything.
                if (TextUtils.isEmpty(xyqdfyId.getText())) {
                    ToastUtil.showShort("请输入正确的协议签订费用");
                    return;
                }
                if (TextUtils.isEmpty(xykssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议开始时间");
                    return;
                }
                if (TextUtils.isEmpty(xyjssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议结束时间");
                    return;
                }
                // Approval sends decision code "1" with an empty note.
                submit("1","");
                break;
            case R.id.no_but: //否回
                // The same three checks run before the dialog, so the user is not asked for a note
                // when the form could not be sent anyway.
                if (TextUtils.isEmpty(xyqdfyId.getText())) {
                    ToastUtil.showShort("请输入正确的协议签订费用");
                    return;
                }
                if (TextUtils.isEmpty(xykssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议开始时间");
                    return;
                }
                if (TextUtils.isEmpty(xyjssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议结束时间");
                    return;
                }
                // The dialog allows 0 to 16 characters and accepts empty input. An empty note
                // still reaches submit, which rejects it with a toast, so nothing is sent.
                new MaterialDialog.Builder(activity).title("否回")
                        .content("请填写否回意见")
                        .inputType(InputType.TYPE_CLASS_TEXT |
                                InputType.TYPE_TEXT_FLAG_CAP_WORDS |
                                InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                        .inputRange(0, 16)
                        .positiveText("否回")
                        .input("否回意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // Rejection sends decision code "2" with the typed note.
                                submit("2",input.toString());
                            }
                        }).show();
                break;

            case R.id.xykssj_id: //协议开始时间
                // A year-month-day picker. The callback formats the chosen milliseconds as
                // yyyy-MM-dd in the device's default time zone and writes the result into the
                // start date field.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择协议开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))   //设置主色调（如标题栏背景色、设置按钮颜色等）
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                java.util.Date date = new java.util.Date(millseconds);
                                xykssjId.setText(format.format(date));
                            }
                        })
                        .build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.xyjssj_id: //协议结束时间
                // Same as the start date picker, but the result goes into the end date field.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择协议结束时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))   //设置主色调（如标题栏背景色、设置按钮颜色等）
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                java.util.Date date = new java.util.Date(millseconds);
                                xyjssjId.setText(format.format(date));
                            }
                        })
                        .build().show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    /**
     * Sends the decision. Code "2" must carry a non-empty note, or it stops with a toast. Any
     * other code has a null note replaced by "". The form then carries request type "141", the
     * record's CLSQID, the three field texts, the note, the code and the saved user name. On a
     * reply whose ok value is the string "true", it shows a toast and closes the screen; otherwise
     * it shows the server's error message and stays open.
     */
    public void submit(String type, String yj) {
//        shyj 不同意的时候才需要有值
        if (type.equals("2")){
            if (TextUtils.isEmpty(yj)){
                ToastUtil.showShort("请填写否回意见");
                return;
            }
        }else {
            if (TextUtils.isEmpty(yj)){
                // This turns a null note into "", so the shyj parameter is always sent as a
                // string.
                yj="";
            }
        }
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "141");
        params.addBodyParameter("clsqid", dataBean.CLSQID);
        params.addBodyParameter("xyqdfy", xyqdfyId.getText().toString());
        params.addBodyParameter("xykssj", xykssjId.getText().toString());
        params.addBodyParameter("xyjssj",  xyjssjId.getText().toString());
        params.addBodyParameter("shyj", yj);
        params.addBodyParameter("type", type);
        params.addBodyParameter("yhm", SharedData.getUserName());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("submit", "onSuccess: "+result);
                // The reply is parsed as a ResultEntity only for its ok flag and error message.
                ResultEntity vl = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                // Compared as a string, so any ok value other than "true" takes the error branch.
                if (vl.getOk().equals("true")) {
                    ToastUtil.showShort("操作成功");
                    finish();
                } else {
                    ToastUtil.showShort(vl.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Sets up two three-column grids, one per photo list, whose item taps open the tapped path in
     * the photo viewer. It then starts the single request that fills both grids.
     */
    private void initPhoto() {
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        qtphoneView.setLayoutManager(manager);
        qtphoneView.setHasFixedSize(true);
        qtPhotoList = new ArrayList<>();
        qtAdapter = new QiTaPhotoShowAdapter(activity, qtPhotoList);
        qtphoneView.setAdapter(qtAdapter);
        qtAdapter.setOnItemClickListener2(new QiTaPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String filePath) {
                // filePath comes from the adapter's item and is passed on unchanged as the
                // viewer's "url".
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", filePath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        xyPhotoList = new ArrayList<>();
        GridLayoutManager xyManager = new GridLayoutManager(activity, 3);
        xyphoneView.setLayoutManager(xyManager);
        xyphoneView.setHasFixedSize(true);
        xyPhotoList = new ArrayList<>();
        xyAdapter = new XieYiPhotoShowAdapter(activity, xyPhotoList);
        xyphoneView.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener2(new XieYiPhotoShowAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String filePath) {
                intent = new Intent(activity, PhotoChankanUntuilActivity.class);
                intent.putExtra("url", filePath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        getQTNetPhotos();


    }

    /**
     * Posts request type "53" with the record's WDBH and parses the same reply twice. It reads
     * ResultEntity first for the ok flag, then QiTaChenLieEntity2 for two lists: message entries
     * go to the qt grid and Product entries go to the xy grid, each ZPDZ becoming one PhotoInfo
     * path.
     */
    public void getQTNetPhotos() {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "53");
        params.addBodyParameter("wdbh", dataBean.getWDBH());
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("getQTNetPhotos", "onSuccess: " + result);
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, new TypeToken<ResultEntity>() {
                }.getType());
                if (resultEntity.getOk().equals("true")) {
                    QiTaChenLieEntity2 vl = GsonUtil.gsonToBean(result, new TypeToken<QiTaChenLieEntity2>() {
                    }.getType());

                    // Entries are appended to whatever the list already holds. Example: two
                    // message entries and zero Product entries make the qt section visible with
                    // two photos and hide the xy section.
                    for (int i = 0; i < vl.getMessage().size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(vl.getMessage().get(i).getZPDZ());
                        qtPhotoList.add(photoInfo);
                    }
                    // Visibility is decided only after appending, so a section appears exactly
                    // when its list ended up non-empty.
                    if (qtPhotoList != null && qtPhotoList.size() > 0) {
                        qtlayout.setVisibility(View.VISIBLE);
                    } else {
                        qtlayout.setVisibility(View.GONE);
                    }
                    // Without this call the grid would not redraw with the new items.
                    qtAdapter.notifyDataSetChanged();

                    for (int i = 0; i < vl.Product.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(vl.Product.get(i).getZPDZ());
                        xyPhotoList.add(photoInfo);
                    }
                    if (xyPhotoList != null && xyPhotoList.size() > 0) {
                        xylayout.setVisibility(View.VISIBLE);
                    } else {
                        xylayout.setVisibility(View.GONE);
                    }
                    xyAdapter.notifyDataSetChanged();
                } else {
                    // When ok is not "true", both photo sections are hidden and neither list
                    // changes.
                    qtlayout.setVisibility(View.GONE);
                    xylayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures go only to the base callback. Section visibility is not changed here.
                super.onError(ex, isOnCallback);
            }
        });
    }
}
