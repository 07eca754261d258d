/*
 * Static helpers for the client in four groups: toasts and dialogs; local file, bitmap and package
 * helpers; edits to the saved-account list and preferences; and server calls. Most public methods
 * are aliases that pass their arguments unchanged to one base method, such as showToast,
 * showMessageDialog, createLoadingDialog or call with a fixed action. Every server method ends in
 * call, which builds a GET URL from name/value pairs, reads the whole reply and returns it
 * trimmed, or "" on any failure. The methods that take a Handler, and recordRequest, start their
 * own threads; every other server method blocks its caller. The code shares three pieces of state:
 * the static lastClickTime, the "desks" preferences that PrefsStore reads and writes, and
 * AppConfig.isLoggedIn, which saveUserInfo sets.
 */
package com.lornelia.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.boxpc.utils.StringCodec;
import com.lornelia.cloudtv.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The cloud-PC client's facade: messages and dialogs, small local helpers, and every call to its
 * server (AppConfig.getServerUrl() + "cloudtv.php?a=&lt;call&gt;&amp;…"), each returning the reply's
 * text, or "" when the server cannot be reached.
 */
public class DialogUtils {
    /** The key the SMS calls carry; the real signing secret is not part of this tree. */
    private static final String SIGN_KEY = "KEY_SALT_PLACEHOLDER";
    /**
     * One timestamp is shared by every caller of isFastClick, so a tap on one view counts against
     * a tap on another. It starts at 0, so the first call always returns false.
     */
    private static long lastClickTime;

    // ---- messages and dialogs ----

    public static void showToast(Context context, String text) {
        // Toast.makeText needs a thread with a Looper, so call this on the UI thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * showMessage, showWarning, showTip, showNotice, showError and showErrorToast all show the
     * same short toast, with no difference in look or duration.
     */
    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showWarning(Context context, String text) {
        showToast(context, text);
    }

    public static void showTip(Context context, String text) {
        showToast(context, text);
    }

    public static void showNotice(Context context, String text) {
        showToast(context, text);
    }

    public static void showError(Context context, String text) {
        showToast(context, text);
    }

    public static void showErrorToast(Context context, String text) {
        showToast(context, text);
    }

    /** A dialog with the text and a close button. */
    public static void showMessageDialog(Context context, String text) {
        final Dialog dlg = new Dialog(context, R.style.style_dlg_fillet);
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_text_button_close, null);
        ((TextView) view.findViewById(R.id.dlg_message)).setText(text);
        // The close button's listener is given dlg itself, so the button acts on this dialog
        // instance.
        view.findViewById(R.id.loginscreen_id_close).setOnClickListener(new DismissClickListener(dlg));
        dlg.setContentView(view);
        // The context must be able to host a window, such as an Activity, because show() adds the
        // dialog to it.
        dlg.show();
    }

    /**
     * showErrorDialog, showDialog and showTipDialog open the same dialog as showMessageDialog.
     */
    public static void showErrorDialog(Context context, String text) {
        showMessageDialog(context, text);
    }

    public static void showDialog(Context context, String text) {
        showMessageDialog(context, text);
    }

    public static void showTipDialog(Context context, String text) {
        showMessageDialog(context, text);
    }

    /** Shows the notice ("msg") that a server reply carries, if it carries one. */
    public static void showServerMessage(String reply, Context context) {
        try {
            // optString gives "" when "msg" is missing, so a reply without it shows nothing. A
            // reply that is not a JSON object, including the "" that a failed call returns, throws
            // here and is only printed. For example, {"msg":"Saved"} opens a dialog that reads
            // "Saved".
            String msg = new JSONObject(reply).optString("msg");
            if (!msg.equals("")) {
                showMessageDialog(context, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A spinner with the text, not yet shown. */
    public static Dialog createLoadingDialog(Context context, String text) {
        ProgressDialog dlg = new ProgressDialog(context);
        dlg.setMessage(text);
        // The dialog is cancelable, so the back key closes it. It is returned unshown, and the
        // caller must call show() and later dismiss().
        dlg.setCancelable(true);
        return dlg;
    }

    /**
     * createProgressDialog, createDialog and showLoadingDialog all return the same unshown
     * spinner. Despite its name, showLoadingDialog does not show it.
     */
    public static Dialog createProgressDialog(Context context, String text) {
        return createLoadingDialog(context, text);
    }

    public static Dialog createDialog(Context context, String text) {
        return createLoadingDialog(context, text);
    }

    public static Dialog showLoadingDialog(Context context, String text) {
        return createLoadingDialog(context, text);
    }

    // ---- local helpers ----

    /** True when the previous call was less than half a second ago. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The timestamp is updated even when the call counts as fast. Taps at 1000, 1400 and 1800
        // ms give false, true, true, because each gap of 400 ms is under 500. A steady stream of
        // quick taps therefore keeps returning true.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static boolean isVideoFile(String name) {
        // A null name becomes "" and matches nothing. The name is lowercased with Locale.US, so
        // "Movie.MKV" matches ".mkv".
        String n = name == null ? "" : name.toLowerCase(Locale.US);
        for (String ext : new String[]{".mp4", ".mkv", ".avi", ".rmvb", ".rm", ".wmv", ".flv", ".mov", ".3gp", ".ts", ".mpg", ".mpeg"}) {
            if (n.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isExternalStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** 512 gives "512B", 1536 "1.50KB", up to GB. */
    public static String formatSize(long size) {
        // Values under 1024, including negative sizes, are printed as plain bytes, so -5 gives
        // "-5B".
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // The loop stops at GB, so larger sizes stay in GB. 1048576 gives 1024 KB, which divides
        // once to "1.00MB", and 5 TiB gives "5120.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a '.' whatever the device locale is.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** The installed version name of a package, or "0" when it is not installed. */
    public static String getAppVersion(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg);
        return info == null || info.versionName == null ? "0" : info.versionName;
    }

    /** The installed version code of a package, or 0 when it is not installed. */
    public static int getVersionCode(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context, String pkg) {
        try {
            // Flag 0 asks for no extra package details. A missing package (NameNotFoundException),
            // or any other failure, becomes null, which the two callers turn into "0" or 0.
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static Intent getInstallIntent(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the returned intent. This
        // method only builds the intent and does not start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        return intent;
    }

    /** Opens a downloaded file in the app that handles its type. */
    public static void openFile(Context context, File file) {
        String name = file.getName().toLowerCase(Locale.US);
        String type = "*/*";
        if (isVideoFile(name)) {
            type = "video/*";
        } else if (name.matches(".*\\.(mp3|wav|wma|aac|flac|ogg)$")) {
            type = "audio/*";
        } else if (name.matches(".*\\.(jpg|jpeg|png|gif|bmp)$")) {
            type = "image/*";
        } else if (name.matches(".*\\.(txt|log|ini)$")) {
            type = "text/plain";
        } else if (name.endsWith(".apk")) {
            type = "application/vnd.android.package-archive";
        } else if (name.endsWith(".pdf")) {
            type = "application/pdf";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type);
        try {
            // When no app handles the type, the ActivityNotFoundException is caught and only
            // printed, and the user sees nothing.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Writes /sdcard/data.rdp, the file the remote-desktop client opens. */
    public static void saveRdpCredentials(Context context, String user, String password, String server, String port) {
        // Each call replaces the file, because FileOutputStream opens it without append. A missing
        // storage volume or a denied permission is caught below and only printed.
        File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "data.rdp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each line has the form name:type:value. The port appears both in the address and as
            // its own line, and the password is written in StringCodec.encode form, the same form
            // that encrypt produces. A null argument is written as the text "null".
            out.write(("full address:s:" + server + ":" + port + "\n"
                    + "server port:i:" + port + "\n"
                    + "username:s:" + user + "\n"
                    + "password:s:" + StringCodec.encode(password) + "\n").getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The Wi-Fi icon for a signal level of 0 to 4. */
    public static void setSignalLevel(ImageView icon, int level) {
        int[] icons = {R.drawable.wifi0, R.drawable.wifi1, R.drawable.wifi2, R.drawable.wifi3, R.drawable.wifi4};
        // The level is clamped before indexing, so -3 shows wifi0 and 7 shows wifi4, and the array
        // index is never out of range.
        icon.setImageResource(icons[Math.max(0, Math.min(4, level))]);
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // The last argument turns on bilinear filtering. scaleBitmap forwards here unchanged.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return zoomBitmap(bitmap, width, height);
    }

    /** A copy with corners rounded by radius pixels. */
    public static Bitmap roundBitmap(Bitmap bitmap, float radius) {
        // The output starts fully transparent, and the source bitmap is never modified.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // An opaque rounded rectangle is drawn first to serve as a mask. Only the pixels inside it
        // get any alpha.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        // With SRC_IN, the source bitmap is kept only where the mask has alpha, so the corners
        // stay transparent. The mode must be set after the mask is drawn; setting it earlier would
        // mask the mask itself.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return out;
    }

    /**
     * roundCorners forwards to roundBitmap unchanged.
     */
    public static Bitmap roundCorners(Bitmap bitmap, float radius) {
        return roundBitmap(bitmap, radius);
    }

    /**
     * Adds the entries of a file-list reply (a JSON array) to list; the root's entries (isRoot) are
     * also kept for the next start under the user's root folder VMDIR/&lt;user&gt;/.
     */
    public static void parseFileList(List<Map<String, Object>> list, String reply, boolean isRoot, Context context) {
        try {
            // The reply must be a JSON array. An object or "" throws at once. A bad element
            // halfway through leaves the entries already added in list, and skips the save.
            JSONArray array = new JSONArray(reply);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Map<String, Object> map = new HashMap<String, Object>();
                for (String key : new String[]{"filename", "fileinputdir", "filetype", "filesize", "action"}) {
                    // Every field is stored as a String through optString, so a missing key
                    // becomes "".
                    map.put(key, o.optString(key));
                }
                map.put("filetime", o.optString("filetime"));
                list.add(map);
            }
            if (isRoot) {
                // The whole list is saved, including any entries it held before this call, not
                // only the ones just parsed. The folder name uses the user_name stored in the
                // "desks" preferences.
                PrefsStore.saveFileInfos(list, context, "VMDIR/" + PrefsStore.getDesk("user_name", context) + "/");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- the saved accounts ----

    public static boolean containsUser(Map<String, Object> user, List<Map<String, Object>> users) {
        // Users match on their "username" value alone, as indexOf compares them.
        return indexOf(user, users) >= 0;
    }

    /** Replaces the saved entry of the same user name. */
    public static List<Map<String, Object>> updateUserList(Map<String, Object> user, List<Map<String, Object>> users) {
        // When no match is found, nothing is added and the list is returned unchanged. Otherwise
        // the same list object is changed in place and returned.
        int i = indexOf(user, users);
        if (i >= 0) {
            users.set(i, user);
        }
        return users;
    }

    public static List<Map<String, Object>> appendUserList(Map<String, Object> user, List<Map<String, Object>> users) {
        // No duplicate check is made, so this can add a second entry with the same username.
        users.add(user);
        return users;
    }

    /** Moves the user, with its new data, to the front: the first entry is the default account. */
    public static List<Map<String, Object>> setDefaultUser(Map<String, Object> user, List<Map<String, Object>> users) {
        // Only the first entry with the same username is removed. [a,b,c] with b gives [b,a,c],
        // and an unknown d gives [d,a,b,c].
        int i = indexOf(user, users);
        if (i >= 0) {
            users.remove(i);
        }
        users.add(0, user);
        return users;
    }

    public static List<Map<String, Object>> addUser(Map<String, Object> user, List<Map<String, Object>> users) {
        return setDefaultUser(user, users);
    }

    private static int indexOf(Map<String, Object> user, List<Map<String, Object>> users) {
        for (int i = 0; i < users.size(); i++) {
            // String.valueOf turns a null username into "null", so two maps that both lack a
            // username count as the same user.
            if (String.valueOf(users.get(i).get("username")).equals(String.valueOf(user.get("username")))) {
                return i;
            }
        }
        return -1;
    }

    /** Stores a login reply's account fields in the "desks" preferences. */
    public static void saveUserInfo(String reply, Context context) {
        try {
            JSONObject obj = new JSONObject(reply);
            // Each pair maps a reply field to a preference key, such as serip to rdp_server. A
            // missing reply field is stored as "".
            String[][] fields = {{"serip", "rdp_server"}, {"uemail", "reg_email"}, {"role", "role"},
                    {"regtime", "reg_time"}, {"regcloudtime", "reg_cloud_time"}, {"endtime", "end_time"},
                    {"rdpport", "rdp_port"}, {"config", "rdp_config"}, {"webport", "web_port"},
                    {"uname", "user_name"}, {"phone", "reg_phone"}, {"vipVersionName", "version_name"},
                    {"usetime", "use_time"}, {"push_tag", "push_tag"}, {"vip", "vip"}, {"region", "region"}};
            for (String[] f : fields) {
                PrefsStore.saveDesk(f[1], obj.optString(f[0]), context);
            }
            // When deleted is "1", the state is stored as "4" whatever the reply's state says.
            PrefsStore.saveDesk("intivating_state", obj.optString("deleted").equals("1") ? "4" : obj.optString("state"), context);
            // getString throws when upasswd is missing. In that case the fields above are already
            // saved, but the password and isLoggedIn are not.
            PrefsStore.saveDesk("password", decryptPassword(obj.getString("upasswd")), context);
            // isLoggedIn is set only after every preference write has run without throwing.
            AppConfig.isLoggedIn = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- passwords and keys ----

    /** The form of a password the server keeps and sends (upasswd). */
    public static String encrypt(String password) {
        // A null password gives "" and is not encoded.
        return password == null ? "" : StringCodec.encode(password);
    }

    public static String decryptPassword(String upasswd) {
        return upasswd == null ? "" : StringCodec.decode(upasswd);
    }

    /**
     * getSignKey, getVerifyCodeKey and getRequestToken all return the same constant.
     */
    public static String getSignKey() {
        return SIGN_KEY;
    }

    public static String getVerifyCodeKey() {
        return SIGN_KEY;
    }

    public static String getRequestToken() {
        return SIGN_KEY;
    }

    // ---- calls that post their reply to a handler ----

    /** Logs in on a worker thread; the reply comes to handler as message 22. */
    public static void login(String user, String password, String channel, Handler handler, Context context) {
        // Returns at once. The thread is not kept, so it cannot be cancelled. ServerRequestTask
        // gets the user, password, channel and handler.
        new Thread(new ServerRequestTask(user, password, channel, handler)).start();
    }

    public static void requestUserInfo(String user, String password, String channel, Handler handler, Context context) {
        // requestUserInfo starts the same worker thread as login.
        login(user, password, channel, handler, context);
    }

    /** Fetches the signed-in account's yundou balance; the reply ({ext}) comes to handler as message 32. */
    public static void requestAccountStatus(Handler handler, Context context) {
        // Returns at once; LoginTask gets the context and the handler.
        new Thread(new LoginTask(context, handler)).start();
    }

    /** Fetches the yundou balance; the reply ({ext}) comes to handler as message 32. */
    public static void attachHandler(Handler handler, Context context) {
        requestAccountStatus(handler, context);
    }

    // ---- server calls ----

    /** The signed-in account's yundou balance, {ext}. */
    public static String login(String user, String password) {
        // This two-argument overload blocks and sends a=balance, unlike the five-argument login
        // above, which starts a thread.
        return call("balance", "uname", user, "pwd", encrypt(password));
    }

    public static String fetchServerData(String user, String password, String channel) {
        // Sends a=login with the encoded password and the channel. fetchUserInfo and
        // registerRequest send exactly this.
        return call("login", "uname", user, "pwd", encrypt(password), "channel", channel);
    }

    public static String fetchUserInfo(String user, String password, String channel) {
        return fetchServerData(user, password, channel);
    }

    /** The login dialog's sign-in (its reply is a login reply). */
    public static String registerRequest(String user, String password, String channel) {
        return fetchServerData(user, password, channel);
    }

    /** Registers a new account; the reply is the text to show. */
    public static String registerUser(String user, String phone, String code, String password) {
        // Only the password is encoded; the phone and code are sent as given.
        return call("register", "uname", user, "phone", phone, "code", code, "pwd", encrypt(password));
    }

    public static String getHeadPortraitUrl(String user, String password) {
        return call("headportrait", "uname", user, "pwd", encrypt(password));
    }

    public static String sendRegisterCode(String phone, String key) {
        // The four sendcode methods send the same action and differ only in the type value. The
        // key is sent as the caller passes it.
        return call("sendcode", "phone", phone, "key", key, "type", "register");
    }

    public static String sendForgetCode(String phone, String key) {
        return call("sendcode", "phone", phone, "key", key, "type", "forget");
    }

    public static String sendBindCode(String phone, String key) {
        return call("sendcode", "phone", phone, "key", key, "type", "bind");
    }

    public static String sendVerifyCode(String phone, String key) {
        return call("sendcode", "phone", phone, "key", key, "type", "verify");
    }

    /** Checks an SMS code before a password reset; {success, msg: the code}. */
    public static String verifyPhone(String phone, String code) {
        return call("verifycode", "phone", phone, "code", code);
    }

    public static String submitForgetPwd(String user, String password, String phone, String code) {
        // submitForgetPwd sends the same a=bindphone request as bindPhone.
        return bindPhone(user, password, phone, code);
    }

    public static String resetPassword(String password, String confirm, String phone, String code) {
        // Both the password and the confirmation are encoded. No uname is sent, so the phone and
        // code are what identify the account.
        return call("resetpwd", "pwd", encrypt(password), "confirm", encrypt(confirm), "phone", phone, "code", code);
    }

    public static String bindPhone(String user, String password, String phone, String code) {
        return call("bindphone", "uname", user, "pwd", encrypt(password), "phone", phone, "code", code);
    }

    public static String activate(String user, String password) {
        return call("activate", "uname", user, "pwd", encrypt(password));
    }

    public static String createWeixinKey(Context context) {
        // Sends a=wxkey with no parameters.
        return call("wxkey");
    }

    public static String pollWeixinLogin(String key) {
        return call("wxpoll", "key", key);
    }

    public static String getServiceInfo(Context context) {
        // The user name comes from the "desks" preferences, not from an argument, as in
        // requestFreeTime.
        return call("serviceinfo", "uname", PrefsStore.getDesk("user_name", context));
    }

    public static String requestTemporary(String user) {
        return call("tempstatus", "uname", user);
    }

    public static String requestFreeTime(Context context) {
        return call("freetime", "uname", PrefsStore.getDesk("user_name", context));
    }

    public static String updateTemporary(String user) {
        return call("updatetemp", "uname", user);
    }

    public static String requestLoginTemporary(String user) {
        return call("logintemp", "uname", user);
    }

    public static String reportError(String user, String server, String message) {
        return call("report", "uname", user, "server", server, "msg", message);
    }

    public static String sendDownloadRequest(String user, String server, String message) {
        // sendDownloadRequest sends the same a=report request as reportError.
        return reportError(user, server, message);
    }

    public static String requestRdpLogin(String server, String webPort, String user) {
        // rdplogin, surplus, optimize and reset each send only uname and server.
        return call("rdplogin", "uname", user, "server", server);
    }

    public static String getSurplusNum(String user, String server, String webPort) {
        return call("surplus", "uname", user, "server", server);
    }

    public static String optimizeSystem(String user, String server, String webPort) {
        return call("optimize", "uname", user, "server", server);
    }

    public static String resetSystem(String user, String server, String webPort) {
        return call("reset", "uname", user, "server", server);
    }

    public static String requestAdConfig() {
        return call("adconfig");
    }

    /** The splash ad's {url,rtime}. */
    public static String fetchResult() {
        return call("splashad");
    }

    public static String sendStatistics(String user, String id, String value) {
        return call("stat", "uname", user, "id", id, "value", value);
    }

    /** Notes a page the client opens, on a worker thread (it is called on the UI thread); no reply is used. */
    public static String recordRequest(final String url, final String params) {
        // A new thread is started for each call. Because call catches every exception and returns
        // "", the thread ends quietly when the request fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                call("record", "url", url, "params", params);
            }
        }).start();
        // Always returns "" at once, before the request finishes.
        return "";
    }

    public static String queryPoint() {
        return call("products");
    }

    public static String createOrder(String user, String count, String productId) {
        return call("order", "uname", user, "count", count, "pid", productId);
    }

    public static String requestAliPay(String user, String num, String productId) {
        // requestAliPay and requestWeixinPay share a=payqr and differ only in type: zfb or wx.
        return call("payqr", "uname", user, "num", num, "pid", productId, "type", "zfb");
    }

    public static String requestWeixinPay(String user, String num, String productId) {
        return call("payqr", "uname", user, "num", num, "pid", productId, "type", "wx");
    }

    public static String fetchAliPayResult(String user, String money) {
        // The two payresult methods likewise differ only in type.
        return call("payresult", "uname", user, "money", money, "type", "zfb");
    }

    public static String fetchWeixinPayResult(String user, String money) {
        return call("payresult", "uname", user, "money", money, "type", "wx");
    }

    public static String fetchRegionList() {
        return call("regions");
    }

    public static String redeemCard(String user, String password, String card, String cityId) {
        return call("redeem", "uname", user, "pwd", encrypt(password), "card", card, "city_id", cityId);
    }

    /** The recommended apps of the plug-in screen. */
    public static String fetchToolsList() {
        return call("tools");
    }

    public static String fetchShopInfo() {
        return call("shop");
    }

    /** The file list of a folder on the user's cloud PC. */
    public static String loadFileList(Context context, String dir, String user) {
        // dir is sent as given, URL-encoded. requestFileList forwards here unchanged.
        return call("filelist", "uname", user, "dir", dir);
    }

    public static String requestFileList(Context context, String dir, String user) {
        return loadFileList(context, dir, user);
    }

    /** The files of one kind (videos, pictures, documents, music) anywhere on the cloud PC. */
    public static String fetchSpecialDirectory(String user, String server, String webPort, String category) {
        // Uses the same filelist action as loadFileList, but sends category instead of dir.
        return call("filelist", "uname", user, "category", category);
    }

    /** GET cloudtv.php?a=action&amp;name=value…; the reply text, or "" when it fails. */
    static String call(String action, String... params) {
        // The server URL is used as a plain prefix, so it must end where "cloudtv.php" can follow,
        // for example with '/'. The action is appended without encoding.
        StringBuilder url = new StringBuilder(AppConfig.getServerUrl()).append("cloudtv.php?a=").append(action);
        try {
            // Params are read in name/value pairs, and a trailing name with no value is dropped.
            // Values are URL-encoded and names are not, and a null value becomes "".
            // call("sendcode", "phone", "a b&c", "type") adds only "&phone=a+b%26c".
            for (int i = 0; i + 1 < params.length; i += 2) {
                url.append('&').append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
            // openConnection does not connect; getInputStream below does. An HTTP error status
            // makes that call throw, and the method then returns "".
            HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
            // Connecting may take up to 8 s, and each read may wait up to 8 s, so one call can
            // block well beyond 8 s in total. On Android's main thread the network access throws,
            // which the catch below turns into "".
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
                // The body is decoded as UTF-8 whatever the headers say. trim lets callers test
                // the result against "" even when the reply holds only whitespace.
                return out.toString("UTF-8").trim();
            }
        } catch (Exception e) {
            // Every kind of failure collapses to "", so callers cannot tell a network error from
            // an empty reply.
            DebugLog.log("BY", "request " + action + " failed: " + e);
            return "";
        }
    }
}
