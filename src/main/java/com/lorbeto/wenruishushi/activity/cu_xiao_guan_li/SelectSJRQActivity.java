/*
 * Lets the user pick days on a paged calendar and returns them as text. The calendar fragment is
 * created with isChoiceModelSingle, which is false, so several days can be picked. The fragment
 * calls back into this activity on date click, date cancel and page change, and those callbacks
 * keep mListDate and the tv_date label in step. Save puts the label text under the sjrq extra and
 * finishes with result code 77777.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.joybar.librarycalendar.data.CalendarDate;
import com.joybar.librarycalendar.fragment.CalendarViewFragment;
import com.joybar.librarycalendar.fragment.CalendarViewPagerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectSJRQActivity extends BaseActivity implements CalendarViewPagerFragment.OnPageChangeListener ,CalendarViewFragment.OnDateClickListener, CalendarViewFragment.OnDateCancelListener {
    /**
     * Read when the fragment is created and again in onDateClick, which shows a single "month-day"
     * when this is true instead of building a list.
     */
    private boolean isChoiceModelSingle = false;//是否是单选
    private  List<CalendarDate> mListDate = new ArrayList<>();//存放已经选中的日期
    private  TextView tv_date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_select_sjrq );
        ButterKnife.bind(this);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);

        tv_date = findViewById(R.id.tv_date);
        initFragment();
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result reuses the launching intent, so its original extras go back to the
                // caller along with sjrq.
                Intent intent = getIntent();
                intent.putExtra("sjrq", tv_date.getText().toString());
                setResult(77777,intent);
                finish();
            }
        });
    }
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        CalendarViewPagerFragment fragment = CalendarViewPagerFragment.newInstance(isChoiceModelSingle);
        transaction.replace(R.id.fl_content, fragment);
        // The calendar fragment replaces whatever is in fl_content and delivers its callbacks to
        // this activity.
        transaction.commit();
    }


    @Override
    public void onDateClick(CalendarDate date) {
        int month = date.getSolar().solarMonth;
        int day = date.getSolar().solarDay;

        if (isChoiceModelSingle) {//单选
            tv_date.setText(month + "-" + day);
        } else {//多选
            // Each click is appended, and the label is rebuilt from the whole list.
            mListDate.add(date);
            tv_date.setText(listToString(mListDate));
        }
    }

    @Override
    public void onDateCancel(CalendarDate date) {
        // Matches only on day of month and removes the first match, then rebuilds the label from
        // what remains.
        int mDay = date.getSolar().solarDay;
        int size = mListDate.size();
        for (int i = 0; i < size; i++) {
            int day = mListDate.get(i).getSolar().solarDay;
            if (day == mDay) {
                mListDate.remove(i);
                break;
            }
        }
        tv_date.setText(listToString(mListDate));
    }

    @Override
    public void onPageChange(int year, int month) {
        tv_date.setText("" + month);
        mListDate.clear();
    }
    /**
     * Days are sorted, but months are taken in list order; the pairs are then joined with commas
     * and the trailing comma is trimmed. For example, picks 5-12 then 5-3 give days [3, 12] and
     * "5-3,5-12", and an empty list yields an empty string.
     */
    private static String listToString(List<CalendarDate> list) {
        StringBuffer sb = new StringBuffer();
        List<Integer> day = new ArrayList<Integer>();
        for (CalendarDate calendarDate:list) {
            day.add(calendarDate.getSolar().solarDay);
        }
        //按日期排序
        Collections.sort(day);
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getSolar().solarMonth+"-"+day.get(i));
            sb.append(",");
        }
        if (!TextUtils.isEmpty(sb)) {
            String substring = sb.substring(0, sb.length() - 1);
            return substring;
        }
        return "";
    }
}
