package com.lorbeto.wenruishushi.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;

/**
 * 意见反馈: a page of text, opened from the personal page.
 */
public class SuggestionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        ((TextView) findViewById(R.id.toobar_tv)).setText("意见反馈");
        ((TextView) findViewById(R.id.page_text)).setText("如有意见或建议，请联系您所在办事处的系统管理员。");
    }
}
