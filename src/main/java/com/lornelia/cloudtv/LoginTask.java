/*
 * Runs off the UI thread to refresh the stored account. It asks the server for the user record
 * with the saved password and channel_id, parses the JSON reply and writes each field into
 * PrefsStore. It then records the account in the saved user list and sets AppConfig.isLoggedIn.
 * Any reply that is non-empty and free of "CO103" ends with the "com.lornelia.tvpc.loginsuccess"
 * broadcast, whether parsing worked or not, so receivers must check isLoggedIn rather than assume
 * success.
 */
package com.lornelia.cloudtv;

import android.content.Intent;

import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class LoginTask implements Runnable {
    final RedeemCardsActivity activity;

    LoginTask(RedeemCardsActivity redeemCardsActivity) {
        this.activity = redeemCardsActivity;
    }

    @Override
    public void run() {
        // Every field read with a bare getString below is required, so a missing key throws to the
        // outer catch before any preference is saved.
        String serip;
        // Optional fields start as empty strings and keep that value when their key is absent, so
        // the stored preference becomes "" rather than stale data.
        String vip = "";
        String pushTag = "";
        String useTime = "";
        String config = "";
        String phone = "";
        String vipVersionName = "";
        String fetchUserInfo = DialogUtils.fetchUserInfo(this.activity.userName, PrefsStore.getDesk("password", this.activity), PrefsStore.getDesk("channel_id", this.activity));
        // A null, empty or "CO103"-containing reply ends the task with no prefs written, no change
        // to isLoggedIn and no broadcast.
        if (!(fetchUserInfo == null || fetchUserInfo.equals("") || fetchUserInfo.contains("CO103"))) {
            try {
                JSONObject jSONObject = new JSONObject(fetchUserInfo);
                serip = jSONObject.getString("serip");
                String email = jSONObject.getString("uemail");
                String role = jSONObject.getString("role");
                String regTime = jSONObject.getString("regtime");
                String endTime = jSONObject.getString("endtime");
                String regCloudTime = jSONObject.getString("regcloudtime");
                String state = jSONObject.getString("state");
                String rdpPort = jSONObject.getString("rdpport");
                String webPort = jSONObject.getString("webport");
                String userName = jSONObject.getString("uname");
                // The stored password is whatever DialogUtils.decryptPassword returns for
                // "upasswd"; an exception there also aborts the whole update.
                String decryptPassword = DialogUtils.decryptPassword(jSONObject.getString("upasswd"));
                try {
                    vip = jSONObject.getString("vip");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    pushTag = jSONObject.getString("push_tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    useTime = jSONObject.getString("usetime");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    config = jSONObject.getString("config");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    phone = jSONObject.getString("phone");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    vipVersionName = jSONObject.getString("vipVersionName");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // fetchUserInfo is reused to hold the region once parsing is done; the catch
                // resets it to "" so the raw JSON reply is never saved as the region.
                try {
                    fetchUserInfo = jSONObject.getString("region");
                } catch (Exception e) {
                    e.printStackTrace();
                    fetchUserInfo = "";
                }
                // deleted only picks the stored state below; any value other than "1", including a
                // missing key, keeps the server's state.
                String deleted = "";
                try {
                    deleted = jSONObject.getString("deleted");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PrefsStore.saveDesk("rdp_server", serip, this.activity);
                PrefsStore.saveDesk("reg_email", email, this.activity);
                PrefsStore.saveDesk("role", role, this.activity);
                PrefsStore.saveDesk("reg_time", regTime, this.activity);
                PrefsStore.saveDesk("reg_cloud_time", regCloudTime, this.activity);
                PrefsStore.saveDesk("end_time", endTime, this.activity);
                // a deleted account is stored with state "4"
                if (deleted.equals("1")) {
                    PrefsStore.saveDesk("intivating_state", "4", this.activity);
                } else {
                    PrefsStore.saveDesk("intivating_state", state, this.activity);
                }
                PrefsStore.saveDesk("rdp_port", rdpPort, this.activity);
                PrefsStore.saveDesk("rdp_config", config, this.activity);
                PrefsStore.saveDesk("web_port", webPort, this.activity);
                PrefsStore.saveDesk("user_name", userName, this.activity);
                PrefsStore.saveDesk("password", decryptPassword, this.activity);
                PrefsStore.saveDesk("reg_phone", phone, this.activity);
                PrefsStore.saveDesk("version_name", vipVersionName, this.activity);
                PrefsStore.saveDesk("use_time", useTime, this.activity);
                PrefsStore.saveDesk("push_tag", pushTag, this.activity);
                PrefsStore.saveDesk("vip", vip, this.activity);
                PrefsStore.saveDesk("region", fetchUserInfo, this.activity);
                // The current login is merged into the saved user list. An existing entry goes
                // through updateUserList, otherwise the map is appended. In both cases remberpwd
                // is copied from the current rem_password preference.
                List<Map<String, Object>> loadUserList = PrefsStore.loadUserList(this.activity);
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("username", userName);
                hashMap.put("password", decryptPassword);
                hashMap.put("remberpwd", PrefsStore.getDesk("rem_password", this.activity));
                if (DialogUtils.containsUser(hashMap, loadUserList)) {
                    PrefsStore.saveUserList(this.activity, DialogUtils.updateUserList(hashMap, loadUserList));
                } else {
                    PrefsStore.saveUserList(this.activity, DialogUtils.appendUserList(hashMap, loadUserList));
                }
                // Reached only after every save and the list update succeed; an exception in
                // between sets isLoggedIn to false even if some prefs were already written.
                AppConfig.isLoggedIn = true;
            } catch (Exception e) {
                e.printStackTrace();
                AppConfig.isLoggedIn = false;
            }
            // This sits outside the inner try, so the broadcast goes out after both a successful
            // update and a parse failure.
            Intent intent = new Intent();
            intent.setAction("com.lornelia.tvpc.loginsuccess");
            this.activity.sendBroadcast(intent);
        }
    }
}
