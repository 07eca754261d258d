/*
 * Second registration step: it takes the phone number and verification code passed in extras and
 * collects a nickname, a password and a confirmation. On submit it sends all five to a
 * RegisterStep2P presenter. The presenter can show a progress view, and any edit to the password
 * or confirmation hides it again.
 */
package com.lornelia.boxpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.analytics.agent.AnalyticsSdk;
import com.lornelia.boxpc.presenter.RegisterStep2P;
import com.lornelia.boxpc.utils.LauncherBackgroundUtil;
import com.lornelia.boxpc.view.RefreshView;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.utils.common.ImageLoader;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class RegisterStep2Activity extends Activity implements TextWatcher, View.OnClickListener, RefreshView {

    /**
     * This field is bound to the nickname input, and its text is sent as the nickname.
     */
    @ViewInject(R.id.nickname_input)
    private EditText phoneInput;

    @ViewInject(R.id.register_psw_input)
    private EditText passwordInput;

    @ViewInject(R.id.psw_confirm_input)
    private EditText confirmInput;

    @ViewInject(R.id.progress_view)
    private View progressView;

    @ViewInject(R.id.register_step2_ok_button)
    private View submitButton;

    @ViewInject(R.id.register_step2_avator)
    private ImageView avatarImage;

    private RegisterStep2P presenter;

    /**
     * Filled from the extras; both stay null when the activity starts without extras and are then
     * passed on as null.
     */
    private String phoneNum, verifyCode;

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            phoneNum = bundle.getString("phoneNum");
            verifyCode = bundle.getString("verifyCode");
        }
    }

    /**
     * Only the password and confirmation fields get the text watcher, so nickname edits do not
     * hide the progress view.
     */
    private void bindListeners() {
        submitButton.setOnClickListener(this);
        passwordInput.addTextChangedListener(this);
        confirmInput.addTextChangedListener(this);

        loadAvatar();
    }

    private void loadAvatar() {
        String imgUrl = LauncherBackgroundUtil.getLauncherBackground(this);

        if (imgUrl.equals("")) {
            avatarImage.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoader.getInstance().loadImage(this, avatarImage, imgUrl);
        }
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        FloatTipManager.enqueue(message);
    }

    /**
     * Only onTextChanged reacts; the other two watcher callbacks do nothing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_step2_ok_button:
                String nickname = phoneInput.getText().toString();
                String password = passwordInput.getText().toString();
                String confirm2Psw = confirmInput.getText().toString();
                // The password and confirmation are not compared here; both go to the presenter
                // with the phone and code from the extras.
                presenter.register(nickname, password, confirm2Psw, phoneNum, verifyCode);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_step2);

        x.view().inject(this);

        // Injection must come before bindListeners. The extras are read before the presenter is
        // created, so they are set before any submit.
        bindListeners();

        readIntentExtras();

        presenter = new RegisterStep2P(this, this);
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

    /**
     * Fires for each change in either password field and hides the progress view that the
     * presenter showed.
     */
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        progressView.setVisibility(View.GONE);
    }
}
