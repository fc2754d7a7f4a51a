/*
 * Edits one schedule entry passed in the starting Intent under "info". initUI writes the entry's
 * date and time into tvScheduleTime as "yyyy-MM-dd HH:mm", fills in the description and the
 * reminder switch, and keeps isWarn in step with the switch. Tapping the time text opens a
 * date-and-time picker that rewrites that same text, so the text view holds the chosen moment. On
 * finish the text is parsed back into year, month, day and time, the entity is saved through
 * DbUtils, and an exact wake-up alarm keyed by the entry id is set or cancelled before the
 * activity returns RESULT_OK.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ScheduleEntity2;
import com.lorbeto.wenruishushi.receiver.AlarmReceiver;
import com.lorbeto.wenruishushi.utils.AppUtil;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//编辑备忘录activity
public class NewScheduleDetailActivity extends BaseActivity {
    //取消按钮
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    //完成按钮
    @BindView(R.id.tvFinish)
    TextView tvFinish;

    //选择日期按钮
    @BindView(R.id.tvScheduleTime)
    TextView tvScheduleTime;


    //备忘录描述
    @BindView(R.id.etScheduleDesc)
    EditText etScheduleDesc;

    //开关按钮
    @BindView(R.id.alarm_message)
    SwitchButton alarmMessage;
    /**
     * The entry being edited. It is read from the Intent in initUI and updated in place before
     * saving, and its id also keys the alarm.
     */
    ScheduleEntity2 scheduleEntity;
    /**
     * Mirrors the switch. It is read only on finish, so toggling and then cancelling stores
     * nothing.
     */
    private boolean isWarn;//是否提醒

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schedule_detail);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI( ) {
        // The caller must supply "info"; without it scheduleEntity is null and the getMonth call
        // below throws.
        scheduleEntity = (ScheduleEntity2) getIntent().getSerializableExtra("info");
        String month="";
        // Month and day are zero-padded so the text fits the yyyy-MM-dd pattern parsed on finish,
        // e.g. month 3 becomes "03" and day 12 stays "12".
        if(scheduleEntity.getMonth()<10){
            month="0"+scheduleEntity.getMonth();
        }else {
            month=scheduleEntity.getMonth()+"";
        }
        String day="";
        if(scheduleEntity.getDay()<10){
            day="0"+scheduleEntity.getDay();
        }else {
            day=scheduleEntity.getDay()+"";
        }
        // getTime is appended as stored, so the whole string must fit "yyyy-MM-dd HH:mm" or the
        // parse on finish fails.
        String value=scheduleEntity.getYear()+"-"+month+"-"+day+" "+scheduleEntity.getTime();
        tvScheduleTime.setText(value);
        etScheduleDesc.setText(scheduleEntity.getTitle());
        // The switch is set before its listener is attached, so this call does not reach the
        // listener; isWarn is copied directly on the next line instead.
        alarmMessage.setChecked(scheduleEntity.iswarn());
        isWarn=scheduleEntity.iswarn();
        //开关监听器
        alarmMessage.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                isWarn=isChecked;
            }
        });
    }
    //点击事件
    @OnClick({R.id.tvCancel, R.id.tvFinish, R.id.tvScheduleTime})
    public void onViewClicked(View view) {
        // AppUtil decides whether this tap came too soon after the previous one; if so, the tap is
        // dropped.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvFinish:
                String scheduleDesc=etScheduleDesc.getText().toString();
                // An empty description blocks saving with a toast. Text made only of spaces still
                // passes.
                if (scheduleDesc.equals("")||scheduleDesc==null){
                    ToastUtil.showShort("备忘录不能为空");
                }else {
                    String time =tvScheduleTime.getText().toString();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    try {
                        Date date = format.parse(time);//将截取到的时间转成时间格式
                        Calendar calendar = Calendar.getInstance();//获取日历对象
                        calendar.setTime(date);


                        //放数据库
                        scheduleEntity.setTitle(scheduleDesc);
                        scheduleEntity.setYear(calendar.get(Calendar.YEAR));

                        // Calendar.MONTH counts from zero, so one is added to store 1 to 12, which
                        // matches the padding done in initUI.
                        scheduleEntity.setMonth(calendar.get(Calendar.MONTH)+1);
                        scheduleEntity.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
                        // Only hour and minute are kept as text, the same form initUI appends to
                        // the date.
                        scheduleEntity.setTime(format2.format(date));
                        scheduleEntity.setIswarn(isWarn);

                        // The save runs before the alarm is set.
                        DbUtils.getInstance().saveScheduleInfo2(scheduleEntity);

                        if(isWarn){
                            // The alarm id is the edited schedule's own id.
                            setAlarm(calendar, scheduleEntity.getId());
                        } else {
                            // Without a reminder, the alarm set before for this schedule is
                            // cancelled as ScheduleActivity2's 删除 does.
                            Intent intent = new Intent(activity, AlarmReceiver.class);
                            // The request code and target class equal those used in setAlarm, so
                            // this PendingIntent matches the alarm's one and can cancel it; extras
                            // play no part in the match.
                            PendingIntent sender = PendingIntent.getBroadcast(activity, scheduleEntity.getId(), intent, 0);
                            AlarmManager am = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
                            am.cancel(sender);
                        }

                        // The starting Intent is handed back as the result data; the edited entity
                        // is not put into it here.
                        setResult(RESULT_OK,getIntent());
                        finish();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                break;

            case R.id.tvScheduleTime:
                // Type.ALL asks the picker for both date and time. Its callback overwrites
                // tvScheduleTime, which finish later parses.
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.ALL)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date date=new Date(millseconds);
                               String time=sf.format(date);
                                tvScheduleTime.setText(time);


                            }
                        })
                        .build();
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    /**
     * Schedules a wake-up broadcast to AlarmReceiver at the calendar's time, carrying the id and
     * the current description text. Because the id is the request code and FLAG_UPDATE_CURRENT is
     * used, editing the same entry again updates the same PendingIntent and replaces its alarm
     * instead of adding a second one.
     */
    public void setAlarm(Calendar calendar, int id) {
        Log.d("aaaaa", "-------------》1");
        Intent intent = new Intent(activity, AlarmReceiver.class);
        intent.putExtra("id", id);
        intent.putExtra("values", etScheduleDesc.getText().toString());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
        //判断当前版本号，因为setExact是4.4版本后才有的API
        if (Build.VERSION.SDK_INT >= 19) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }
}
