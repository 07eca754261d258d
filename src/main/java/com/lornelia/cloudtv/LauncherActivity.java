/*
 * Shows a startup advertisement before opening the main screen, and keeps the ad content on disk
 * current. parseConfig reads a JSON config with a zip url and a release time, and downloads the
 * package on a worker thread when that time differs from the stored "ad_ctime". unzipLauncher
 * unpacks the zip into files/launcher, and parseIndexXml turns its info.xml into DownloadInfo
 * records that are saved through PrefsStore. On start, chooseLauncher loads those records and
 * plays one mp4, shows a jpg sequence, or falls back to a bundled default image. Countdown,
 * statistics and click actions run on background threads and on messageHandler, sharing state
 * through the package-visible fields.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;

import com.lornelia.entities.DownloadInfo;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.FileDownloadThread;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;
import com.lornelia.boxpc.widget.DLVideoView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * DownloadInfo fields carry the index attributes throughout: version is the action, size the
 * action url, md5 the media type, downloadUrl the show time in seconds, savePath the skip flag,
 * fileName the media file name, appName the ad id.
 */
@SuppressLint("ClickableViewAccessibility")
public class LauncherActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Zip url from the config JSON; downloadLauncher receives it both for a new release time and
     * when a saved ad's file is missing.
     */
    private String adUrl;
    /**
     * Release time from the config JSON; parseIndexXml stores this value as "ad_ctime", so a later
     * config with the same time triggers no download.
     */
    private String adRtime = "";
    File adFile;
    //压缩包名字
    private final String adZipName = "cloudtvad.zip";
    //解压路径。
    String launcherDir = "";
    //资源文件，默认是MP4。
    DLVideoView adVideo;
    private ImageView adImage;
    Button skipButton;
    /**
     * Ad currently on screen, set by showAdImage and by the video branch of chooseLauncher.
     */
    DownloadInfo currentAd;
    /**
     * Set only for ads whose action is "1" or "2", otherwise null; updateDateTime does nothing
     * while it is null.
     */
    private DownloadInfo clickableAd;
    MediaController mediaController;
    private int videoPosition;
    //默认时间设为1秒。
    int adIndex = 0;
    /**
     * Value onResume copies into adIndex when an image ad is interrupted.
     */
    int stopIndex = 1000;
    /**
     * Read only in onResume in this class; while false, returning to the activity leaves playback
     * and the countdown alone.
     */
    boolean wasPaused = false;
    boolean videoActive = true;
    private boolean isVideoAd = false;
    boolean videoPaused = true;

    //剩余时间显示及全局变量。
    int countdownSeconds = 0;
    /**
     * Messages 51, 58 and 59 are removed in onDestroy, and 59 is also sent with "click" by
     * updateDateTime.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new LauncherHandler(this);

    /**
     * Each call starts a separate DurationCountdownRunnable thread; callers pass "default" for the
     * fallback image and null for the jpg sequence.
     */
    void loadAd(Object obj) {
        new Thread(new DurationCountdownRunnable(this, obj)).start();
    }

    /**
     * The second argument is the event kind, "display" or "click" in this class.
     */
    private void reportAdEvent(String appName, String sour) {
        new Thread(new StatisticsRunnable(this, appName, sour)).start();
    }

    /**
     * Returns true when the ad's file is absent from launcherDir and the default image was shown
     * instead, so the caller must stop setting up the ad.
     */
    private boolean showDefaultIfMissing(DownloadInfo info) {
        String string = launcherDir + File.separator + info.getFileName();
        File file = new File(string);
        if (!file.exists()) {
            skipButton.setVisibility(View.VISIBLE);
            adVideo.setVisibility(View.INVISIBLE);
            adImage.setVisibility(View.VISIBLE);
            adImage.setBackgroundResource(R.drawable.default_ad_tv);
            countdownSeconds = 5;
            loadAd("default");
            if (info != null && !info.equals("")) {
                // The package is fetched again, and the main screen opens at once while the
                // 5-second default countdown is also started.
                downloadLauncher(adUrl);
                goToMain();
            }
            return true;
        }
        return false;
    }

    /**
     * Decodes the ad file from launcherDir into the image view and refreshes the skip button for
     * it.
     */
    void showAdImage(DownloadInfo info) {
        DebugLog.log("BY", "setImageAd.launcher = " + info.getFileName());
        try {
            currentAd = info;
            Bitmap bitmap;
            String tempPath = "";
            DebugLog.log("BY", "ACTION = " + info.getVersion());
            // Action "1" opens a web page and "2" downloads an apk, both handled in
            // updateDateTime.
            if (info.getVersion().equals("1") || info.getVersion().equals("2")) {
                clickableAd = info;
            } else {
                clickableAd = null;
            }
            tempPath = launcherDir + File.separator + info.getFileName();
            File file = new File(tempPath);
            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                bitmap = BitmapFactory.decodeStream(bis);
            }
            Drawable drawable = new BitmapDrawable(bitmap);
            adImage.setBackgroundDrawable(drawable);
            updateSkipButton(currentAd);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.log("BY", "==========file not found======");
            countdownSeconds = 0;
            return;
        }
    }

    /**
     * Null or empty input is ignored; a JSONException is only logged, and if "url" was read before
     * "rtime" failed, adUrl keeps the new value.
     */
    void parseConfig(String jsonStr) {
        if (jsonStr == null || jsonStr.equals("")) {
            return;
        }
        try {
            JSONObject jsObj = new JSONObject(jsonStr);
            adUrl = jsObj.getString("url");
            adRtime = jsObj.getString("rtime");
            // Example: stored "ad_ctime" is "A" and the config says "B", so the zip is downloaded;
            // a config saying "A" or "" downloads nothing.
            if (!adRtime.equals("") && !adRtime.equals(PrefsStore.getDesk("ad_ctime", this))) {
                downloadLauncher(adUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the show time and the skip flag must be non-null here; a skip flag other than "0" or
     * "1" leaves the button as it was.
     */
    private void updateSkipButton(DownloadInfo info) {
        if (info == null) {
            skipButton.setVisibility(View.INVISIBLE);
            return;
        }
        String strShowTime = info.getDownloadUrl();
        String strSkip = info.getSavePath();
        // Example: showtime "" and skip "0" hide the button; showtime "5" and skip "1" with
        // countdownSeconds 5 give a clickable "5 " followed by the skip label.
        if (strShowTime.equals("") && strSkip.equals("0")) {
            skipButton.setVisibility(View.INVISIBLE);
            skipButton.setClickable(false);
        } else if (!strShowTime.equals("") && strSkip.equals("0")) {
            skipButton.setVisibility(View.VISIBLE);
            // The char ' ' plus a String concatenates, so 5 seconds renders as " 5s ".
            skipButton.setText(' ' + String.valueOf(countdownSeconds) + "s ");
            skipButton.setClickable(false);
        } else if (strShowTime.equals("") && strSkip.equals("1")) {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setText(' ' + getString(R.string.launcher_screen_skip) + ' ');
            skipButton.setClickable(true);
        } else if (!strShowTime.equals("") && strSkip.equals("1")) {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setText(String.valueOf(countdownSeconds) + ' ' + getString(R.string
                    .launcher_screen_skip));
            skipButton.setClickable(true);
        }
    }

    private void downloadLauncher(String curStr) {
        DebugLog.log("BY", "downloadLauncher.....strLauncherUrl = " + curStr);
        if (curStr == null) {
            return;
        }
        new Thread(new DownloadRunnable(this, curStr)).start();
    }

    /**
     * Returns null when the file is missing or parsing fails, and in that case nothing is saved to
     * PrefsStore.
     */
    private List<DownloadInfo> parseIndexXml(String infoStr) {

        XmlPullParser parser = null;
        List<DownloadInfo> appInfos = null;
        FileInputStream fis = null;
        try {
            File file = new File(infoStr);
            if (file.exists()) {
                fis = new FileInputStream(file);
            } else {
                DebugLog.log("BY", "FILE NOT EXIST...");
                return null;
            }
            parser = Xml.newPullParser();
            parser.setInput(fis, "utf-8");
            int eventCode = parser.getEventType();
            DownloadInfo currentInfo = null;
            Map<String, String> launch = null;
            while (eventCode != XmlPullParser.END_DOCUMENT) {
                switch (eventCode) {
                    case XmlPullParser.START_DOCUMENT:
                        DebugLog.log("BY", "START DOCUMENT...");
                        // The list exists only after START_DOCUMENT, which the pull parser reports
                        // first.
                        appInfos = new ArrayList<DownloadInfo>();
                        break;
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        DebugLog.log("BY", "startTag TAG = " + tag);
                        // An index element's attributes are shared by every item inside it; they
                        // are kept in launch until its end tag.
                        if (tag.equals("index")) {
                            launch = new HashMap<String, String>();
                            launch.put("id", parser.getAttributeValue("", "id"));
                            launch.put("rtime", parser.getAttributeValue("", "rtime"));
                            launch.put("etime", parser.getAttributeValue("", "etime"));
                            launch.put("action", parser.getAttributeValue("", "action"));
                            launch.put("actionUrl", parser.getAttributeValue("", "actionUrl"));
                        } else if (launch != null) {
                            currentInfo = new DownloadInfo();
                            if (tag.equals("item")) {
                                currentInfo.setAppName(launch.get("id"));
                                currentInfo.setPackageName(launch.get("rtime"));
                                currentInfo.setIconUrl(launch.get("etime"));
                                currentInfo.setVersion(launch.get("action"));
                                currentInfo.setSize(launch.get("actionUrl"));
                                currentInfo.setMd5(parser.getAttributeValue("", "type"));
                                currentInfo.setDownloadUrl(parser.getAttributeValue("", "showtime"));
                                currentInfo.setSavePath(parser.getAttributeValue("", "skip"));
                                // Moves onto the text event to read the file name; the
                                // parser.next() at the loop end then steps past it.
                                eventCode = parser.next();
                                currentInfo.setFileName(parser.getText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String tagName = parser.getName();
                        // An item is added at its end tag only when a start tag created
                        // currentInfo, so items outside an index are dropped.
                        if (tagName.equals("item") && currentInfo != null) {
                            // 如果遇到标签结束则增加到列表
                            appInfos.add(currentInfo);
                            currentInfo = null;
                        } else if (tagName.equals("index") && launch != null) {
                            launch = null;
                        }
                        break;
                }
                eventCode = parser.next();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < appInfos.size(); i++) {
            DownloadInfo info = appInfos.get(i);
            DebugLog.log("BY", "ID = " + info.getAppName() + ",action = " + info.getVersion() +
                    ", name = " + info.getFileName() + ",showTime = " + info.getDownloadUrl() +
                    ", url = " + info.getSize());
        }
        DebugLog.log("BY", "analysis finish...");
        // Saving the release time together with the list marks this release as installed for
        // parseConfig.
        PrefsStore.saveLauncherAds(appInfos, this);
        PrefsStore.saveDesk("ad_ctime", adRtime, this);
        return appInfos;
    }

    /**
     * Runs the click action of clickableAd and reports the click, whatever the action.
     */
    final void updateDateTime() {
        if (this.clickableAd == null) {
            return;
        }
        DebugLog.log("BY", "actionLauncher.action = "
                + this.clickableAd.getVersion() + "dfdfdfd = " + this.clickableAd.getSize());
        if (this.clickableAd.getVersion().equals("1")) {
            DebugLog.log("BY", "\ufffd\ufffd\u05ea = " + this.clickableAd.getSize());
            // The position is saved so onResume can seek back after returning from the web page.
            if (isVideoAd && adVideo.isPlaying()) {
                adVideo.pause();
                videoPosition = adVideo.getCurrentPosition();
            }
            // messageHandler is null after onDestroy, so no message is sent then.
            if (messageHandler != null) {
                Message msg = messageHandler.obtainMessage();
                msg.what = 59;
                msg.obj = "click";
                messageHandler.sendMessage(msg);
            }
            Intent intent = new Intent(this, WebViewActivity.class);
            // The web page url is the item's actionUrl attribute.
            intent.putExtra("url", this.clickableAd.getSize());
            intent.putExtra("action", "get");
            startActivity(intent);
        } else if (this.clickableAd.getVersion().equals("2")) {
            new Toast(this);
            Toast.makeText(this, getString(R.string.launcher_downloading), Toast.LENGTH_LONG)
                    .show();
            // Downloads the actionUrl target as LAUNCHER_AD.apk into the launcher folder on
            // external storage, reporting through messageHandler.
            new FileDownloadThread("launcherActivity",
                    this.clickableAd.getSize(),
                    "LAUNCHER_AD.apk",
                    Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                            "launcher", messageHandler).start();
        }
        reportAdEvent(this.clickableAd.getAppName(), "click");
    }

    /**
     * Picks the start screen from the saved ads: one mp4 plays as video, a first item of type jpg
     * starts the image sequence, and anything else goes straight to MainActivity.
     */
    private void chooseLauncher() {

        List<DownloadInfo> appInfos = PrefsStore.loadLauncherAds(this);
        int size = appInfos.size();
        // With no saved ads the bundled image shows for a 3-second countdown.
        if (size == 0) {
            adVideo.setVisibility(View.INVISIBLE);
            adImage.setVisibility(View.VISIBLE);
            isVideoAd = false;
            adImage.setBackgroundResource(R.drawable.default_ad_tv);
            countdownSeconds = 3;
            loadAd("default");
            return;
        }
        DebugLog.log("BY", "getLaunchers.size = " + size);
        // Video is chosen only when the single saved ad is an mp4; two items with an mp4 first
        // fall through to the final else.
        if (size == 1 && appInfos.get(0).getMd5().equals("mp4")) {
            adVideo.setVisibility(View.VISIBLE);
            adImage.setVisibility(View.INVISIBLE);
            adVideo.requestFocus();
            isVideoAd = true;
            DownloadInfo launcher = appInfos.get(0);
            String strLauncher = launcherDir + File.separator + launcher.getFileName();
            String action = launcher.getVersion();
            String actionUrl = launcher.getSize();
            DebugLog.log("BY", "ACTION = " + action + ", actionUrl = " + actionUrl);

            if (showDefaultIfMissing(launcher)) {
                return;
            }

            reportAdEvent(launcher.getAppName(), "display");
            // The skip button takes focus only when the skip flag is "1".
            if (launcher.getSavePath().equals("1")) {
                skipButton.setFocusable(true);
            } else {
                skipButton.setFocusable(false);
            }
            if (action.equals("1") || action.equals("2")) {
                adVideo.setClickable(true);
                clickableAd = launcher;
            } else {
                clickableAd = null;
            }
            // The controller is attached but kept hidden and inactive, so playback shows no
            // controls.
            mediaController = new MediaController(this);
            mediaController.setActivated(false);
            mediaController.setVisibility(View.INVISIBLE);
            adVideo.setMediaController(mediaController);
            adVideo.setVideoURI(Uri.parse(strLauncher));
            adVideo.requestFocus();
            adVideo.start();
            // Listeners are attached after start(); the prepared and completion handling lives in
            // those listener classes.
            adVideo.setOnPreparedListener(new VideoPreparedListener(this));
            adVideo.setOnCompletionListener(new VideoCompletionListener(this));
            currentAd = launcher;
        } else if (size > 0 && appInfos.get(0).getMd5().equals("jpg")) {
            adVideo.setVisibility(View.INVISIBLE);
            adImage.setVisibility(View.VISIBLE);
            adImage.requestFocus();
            isVideoAd = false;
            // Display is reported before the file check here, whereas the video branch reports
            // only after the file is found.
            reportAdEvent(appInfos.get(0).getAppName(), "display");

            if (showDefaultIfMissing(appInfos.get(0))) {
                return;
            }
            // countdownSeconds becomes the sum of all show times, for example "3", "5" and "" add
            // 8; a non-numeric show time throws NumberFormatException.
            for (int i = 0; i < size; i++) {
                if (!appInfos.get(i).getDownloadUrl().equals("")) {
                    countdownSeconds += Integer.parseInt(appInfos.get(i).getDownloadUrl());
                }
            }
            // The sequence thread gets the whole list; loadAd(null) runs the countdown for the
            // summed time.
            new Thread(new LaunchersRunnable(this, size, appInfos)).start();
            loadAd(null);
        } else {
            isVideoAd = false;
            Intent main = new Intent(LauncherActivity.this, MainActivity.class);
            startActivity(main);
        }

    }

    /**
     * Unpacks launcherDir/cloudtvad.zip in place and then parses its info.xml, replacing the saved
     * ad list only if parsing succeeds.
     */
    final void unzipLauncher() {
        if (adZipName == null) {
            return;
        }
        DebugLog.log("BY", "begin unzip....");
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(launcherDir + File.separator +
                adZipName))) {
            DebugLog.log("BY", "unZipPath = " + launcherDir + File.separator + adZipName);
            ZipEntry zipEntry;
            String szName = "";
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                DebugLog.log("BY", "szName = " + szName);
                // Directory entries only make sure launcherDir exists; files create their own
                // parent folders below.
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(launcherDir);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                } else {
                    File file = new File(launcherDir + File.separator + szName);
                    // skip entries that would be written outside the launcher directory
                    if (!file.getCanonicalPath().startsWith(
                            new File(launcherDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    // Nested entry paths need their parent folders before the file can be created.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    // 获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    int len;
                    byte[] buffer = new byte[1024];
                    // 读取（字节）字节到缓冲区
                    while ((len = inZip.read(buffer)) != -1) {
                        // 从缓冲区（0）位置写入（字节）字节
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                    out.close();
                }
            }
            DebugLog.log("BY", "unZip finished...");
            // The zip is expected to carry info.xml at its root; without it parseIndexXml returns
            // null and the saved list stays unchanged.
            parseIndexXml(launcherDir + "/info.xml");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens MainActivity and, when a network is available, starts FetchResultRunnable on a new
     * thread.
     */
    final void goToMain() {

        startActivity(new Intent(this, MainActivity.class));
        if(NetworkUtils.isNetworkAvailable(this)) {
            new Thread(new FetchResultRunnable(this)).start();
        }
    }

    /**
     * Deletes depth-first, since a directory can only be removed once empty; return values of
     * delete are ignored.
     */
    public void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                // A null listing, as from an unreadable directory, is treated like an empty one.
                if (files == null || files.length == 0) {
                    file.delete();
                } else {
                    for (File f : files) {
                        deleteRecursively(f);
                    }
                    file.delete();
                }
            }
        }
    }

    /**
     * Needs setContentView first, since the views are looked up by id here.
     */
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        adImage = (ImageView)findViewById(R.id.launcher_screen_img);
        adVideo = (DLVideoView)findViewById(R.id.launcher_screen_video);
        skipButton = (Button)findViewById(R.id.launcher_screen_skip);
        adImage.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        // Video clicks come through the touch listener, image and skip clicks through onClick.
        adVideo.setOnTouchListener(new LauncherTouchListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Stops a running video before leaving, so playback does not continue behind the main
        // screen.
        if(id == R.id.launcher_screen_skip) {
            if (adVideo.isPlaying()) {
                adVideo.stopPlayback();
                videoActive = false;
            }
            goToMain();
        }else if(id == R.id.launcher_screen_img){
            updateDateTime();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launcher_cloudpc_tv);
        String launcherAction = getIntent().getStringExtra("action");
        // An auto-login launch stores the user name and the encrypted password with
        // remember-password on before any ad is chosen.
        if (launcherAction != null && launcherAction.equals("autoLogin")) {
            PrefsStore.saveDesk("rem_password", "1", this);
            PrefsStore.saveDesk("user_name", getIntent().getStringExtra("username"), this);
            PrefsStore.saveDesk("password", DialogUtils.encrypt(getIntent().getStringExtra
                    ("pwd")), this);
        }
        // launcherDir must be set before chooseLauncher, which builds every ad path from it.
        launcherDir = getFilesDir().getAbsolutePath() + "/launcher";
        initTitleBar();
        chooseLauncher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        messageHandler.removeMessages(51);
        messageHandler.removeMessages(58);
        messageHandler.removeMessages(59);
        // Nulling the handler makes updateDateTime skip its message after destruction.
        messageHandler = null;
        adIndex = 0;
        countdownSeconds = 0;
        wasPaused = false;
        videoPaused = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The centre key on a focused image or video acts like a click on the ad.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && (adImage.isFocused() || adVideo
                .isFocused())) {
            updateDateTime();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // the back key is consumed on the launcher screen
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A video is paused if playing and otherwise resumed at videoPosition; an image ad is
        // abandoned and the main screen opened.
        if (wasPaused) {
            if (isVideoAd) {
                if (adVideo.isPlaying()) {
                    DebugLog.log("BY", "LauncherActivity-->VIDEO PAUSE...");
                    adVideo.pause();
                    videoPosition = adVideo.getCurrentPosition();
                    videoActive = false;
                    videoPaused = true;
                } else {
                    DebugLog.log("BY", "LauncherActivity-->VIDEO RESUME...");
                    adVideo.resume();
                    adVideo.seekTo(videoPosition);
                    adVideo.start();
                    videoActive = true;
                    videoPaused = false;
                }
            } else {
                // Sets adIndex to stopIndex (1000) and zeroes the countdown before going to the
                // main screen.
                adIndex = stopIndex;
                countdownSeconds = 0;
                goToMain();
                videoPaused = true;
            }
        }
    }
}
