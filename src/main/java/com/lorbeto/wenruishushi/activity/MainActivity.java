/*
 * Three-tab home screen driven by a RadioGroup. onCreate adds each tab fragment to one container
 * under the tag "tab" plus its index and detaches it at once. If the manager has already restored
 * a fragment under that tag, that one is reused. The checked radio button then decides which
 * fragment is attached.
 */
package com.lorbeto.wenruishushi.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.fragment.ApplicationRepaintFragment;
import com.lorbeto.wenruishushi.fragment.NoticeFragment;
import com.lorbeto.wenruishushi.fragment.PersonalFragment;

/**
 * The main screen: one tab per fragment (应用, 公告, 我的); the chosen tab's fragment is attached, the
 * others detached, so each keeps its state.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new ApplicationRepaintFragment(), new NoticeFragment(), new PersonalFragment()};
    private final int[] tabs = {R.id.tab_app, R.id.tab_notice, R.id.tab_personal};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the manager already holds the tagged fragments, so the array takes
        // them over instead of adding duplicates. fragments and tabs must keep the same length and
        // order.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.main_container, fragments[i], "tab" + i).detach(fragments[i]);
            }
        }
        // commitNow makes the fragments exist before group.check below fires the listener that
        // attaches and detaches them.
        transaction.commitNow();
        RadioGroup group = findViewById(R.id.main_tabs);
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            FragmentTransaction change = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == checkedId) {
                    change.attach(fragments[i]);
                } else {
                    change.detach(fragments[i]);
                }
            }
            change.commit();
        });
        // Checking the first tab fires the listener once, so 应用 is the attached fragment at start.
        group.check(tabs[0]);
    }
}
