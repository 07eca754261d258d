package com.lornelia.boxpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.standin.SmsEndpoint;
import com.lornelia.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Registration, password reset, the account window and the buy page, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AccountJobsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits until the floating tip (FloatTipManager's window) shows this text; true if it did. */
    static boolean tipShows(Context context, String text) throws InterruptedException {
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(WindowManager.class));
        boolean[] seen = {false};
        LauncherTest.idleUntil(() -> {
            for (View v : windows.getViews()) {
                TextView tip = v.findViewById(R.id.cloud_tip);
                seen[0] |= tip != null && v.getVisibility() == View.VISIBLE && text.equals(tip.getText().toString());
            }
            return seen[0];
        }, 15);
        return seen[0];
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("a started screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Step 1 of registration or reset: asks for the code, then types the one the stand-in sent. */
    private void codeStep(Activity step, int phone, int send, int code, int ok, String type, String mobile)
            throws InterruptedException {
        type(step, phone, mobile);
        step.findViewById(send).performClick();
        LauncherTest.idleUntil(() -> SmsEndpoint.sentCode(type, mobile) != null, 5);
        TextView sendButton = step.findViewById(send);
        LauncherTest.idleUntil(() -> sendButton.getText().toString().endsWith("秒"), 5);
        assertTrue("countdown on the send button", sendButton.getText().toString().endsWith("秒"));
        type(step, code, SmsEndpoint.sentCode(type, mobile));
        step.findViewById(ok).performClick();
        LauncherTest.idleUntil(() -> Shadows.shadowOf(step).peekNextStartedActivity() != null, 5);
    }

    private boolean signsIn(String account, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account_input, account);
        type(login, R.id.psw_input, password);
        login.findViewById(R.id.login_button).performClick();
        LauncherTest.idleUntil(login::isFinishing, 5);
        return login.isFinishing();
    }

    @Test
    public void loginScreenNamesAnEmptyFieldAndLinksToRegisterAndReset() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_button).performClick();
        assertTrue(tipShows(login, "用户名不能为空！"));
        type(login, R.id.account_input, "demo");
        login.findViewById(R.id.login_button).performClick();
        assertTrue(tipShows(login, "密码不能为空！"));
        assertFalse(login.isFinishing());

        login.findViewById(R.id.register_button).performClick();
        assertEquals(RegisterStep1Activity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.forget_psw_button).performClick();
        assertEquals(ResetPswStep1Activity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewPhoneRegistersWithTheSmsCodeAndTheAccountSignsIn() throws Exception {
        String mobile = "13912345670";
        RegisterStep1Activity step1 = Robolectric.buildActivity(RegisterStep1Activity.class).setup().get();
        codeStep(step1, R.id.phone_input, R.id.verify_code_button, R.id.verify_code_input, R.id.ok_button, "yzm_reg", mobile);
        RegisterStep2Activity step2 = next(step1, RegisterStep2Activity.class);
        type(step2, R.id.nickname_input, "newcomer");
        type(step2, R.id.register_psw_input, "secret12");
        type(step2, R.id.psw_confirm_input, "secret12");
        step2.findViewById(R.id.register_step2_ok_button).performClick();
        LauncherTest.idleUntil(step2::isFinishing, 5);
        assertTrue(step2.isFinishing());
        assertTrue(Shadows.shadowOf(step2).getResultIntent().getBooleanExtra("finishAct", false));
        OperationSuccessActivity done = next(step2, OperationSuccessActivity.class);
        assertEquals("注册成功", ((TextView) done.findViewById(R.id.success_name)).getText().toString());

        assertTrue(signsIn("newcomer", "secret12"));
        assertEquals("newcomer", SharedPrefsUtil.getValue(app, "PersonName", ""));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStaysOnStepOne() throws Exception {
        RegisterStep1Activity step1 = Robolectric.buildActivity(RegisterStep1Activity.class).setup().get();
        type(step1, R.id.phone_input, "13912345671");
        step1.findViewById(R.id.verify_code_button).performClick();
        LauncherTest.idleUntil(() -> SmsEndpoint.sentCode("yzm_reg", "13912345671") != null, 5);
        type(step1, R.id.verify_code_input, "000000".equals(SmsEndpoint.sentCode("yzm_reg", "13912345671")) ? "111111" : "000000");
        step1.findViewById(R.id.ok_button).performClick();
        assertTrue(tipShows(step1, "验证码不对"));
        assertEquals(null, Shadows.shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void aPhoneThatHasAnAccountGetsNoRegistrationCode() throws Exception {
        RegisterStep1Activity step1 = Robolectric.buildActivity(RegisterStep1Activity.class).setup().get();
        type(step1, R.id.phone_input, "13800000001");
        step1.findViewById(R.id.verify_code_button).performClick();
        assertTrue(tipShows(step1, "该手机号已注册"));
        assertEquals(null, SmsEndpoint.sentCode("yzm_reg", "13800000001"));
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() throws Exception {
        String mobile = "13800000003";
        assertTrue(signsIn("lena", "oldpass1"));
        ResetPswStep1Activity step1 = Robolectric.buildActivity(ResetPswStep1Activity.class).setup().get();
        codeStep(step1, R.id.reset_phone_input, R.id.reset_verify_code_button, R.id.reset_verify_code_input,
                R.id.reset_step1_ok_button, "yzm_pwd", mobile);
        ResetPswStep2Activity step2 = next(step1, ResetPswStep2Activity.class);
        type(step2, R.id.new_psw_input, "newpass2");
        type(step2, R.id.reset_psw_confirm_input, "newpass2");
        step2.findViewById(R.id.reset_step2_ok_button).performClick();
        LauncherTest.idleUntil(step2::isFinishing, 5);
        assertTrue(step2.isFinishing());
        next(step2, OperationSuccessActivity.class);

        assertFalse(signsIn("lena", "oldpass1"));
        assertTrue(signsIn("lena", "newpass2"));
    }
}
