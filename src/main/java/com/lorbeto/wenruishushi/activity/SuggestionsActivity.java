/*
 * Feedback form. The trimmed text is checked for emptiness, then posted with lx 22, the saved user
 * name as yhm and the text as yjnr. On success it thanks the user and closes. On a failed reply it
 * shows the server's error message and stays open with the text still in place.
 */
package com.lorbeto.wenruishushi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import org.xutils.http.RequestParams;

/**
 * 意见反馈, opened from the personal page: the user's suggestion is sent with the user name (lx 22).
 */
public class SuggestionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestions);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        EditText text = findViewById(R.id.suggestion_text);
        // The text is read and trimmed at tap time, so a message of only spaces counts as empty.
        findViewById(R.id.submit_but).setOnClickListener(v -> submit(text.getText().toString().trim()));
    }

    private void submit(String suggestion) {
        if (TextUtils.isEmpty(suggestion)) {
            ToastUtil.showShort("请输入意见或建议");
            return;
        }
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "22");
        // The user name comes from what LoginActivity saved at login.
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("yjnr", suggestion);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                // The reply's success flag decides between showing the error and finishing.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, ResultEntity.class);
                if (!resultEntity.isSuccee()) {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                    return;
                }
                ToastUtil.showShort("提交成功，感谢您的反馈");
                finish();
            }
        });
    }
}
