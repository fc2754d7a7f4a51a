/*
 * Lets the user write a memo, pick a date and time, and optionally request an alarm for it. initUI
 * shows the current minute and keeps isWarn in step with the switch. The click handler then
 * closes, opens a picker that rewrites the time text, or parses that text into a ScheduleEntity2,
 * saves it through DbUtils and, when isWarn is set, schedules a wake-up broadcast to
 * AlarmReceiver. The time label is the only holder of the chosen moment, so its format must match
 * the parse pattern.
 */
package com.lorbeto.wenruishushi.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class AddScheduleActivity extends BaseActivity {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvFinish)
    TextView tvFinish;
    @BindView(R.id.tvScheduleTime)
    TextView tvScheduleTime;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;
    @BindView(R.id.etScheduleDesc)
    EditText etScheduleDesc;
    @BindView(R.id.alarm_message)
    SwitchButton alarmMessage;

    /**
     * Kept in step with the alarm switch by the listener set in initUI; Finish reads it both for
     * the stored flag and to decide whether to schedule an alarm.
     */
    private boolean isWarn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_schedule);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // This pattern drops seconds, and the picker callback and the Finish parser use the same
        // pattern, so text written here or by the picker parses back on Finish.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String format = formatter.format(new Date(System.currentTimeMillis()));
        tvScheduleTime.setText(format);
        alarmMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isWarn = isChecked;
            }
        });
    }


    @OnClick({R.id.llScheduleTime, R.id.tvCancel, R.id.tvFinish})
    public void onViewClicked(View view) {
        // Returns without action when AppUtil.isFastDoubleClick reports true, which guards every
        // button here, Finish included.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvFinish:
                String desc = etScheduleDesc.getText().toString();
                if (desc.equals("") || desc == null) {
                    ToastUtil.showShort("备忘录不能为空");
                } else {
                    String curdate = tvScheduleTime.getText().toString();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    try {
                        // Parsing the label yields a moment with zero seconds, which becomes both
                        // the stored date fields and the alarm trigger time.
                        Date date = format.parse(curdate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        ScheduleEntity2 scheduleInfo2 = new ScheduleEntity2();
                        scheduleInfo2.setState(0);
                        scheduleInfo2.setTitle(desc);
                        scheduleInfo2.setYear(calendar.get(Calendar.YEAR));
                        // Calendar months count from zero, so a March entry reads 2 here and is
                        // stored as 3.
                        scheduleInfo2.setMonth(calendar.get(Calendar.MONTH) + 1);
                        scheduleInfo2.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        // Only hours and minutes are stored as text, for example 14:05; year,
                        // month and day are kept in their own fields.
                        scheduleInfo2.setTime(new SimpleDateFormat("HH:mm").format(date));
                        scheduleInfo2.setIswarn(isWarn);
                        DbUtils.getInstance().saveScheduleInfo2(scheduleInfo2);
                        if(isWarn){
                            // The newly saved entry is the last one; its id identifies the alarm
                            List<ScheduleEntity2> scheduleEntityList = DbUtils.getInstance().getAllScheduleInfo2();
                            int id = scheduleEntityList.get(scheduleEntityList.size() - 1).getId();
                            setAlarm(calendar, id);
                        }
                        // The result is set only after a successful save; Cancel finishes without
                        // setting one.
                        setResult(RESULT_OK, getIntent());
                        finish();
                    } catch (ParseException e) {
                        // On a parse failure nothing is saved and the activity stays open.
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.llScheduleTime:

                // The picker's callback overwrites the label with the chosen moment, which Finish
                // later parses; nothing is stored before then.
                TimePickerDialog dialog = new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.ALL)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date d = new Date(millseconds);
                                String format = formatter.format(d);
                                tvScheduleTime.setText(format);
                            }
                        }).build();
                dialog.show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    public void setAlarm(Calendar calendar, int id) {
        Log.d("aaaaa","-------------》1");
        Intent intent = new Intent(activity, AlarmReceiver.class);
        intent.putExtra("id", id);
        intent.putExtra("values",etScheduleDesc.getText().toString());
        // Using the entry id as the request code keeps each entry's PendingIntent distinct, so a
        // new alarm does not replace another entry's alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, id, intent, 0);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
        // From KitKat on, set is inexact and may be delayed, so setExact is used there to fire at
        // the chosen minute.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),pendingIntent);
        }else{
            alarmManager.set(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),pendingIntent);
        }
    }


}
