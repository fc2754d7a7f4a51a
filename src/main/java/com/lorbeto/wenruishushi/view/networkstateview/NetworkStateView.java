package com.lorbeto.wenruishushi.view.networkstateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands in for a list while it loads or when it came back empty: loading shows a spinner, empty
 * shows a note that retries (OnRefreshListener) when tapped, success hides the view so the list
 * shows. Hidden until a state is shown.
 */
public class NetworkStateView extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView stateText;
    private OnRefreshListener onRefreshListener;

    public NetworkStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setPadding(0, 24, 0, 24);
        addView(progressBar);
        addView(stateText);
        stateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
        setVisibility(GONE);
    }

    public void showLoading() {
        show(true, "加载中…");
    }

    public void showEmpty() {
        show(false, "暂无数据，点击重试");
    }

    public void showSuccess() {
        setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    private void show(boolean loading, String text) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        stateText.setText(text);
        stateText.setClickable(!loading);
        setVisibility(VISIBLE);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
