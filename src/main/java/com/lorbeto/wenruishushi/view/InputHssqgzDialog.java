package com.lorbeto.wenruishushi.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for the pre-tax pay (核算税前工资): a title, a decimal input and 确定 / 取消. 确定 hands the typed text
 * to the listener; neither button closes the dialog by itself.
 */
public class InputHssqgzDialog extends Dialog {
    private final TextView title;
    private final EditText input;
    private OnClickBottomListener onClickBottomListener;

    public InputHssqgzDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(activity);
        input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button positive = new Button(activity);
        positive.setText("确定");
        positive.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick(input.getText().toString());
            }
        });
        Button negative = new Button(activity);
        negative.setText("取消");
        negative.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
        layout.addView(title);
        layout.addView(input);
        layout.addView(positive);
        layout.addView(negative);
        setContentView(layout);
    }

    public InputHssqgzDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public InputHssqgzDialog setOnClickBottomListener(OnClickBottomListener listener) {
        onClickBottomListener = listener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick(String comment);

        void onNegtiveClick();
    }
}
