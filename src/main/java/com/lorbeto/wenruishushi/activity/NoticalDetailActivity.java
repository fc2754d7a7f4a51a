/*
 * Detail page for one notice passed in the intent: it shows the title, then the sender followed by
 * the send time, then the body text.
 */
package com.lorbeto.wenruishushi.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.NoticeEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One notice (extra "info", a NoticeEntity.GuidePicturesDataBean): title, sender, time and text.
 */
public class NoticalDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notical_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        // The caller must put a GuidePicturesDataBean under "info"; the cast fails on anything
        // else.
        NoticeEntity.GuidePicturesDataBean info = (NoticeEntity.GuidePicturesDataBean) getIntent().getSerializableExtra("info");
        ((TextView) findViewById(R.id.title)).setText(info.getBT());
        // FSSJ looks like "/Date(1700000000000+0800)/": the milliseconds before the offset.
        String strdate = info.getFSSJ().replace("/Date(", "").replace(")/", "");
        // Cutting the last five characters drops the "+0800" offset, so "1700000000000+0800"
        // becomes "1700000000000". That value is parsed as epoch milliseconds and formatted in the
        // device's default time zone as year-month-day hours:minutes. The value must carry that
        // five-character offset.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(strdate.substring(0, strdate.length() - 5))));
        ((TextView) findViewById(R.id.date)).setText(info.getFSR() + "  " + time);
        ((TextView) findViewById(R.id.content)).setText(info.getNR());
    }
}
