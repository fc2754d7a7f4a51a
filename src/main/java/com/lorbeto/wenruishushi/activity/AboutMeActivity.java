/*
 * Shows the about page: a back arrow that closes it, the title 关于, and the installed version read
 * from the package manager. The views come from ButterKnife, so bind must run after setContentView
 * and before any bound field is used.
 */
package com.lorbeto.wenruishushi.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * About the app: its name and installed version.
 */
public class AboutMeActivity extends BaseActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.weibo_layout)
    RelativeLayout weiboLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        toobarTv.setText("关于");
        try {
            // getPackageInfo on the app's own package name with flags 0 gives the version name,
            // shown after "版本 "; if the package cannot be found, the app name is shown instead.
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.setText(R.string.app_name);
        }
    }
}
