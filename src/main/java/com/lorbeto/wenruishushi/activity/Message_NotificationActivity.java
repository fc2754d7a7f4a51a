/*
 * Static help page titled 消息通知, with a fixed sentence saying that new notices appear on the 公告 tab
 * and that unread ones are highlighted.
 */
package com.lorbeto.wenruishushi.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;

/**
 * 消息通知: a page of text, opened from the personal page.
 */
public class Message_NotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared plain-page layout; it must contain toolbar, toobar_tv and page_text, which are
        // looked up below.
        setContentView(R.layout.activity_plain_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        ((TextView) findViewById(R.id.toobar_tv)).setText("消息通知");
        ((TextView) findViewById(R.id.page_text)).setText("新的公告显示在“公告”页，未读的公告以醒目的颜色标出。");
    }
}
