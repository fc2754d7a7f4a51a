// Stand-in for the contacts module's ContactsActivity (com.baiyu.contacts), which no registry serves: a
// contacts-style picker over the list set in DataHolder, sorted by the first letter of each name (its
// pinyin initial where none is given) under letter headings, with a search box that filters on the
// shown text and id. Tapping an entry returns it as a one-element "info" Parcelable list with result
// code 6666. Code only, no resources.
package com.baiyu.contacts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ContactsActivity extends Activity {
    public static final int RESULT_PICKED = 6666;

    private final List<SortModel> models = new ArrayList<>();
    private LinearLayout list;
    private int pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (SortModel model : DataHolder.getInstance().getData()) {
            if (TextUtils.isEmpty(model.getSortLetters())) {
                model.setSortLetters(letterOf(model.getName()));
            }
            models.add(model);
        }
        Collections.sort(models, new Comparator<SortModel>() {
            @Override
            public int compare(SortModel a, SortModel b) {
                int byLetter = a.getSortLetters().equals(b.getSortLetters()) ? 0
                        : "#".equals(a.getSortLetters()) ? 1 : "#".equals(b.getSortLetters()) ? -1
                        : a.getSortLetters().compareTo(b.getSortLetters());
                return byLetter != 0 ? byLetter : a.getName().compareTo(b.getName());
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("搜索");
        search.setSingleLine(true);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString().trim());
            }
        });
        root.addView(search);
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        show("");
    }

    private void show(String filter) {
        list.removeAllViews();
        String letter = null;
        for (final SortModel model : models) {
            if (!filter.isEmpty() && !model.getNameValue().contains(filter) && !model.getId().contains(filter)) {
                continue;
            }
            if (!model.getSortLetters().equals(letter)) {
                letter = model.getSortLetters();
                TextView heading = new TextView(this);
                heading.setText(letter);
                heading.setBackgroundColor(0xFFEEEEEE);
                heading.setTextColor(0xFF666666);
                heading.setPadding(pad, pad / 3, pad, pad / 3);
                list.addView(heading);
            }
            TextView row = new TextView(this);
            row.setText(model.getNameValue());
            row.setTextColor(0xFF333333);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<SortModel> picked = new ArrayList<>();
                    picked.add(model);
                    setResult(RESULT_PICKED, new Intent().putParcelableArrayListExtra("info", picked));
                    finish();
                }
            });
            list.addView(row);
        }
    }

    /** A-Z from the first character (its pinyin for a Chinese character), "#" for anything else. */
    private static String letterOf(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char first = name.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        String letter = pinyin != null && pinyin.length > 0 ? pinyin[0].substring(0, 1) : String.valueOf(first);
        letter = letter.toUpperCase(Locale.ROOT);
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
