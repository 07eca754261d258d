/*
 * Drives LoginActivity under Robolectric against StandInServer by typing an account and password
 * and clicking the login button. It then checks the saved preferences, the account-change
 * broadcast and whether the screen finishes. setUp starts the server and calls
 * LauncherTest.forgetEarlierTests before each case. signIn waits until the screen either finishes
 * or shows the wrong-login tip, so each assertion sees a settled outcome. One case routes the
 * server's login path to throw and expects a message instead. The last case checks
 * OperationSuccessActivity's hint text and that it closes by itself.
 */
package com.lornelia.boxpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Sign-in against the stand-in's accounts (stubs/server/data/README.md) and the success screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AccountScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before each test so the login request finds a server; the server-error test
        // calls start again and adds a route on what it returns.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        LauncherTest.forgetEarlierTests();
    }

    private LoginActivity signIn(String account, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_input)).setText(account);
        ((EditText) login.findViewById(R.id.psw_input)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        // A sign-in ends one of two ways: success finishes the activity, and a rejected password
        // shows the WRONG_LOGIN tip. Waiting on either one ends the wait on both outcomes.
        LauncherTest.idleUntil(() -> login.isFinishing() || LauncherTest.tipsShown.contains(AccountJobsTest.WRONG_LOGIN), 30);
        return login;
    }

    /**
     * Scans every broadcast the application has sent so far for the account-change action: true on
     * the first match, false if there is none.
     */
    private boolean accountChangeSent() {
        for (Intent i : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("account.change.action".equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aKnownAccountSignsInIsSavedAndAnnounced() throws Exception {
        LoginActivity login = signIn("demo", "demo1234");
        assertTrue(login.isFinishing());
        // The empty default makes the check fail when nothing was stored under the key, so it
        // proves the name was saved.
        assertEquals("demo", SharedPrefsUtil.getValue(app, "PersonName", ""));
        assertEquals("1hhhh", SharedPrefsUtil.getValue(app, "PersonType", ""));
        assertTrue(accountChangeSent());
    }

    @Test
    public void aWrongPasswordKeepsTheScreenAndSavesNothing() throws Exception {
        LoginActivity login = signIn("demo", "wrong-password");
        assertTrue(LauncherTest.tipsShown.contains(AccountJobsTest.WRONG_LOGIN));
        assertFalse(login.isFinishing());
        // Getting back the empty default shows that no account name was stored after the rejected
        // password.
        assertEquals("", SharedPrefsUtil.getValue(app, "PersonName", ""));
        assertFalse(accountChangeSent());
    }

    @Test
    public void aServerErrorEndsTheSignInWithAMessage() throws Exception {
        // Every request to the login path throws on the server side, so the app's call fails
        // rather than returning a rejection.
        StandInServer.start().route("/app.mutualt.php", request -> {
            throw new IllegalStateException("server error");
        });
        // Signs in by hand rather than through signIn, whose wait watches only for finishing or
        // the wrong-login tip and would not end on this outcome.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_input)).setText("demo");
        ((EditText) login.findViewById(R.id.psw_input)).setText("demo1234");
        login.findViewById(R.id.login_button).performClick();
        // The message the app shows when the server call fails; the screen stays open so the user
        // can try again.
        assertTrue(LauncherTest.tipShows("服务器繁忙，请稍后再试！"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void theSuccessScreenShowsItsHintAndClosesAfterTwoSeconds() throws Exception {
        // The hint_text extra carries the text the success screen puts into its success_name view.
        Intent intent = new Intent(app, OperationSuccessActivity.class).putExtra("hint_text", "注册成功");
        OperationSuccessActivity done = Robolectric.buildActivity(OperationSuccessActivity.class, intent).setup().get();
        assertEquals("注册成功", ((TextView) done.findViewById(R.id.success_name)).getText().toString());
        assertFalse(done.isFinishing());
        // No input is given here: the screen finishes on its own, and idleUntil waits for that
        // with a limit of 30.
        LauncherTest.idleUntil(done::isFinishing, 30);
        assertTrue(done.isFinishing());
    }
}
