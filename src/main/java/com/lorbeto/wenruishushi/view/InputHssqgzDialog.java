package com.lorbeto.wenruishushi.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbeto.wenruishushi.R;

/**
 * Asks for one amount (the pre-tax pay worked out for a guide): a title, an input, 确定 hands the
 * text to onPositiveClick, 取消 calls onNegtiveClick. The listener closes the dialog.
 */
public class InputHssqgzDialog extends Dialog {
    private String title;
    private OnClickBottomListener onClickBottomListener;

    public InputHssqgzDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_hssqgz);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        final EditText input = findViewById(R.id.dialog_input);
        findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBottomListener.onPositiveClick(input.getText().toString());
            }
        });
        findViewById(R.id.dialog_negtive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    public InputHssqgzDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputHssqgzDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick(String comment);

        void onNegtiveClick();
    }
}
