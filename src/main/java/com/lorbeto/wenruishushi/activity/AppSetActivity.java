/*
 * Settings page with two actions: 关于 opens AboutMeActivity, and 退出 clears the saved preferences
 * and sends the user back to LoginActivity in a fresh task.
 */
package com.lorbeto.wenruishushi.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;

/**
 * Settings: about the app, and logout (forgets the saved user and returns to the login screen).
 */
public class AppSetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_set);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        findViewById(R.id.about_text).setOnClickListener(v -> startActivity(new Intent(activity, AboutMeActivity.class)));
        findViewById(R.id.logout).setOnClickListener(v -> {
            // Runs first so that LoginActivity finds no saved user name and shows its form instead
            // of going straight on to MainActivity.
            SharedData.removeSharedPreference();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back from the
            // login screen cannot reach the main screen of the logged-out user.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.finish();
        });
    }
}
