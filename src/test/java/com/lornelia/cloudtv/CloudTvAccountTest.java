/*
 * Exercises the cloud-PC client's account screens against the StandInServer. It covers my-info and
 * logout, switching among saved accounts, VIP packages paid from the balance or by QR code,
 * top-ups, card redemption, the shop and contact pages, phone binding and password reset by SMS
 * code, and the signed-in-elsewhere broadcast. Before each test, setUp signs demo in by fetching
 * the server's data for it and saving it through DialogUtils, so every activity starts from a
 * logged-in state. Tests build activities with Robolectric and wait with CloudTvTest.idleUntil for
 * answers that come later. They read results from views, ShadowToast, ShadowDialog and started
 * intents.
 */
package com.lornelia.cloudtv;

import static com.lornelia.cloudtv.CloudTvTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lornelia.standin.CloudTvEndpoint;
import com.lornelia.standin.StandInServer;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cloud-PC client's account and payment screens, signed in as the stand-in's demo account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class CloudTvAccountTest {
    private Application app;

    /**
     * Starts the server, stores rem_password as "1", then fetches demo's data with an empty third
     * argument and saves it as the signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        PrefsStore.saveDesk("rem_password", "1", app);
        DialogUtils.saveUserInfo(DialogUtils.fetchServerData("demo", "demo1234", ""), app);
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as a Button; an id
     * missing from the layout throws NullPointerException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myInfoShowsTheAccountAndLogoutLeadsToSwitchAccount() throws Exception {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // Waits until the balance line is filled before reading any field of the screen.
        idleUntil(() -> text(info, R.id.account_info_screen_current_yundou).length() > 0);
        assertEquals("demo", text(info, R.id.information_screen_tv_username));
        assertEquals("rdp.cloudpc.example", text(info, R.id.account_info_screen_server));
        // The phone number is shown masked, its middle digits as asterisks.
        assertEquals("138*****001", text(info, R.id.account_info_screen_phone));
        // Compared with the formatted resource string, with the balance 120 passed to it as a
        // string.
        assertEquals(app.getString(R.string.account_info_screen_yundou_num, "120"), text(info, R.id.account_info_screen_current_yundou));
        // Logging out starts SwitchUserActivity, read from the activity's shadow.
        info.findViewById(R.id.information_screen_logout).performClick();
        assertEquals(SwitchUserActivity.class.getName(),
                Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchAccountLogsOutRemovesAndSignsInAnotherAccount() throws Exception {
        // Signs tester in on top of demo, so tester is the current account. demo is then added to
        // an empty list and tester to that list, and the screen shows tester as its first row.
        DialogUtils.saveUserInfo(DialogUtils.fetchServerData("tester", "test5678", ""), app);
        PrefsStore.saveUserList(app, DialogUtils.addUser(account("tester"), DialogUtils.addUser(account("demo"), new java.util.ArrayList<>())));
        SwitchUserActivity sw = Robolectric.buildActivity(SwitchUserActivity.class).setup().get();
        LinearLayout users = sw.findViewById(R.id.switchuser_screen_id_users);
        // One row for each saved account.
        assertEquals(2, users.getChildCount());

        // the signed-in account (tester) can be logged out
        users.getChildAt(0).findViewById(R.id.itemuser_screen_id_portrait).performClick();
        // For the signed-in account the dialog's update button logs out, clearing
        // AppConfig.isLoggedIn.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_update).performClick();
        assertFalse(AppConfig.isLoggedIn);

        // another one can be removed ...
        users.getChildAt(1).findViewById(R.id.itemuser_screen_id_portrait).performClick();
        // For another account the cancel button removes it at once, both from the saved list and
        // from the rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_cancel).performClick();
        assertEquals(1, PrefsStore.loadUserList(app).size());
        assertEquals(1, users.getChildCount());

        // ... or signed in with, through the filled-in login dialog
        users.getChildAt(0).findViewById(R.id.itemuser_screen_id_portrait).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_update).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertEquals("tester", ((EditText) login.findViewById(R.id.loginscreen_id_account)).getText().toString());
        login.findViewById(R.id.loginscreen_id_login).performClick();
        // The sign-in answer comes later, so user_name is checked only after isLoggedIn turns
        // true.
        idleUntil(() -> AppConfig.isLoggedIn);
        assertTrue(AppConfig.isLoggedIn);
        assertEquals("tester", PrefsStore.getDesk("user_name", app));
    }

    /**
     * A saved-account map as addUser takes it; any name other than demo gets the second password,
     * so it only suits these two accounts.
     */
    private static java.util.Map<String, Object> account(String name) {
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        m.put("username", name);
        m.put("password", name.equals("demo") ? "demo1234" : "test5678");
        m.put("remberpwd", "1");
        return m;
    }

    @Test
    public void aVipPackagePaidWithTheBalanceIsOnlyPaidWhenBillingSaysSo() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Waits until the package list has loaded, shown by the month package's name.
        idleUntil(() -> text(vip, R.id.vip_screen_month_name).equals("Month package"));
        // One click on add makes one month, which fills both placeholders of vip_screen_price with
        // 30.
        vip.findViewById(R.id.vip_screen_month_add).performClick();
        assertEquals(app.getString(R.string.vip_screen_price, 30, 30), text(vip, R.id.vip_screen_pay_total));
        vip.findViewById(R.id.vip_screen_pay_by_yundou).performClick();
        // Confirming payment from the balance first toasts failure, because billing has not yet
        // marked demo paid.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_update).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.vip_screen_pay_faile), ShadowToast.getTextOfLatestToast());

        // markPaid makes billing answer paid for demo, and the toast reset lets the wait below see
        // only the new toast.
        CloudTvEndpoint.markPaid("demo");
        ShadowToast.reset();
        vip.findViewById(R.id.vip_screen_pay_by_yundou).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_update).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.vip_screen_pay_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMonthCountTypedAsSoonAsTheVipScreenOpensSetsItsTotal() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        idleUntil(() -> text(vip, R.id.vip_screen_month_name).equals("Month package"));
        ((EditText) vip.findViewById(R.id.vip_screen_month_edt)).setText("2");
        assertEquals(app.getString(R.string.vip_screen_price, 60, 60), text(vip, R.id.vip_screen_pay_total));
    }

    @Test
    public void aVipOrderPaidByQrCodeShowsTwoCodesDrawnFromTheOrder() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        idleUntil(() -> text(vip, R.id.vip_screen_month_name).equals("Month package"));
        // With no month chosen, paying only toasts total_none and starts nothing; after one add,
        // totalMoney "30" travels as a string extra.
        vip.findViewById(R.id.vip_screen_goto_pay).performClick();
        assertEquals(app.getString(R.string.vip_screen_total_none), ShadowToast.getTextOfLatestToast());
        vip.findViewById(R.id.vip_screen_month_add).performClick();
        vip.findViewById(R.id.vip_screen_goto_pay).performClick();
        Intent pay = Shadows.shadowOf(vip).getNextStartedActivity();
        assertEquals("30", pay.getStringExtra("totalMoney"));
        // Robolectric only records started intents, so PayTypeActivity is built by hand from the
        // captured one.
        PayTypeActivity type = Robolectric.buildActivity(PayTypeActivity.class, pay).setup().get();
        ImageView ali = type.findViewById(R.id.paytype_screen_id_alipay_img);
        ImageView wx = type.findViewById(R.id.paytype_screen_id_weixin_img);
        // Both codes are drawn only after the order comes back, hence the wait for both drawables.
        idleUntil(() -> ali.getDrawable() != null && wx.getDrawable() != null);
        assertNotNull(ali.getDrawable());
        assertNotNull(wx.getDrawable());
        assertEquals(app.getString(R.string.paytype_screen_pay_money, "30"), text(type, R.id.paytype_screen_id_alipay_money));
    }

    @Test
    public void aTopUpLeadsToItsTwoPaymentCodes() throws Exception {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // One add click makes a top-up of 1, as the decoded codes below show.
        recharge.findViewById(R.id.recharge_screen_yundou_add).performClick();
        recharge.findViewById(R.id.vip_screen_goto_pay).performClick();
        Intent pay = Shadows.shadowOf(recharge).getNextStartedActivity();
        assertEquals(RechargeTypeActivity.class.getName(), pay.getComponent().getClassName());
        RechargeTypeActivity type = Robolectric.buildActivity(RechargeTypeActivity.class, pay).setup().get();
        ImageView ali = type.findViewById(R.id.rechargetype_screen_id_alipay_img);
        ImageView wx = type.findViewById(R.id.rechargetype_screen_id_weixin_img);
        idleUntil(() -> ali.getDrawable() != null && wx.getDrawable() != null);
        // each way of paying shows its own code for demo's top-up of 1 (billing answers unpaid)
        assertEquals("pay:zfb:demo::1", qrText(ali));
        assertEquals("pay:wx:demo::1", qrText(wx));
    }

    @Test
    public void aCountTypedAsSoonAsTheTopUpOpensSetsItsTotal() {
        // The total is read right after setText with no idle step, so 3 typed gives
        // recharge_screen_price formatted with 3.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) recharge.findViewById(R.id.recharge_screen_yundou_edt)).setText("3");
        assertEquals(recharge.getString(R.string.recharge_screen_price, 3), text(recharge, R.id.vip_screen_pay_total));
    }

    /** The text of the QR code an ImageView shows. */
    private static String qrText(ImageView view) throws Exception {
        // Assumes the ImageView holds a BitmapDrawable, and copies its pixels row by row with a
        // stride of the width.
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white, and decode throws if no
        // readable code is found, which fails the test.
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void onlyACardOfTheDataRedeemsAndOnlyForItsRegion() throws Exception {
        RedeemCardsActivity redeem = Robolectric.buildActivity(RedeemCardsActivity.class).setup().get();
        GridView regions = redeem.findViewById(R.id.redeemcard_screen_id_gridview_region);
        idleUntil(() -> regions.getAdapter() != null);
        ((EditText) redeem.findViewById(R.id.redeemcard_screen_id_input)).setText("CARD-0001-2026");
        redeem.findViewById(R.id.redeemcard_screen_id_confirm).performClick();
        // Read without any wait, so the missing-region check happens on the click itself, before
        // any request.
        assertEquals(app.getString(R.string.msg_select_region), ShadowToast.getTextOfLatestToast());

        // A region row is taken from the adapter's getView, and clicking its item_region view
        // selects it.
        regions.getAdapter().getView(1, null, regions).findViewById(R.id.item_region).performClick();
        redeem.findViewById(R.id.redeemcard_screen_id_confirm).performClick();
        idleUntil(() -> "This card cannot be activated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This card cannot be activated", ShadowToast.getTextOfLatestToast());

        regions.getAdapter().getView(0, null, regions).findViewById(R.id.item_region).performClick();
        redeem.findViewById(R.id.redeemcard_screen_id_confirm).performClick();
        idleUntil(() -> "The card has been activated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The card has been activated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShopShowsItsQrCodeAndLinesAndContactUsItsText() throws Exception {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // The shop texts arrive after opening, so the wait is on the title.
        idleUntil(() -> text(shop, R.id.shop_title).length() > 0);
        assertEquals("Scan to open the shop on your phone", text(shop, R.id.shop_title));
        assertEquals("Cloud PC time, cards and plug-ins", text(shop, R.id.shop_subtitle));
        assertNotNull(((ImageView) shop.findViewById(R.id.shop_dimensional_code)).getDrawable());
        // the price line shows its text whole, with nothing struck through
        CharSequence price = ((TextView) shop.findViewById(R.id.package1)).getText();
        assertEquals("Help: www.forum.example", price.toString());
        assertEquals(0, ((android.text.Spanned) price).getSpans(0, price.length(), android.text.style.StrikethroughSpan.class).length);
        // the client's own page: the title above the subtitle, and no launcher shop bar
        android.view.ViewGroup page = (android.view.ViewGroup) shop.findViewById(R.id.shop_title).getParent();
        assertTrue(page.indexOfChild(shop.findViewById(R.id.shop_title)) < page.indexOfChild(shop.findViewById(R.id.shop_subtitle)));
        assertEquals(null, shop.findViewById(R.id.searchView));

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals(app.getString(R.string.contact_us_screen_title), text(contact, R.id.base_screen_return_title));
    }

    @Test
    public void bindingAPhoneAndResettingAPasswordCheckTheSmsCode() throws Exception {
        // The server refuses the code 123 with a toast, and the same screen then binds with
        // 246810.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.bindphone_screen_id_phone_num)).setText("13900000003");
        ((EditText) bind.findViewById(R.id.bindphone_screen_id_verify_code)).setText("123");
        bind.findViewById(R.id.bindphone_screen_id_confirm).performClick();
        idleUntil(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The verification code is wrong", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.bindphone_screen_id_verify_code)).setText("246810");
        bind.findViewById(R.id.bindphone_screen_id_confirm).performClick();
        idleUntil(() -> app.getString(R.string.dlg_binding_phone_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.dlg_binding_phone_success), ShadowToast.getTextOfLatestToast());

        // 999999 is refused here the same way before the right code is tried.
        ResetPwdVerifyActivity reset = Robolectric.buildActivity(ResetPwdVerifyActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.resetpwd_verify_screen_id_phone_num)).setText("13800000001");
        ((EditText) reset.findViewById(R.id.resetpwd_verify_screen_id_verify_code)).setText("999999");
        ((EditText) reset.findViewById(R.id.resetpwd_verify_screen_id_pwd)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.resetpwd_verify_screen_id_confirm_pwd)).setText("newpass1");
        reset.findViewById(R.id.resetpwd_verify_screen_id_confirm).performClick();
        idleUntil(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The verification code is wrong", ShadowToast.getTextOfLatestToast());
        // the right code: the reply names the signed-in account, so its new password is kept
        ((EditText) reset.findViewById(R.id.resetpwd_verify_screen_id_verify_code)).setText("246810");
        reset.findViewById(R.id.resetpwd_verify_screen_id_confirm).performClick();
        // The new password reaches prefs only after the reply, which names demo; the final dialog
        // shows that name.
        idleUntil(() -> "newpass1".equals(PrefsStore.getDesk("password", app)));
        assertEquals("newpass1", PrefsStore.getDesk("password", app));
        assertEquals("demo", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dlg_message)).getText().toString());
    }

    @Test
    public void anAccountSignedInElsewhereIsToldAndOfferedToSignInAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> AppConfig.isLoggedIn);
        // The broadcast is sent from main, which picks it up and shows the account-changed dialog
        // after the wait.
        main.sendBroadcast(new Intent("com.lornelia.tvpc.changeaccount"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog changed = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dlg_account_changed), ((TextView) changed.findViewById(R.id.dlg_message)).getText().toString());
        changed.findViewById(R.id.dlg_btn_update).performClick();
        // Its update button opens the login dialog, recognised by its login button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.loginscreen_id_login));
    }
}
