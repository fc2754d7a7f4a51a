/*
 * Entry screen that either skips itself or logs in. onCreate checks SharedData for a saved user
 * name; if there is one, it opens MainActivity and finishes without inflating a layout. Otherwise
 * a tap on the button checks both inputs and posts them with lx 21. On a successful reply it
 * stores the first user record's fields in SharedData and then leaves for MainActivity.
 */
package com.lorbeto.wenruishushi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.LoginEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import org.xutils.http.RequestParams;

/**
 * The launcher: logs in (lx 21) and keeps the user's data in SharedData; a saved login goes
 * straight on to the main screen.
 */
public class LoginActivity extends BaseActivity {
    private EditText userName;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView leaves userName and password null; nothing else runs in
        // this instance, because toMain finishes it.
        if (SharedData.getUserName() != null) {
            toMain();
            return;
        }
        setContentView(R.layout.activity_login);
        userName = findViewById(R.id.user_name);
        password = findViewById(R.id.password);
        Button login = findViewById(R.id.login);
        login.setOnClickListener(v -> login());
    }

    private void login() {
        // Only the name is trimmed; the password is sent exactly as typed, spaces included.
        final String name = userName.getText().toString().trim();
        final String pwd = password.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            ToastUtil.showShort("请输入用户名和密码");
            return;
        }
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "21");
        params.addBodyParameter("yhm", name);
        params.addBodyParameter("mm", pwd);
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed twice: first as ResultEntity to read the success flag and
                // the error message, then, only on success, as LoginEntity for the user data.
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, ResultEntity.class);
                if (!resultEntity.isSuccee()) {
                    ToastUtil.showShort(resultEntity.getErrorMessage());
                    return;
                }
                LoginEntity entity = GsonUtil.gsonToBean(result, new TypeToken<LoginEntity>() {
                }.getType());
                // Only the first UserInfo entry is read, so a successful reply is expected to hold
                // at least one.
                LoginEntity.UserInfoBean user = entity.getUserInfo().get(0);
                // The saved user name is what makes the next launch skip this screen in onCreate.
                SharedData.saveUserName(user.getYHM());
                SharedData.saveUserXsm(user.getXSM());
                SharedData.saveYHZ(user.getYHZ());
                SharedData.saveWLGSMC(user.getWLGSMC());
                SharedData.saveWLGSBM(user.getWLGSBM());
                SharedData.saveKhlx(user.getKHLX());
                SharedData.saveWDFJSL(user.getWDFJSL());
                SharedData.saveWDWSHSL(user.getWDWSHSL());
                SharedData.saveDQWDWSHSL(user.getDQWDWSHSL());
                toMain();
            }
        });
    }

    private void toMain() {
        // Calling finish after starting MainActivity keeps the login screen off the back stack.
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }
}
