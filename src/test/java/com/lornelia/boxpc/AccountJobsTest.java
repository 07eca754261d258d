package com.lornelia.boxpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.AccountView;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.lornelia.standin.SmsEndpoint;
import com.lornelia.standin.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Registration, password reset, the account window and the buy page, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AccountJobsTest {
    /**
     * The current test's application, taken in setUp; used for shared prefs, string resources and
     * its queue of started intents.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        LauncherTest.forgetEarlierTests(); // tips earlier tests queued would show before this test's
    }

    /**
     * Throws ClassCastException if the id names a view that is not an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * getNextStartedActivity consumes the intent, so a second call sees the screen started after
     * it; the new screen is built with that same intent so the extras it carries reach it.
     */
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
        LauncherTest.idleUntil(() -> SmsEndpoint.sentCode(type, mobile) != null, 30);
        TextView sendButton = step.findViewById(send);
        // The countdown ending in "秒" shows the send reply was handled on the main thread before
        // the code is typed in.
        LauncherTest.idleUntil(() -> sendButton.getText().toString().endsWith("秒"), 30);
        assertTrue("countdown on the send button", sendButton.getText().toString().endsWith("秒"));
        type(step, code, SmsEndpoint.sentCode(type, mobile));
        step.findViewById(ok).performClick();
        // Only peeks at the started intent, leaving it queued for next() to take and build.
        LauncherTest.idleUntil(() -> Shadows.shadowOf(step).peekNextStartedActivity() != null, 30);
    }

    /** What the sign-in shows for an account and password the server does not take. */
    static final String WRONG_LOGIN = "用户名密码错误！";

    /**
     * A fresh LoginActivity each call, so one test can try several account and password pairs in
     * turn.
     */
    private boolean signsIn(String account, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account_input, account);
        type(login, R.id.psw_input, password);
        LauncherTest.tipsShown.clear(); // an earlier sign-in's
        login.findViewById(R.id.login_button).performClick();
        // the reply handled: the screen closes, or it shows why not
        LauncherTest.idleUntil(() -> login.isFinishing() || LauncherTest.tipsShown.contains(WRONG_LOGIN), 30);
        // False when the screen stayed open, as when the wrong-login tip appeared instead.
        return login.isFinishing();
    }

    @After
    public void endLaunchers() {
        // Runs after every test, failed ones included, since JUnit calls @After either way.
        LauncherTest.endLaunchers();
    }

    @Test
    public void loginScreenNamesAnEmptyFieldAndLinksToRegisterAndReset() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the account is named first; only once an account is typed does
        // the password check speak.
        login.findViewById(R.id.login_button).performClick();
        assertTrue(LauncherTest.tipShows("用户名不能为空！"));
        type(login, R.id.account_input, "demo");
        login.findViewById(R.id.login_button).performClick();
        assertTrue(LauncherTest.tipShows("密码不能为空！"));
        assertFalse(login.isFinishing());

        login.findViewById(R.id.register_button).performClick();
        assertEquals(RegisterStep1Activity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The register link finished the first login screen, so the reset link is tried on a new
        // one.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.forget_psw_button).performClick();
        assertEquals(ResetPswStep1Activity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewPhoneRegistersWithTheSmsCodeAndTheAccountSignsIn() throws Exception {
        // A number the backend has no account for; the other registration tests use 13912345671
        // and 13912345672, so none sees another's code.
        String mobile = "13912345670";
        RegisterStep1Activity step1 = Robolectric.buildActivity(RegisterStep1Activity.class).setup().get();
        codeStep(step1, R.id.phone_input, R.id.verify_code_button, R.id.verify_code_input, R.id.ok_button, "yzm_reg", mobile);
        RegisterStep2Activity step2 = next(step1, RegisterStep2Activity.class);
        type(step2, R.id.nickname_input, "newcomer");
        type(step2, R.id.register_psw_input, "secret12");
        type(step2, R.id.psw_confirm_input, "secret12");
        step2.findViewById(R.id.register_step2_ok_button).performClick();
        LauncherTest.idleUntil(step2::isFinishing, 30);
        assertTrue(step2.isFinishing());
        // Besides starting the success screen, step two sets a result whose finishAct extra is
        // true.
        assertTrue(Shadows.shadowOf(step2).getResultIntent().getBooleanExtra("finishAct", false));
        OperationSuccessActivity done = next(step2, OperationSuccessActivity.class);
        assertEquals("注册成功", ((TextView) done.findViewById(R.id.success_name)).getText().toString());

        assertTrue(signsIn("newcomer", "secret12"));
        // Signing in stores the nickname as PersonName in shared prefs.
        assertEquals("newcomer", SharedPrefsUtil.getValue(app, "PersonName", ""));
    }

    @Test
    public void differentPasswordsOnStepTwoAreNamedNotAnsweredWithASpinner() throws Exception {
        // Step two is built straight from the extras step one would pass, since a password
        // mismatch is caught before any request is sent.
        Intent intent = new Intent(app, RegisterStep2Activity.class).putExtra("phoneNum", "13912345672").putExtra("verifyCode", "123456");
        RegisterStep2Activity step2 = Robolectric.buildActivity(RegisterStep2Activity.class, intent).setup().get();
        type(step2, R.id.nickname_input, "newcomer2");
        type(step2, R.id.register_psw_input, "secret12");
        type(step2, R.id.psw_confirm_input, "secret13");
        step2.findViewById(R.id.register_step2_ok_button).performClick();
        // The progress view staying GONE shows no request was started.
        assertEquals(View.GONE, step2.findViewById(R.id.progress_view).getVisibility());
        assertTrue(LauncherTest.tipShows("两次输入的密码不一致！"));
        assertFalse(step2.isFinishing());
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStaysOnStepOne() throws Exception {
        RegisterStep1Activity step1 = Robolectric.buildActivity(RegisterStep1Activity.class).setup().get();
        type(step1, R.id.phone_input, "13912345671");
        step1.findViewById(R.id.verify_code_button).performClick();
        LauncherTest.idleUntil(() -> SmsEndpoint.sentCode("yzm_reg", "13912345671") != null, 30);
        type(step1, R.id.verify_code_input, "000000".equals(SmsEndpoint.sentCode("yzm_reg", "13912345671")) ? "111111" : "000000");
        step1.findViewById(R.id.ok_button).performClick();
        assertTrue(LauncherTest.tipShows("验证码不对"));
        // Null because step one started no screen after the refused code.
        assertEquals(null, Shadows.shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void aPhoneThatHasAnAccountGetsNoRegistrationCode() throws Exception {
        RegisterStep1Activity step1 = Robolectric.buildActivity(RegisterStep1Activity.class).setup().get();
        // The demo account's phone (see demoAccountWindow), so the server refuses a registration
        // code and SmsEndpoint records none for it.
        type(step1, R.id.phone_input, "13800000001");
        step1.findViewById(R.id.verify_code_button).performClick();
        assertTrue(LauncherTest.tipShows("该手机号已注册"));
        assertEquals(null, SmsEndpoint.sentCode("yzm_reg", "13800000001"));
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() throws Exception {
        String mobile = "13800000003";
        // First proves the old password works, so its failure after the reset comes from the
        // reset.
        assertTrue(signsIn("lena", "oldpass1"));
        ResetPswStep1Activity step1 = Robolectric.buildActivity(ResetPswStep1Activity.class).setup().get();
        codeStep(step1, R.id.reset_phone_input, R.id.reset_verify_code_button, R.id.reset_verify_code_input,
                R.id.reset_step1_ok_button, "yzm_pwd", mobile);
        ResetPswStep2Activity step2 = next(step1, ResetPswStep2Activity.class);
        type(step2, R.id.new_psw_input, "newpass2");
        type(step2, R.id.reset_psw_confirm_input, "newpass2");
        step2.findViewById(R.id.reset_step2_ok_button).performClick();
        LauncherTest.idleUntil(step2::isFinishing, 30);
        assertTrue(step2.isFinishing());
        next(step2, OperationSuccessActivity.class);

        assertFalse(signsIn("lena", "oldpass1"));
        assertTrue(signsIn("lena", "newpass2"));
    }

    private AccountView demoAccountWindow() throws Exception {
        return accountWindow("demo", "3456fgoq", "13800000001");
    }

    /** The launcher signed in with a saved account, with its account window open as the start menu opens it. */
    private AccountView accountWindow(String account, String storedPassword, String phone) throws Exception {
        // These saved prefs make the launcher sign in on start; "1hhhh" is the signed-in type,
        // while the visitor test waits for "0hhhh".
        SharedPrefsUtil.putValue(app, "PersonType", "1hhhh");
        SharedPrefsUtil.putValue(app, "PersonName", account);
        SharedPrefsUtil.putValue(app, "PersonPwd", storedPassword);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Done once AppConfig holds both the user type and the phone the server returned for the
        // account; for tester that phone is the empty string.
        LauncherTest.idleUntil(() -> "1hhhh".equals(AppConfig.userType) && phone.equals(AppConfig.phone), 30);
        AppInfo info = new AppInfo();
        info.setName("个人中心");
        // Opens the window as the start menu does, through an AppInfo named "个人中心".
        launcher.showAccountView(info);
        // LauncherTest.find searches the launcher's container view for the AccountView it added.
        return LauncherTest.find(launcher.findViewById(R.id.launcher_container), AccountView.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A click that the window's debounce lets through (it drops clicks less than 500 ms apart). */
    private static void click(View view) throws InterruptedException {
        // The condition never holds, so the looper is idled for the whole wait, putting more than
        // the 500 ms debounce between this click and the one before.
        LauncherTest.idleUntil(() -> false, 1);
        view.performClick();
    }

    @Test
    public void theAccountWindowShowsProfileMembershipAndPurchasesAndOpensTheUnpaidBuyPage() throws Exception {
        AccountView window = demoAccountWindow();
        assertEquals("demo", text(window, R.id.tv_account_name));
        // The phone 13800000001 shows masked: its first three and last three digits kept, the five
        // between as stars.
        assertEquals("138*****001", text(window, R.id.tv_account_phone));
        assertEquals("demo@mail.example", text(window, R.id.tv_account_email));
        click(window.findViewById(R.id.btn_system_update));
        String upToDate = app.getString(R.string.coupon_updated_notification); // what type 1, no newer version, shows
        LauncherTest.idleUntil(() -> ShadowToast.showedToast(upToDate), 30);
        assertTrue(ShadowToast.showedToast(upToDate));

        // The tab row's second child; its page, layout_phase_2, shows at once, while its data
        // arrives later.
        click(((ViewGroup) window.findViewById(R.id.tab_view)).getChildAt(1));
        assertEquals(View.VISIBLE, window.findViewById(R.id.layout_phase_2).getVisibility());
        // The buy button is enabled only once the membership reply has been handled, so waiting on
        // it waits for that reply.
        LauncherTest.idleUntil(() -> window.findViewById(R.id.btn_buy_order).isEnabled(), 30);
        assertEquals("云应用会员", text(window, R.id.tv_order_name));
        assertEquals("2024-01-01", text(window, R.id.tv_order_time_start));
        assertEquals("2030-01-01", text(window, R.id.tv_order_time_end));
        android.widget.ListView orders = window.findViewById(R.id.list_order);
        LauncherTest.idleUntil(() -> orders.getAdapter().getCount() == 1, 30);
        assertEquals(1, orders.getAdapter().getCount());

        click(window.findViewById(R.id.btn_buy_order));
        // Read from the application's queue, not the launcher's.
        Intent buy = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        BuyActivity page = Robolectric.buildActivity(BuyActivity.class, buy).setup().get();
        // The page's content is checked by making the same POST its WebView is given: the Path
        // extra as URL and the Date extra as body.
        String html = post(buy.getStringExtra("Path"), buy.getStringExtra("Date"));
        assertTrue(html, html.contains("账号：demo") && html.contains("未支付"));
        page.findViewById(R.id.img_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anAccountWithoutACloudPcHasNoPurchasesAndCanStillBuy() throws Exception {
        AccountView window = accountWindow("tester", "789:vguv", "");
        assertEquals("tester", text(window, R.id.tv_account_name));
        click(((ViewGroup) window.findViewById(R.id.tab_view)).getChildAt(1));
        LauncherTest.idleUntil(() -> window.findViewById(R.id.btn_buy_order).isEnabled(), 30);
        assertTrue(window.findViewById(R.id.btn_buy_order).isEnabled());
        assertEquals("", text(window, R.id.tv_order_time_end));
        assertEquals(0, ((android.widget.ListView) window.findViewById(R.id.list_order)).getAdapter().getCount());
    }

    /** What the buy page's WebView gets for its POST. */
    private static String post(String url, String body) throws Exception {
        // With setDoOutput(true) HttpURLConnection sends a POST; getInputStream throws IOException
        // when the server answers with an error status.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theAccountWindowResetsThePasswordWithAnSmsCodeAndAsksToSignInAgain() throws Exception {
        AccountView window = demoAccountWindow();
        click(window.findViewById(R.id.btn_reset_phone));
        LauncherTest.idleUntil(() -> SmsEndpoint.sentCode("yzm_pwd", "13800000001") != null, 30);
        // The phase for typing the SMS code shows once the code has been sent.
        assertEquals(View.VISIBLE, window.findViewById(R.id.phase_1_2).getVisibility());
        ((EditText) window.findViewById(R.id.et_phase_1_2_code)).setText(SmsEndpoint.sentCode("yzm_pwd", "13800000001"));
        click(window.findViewById(R.id.btn_phase_1_2_submit));
        LauncherTest.idleUntil(() -> window.findViewById(R.id.phase_1_3).getVisibility() == View.VISIBLE, 30);
        assertEquals(View.VISIBLE, window.findViewById(R.id.phase_1_3).getVisibility());
        // The same password again, so the shared demo account keeps it.
        ((EditText) window.findViewById(R.id.et_phase_1_3_new)).setText("demo1234");
        ((EditText) window.findViewById(R.id.et_phase_1_3_confirm)).setText("demo1234");
        click(window.findViewById(R.id.btn_phase_1_3_ok));
        LauncherTest.idleUntil(() -> ShadowToast.showedToast("修改成功！"), 30);
        assertTrue(ShadowToast.showedToast("修改成功！"));
        // Read from the application's queue; the "noback" action extra is checked on the started
        // login intent.
        Intent login = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("noback", login.getStringExtra("action"));
        assertEquals("3456fgoq", SharedPrefsUtil.getValue(app, "PersonPwd", ""));
        assertTrue(signsIn("demo", "demo1234"));
    }

    /** Whether the launcher started this screen (among all it started so far). */
    private boolean started(Class<?> screen) {
        // Consumes each intent it reads, so intents before a match are gone and those after it
        // stay queued; intents without a component are skipped.
        for (Intent i = Shadows.shadowOf(app).getNextStartedActivity(); i != null; i = Shadows.shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aVisitorOpensTheLoginScreenFromTheStartMenu() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LauncherTest.idleUntil(() -> "0hhhh".equals(AppConfig.userType), 30);
        click(launcher.findViewById(R.id.nav_menu));
        // The start menu is its own window in the window manager, not part of the launcher's view
        // tree, so its views are searched window by window.
        ShadowWindowManagerImpl windows = Shadow.extract(launcher.getSystemService(WindowManager.class));
        View login = null;
        for (View v : windows.getViews()) {
            // Keeps the first login button found among all added windows.
            login = login == null ? v.findViewById(R.id.login_button) : login;
        }
        assertNotNull("the start menu's login button", login);
        click(login);
        assertTrue(started(LoginActivity.class));
    }

    @Test
    public void theExpiredLoginDialogOpensTheLoginScreen() throws Exception {
        SharedPrefsUtil.putValue(app, "PersonType", "1hhhh");
        SharedPrefsUtil.putValue(app, "PersonName", "demo");
        // A saved password the server does not take, so auto-login on start fails.
        SharedPrefsUtil.putValue(app, "PersonPwd", "no-longer-valid");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // WindowsAppTest.showing finds the dialog whose dialog_content view shows the
        // expired-login text.
        Dialog expired = WindowsAppTest.showing(R.id.dialog_content, "您的账号自动登录过期，请重新登录！");
        assertEquals("确定", text(expired.getWindow().getDecorView(), R.id.ok_btn_ex));
        expired.findViewById(R.id.ok_btn_ex).performClick();
        assertTrue(started(LoginActivity.class));
    }
}
