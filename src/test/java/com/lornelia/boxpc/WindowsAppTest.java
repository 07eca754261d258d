/*
 * Drives OpenAppUtil.openApp with a Windows-type AppInfo from a landscape LauncherActivity and
 * checks what each account state leads to. The outcomes are an RDP file handed to the
 * remote-desktop client, offer, renewal or notice dialogs, a login or register prompt for a
 * visitor, the bundled installer APK when the client package is absent, and a confirmation on
 * mobile data. Each test starts the StandInServer and reports a connected Wi-Fi network. It then
 * saves an account through SharedPrefsUtil before building the launcher, and waits until the
 * static AppConfig reflects that account. Results are read back through Robolectric shadows:
 * started activities from the application shadow and dialogs from ShadowDialog.
 */
package com.lornelia.boxpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.standin.StandInServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A Windows app (apptype 1) on the desktop opens on the account's cloud PC through the remote-desktop client. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class WindowsAppTest {
    /**
     * The Robolectric application, fetched anew in each setUp; its shadow records the activities
     * the tests read back.
     */
    private Application app;
    /**
     * Set only by startLauncher, and openApp receives it as its context, so every test calls
     * startLauncher before openApp.
     */
    private LauncherActivity launcher;

    /**
     * The server is started before any launcher asks it for data, and Wi-Fi is reported so openApp
     * needs no confirmation; the mobile-network test overrides this later.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        LauncherTest.forgetEarlierTests();
        network(ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Replaces the active network the ConnectivityManager reports with a connected, available one
     * of the given type and subtype 0; calling it again only changes what later calls see.
     */
    private void network(int type) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(cm).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Registers a bare package with the shadow PackageManager so the remote-desktop client is
     * found; the test that leaves this out gets the installer intent instead.
     */
    private void installRdpClient() {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.lornelia.rdc.android";
        Shadows.shadowOf(app.getPackageManager()).installPackage(pkg);
    }

    /** The launcher, signed in with a saved account (password as the sign-in sends it), or as a visitor. */
    private void startLauncher(String account, String storedPassword) throws Exception {
        // With a null account nothing is stored, so the launcher signs in as a visitor, which the
        // wait below checks by the visitor_ name prefix.
        if (account != null) {
            SharedPrefsUtil.putValue(app, "PersonType", "1hhhh");
            SharedPrefsUtil.putValue(app, "PersonName", account);
            SharedPrefsUtil.putValue(app, "PersonPwd", storedPassword);
        }
        // setup() takes the launcher through its whole lifecycle; AppConfig is read only after the
        // wait below.
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The expected AppConfig.userType: the same value written to PersonType for an account,
        // the other one for a visitor.
        String type = account == null ? "0hhhh" : "1hhhh";
        // AppConfig is static: wait for this launcher's account, not the one a previous test left.
        LauncherTest.idleUntil(() -> type.equals(AppConfig.userType)
                && (account == null ? AppConfig.userName.startsWith("visitor_") : account.equals(AppConfig.userName)), 30);
        // Fails here, with the user type in the message, if the wait ended on another account's
        // state.
        assertEquals(type, AppConfig.userType);
    }

    /**
     * apptype "1" sends openApp down the Windows path, and start_name becomes the
     * remoteapplicationprogram line of the RDP file, ||notepad.exe in the first test.
     */
    private static AppInfo windowsApp() {
        AppInfo info = new AppInfo();
        info.setId("9001");
        info.setName("记事本");
        info.setApptype("1");
        info.setStart_name("notepad.exe");
        info.setParam("");
        return info;
    }

    /** The last shown dialog that is still showing and whose view with this id reads text (the loading one may show later). */
    static Dialog showing(int id, String text) throws InterruptedException {
        // A one-element array lets the lambda hand its result out; it is reset on every poll so a
        // dialog closed since the last poll is not returned.
        Dialog[] found = {null};
        LauncherTest.idleUntil(() -> {
            found[0] = null;
            // Later dialogs overwrite earlier matches, so the last shown match wins; a hidden
            // dialog or one with other text keeps the previous match.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                found[0] = d.isShowing() && text.equals(text(d, id)) ? d : found[0];
            }
            return found[0] != null;
        }, 30);
        assertNotNull("a dialog with " + text, found[0]);
        return found[0];
    }

    /**
     * Finds a dialog by the text of its R.id.dialog_title view.
     */
    private static Dialog dialogTitled(String title) throws InterruptedException {
        return showing(R.id.dialog_title, title);
    }

    /**
     * Gives null when the dialog has no view with that id, which showing counts as no match
     * because text.equals(null) is false.
     */
    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Consumes the activity it waits for, so a second call only sees activities started after the
     * first; the visitor test relies on this for its two clicks.
     */
    private Intent started() throws InterruptedException {
        LauncherTest.idleUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 30);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void endLaunchers() {
        LauncherTest.endLaunchers();
    }

    @Test
    public void anAccountWithACloudPcGetsAnRdpFileAndTheRemoteDesktopIntent() throws Exception {
        // the manifest's target, under which the RDP app may read the world-readable file
        // (Robolectric reads no manifest and runs at its own SDK's target)
        app.getApplicationInfo().targetSdkVersion = 22;
        startLauncher("demo", "3456fgoq");
        installRdpClient();
        OpenAppUtil.openApp(launcher, windowsApp(), null, null);

        Intent intent = started();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/dlrdp", intent.getType());
        // Reads the file named by the intent's data path as UTF-8; every key checked ends in a
        // newline, so each must stand on its own line.
        String rdp = new String(Files.readAllBytes(new File(intent.getData().getPath()).toPath()), "UTF-8");
        assertTrue(rdp, rdp.contains("full address:s:rdp.cloudpc.example\n"));
        assertTrue(rdp, rdp.contains("remoteapplicationprogram:s:||notepad.exe\n"));
        assertTrue(rdp, rdp.contains("username:i:demo\n"));
        // openApp also leaves the cloud PC's address and port in the static AppConfig, 3389 for
        // this account.
        assertEquals("rdp.cloudpc.example", AppConfig.serverIp);
        assertEquals("3389", AppConfig.rdpPort);
    }

    @Test
    public void anAccountWithoutACloudPcSeesTheServersOfferAndItsButtonsWork() throws Exception {
        startLauncher("tester", "789:vguv");
        installRdpClient();
        OpenAppUtil.openApp(launcher, windowsApp(), null, null);

        // The offer for an account with no cloud PC, whose second button opens the purchase page
        // in a browser.
        Dialog offer = dialogTitled("友情提示");
        assertTrue(text(offer, R.id.dialog_content).contains("您还没有云电脑"));
        assertEquals("领取福利", text(offer, R.id.ok_btn));
        assertEquals("购买云电脑", text(offer, R.id.ok_btn_ex));
        offer.findViewById(R.id.ok_btn_ex).performClick();
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("alipay.php"));

        // A second openApp brings a fresh offer; showing returns the last matching dialog still on
        // screen, so the newest one is clicked.
        OpenAppUtil.openApp(launcher, windowsApp(), null, null);
        showing(R.id.ok_btn, "领取福利").findViewById(R.id.ok_btn).performClick();
        Dialog welfare = showing(R.id.ok_btn, "确定");
        assertTrue(text(welfare, R.id.dialog_content).startsWith("领取成功"));
    }

    @Test
    public void anExpiredCloudPcOnlyOffersRenewal() throws Exception {
        startLauncher("lapsed", "gf;;ncru");
        installRdpClient();
        OpenAppUtil.openApp(launcher, windowsApp(), null, null);

        Dialog lapsed = dialogTitled("友情提示");
        assertTrue(text(lapsed, R.id.dialog_content).contains("到期"));
        assertEquals("续费", text(lapsed, R.id.ok_btn));
        // The renewal dialog hides its second button entirely rather than leaving it empty.
        assertEquals(android.view.View.GONE, lapsed.findViewById(R.id.ok_btn_ex).getVisibility());
        lapsed.findViewById(R.id.ok_btn).performClick();
        Intent page = started();
        assertTrue(page.getDataString().contains("alipay.php"));
        // The renewal page is opened with no MIME type, unlike the RDP intent.
        assertEquals(null, page.getType());
    }

    @Test
    public void anOperatorsNoticeComesFirstThenTheAppConnects() throws Exception {
        startLauncher("notified", "eg34pqvk");
        installRdpClient();
        OpenAppUtil.openApp(launcher, windowsApp(), null, null);

        Dialog notice = dialogTitled("友情提示");
        assertTrue(text(notice, R.id.dialog_content).contains("维护"));
        assertEquals("继续连接", text(notice, R.id.ok_btn));
        // Nothing starts while the notice shows; the RDP intent follows only the click.
        assertEquals(null, Shadows.shadowOf(app).peekNextStartedActivity());
        notice.findViewById(R.id.ok_btn).performClick();
        assertEquals("application/dlrdp", started().getType());
        // This account's cloud PC answers on 3391, so rdpPort comes from the account's data rather
        // than a fixed 3389.
        assertEquals("3391", AppConfig.rdpPort);
    }

    @Test
    public void aVisitorIsOfferedLoginAndRegister() throws Exception {
        startLauncher(null, null);
        OpenAppUtil.openApp(launcher, windowsApp(), null, null);
        Dialog refused = dialogTitled("权限不够");
        assertEquals("我要登录", text(refused, R.id.ok_btn));
        assertEquals("我要注册", text(refused, R.id.ok_btn_ex));
        refused.findViewById(R.id.ok_btn).performClick();
        // The login button starts LoginActivity, and the register button is reached through a
        // second openApp.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        OpenAppUtil.openApp(launcher, windowsApp(), null, null);
        showing(R.id.ok_btn_ex, "我要注册").findViewById(R.id.ok_btn_ex).performClick();
        assertEquals(RegisterStep1Activity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void withoutTheRemoteDesktopClientItsBundledApkGoesToTheInstaller() throws Exception {
        startLauncher("demo", "3456fgoq");
        // The client is not installed here, so openApp starts the package installer on
        // RemoteRdp.apk, and the positive length shows the file was written with content.
        OpenAppUtil.openApp(launcher, windowsApp(), null, null);
        Intent install = started();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("RemoteRdp.apk", apk.getName());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void onAMobileNetworkTheUserConfirmsFirst() throws Exception {
        startLauncher("demo", "3456fgoq");
        installRdpClient();
        // Switched only after sign-in, so the launcher signs in on Wi-Fi and only openApp sees the
        // mobile network.
        network(ConnectivityManager.TYPE_MOBILE);
        OpenAppUtil.openApp(launcher, windowsApp(), null, null);
        Dialog ask = dialogTitled("网络状态");
        assertEquals("我要继续", text(ask, R.id.ok_btn));
        // No activity starts until the user confirms; the RDP intent follows the click.
        assertEquals(null, Shadows.shadowOf(app).peekNextStartedActivity());
        ask.findViewById(R.id.ok_btn).performClick();
        assertEquals("application/dlrdp", started().getType());
    }
}
