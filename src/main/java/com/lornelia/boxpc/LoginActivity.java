/*
 * Login screen: injected fields are wired to click and focus listeners, and the avatar comes from
 * the stored launcher background. The typed account and password go to a LoginP presenter.
 * Register and forgotten-password clicks hand this activity to the presenter and then close this
 * screen. The presenter reports back through showMessage, which queues a floating tip.
 */
package com.lornelia.boxpc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.boxpc.presenter.LoginP;
import com.lornelia.boxpc.utils.LauncherBackgroundUtil;
import com.lornelia.boxpc.view.PlainView;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.utils.common.ImageLoader;
import com.analytics.agent.AnalyticsSdk;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class LoginActivity extends Activity implements View.OnClickListener,
        View.OnFocusChangeListener, PlainView {

    @ViewInject(R.id.forget_psw_button)
    private View forgetButton;

    @ViewInject(R.id.account_input)
    private EditText accountInput;

    @ViewInject(R.id.psw_input)
    private EditText passwordInput;

    @ViewInject(R.id.login_button)
    private View loginButton;

    @ViewInject(R.id.register_button)
    private View registerButton;

    @ViewInject(R.id.avator)
    private ImageView avatarImage;

    private LoginP presenter;

    private void bindListeners() {
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        forgetButton.setOnClickListener(this);
        forgetButton.setOnFocusChangeListener(this);
        registerButton.setOnFocusChangeListener(this);

        loadAvatar();
    }

    /**
     * An empty stored value shows the bundled default avatar; any other value is handed to
     * ImageLoader as an image URL.
     */
    private void loadAvatar() {
        String imgUrl = LauncherBackgroundUtil.getLauncherBackground(this);

        if (imgUrl.equals("")) {
            avatarImage.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoader.getInstance().displayImage((Context) this, avatarImage, imgUrl);
        }
    }

    @Override
    public void showMessage(String message) {
        FloatTipManager.enqueue(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                // Both values go to the presenter exactly as typed, with no trimming or empty
                // check here.
                String account = accountInput.getText().toString();
                String password = passwordInput.getText().toString();
                presenter.login(account, password);
                break;

            case R.id.register_button:
                presenter.register(this);
                finish();
                break;

            case R.id.forget_psw_button:
                presenter.forgetPsw(this);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // Injection fills the annotated fields and has to come before bindListeners, which
        // dereferences them.
        x.view().inject(this);

        bindListeners();

        // The presenter is created last, after the listeners are bound.
        presenter = new LoginP(this, this);
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        // Focused text shows as #35778d, and losing focus sets it back to white.
        if (isFocused) {
            ((TextView) view).setTextColor(Color.parseColor("#35778d"));
        } else {
            ((TextView) view).setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsSdk.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsSdk.onResume(this);
    }
}
