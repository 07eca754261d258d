/*
 * Last step of a password reset: it collects the new password and its confirmation and sends them
 * to a ResetPswStep2P presenter, along with the phone number and verification code from the
 * extras. On success it shows a tip and returns a true "finishAct" result so that
 * ResetPswStep1Activity closes. It then opens OperationSuccessActivity with a hint and finishes.
 */
package com.lornelia.boxpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.analytics.agent.AnalyticsSdk;
import com.lornelia.boxpc.presenter.ResetPswStep2P;
import com.lornelia.boxpc.utils.LauncherBackgroundUtil;
import com.lornelia.boxpc.view.LoadingView;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.utils.common.ImageLoader;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ResetPswStep2Activity extends Activity implements View.OnClickListener,
        LoadingView {

    @ViewInject(R.id.new_psw_input)
    private EditText newPasswordInput;

    @ViewInject(R.id.reset_psw_confirm_input)
    private EditText confirmInput;

    @ViewInject(R.id.reset_step2_ok_button)
    private Button submitButton;

    @ViewInject(R.id.reset_step2_avator)
    private ImageView avatarImage;

    private ResetPswStep2P presenter;

    /**
     * Set by readIntentExtras; without extras both stay null and go to the presenter as null.
     */
    private String phoneNum, verifyCode;

    private void bindListeners() {
        submitButton.setOnClickListener(this);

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

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            phoneNum = bundle.getString("phoneNum");
            verifyCode = bundle.getString("verifyCode");
        }
    }

    /**
     * setResult must run before finish for step one to receive the flag. The first intent only
     * carries the result; the variable is then reused to launch OperationSuccessActivity.
     */
    @Override
    public void onResetSuccess() {
        showMessage("重置密码成功，请登录！");

        Intent intent = new Intent();
        intent.putExtra("finishAct", true);
        setResult(Activity.RESULT_OK, intent);

        intent = new Intent();
        intent.setClass(this, OperationSuccessActivity.class);
        // OperationSuccessActivity shows this text and closes itself two seconds later.
        intent.putExtra("hint_text", "重置成功");
        startActivity(intent);

        finish();
    }

    @Override
    public void showMessage(String message) {
        FloatTipManager.enqueue(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_step2_ok_button:
                String newPassword = newPasswordInput.getText().toString();
                String confirmPassword = confirmInput.getText().toString();

                // The two passwords are not compared here; the presenter receives both.
                presenter.ok(newPassword, confirmPassword, phoneNum, verifyCode);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_psw_step2);

        x.view().inject(this);

        // bindListeners needs the injected fields, so it follows inject. The extras are read
        // before the presenter exists.
        bindListeners();

        readIntentExtras();

        presenter = new ResetPswStep2P(this, this);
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
