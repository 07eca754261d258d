/*
 * First registration step: the user enters a phone number, requests a verification code for it,
 * then submits the typed code. A RegisterStep1P presenter does the work and calls back with
 * messages and the code button's label. The screen also closes itself when a screen it started
 * reports back with request code 10 and a true "finishAct" extra.
 */
package com.lornelia.boxpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.agent.AnalyticsSdk;
import com.lornelia.boxpc.presenter.RegisterStep1P;
import com.lornelia.boxpc.utils.LauncherBackgroundUtil;
import com.lornelia.boxpc.view.SearchResultView;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.utils.common.ImageLoader;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class RegisterStep1Activity extends Activity implements View.OnClickListener,
        SearchResultView {

    @ViewInject(R.id.phone_input)
    private EditText phoneInput;

    @ViewInject(R.id.verify_code_input)
    private EditText verifyCodeInput;

    @ViewInject(R.id.verify_code_button)
    private TextView verifyCodeButton;

    @ViewInject(R.id.ok_button)
    private View submitButton;

    @ViewInject(R.id.register_step1_avator)
    private ImageView avatarImage;

    private RegisterStep1P presenter;

    /**
     * Runs after injection in onCreate, because before that the bound fields are null.
     */
    private void bindListeners() {
        submitButton.setOnClickListener(this);
        verifyCodeButton.setOnClickListener(this);

        loadAvatar();
    }

    /**
     * An empty stored background means the default avatar; otherwise ImageLoader loads the URL
     * into the avatar view.
     */
    private void loadAvatar() {
        String imgUrl = LauncherBackgroundUtil.getLauncherBackground(this);

        if (imgUrl.equals("")) {
            avatarImage.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoader.getInstance().loadImage(this, avatarImage, imgUrl);
        }
    }

    @Override
    public void showMessage(String message) {
        FloatTipManager.enqueue(message);
    }

    @Override
    public void setVerifyCodeText(String text) {
        // Only the exact resting label turns the button orange and is shown as given. Any other
        // text, such as a count of seconds, turns white and gets the 秒 suffix, so "59" shows as
        // "59秒".
        if (text.equals("发送验证")) {
            verifyCodeButton.setTextColor(getResources().getColor(
                    R.color.dlt_color_orange_primary));
        } else {
            verifyCodeButton.setTextColor(getResources().getColor(
                    R.color.dlt_color_white_normal));
            text += "秒";
        }

        verifyCodeButton.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 10 with a true "finishAct" extra closes this step too. Another code, a null
        // intent, missing extras or a false flag leaves it open.
        if (requestCode == 10 && intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.getBoolean("finishAct")) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_button:
                // Submitting sends only the typed code; the phone number is read only when a code
                // is requested.
                String inputCode = verifyCodeInput.getText().toString();
                presenter.ok(this, inputCode);
                break;

            case R.id.verify_code_button:
                String phoneno = phoneInput.getText().toString();
                presenter.getVerifyCode(this, phoneno);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_step1);

        x.view().inject(this);

        bindListeners();

        presenter = new RegisterStep1P(this);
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
