/*
 * First step of a password reset: the user requests a verification code for a phone number, then
 * submits the typed code to a ResetPswStep1P presenter. When the presenter calls navigateToStep2,
 * the phone and code go to ResetPswStep2Activity, started for result with request code 10. On
 * success that step returns a true "finishAct" extra, and onActivityResult closes this screen too,
 * so both steps leave together.
 */
package com.lornelia.boxpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.agent.AnalyticsSdk;
import com.lornelia.boxpc.presenter.ResetPswStep1P;
import com.lornelia.boxpc.utils.LauncherBackgroundUtil;
import com.lornelia.boxpc.view.VerifyCodeView;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.utils.common.ImageLoader;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ResetPswStep1Activity extends Activity implements View.OnClickListener,
        VerifyCodeView {

    @ViewInject(R.id.reset_phone_input)
    private EditText phoneInput;

    @ViewInject(R.id.reset_verify_code_input)
    private EditText verifyCodeInput;

    @ViewInject(R.id.reset_verify_code_button)
    private TextView verifyCodeButton;

    @ViewInject(R.id.reset_step1_ok_button)
    private Button submitButton;

    @ViewInject(R.id.reset_step1_avator)
    private ImageView avatarImage;

    private ResetPswStep1P presenter;

    /**
     * Reads both inputs at the time of the call, so step two receives whatever is in the fields
     * now, including edits made after the code was requested. Request code 10 must match the check
     * in onActivityResult.
     */
    @Override
    public void navigateToStep2() {
        String phoneNum = phoneInput.getText().toString();
        String verifyCode = verifyCodeInput.getText().toString();

        Intent intent = new Intent();
        intent.setClass(this, ResetPswStep2Activity.class);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("verifyCode", verifyCode);
        startActivityForResult(intent, 10);
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
        verifyCodeButton.setOnClickListener(this);

        loadAvatar();
    }

    /**
     * An empty stored background shows the default avatar; any other value is loaded as an image
     * URL.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // ResetPswStep2Activity sets this result on success. If step two is left with Back, the
        // intent is null and this screen stays open.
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
            case R.id.reset_step1_ok_button:
                // Only the code is sent on submit; the phone is read when a code is requested and
                // again in navigateToStep2.
                String vcode = verifyCodeInput.getText().toString();
                presenter.ok(this, vcode);
                break;

            case R.id.reset_verify_code_button:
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

        setContentView(R.layout.activity_reset_psw_step1);

        x.view().inject(this);

        bindListeners();

        presenter = new ResetPswStep1P(this);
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

    @Override
    public void setVerifyCodeText(String text) {
        // The exact resting label turns orange and is shown unchanged. Other text turns white with
        // the 秒 suffix added, so "30" becomes "30秒".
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
}
