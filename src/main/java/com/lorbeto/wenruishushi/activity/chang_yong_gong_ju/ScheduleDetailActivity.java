/*
 * Edits a single text note. When the "state" extra is "0" it shows an existing note passed in by
 * id, text and date; otherwise it starts a new note stamped with the current time. Pressing back
 * writes the note through DbUtils and returns it to the caller with result code 8888 for an edited
 * note or 7777 for a new one. If nothing changed, or the new note is empty, it finishes without
 * setting a result. The toolbar's save item opens a month, day, hour and minute picker whose
 * choice schedules an exact AlarmReceiver broadcast carrying the id and current text.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ScheduleEntity;
import com.lorbeto.wenruishushi.receiver.AlarmReceiver;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bq_date)
    TextView bqDate;
    @BindView(R.id.note_edit_view)
    EditText noteEditView;
    /**
     * ID*
     */
    private int id;
    /**
     * 状态
     **/
    private String state;
    /**
     * 内容
     **/
    private String values;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_detail);
        ButterKnife.bind(this);
        init();
    }


    public void init() {
        /*********设置Toobar*************/
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The caller must supply this extra, since it is compared without a null check, both here
        // and in onKeyDown.
        state = getIntent().getStringExtra("state");
        if (state.equals("0")) {
            // Only an edited note takes its id from the intent; for a new note id keeps its
            // default of 0, which setAlarm then uses as the alarm's request code.
            id = getIntent().getIntExtra("ID", 0);
            // Kept as the original text so that onKeyDown can tell whether the note was changed.
            values = getIntent().getStringExtra("values");
            String date = getIntent().getStringExtra("date");
            noteEditView.setText(values);
            bqDate.setText(date);
        } else {
            // A new note's date is the time the screen opened, in yyyy-MM-dd HH:mm:ss; onKeyDown
            // saves that label unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String data = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            bqDate.setText(data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (state.equals("0")) {
                String value = noteEditView.getText().toString();
                // Unchanged text leaves the database untouched and sets no result.
                if (value.equals(values)) {
                    activity.finish();
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String data = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    // An edit replaces the row: the old id is deleted and a new entity stamped
                    // with the current time is saved, so the caller receives the new text and time
                    // but no new id.
                    DbUtils.getInstance().deleteScheduleInfo(id);
                    ScheduleEntity scheduleEntity = new ScheduleEntity();
                    scheduleEntity.setDate(data);
                    scheduleEntity.setValues(value);
                    DbUtils.getInstance().saveScheduleInfo(scheduleEntity);

                    // The result reuses the launching intent, so it still carries every extra the
                    // caller passed; position is copied back, or set to 0 if it was absent.
                    Intent intent = getIntent();
                    intent.putExtra("values", value);
                    intent.putExtra("date", data);
                    intent.putExtra("position", intent.getIntExtra("position", 0));
                    setResult(8888, intent);
                    activity.finish();
                }
            } else {
                String value = noteEditView.getText().toString();

                String data = bqDate.getText().toString();
                // An empty new note is discarded without saving anything.
                if (value == null || value.equals("")) {
                    activity.finish();
                } else {
                    ScheduleEntity scheduleEntity = new ScheduleEntity();
                    scheduleEntity.setDate(data);
                    scheduleEntity.setValues(value);
                    DbUtils.getInstance().saveScheduleInfo(scheduleEntity);

                    // The id sent back is that of the last element in the full list read after
                    // saving.
                    List<ScheduleEntity> list = DbUtils.getInstance().getScheduleInfo();
                    Intent intent = getIntent();
                    intent.putExtra("id", list.get(list.size() - 1).getId());
                    intent.putExtra("values", value);
                    intent.putExtra("date", data);
                    setResult(7777, intent);
                    activity.finish();
                }
            }
        }
        return false;
    }
    

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the only item; onOptionsItemSelected opens the picker for it and returns
        // true for every item.
        menu.add(0, 1, 0, "保存").setIcon(R.mipmap.alarm2).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        if (itemID == 1) {
            TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                    .setTitleStringId("选择时间")
                    .setThemeColor(getResources().getColor(R.color.colorPrimary))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary)) //wheel选中的字体颜色
                    .setType(Type.MONTH_DAY_HOUR_MIN)
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(millseconds);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            setAlarm(calendar);
                        }
                    });
            TimePickerDialog dialog = builder.build();
            dialog.show(getSupportFragmentManager(), "year_month_day");
        }
        return true;
    }

    /**
     * The broadcast carries the note id and the text in the editor at scheduling time, not the
     * saved text. Because the request code is the id, scheduling again for the same id updates the
     * extras of the same PendingIntent and replaces its earlier alarm instead of adding another.
     */
    public void setAlarm(Calendar calendar) {
        Log.d("aaaaa", "-------------》1");
        Intent intent = new Intent(activity, AlarmReceiver.class);
        intent.putExtra("id", id);
        intent.putExtra("values", noteEditView.getText().toString());
        PendingIntent sender = PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
        // From KITKAT on, set may deliver late, so setExact is used there to fire at the picked
        // time; RTC_WAKEUP wakes the device for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        }
    }


}
