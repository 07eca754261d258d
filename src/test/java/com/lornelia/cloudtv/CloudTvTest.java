/*
 * Robolectric tests that drive the cloud-PC client's splash, main screen, dialogs and PC manager
 * against a local HTTP server that StandInServer.start() brings up before each test. Each test
 * builds real activities, fills and clicks their views, then waits with idleUntil, which
 * alternates real sleeps (so reply threads can finish) with advancing the main looper (so posted
 * and delayed UI work runs). setUp resets the static AppConfig flags, which otherwise keep their
 * values from one test to the next in the same JVM. signIn is the common path to a signed-in main
 * screen. The forgotten-password test changes the demo account's password on the server and sets
 * it back in a finally block.
 */
package com.lornelia.cloudtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.lornelia.standin.StandInServer;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The cloud-PC client: splash, main screen, login dialog, connecting the cloud PC, PC manager. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class CloudTvTest {
    /**
     * Robolectric's application, used as the Context for PrefsStore reads and writes and for
     * resource string lookups in assertions.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server must be up before any activity is built, because activities may contact it as
        // soon as they are created; start() also returns the server, which a test below uses to
        // replace a route.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // These statics belong to the client, not to one activity, so a login or pending action
        // from an earlier test would otherwise carry over and change which dialogs appear.
        AppConfig.isLoggedIn = false;
        AppConfig.action = "";
        AppConfig.pendingAction = "";
        AppConfig.adConfigLoading = false;
    }

    /** Runs the main looper until done holds, for at most 30 s. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 300 rounds of 100 ms give the 30 s ceiling. On timeout the loop just returns, so the
        // assertion after each call is what reports the failure. The real sleep lets network
        // threads deliver their replies; idleFor then moves the looper clock forward so their
        // callbacks, and any timers such as the splash countdown, run.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The Activity the given one started last, or null. */
    private static Intent started(Activity activity) {
        // peek does not consume the intent, so a polling lambda can call this repeatedly and the
        // test can still take the intent afterwards with getNextStartedActivity.
        return Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    /** The text of a view of the dialog, or "" when the dialog has no such view. */
    private static String dialogText(Dialog dialog, int id) {
        // The cast assumes any view found is a TextView. Returning "" instead of throwing lets
        // polling lambdas ask a dialog that is not yet the expected one, such as the login dialog
        // before the error dialog replaces it.
        TextView view = (TextView) dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The main screen with its login dialog, signed in as user through that dialog. */
    private MainActivity signIn(String user, String password) throws InterruptedException {
        // setup() runs create, start and resume. With no remembered password the main screen opens
        // its login dialog, which is therefore the latest dialog here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.loginscreen_id_account)).setText(user);
        ((EditText) login.findViewById(R.id.loginscreen_id_pwd)).setText(password);
        login.findViewById(R.id.loginscreen_id_login).performClick();
        // The dialog closes only on a successful login. If login fails, this waits the full 30 s
        // and still returns the activity, leaving the caller's assertions to fail.
        idleUntil(() -> !login.isShowing());
        return main;
    }

    @Test
    public void theSplashCountsDownOpensTheMainScreenAndFetchesTheNextAd() throws Exception {
        // The first launch has no stored ad yet; its countdown moves on to MainActivity while the
        // ad package is fetched in the background.
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.launcher_screen_img).getVisibility());
        // The countdown only advances as the looper clock moves, so the loop waits for the started
        // intent rather than checking it at once.
        idleUntil(() -> started(splash) != null);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the ad of the stand-in's cloudtvad.zip is stored for the next start
        idleUntil(() -> !PrefsStore.loadLauncherAds(app).isEmpty()
                && !PrefsStore.loadLauncherAds(app).get(0).getFileName().isEmpty());
        // The stored entry names the image file from the package's info.xml.
        assertEquals("ad1.jpg", PrefsStore.loadLauncherAds(app).get(0).getFileName());

        // A second splash reads the ad stored by the first run; currentAd is set once that ad is
        // loaded, and only then does a click on the image open the ad's page.
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleUntil(() -> second.currentAd != null);
        second.findViewById(R.id.launcher_screen_img).performClick();
        Intent page = Shadows.shadowOf(second).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The ad's actionUrl is passed to WebViewActivity under the "url" extra.
        assertTrue(page.getStringExtra("url").startsWith("http://www.forum.example/"));
    }

    @Test
    public void anAdPackageWithASubFolderIsUnpackedAndStored() throws Exception {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The package is written into the splash's own launcherDir because unzipLauncher reads
        // cloudtvad.zip from there.
        File dir = new File(splash.launcherDir);
        dir.mkdirs();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(Files.newOutputStream(new File(dir, "cloudtvad.zip").toPath()))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("info.xml"));
            // The item names a path inside a subfolder, so unpacking must create img/ before
            // writing the entry, and the stored file name keeps the relative path instead of just
            // ad2.jpg.
            zip.write(("<launchers><index id=\"ad-2\" rtime=\"1\" etime=\"2\" action=\"0\" actionUrl=\"\">"
                    + "<item type=\"jpg\" showtime=\"4\" skip=\"1\">img/ad2.jpg</item></index></launchers>").getBytes("UTF-8"));
            zip.putNextEntry(new java.util.zip.ZipEntry("img/ad2.jpg"));
            zip.write(new byte[] {1, 2, 3});
        }
        // Called directly, without waiting for any download, so only this hand-built package is
        // unpacked.
        splash.unzipLauncher();
        assertTrue(new File(dir, "img/ad2.jpg").isFile());
        assertEquals("img/ad2.jpg", PrefsStore.loadLauncherAds(app).get(0).getFileName());
    }

    @Test
    public void theMainScreenSignsInThroughTheLoginDialogAndSwitchesTabs() throws Exception {
        MainActivity main = signIn("demo", "demo1234");
        assertTrue(AppConfig.isLoggedIn);
        assertEquals("demo", main.userNameView.getText().toString());
        // The server address comes from the login reply, not from anything typed, so it shows that
        // the reply was parsed and applied.
        assertEquals("rdp.cloudpc.example", main.serverAddrView.getText().toString());
        // The password is kept in preferences after a dialog login; the remembered-password test
        // relies on this same key.
        assertEquals("demo1234", PrefsStore.getDesk("password", app));

        // each tab shows its page every time it is chosen
        for (int tab : new int[]{1, 0, 1}) {
            // Tab 0 holds the connect button and tab 1 the recharge page. Going 1, 0, 1 checks
            // that a tab already shown once displays its page again after another tab was chosen.
            int page = tab == 0 ? R.id.menuscreen_id_connect_yunpc : R.id.center_screen_recharge;
            main.tabHost.getChildAt(tab).performClick();
            idleUntil(() -> main.findViewById(page) != null && main.findViewById(page).isShown());
            assertEquals(tab, main.tabHost.getCurrentTab());
            assertTrue(main.findViewById(page) != null && main.findViewById(page).isShown());
        }
    }

    @Test
    public void aRememberedPasswordSignsInWithoutTheDialog() throws Exception {
        // Preferences are written before the activity is built because onCreate reads them to
        // decide between auto-login and the dialog.
        PrefsStore.saveDesk("user_name", "demo", app);
        PrefsStore.saveDesk("password", "demo1234", app);
        PrefsStore.saveDesk("rem_password", "1", app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> "demo".equals(main.userNameView.getText().toString()));
        // Robolectric clears the dialog record between tests, so null means this activity opened
        // no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("demo", main.userNameView.getText().toString());
    }

    @Test
    public void aWrongPasswordKeepsTheLoginDialogAndSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.loginscreen_id_account)).setText("demo");
        ((EditText) login.findViewById(R.id.loginscreen_id_pwd)).setText("wrong");
        login.findViewById(R.id.loginscreen_id_login).performClick();
        // The error dialog opens on top of the login dialog, so once the latest dialog has a
        // dlg_message view the reply has been handled.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dlg_message) != null);
        assertTrue(login.isShowing());
        // no account stored (AppConfig.isLoggedIn is a static that an earlier test's login may still set)
        assertEquals("", PrefsStore.getDesk("rdp_server", main));
        assertEquals(app.getString(R.string.dlg_error_username_pwd), dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message));
    }

    @Test
    public void aLoginReplyWithoutTheAccountsFieldsLeavesTheUserSignedOut() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup().get();
        // Replaces the login route after the activity is built but before the click. A login reply
        // now carries only uname, and any other request gets an empty body.
        StandInServer.start().route("/cloudtv.php", request -> "login".equals(request.get("a", "")) ? "{\"uname\":\"demo\"}" : "");
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.loginscreen_id_account)).setText("demo");
        ((EditText) login.findViewById(R.id.loginscreen_id_pwd)).setText("demo1234");
        login.findViewById(R.id.loginscreen_id_login).performClick();
        // A reply missing the account fields is reported as a busy server in a toast rather than
        // in a dialog.
        idleUntil(() -> app.getString(R.string.dlg_error_server_busy).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.isShowing());
        // setUp cleared isLoggedIn, so false here means this reply did not set it.
        assertFalse(AppConfig.isLoggedIn);
    }

    @Test
    public void backTwiceLeavesTheClientAndHelpOpensTheForum() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login dialog is dismissed first so the following clicks reach the main screen.
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.menuscreen_id_help_rltlyt).performClick();
        Intent help = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help entry opens the forum page with action "post".
        assertEquals("post", help.getStringExtra("action"));

        // The first back press only arms the exit; the activity stays open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // The second press finishes the activity and broadcasts "com.lornelia.kill"; the loop ORs
        // over every broadcast because other intents may have been sent too.
        boolean killSent = false;
        for (Intent i : Shadows.shadowOf(app).getBroadcastIntents()) {
            killSent |= "com.lornelia.kill".equals(i.getAction());
        }
        assertTrue(killSent);
    }

    @Test
    public void connectingWritesTheRdpFileAndHandsItToTheRemoteDesktopApp() throws Exception {
        MainActivity main = signIn("demo", "demo1234");
        // Clears intents queued during sign-in so the poll below sees only what the connect click
        // starts.
        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.menuscreen_id_connect_yunpc).performClick();
        // on a mobile network (Robolectric's default) the client asks first
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.login_screen_mobile_login), dialogText(ask, R.id.dlg_message));
        // dlg_btn_update is the confirm button of the shared message dialog; confirming goes on
        // with the connection.
        ask.findViewById(R.id.dlg_btn_update).performClick();
        idleUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent rdp = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rdp.getAction());
        // The intent carries the client's own MIME type so the remote-desktop app picks it up,
        // with data.rdp written to external storage.
        assertEquals("application/dlrdp", rdp.getType());
        File file = new File(Environment.getExternalStorageDirectory(), "data.rdp");
        String text = new String(Files.readAllBytes(file.toPath()));
        // 3389 is appended after the server address from the login reply; the file text is passed
        // as the failure message.
        assertTrue(text, text.contains("full address:s:rdp.cloudpc.example:3389"));
        assertTrue(text, text.contains("username:s:demo"));
    }

    @Test
    public void anAccountThatIsNotActivatedGetsTheActivationDialogInsteadOfTheCloudPc() throws Exception {
        // tester signs in but is not activated, so the login itself ends on the activation prompt;
        // signIn still returns because the login dialog closed.
        MainActivity main = signIn("tester", "test5678");
        // the login itself asks to activate
        assertEquals(app.getString(R.string.dlg_tips_activation), dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message));
        ShadowDialog.getLatestDialog().dismiss();
        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.menuscreen_id_connect_yunpc).performClick();
        // Connecting again shows the same prompt and starts no activity.
        idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.dlg_tips_activation), dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message));
        assertEquals(null, Shadows.shadowOf(main).peekNextStartedActivity());

        // The activation state is read from preferences, so writing "2" directly, without a server
        // call, switches the cloud tray to the deadline message.
        PrefsStore.saveDesk("intivating_state", "2", app);
        main.findViewById(R.id.menuscreen_id_cloudtray).performClick();
        assertEquals(app.getString(R.string.cloud_computer_screen_dlg_deadline), dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message));
        assertEquals(null, Shadows.shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void myCenterAsksToLogInFirstAndThenOpensMyInfo() throws Exception {
        // Signed out, My Information must not open its activity; it shows the login dialog
        // instead.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().dismiss();
        main.tabHost.getChildAt(1).performClick();
        idleUntil(() -> main.findViewById(R.id.center_screen_my_information) != null);
        main.findViewById(R.id.center_screen_my_information).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertNotNull(login.findViewById(R.id.loginscreen_id_login));
        assertEquals(null, Shadows.shadowOf(main).peekNextStartedActivity());
        ((EditText) login.findViewById(R.id.loginscreen_id_account)).setText("demo");
        ((EditText) login.findViewById(R.id.loginscreen_id_pwd)).setText("demo1234");
        login.findViewById(R.id.loginscreen_id_login).performClick();
        // After this login the click that was held back goes through and opens InformationActivity
        // without a second click.
        idleUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(InformationActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePcManagerOptimisesAndResetsUntilNoResetIsLeft() throws Exception {
        MainActivity main = signIn("demo", "demo1234");
        // Tab 2 is the PC manager page; its views are added lazily, so the test waits for them
        // before clicking.
        main.tabHost.getChildAt(2).performClick();
        idleUntil(() -> main.findViewById(R.id.menuscreen_id_system_optimization_layout) != null);
        main.findViewById(R.id.menuscreen_id_system_optimization_layout).performClick();
        // Each PC manager action first asks for confirmation; dlg_btn_update confirms and the
        // result arrives in a new message dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_update).performClick();
        idleUntil(() -> app.getString(R.string.menuscreen_system_optimization_success).equals(
                dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message)));
        assertEquals(app.getString(R.string.menuscreen_system_optimization_success),
                dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message));

        // demo has two resets: one here, one on the PC manager screen, then none is left
        main.findViewById(R.id.menuscreen_id_system_reset_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_update).performClick();
        idleUntil(() -> app.getString(R.string.menuscreen_system_reset_success).equals(
                dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message)));
        assertEquals(app.getString(R.string.menuscreen_system_reset_success),
                dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message));

        // A separately built PCManagerActivity fetches its reset status on creation; "1" means one
        // reset is still allowed after the first.
        PCManagerActivity manager = Robolectric.buildActivity(PCManagerActivity.class).setup().get();
        idleUntil(() -> manager.resetStatus != null);
        assertEquals("1", manager.resetStatus);
        manager.findViewById(R.id.menuscreen_id_system_reset_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_update).performClick();
        idleUntil(() -> app.getString(R.string.menuscreen_system_reset_success).equals(
                dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message)));

        // After both resets are used, a fresh manager reports none left, and the click shows a
        // toast at once, without a confirmation dialog.
        PCManagerActivity again = Robolectric.buildActivity(PCManagerActivity.class).setup().get();
        idleUntil(() -> again.resetStatus != null);
        again.findViewById(R.id.menuscreen_id_system_reset_layout).performClick();
        assertEquals(app.getString(R.string.menuscreen_system_cannot_reset), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.loginscreen_id_forget_pwd).performClick();
        Dialog reset = ShadowDialog.getLatestDialog();
        ((EditText) reset.findViewById(R.id.forgetpwdscreen_id_input_phonenum)).setText("13800000001");
        reset.findViewById(R.id.forgetpwdscreen_id_send_verify).performClick();
        // ShadowToast is cleared between tests, so the first toast to appear is the send-code
        // reply.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.forget_pwd_screen_send_verifyconde_to_phone), ShadowToast.getTextOfLatestToast());

        ((EditText) reset.findViewById(R.id.forgetpwdscreen_input_verify_code)).setText("000000");
        ((EditText) reset.findViewById(R.id.resetpwdscreen_id_new_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.resetpwdscreen_id_confirm_password)).setText("newpass2");
        // Differing passwords are caught on the device, so the toast is checked at once, with no
        // wait for the server.
        reset.findViewById(R.id.reset_pwd_screen_confirm).performClick();
        assertEquals(app.getString(R.string.cloudtv_passwords_differ), ShadowToast.getTextOfLatestToast());

        ((EditText) reset.findViewById(R.id.resetpwdscreen_id_confirm_password)).setText("newpass1");
        reset.findViewById(R.id.reset_pwd_screen_confirm).performClick();
        // With a wrong code the server's own message text is shown, which is why a literal string
        // is compared instead of a resource.
        idleUntil(() -> "The verification code is wrong".equals(dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message)));
        assertEquals("The verification code is wrong", dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message));

        ((EditText) reset.findViewById(R.id.forgetpwdscreen_input_verify_code)).setText("246810");
        reset.findViewById(R.id.reset_pwd_screen_confirm).performClick();
        // The success message names the account bound to the phone number, here demo.
        String done = app.getString(R.string.cloudtv_password_reset, "demo");
        idleUntil(() -> done.equals(dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message)));
        assertEquals(done, dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message));
        try {
            signIn("demo", "newpass1");
            assertTrue("the new password signs in", AppConfig.isLoggedIn);
            // fetchServerData is called with the old password directly; its reply contains CO103,
            // the same code a wrong password gets.
            assertTrue("the old one is refused", DialogUtils.fetchServerData("demo", "demo1234", "").contains("CO103"));
        } finally {
            // Runs even if an assertion above fails, so the server's demo account keeps demo1234,
            // which every other test signs in with.
            DialogUtils.resetPassword("demo1234", "demo1234", "13800000001", "246810");
        }
    }

    @Test
    public void weChatLoginShowsAQrCodeThatNoPhoneScans() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog login = ShadowDialog.getLatestDialog();
        // The WeChat button closes the password dialog and opens a QR dialog whose image is
        // fetched separately, hence the two waits.
        login.findViewById(R.id.loginscreen_id_login_weixin).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.login_byweixin_screen_id_weixin_img) != null);
        Dialog qr = ShadowDialog.getLatestDialog();
        android.widget.ImageView image = (android.widget.ImageView) qr.findViewById(R.id.login_byweixin_screen_id_weixin_img);
        idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        assertFalse(login.isShowing());
        // a poll's "not scanned" reply is handled, and the client stays signed out
        idleUntil(() -> ShadowLog.getLogsForTag("BY").stream().anyMatch(l -> l.msg.startsWith("LoginDialog-->strInfoResult = {")));
        assertTrue(ShadowLog.getLogsForTag("BY").stream().anyMatch(l -> l.msg.startsWith("LoginDialog-->strInfoResult = {")));
        assertFalse(AppConfig.isLoggedIn);
        assertTrue(qr.isShowing());
    }

    @Test
    public void bindingAPhoneTakesTheRightSmsCode() throws Exception {
        MainActivity main = signIn("demo", "demo1234");
        // BindPhoneDialog is built and shown directly on the signed-in main screen, with no menu
        // click.
        com.lornelia.widget.BindPhoneDialog bind = new com.lornelia.widget.BindPhoneDialog(main);
        bind.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dlg_id_phone_num)).setText("13900000002");
        ((EditText) dialog.findViewById(R.id.dlg_id_verify_code)).setText("111111");
        dialog.findViewById(R.id.dlg_id_binding_phone).performClick();
        idleUntil(() -> "The verification code is wrong".equals(dialogText(ShadowDialog.getLatestDialog(), R.id.dlg_message)));
        // A wrong code leaves the phone number stored at login, 13800000001, unchanged.
        assertEquals("13800000001", PrefsStore.getDesk("reg_phone", app));
        ((EditText) dialog.findViewById(R.id.dlg_id_verify_code)).setText("246810");
        dialog.findViewById(R.id.dlg_id_binding_phone).performClick();
        // The dialog closes only when binding succeeds; the new number is then saved under
        // reg_phone.
        idleUntil(() -> !dialog.isShowing());
        assertEquals("13900000002", PrefsStore.getDesk("reg_phone", app));
        assertEquals(app.getString(R.string.dlg_binding_phone_success), ShadowToast.getTextOfLatestToast());
    }
}
