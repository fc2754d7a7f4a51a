package com.lorbeto.wenruishushi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A long text shown in its first lines, with a 展开/收起 toggle under it when it has more.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private final TextView content;
    private final TextView toggle;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        toggle = new TextView(context);
        toggle.setText("展开");
        toggle.setVisibility(GONE);
        addView(content);
        addView(toggle);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                show();
            }
        });
    }

    public void setText(String text) {
        content.setText(text);
        expanded = false;
        show();
        content.post(new Runnable() {
            @Override
            public void run() {
                toggle.setVisibility(expanded || content.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE);
            }
        });
    }

    private void show() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggle.setText(expanded ? "收起" : "展开");
    }
}
