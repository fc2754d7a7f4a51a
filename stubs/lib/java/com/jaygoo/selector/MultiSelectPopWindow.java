// Stand-in for MultiSelectPopWindow (com.jaygoo.selector), which no registry serves: a popup at the
// bottom of the screen with a title, a cancel and a confirm button and the given names as checkable
// rows; type "单选" keeps one row checked, any other type lets several be checked. Confirm hands the
// checked indices and names (in list order) to the listener. Only the members the app calls; code only.
package com.jaygoo.selector;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectPopWindow {
    private static final String SINGLE = "单选";

    public interface OnConfirmClickListener {
        void onClick(ArrayList<Integer> indexList, ArrayList<String> selectNameList);
    }

    private final PopupWindow popupWindow;

    private MultiSelectPopWindow(final Builder builder) {
        final Activity activity = builder.activity;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText(activity, builder.cancel, pad);
        TextView title = barText(activity, builder.title, pad);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(activity, builder.confirm, pad);
        confirm.setTextColor(0xFF1E88E5);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);

        final List<CheckedTextView> rows = new ArrayList<>();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (String name : builder.names) {
            final CheckedTextView row = new CheckedTextView(activity);
            row.setText(name);
            row.setPadding(pad, pad, pad, pad);
            row.setTextColor(0xFF333333);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = !row.isChecked();
                    if (checked && SINGLE.equals(builder.type)) {
                        for (CheckedTextView other : rows) {
                            other.setChecked(false);
                            other.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                    row.setChecked(checked);
                    row.setBackgroundColor(checked ? 0xFFBBDEFB : Color.TRANSPARENT);
                }
            });
            rows.add(row);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.min(rows.size(), 6) * (int) (48 * density)));

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Integer> indexList = new ArrayList<>();
                ArrayList<String> nameList = new ArrayList<>();
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).isChecked()) {
                        indexList.add(i);
                        nameList.add(builder.names.get(i));
                    }
                }
                popupWindow.dismiss();
                if (builder.listener != null) {
                    builder.listener.onClick(indexList, nameList);
                }
            }
        });
    }

    private static TextView barText(Activity activity, String text, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(0xFF333333);
        return view;
    }

    /** Shows the popup at the bottom of the window that holds the given view. */
    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {
        private final Activity activity;
        private ArrayList<String> names = new ArrayList<>();
        private String type = "";
        private String title = "";
        private String cancel = "";
        private String confirm = "";
        private OnConfirmClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setNameArray(ArrayList<String> names) {
            this.names = names;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setConfirmListener(OnConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MultiSelectPopWindow build() {
            return new MultiSelectPopWindow(this);
        }
    }
}
