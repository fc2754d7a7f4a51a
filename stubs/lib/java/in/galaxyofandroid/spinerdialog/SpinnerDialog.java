// Stand-in for the SearchableSpinner library (in.galaxyofandroid.spinerdialog), which no registry
// serves. A dialog with a search box over the list of items: typing keeps the items that contain
// the text; tapping one closes the dialog and hands the item and its index in the original list to
// the OnSpinerItemClick. Built in code; only the members the app calls.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDialog {
    private final Activity context;
    private final List<String> items;
    private final String title;
    private OnSpinerItemClick onSpinerItemClick;
    private AlertDialog dialog;

    public SpinnerDialog(Activity activity, List<String> items, String dialogTitle) {
        this.context = activity;
        this.items = items;
        this.title = dialogTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        EditText search = new EditText(context);
        search.setHint("搜索");
        search.setSingleLine(true);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        filter("", shown, adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString(), shown, adapter);
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = shown.get(position);
                dialog.dismiss();
                if (onSpinerItemClick != null) {
                    onSpinerItemClick.onClick(items.get(index), index);
                }
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton("关闭", null)
                .create();
        dialog.show();
    }

    private void filter(String text, List<Integer> shown, ArrayAdapter<String> adapter) {
        shown.clear();
        adapter.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toLowerCase().contains(text.toLowerCase())) {
                shown.add(i);
                adapter.add(items.get(i));
            }
        }
    }
}
