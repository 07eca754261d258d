/*
 * Account information screen. onCreate sets the layout and runs updateDateTime, which finds the
 * member-info views, fills them from prefs through refreshAccountInfo and wires the reset-phone
 * and logout buttons. It then registers accountReceiver for four account broadcasts, sets up the
 * title bar and requests user info; onResume requests the account status, and both requests are
 * given messageHandler. The reset-phone button opens a bind dialog whose listeners receive this
 * activity and share the codeSending, countingDown and countdown fields. handleVerifyCodeResponse
 * and handleBindPhoneResponse process raw JSON replies, and showYundou parses the balance.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.HeadPortraitLoader;
import com.lornelia.utils.PrefsStore;

/**
 * 帐户信息
 */
public class InformationActivity extends BaseActivity implements View.OnClickListener {
    private TextView serverText;
    private TextView invitationTimeText;
    /**
     * Parsed from the "ext" field of the reply in showYundou.
     */
    private int yundou;
    /**
     * Null-checked before it is dismissed in handleBindPhoneResponse.
     */
    Dialog loadingDialog;
    private TextView yundouText;
    private TextView stateText;
    private TextView deadlineText;
    private TextView configText;
    private TextView versionText;
    private TextView addressText;
    private TextView dailyDurationText;
    private TextView usernameText;
    private TextView phoneText;
    private Button resetPhoneButton;
    /**
     * Parent of most of the detail texts; it must be found before the lookups made inside it.
     */
    private View memberInfoLayout;
    ImageView headPortraitView;
    TextView topUsernameView;

    /**
     * These dialog fields are reassigned each time showBindPhoneDialog runs, replacing any earlier
     * dialog's views.
     */
    Dialog bindPhoneDialog;
    TextView sendVerifyView;
    EditText dialogPhoneInput;
    EditText dialogCodeInput;
    Button logoutButton;


    /**
     * The userType argument is not read; the layout is simply made visible.
     */
    private void showMemberInfo(int userType) {
        memberInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示云豆数量
     */
    final void showYundou(String yundouRes) {
        try {
            // For a reply such as {"ext":"12"}, yundou becomes 12 and is put into the formatted
            // string. A missing "ext" throws JSONException, which is caught, and the text is left
            // unchanged.
            JSONObject json = new JSONObject(yundouRes);
            yundou = Integer.parseInt(json.getString("ext"));
            yundouText.setText(String.format(getString(R.string.account_info_screen_yundou_num),yundou));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 绑定手机返回信息处理
     * @param bindPhoneRes 绑定手机返回信息
     */
    final void handleBindPhoneResponse(final String bindPhoneRes){
        // Clears the loading dialog before looking at the reply. On success the typed number is
        // shown unmasked until refreshAccountInfo runs again.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (bindPhoneRes == null || bindPhoneRes.equals("")) {
            DialogUtils.showToast(InformationActivity.this, getResources().getString(R.string.dlg_error_server_busy));
        }else{
            try {
                JSONObject resJson = new JSONObject(bindPhoneRes);
                if (resJson.getString("success").equals("true")) {
                    DialogUtils.showToast(InformationActivity.this,
                            getResources().getString(R.string.dlg_binding_phone_success));
                    phoneText.setText(dialogPhoneInput.getText().toString().trim());
                    PrefsStore.saveDesk("reg_phone",dialogPhoneInput.getText().toString().trim(),InformationActivity.this);
                    resetPhoneButton.setText(getString(R.string.account_info_screen_phone_reset));
                    // The dialog closes only on success, so after a failure message the user can
                    // retry in the same dialog.
                    bindPhoneDialog.dismiss();
                } else {
                    DialogUtils.showMessage(InformationActivity.this,resJson.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                DialogUtils.showToast(InformationActivity.this, getResources().getString(R.string.dlg_error_server_busy));
            }
        }
    }
    /**
     * 获取验证码返回信息处理
     * @param verifyCodeRes 验证码返回信息
     */
    final void handleVerifyCodeResponse(final String verifyCodeRes){
        DebugLog.log("BY", "verifyCodeRes = " + verifyCodeRes);
        // Works like the same-named handler in BindPhoneActivity, but also sets the send text back
        // to blue when it resets the label.
        if (verifyCodeRes == null || verifyCodeRes.equals("")) {// 获取不到验证码
            DialogUtils.showToast(InformationActivity.this,getResources().getString(R.string.dlg_error_server_busy));
            countingDown = false;
            codeSending = false;
            sendVerifyView.setText(getResources().getString(R.string.register_screen_send_verify_mob));
            sendVerifyView.setTextColor(InformationActivity.this.getResources().getColor(R.color.blue));
        } else {
            try {
                JSONObject object = new JSONObject(verifyCodeRes);
                if (object.getString("success").equals("true")) {
                    DialogUtils.showToast(InformationActivity.this,
                            getResources().getString(R.string.register_screen_send_verifyconde_to_phone));
                } else {
                    DialogUtils.showMessage(this,object.getString("msg"));
                    codeSending = false;
                    countingDown = false;
                    sendVerifyView.setText(getResources().getString(R.string.register_screen_send_verify_mob));
                    sendVerifyView.setTextColor(InformationActivity.this.getResources().getColor(R.color.blue));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure clears codeSending only; countingDown, the label and the colour
                // stay as they were.
                codeSending = false;
                DialogUtils.showToast(InformationActivity.this,
                        getResources().getString(R.string.dlg_error_server_busy));
            }
        }
    }

    /**
     * 初始化控件并刷新帐户信息
     */
    private void updateDateTime() {
        //初始化控件
        headPortraitView = (ImageView) findViewById(R.id.information_screen_img_headportrait);
        topUsernameView = (TextView) findViewById(R.id.information_screen_tv_username);
        logoutButton = (Button) findViewById(R.id.information_screen_logout);
        // Found before the member-info texts because those are looked up inside it. yundouText and
        // the logout button are searched in the whole activity.
        memberInfoLayout = findViewById(R.id.information_screen_layout_member_info);
        serverText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_server);
        invitationTimeText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_invitation_time);
        yundouText = (TextView) findViewById(R.id.account_info_screen_current_yundou);
        stateText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_current_state);
        deadlineText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_deadline);
        configText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_configuration);
        versionText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_version_name);
        addressText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_address);
        dailyDurationText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_daily_duration);
        usernameText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_username);
        phoneText = (TextView) memberInfoLayout.findViewById(R.id.account_info_screen_phone);
        resetPhoneButton = (Button) memberInfoLayout.findViewById(R.id.account_info_screen_reset_phone);
        // The logout button takes the initial focus.
        logoutButton.requestFocus();
        //刷新帐户信息
        refreshAccountInfo();
        //监听按钮点击事件
        resetPhoneButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
    }

    final void refreshAccountInfo(){
        // Fills every text from prefs, so calling it again after those prefs change shows the new
        // values.
        topUsernameView.setText(PrefsStore.getDesk("user_name", InformationActivity.this));
        HeadPortraitLoader.setHeadPortrait(InformationActivity.this, headPortraitView);
        usernameText.setText(PrefsStore.getDesk("user_name", InformationActivity.this));
        String phone = PrefsStore.getDesk("reg_phone", InformationActivity.this);
        // An 11-character number keeps its first three and last three characters, so "12345678901"
        // becomes "123*****901". Any other length is not written, and phoneText keeps what it had.
        if (phone != null && phone.length() == 11) {
            phone = phone.subSequence(0, 3) + "*****" + phone.substring(8, 11);
            phoneText.setText(phone);
        }
        versionText.setText(PrefsStore.getDesk("version_name", InformationActivity.this));
        // This status code chooses the state label further down.
        String broadBandNum = PrefsStore.getDesk("intivating_state", this);
        configText.setText(PrefsStore.getDesk("rdp_config", InformationActivity.this));
        serverText.setText(PrefsStore.getDesk("rdp_server", InformationActivity.this));
        addressText.setText(PrefsStore.getDesk("region", InformationActivity.this));
        dailyDurationText.setText(PrefsStore.getDesk("use_time", InformationActivity.this));

        // The literal string "null" means there is no date. Otherwise the part before the first
        // space is split on '-', and a value shaped "Y-M-D time" becomes Y, M and D joined with
        // the year, month and day strings.
        if (PrefsStore.getDesk("reg_cloud_time", InformationActivity.this).equals("null")) {
            invitationTimeText.setText("");
        } else {
            String[] reg_cloud_time = PrefsStore.getDesk("reg_cloud_time", InformationActivity.this)
                    .split(" ")[0].split("-");
            String str = reg_cloud_time[0] + getResources().getString(R.string.account_info_screen_year)
                    + reg_cloud_time[1] + getResources().getString(R.string.account_info_screen_month)
                    + reg_cloud_time[2] + getResources().getString(R.string.account_info_screen_day);
            invitationTimeText.setText(str);
        }
        // The deadline is shown only when an invitation date was shown; "end_time" is parsed in
        // the same Y-M-D way.
        if (invitationTimeText.getText().toString().trim().equals("")) {
            deadlineText.setText("");
        }
        else {
            String[] endtime = PrefsStore.getDesk("end_time", InformationActivity.this).trim().split(" ")[0].split("-");
            String str = endtime[0] + getResources().getString(R.string.account_info_screen_year)
                    + endtime[1] + getResources().getString(R.string.account_info_screen_month)
                    + endtime[2] + getResources().getString(R.string.account_info_screen_day);
            deadlineText.setText(str);
        }
        // The codes "0", "2" and "4" each select their own string in red (#ff3a3a). Any other
        // value, such as "1", shows the normal-use string in white.
        if (broadBandNum.equals("0")) {
            stateText.setText(getResources()
                    .getString(R.string.account_info_screen_inactive));
            stateText.setTextColor(Color.parseColor("#ff3a3a"));
        } else if (broadBandNum.equals("2")) {
            stateText.setText(getResources()
                    .getString(R.string.account_info_screen_pass_time));
            stateText.setTextColor(Color.parseColor("#ff3a3a"));
        } else if (broadBandNum.equals("4")) {
            stateText.setText(getResources()
                    .getString(R.string.account_info_screen_pass_time_disabled));
            stateText.setTextColor(Color.parseColor("#ff3a3a"));
        } else {
            stateText.setText(getResources()
                    .getString(R.string.account_info_screen_normal_use));
            stateText.setTextColor(Color.parseColor("#ffffff"));
        }
        // An empty number gives the binding label and any other value gives the reset label; the
        // masked form counts as non-empty.
        if (phone.trim().equals("")) {
            resetPhoneButton.setText(getString(R.string.account_info_screen_phone_binding));
        } else {
            resetPhoneButton.setText(getString(R.string.account_info_screen_phone_reset));

        }
    }

    private void showBindPhoneDialog(){
        // A new dialog is built on every call. Its three listeners each receive this activity, and
        // back cancels it while a touch outside does not.
        bindPhoneDialog = new Dialog(InformationActivity.this,
                R.style.style_dlg_fillet);
        View view = LayoutInflater.from(InformationActivity.this).inflate(
                R.layout.dlg_binding_phone, null);

        Button btnBindingPhone = (Button) view
                .findViewById(R.id.dlg_id_binding_phone);
        ImageView loginscreen_closeImage = (ImageView) view
                .findViewById(R.id.loginscreen_id_close);

        dialogPhoneInput = (EditText) view.findViewById(R.id.dlg_id_phone_num);
        dialogCodeInput = (EditText) view.findViewById(R.id.dlg_id_verify_code);
        sendVerifyView = (TextView) view.findViewById(R.id.dlg_id_send_verify);
        sendVerifyView.setOnClickListener(new InformationSendCodeClickListener(this));
        btnBindingPhone.setOnClickListener(new InformationBindClickListener(this));
        loginscreen_closeImage.setOnClickListener(new InformationDismissClickListener(this));

        btnBindingPhone.requestFocus();

        bindPhoneDialog.setContentView(view);
        bindPhoneDialog.setCanceledOnTouchOutside(false);
        bindPhoneDialog.setCancelable(true); // 设置按返回键可以推出
        bindPhoneDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.account_info_screen_reset_phone) {
            showBindPhoneDialog();
        }else if(id == R.id.information_screen_logout){
            // The switch-user screen is started without finishing this one.
            Intent logoutIntent = new Intent(InformationActivity.this,SwitchUserActivity.class);
            startActivity(logoutIntent);
        }
    }

    /**
     * Same roles as in BindPhoneActivity. These fields are package-visible so the dialog listeners
     * and the reply handlers can share them.
     */
    int countdown = 60;
    boolean codeSending = false;
    boolean countingDown = false;

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new InformationHandler(this);

    //帐号相关广播
    BroadcastReceiver accountReceiver = new InformationReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        //显示帐户信息
        updateDateTime();
        // Fixed at 0, although showMemberInfo ignores the value.
        final int userType = 0;
        showMemberInfo(userType);
        IntentFilter accountFilter = new IntentFilter("com.lornelia.tvpc.changeaccount");
        accountFilter.addAction("com.lornelia.tvpc.handlerdifferent");
        accountFilter.addAction("com.lornelia.tvpc.loginsuccess");
        accountFilter.addAction("com.lornelia.tvpc.getheadportrait");
        registerReceiver(accountReceiver, accountFilter);
        // Called after setContentView because it looks views up by id; titleView is then available
        // for the next line.
        initTitleBar();
        titleView.setText(getString(R.string.information_screen_title));
        // The stored user name, password and channel id are sent, and the reply is delivered to
        // messageHandler.
        DialogUtils.requestUserInfo(PrefsStore.getDesk("user_name", InformationActivity.this), PrefsStore.getDesk("password", InformationActivity.this), PrefsStore.getDesk("channel_id",InformationActivity.this),messageHandler,InformationActivity.this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // BaseActivity's onDestroy has already unregistered its own two receivers; this removes
        // the screen's account receiver.
        unregisterReceiver(accountReceiver);
        messageHandler.removeMessages(32);
        messageHandler.removeMessages(17);
        messageHandler.removeMessages(30);
        messageHandler.removeMessages(3);
        messageHandler.removeMessages(22);
        messageHandler=null;

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the first start
        // sends both requests.
        DialogUtils.requestAccountStatus(messageHandler,InformationActivity.this);
    }

}
