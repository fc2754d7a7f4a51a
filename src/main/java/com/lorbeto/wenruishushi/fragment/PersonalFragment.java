/*
 * Shows the signed-in user's profile screen. onCreateView inflates the layout once, binds the
 * annotated views and fills in a greeting with the stored user name. Clicks on all six bound views
 * reach onClick, which opens a settings, notification or suggestions screen for three of them and
 * ignores the rest.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.AppSetActivity;
import com.lorbeto.wenruishushi.activity.Message_NotificationActivity;
import com.lorbeto.wenruishushi.activity.SuggestionsActivity;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalFragment extends BaseFragment {

    /**
     * Kept across view recreation, so the layout is inflated only on the first onCreateView and
     * the same view tree is returned afterwards.
     */
    private View view;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.userName_text)
    TextView userNameText;
    @BindView(R.id.help_text)
    TextView helpText;
    @BindView(R.id.set_text)
    TextView setText;
    @BindView(R.id.xcbd_id)
    TextView xcbdId;
    @BindView(R.id.suggestions)
    TextView suggestions;

    public PersonalFragment() {
        // Required empty public constructor
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedData) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_personal, container, false);
        }
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, activity);

        // Binding runs on every call, even when the cached view is reused, so the fields always
        // point at the tree being returned.
        ButterKnife.bind(this, view);

        // String concatenation turns a null user name into the text "null" rather than failing.
        userNameText.setText("欢迎‘"+ SharedData.getUserName()+"’登录");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * profile_image, userName_text and help_text have no case in the switch below, so tapping them
     * does nothing.
     */
    @OnClick({R.id.profile_image, R.id.userName_text, R.id.help_text, R.id.set_text, R.id.xcbd_id, R.id.suggestions})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.set_text://设置

                startActivity(new Intent(activity, AppSetActivity.class));

                break;


            case R.id.xcbd_id://原通知

                startActivity(new Intent(activity, Message_NotificationActivity.class));
                break;

                case R.id.suggestions://意见
                startActivity(new Intent(activity, SuggestionsActivity.class));


                break;
        }

    }
}
