/*
 * Drives the launcher's startup ad. A JSON message names an archive to download; the archive is
 * then unzipped, and its info.xml is parsed into LauncherAd entries that are stored. Later the
 * stored entries are shown either as one video or as a timed sequence of images. The shown
 * background runnables do not touch views; they post numbered messages to a LauncherAdHandler
 * bound to this object, which calls back into it on the handler's thread. adIndex,
 * countdownSeconds, countdownEnabled and durationPending are plain fields shared with those
 * threads and the media listeners. dismissAd hides the ad and continues with launchAfterAd, and
 * release drops pending messages and the handler.
 */
package com.lornelia.boxpc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornelia.boxpc.mode.bean.LauncherAd;
import com.lornelia.boxpc.utils.GuideDialog;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.utils.LauncherAdStore;
import com.lornelia.boxpc.utils.DownloadThread;
import com.lornelia.boxpc.widget.DLVideoView;
import com.lornelia.utils.common.BrowserLauncher;
import com.lornelia.utils.common.LogUtil;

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

public class LauncherAdController {

    /**
     * Name of the downloaded archive inside unzipPath, which unzipAd opens.
     */
    final String zipFileName = "ad.zip";

    /**
     * Position of the next image ad for AdShowRunnable. The value 1000 is a marker set on a click
     * or a user close; it stops the sequence and suppresses its final dismiss.
     */
    int adIndex = 0;
    Context context;
    /**
     * Handler() binds to the Looper of the constructing thread, so the controller must be built on
     * a thread that has one.
     */
    @SuppressLint("HandlerLeak")
    Handler handler;
    /**
     * Playback position in ms, saved when the video pauses and restored with seekTo on resume.
     */
    private int videoPosition;
    /**
     * togglePlayback acts only while this is true. The handler sets it true for a click message
     * and false for any other what-24 message.
     */
    protected boolean adShowing = false;
    /**
     * AdCountdownRunnable checks this before each tick and exits once it is false.
     */
    boolean countdownEnabled = true;
    DLVideoView videoView;
    private ImageView imageView;
    private RelativeLayout container;
    Button skipButton;
    /**
     * Seconds left, shown on the skip button and decremented by the countdown thread. For an image
     * sequence it starts as the sum of all showtimes.
     */
    int countdownSeconds = 0;
    private MediaController mediaController;
    private boolean isVideo = false;
    /**
     * While true, AdPreparedListener recomputes countdownSeconds from the video duration. Resume
     * clears it so the count keeps its current value.
     */
    boolean durationPending = true;
    /**
     * Archive URL from the last onAdReceived JSON, reused by handleMissingFile to download again.
     */
    private String adUrl;
    /**
     * rtime from the last JSON. It is stored as ad_ctime only after a successful parse, so the
     * same archive is not fetched twice.
     */
    private String adCtime = "";
    String unzipPath = "";
    /**
     * The ad whose action is "1" (open a URL) or "2" (download an APK); null means clicks do
     * nothing.
     */
    LauncherAd actionLauncherAd = null;
    File adFile;
    /**
     * The ad now on screen; each countdown tick without the "default" tag redraws the skip button
     * from it.
     */
    LauncherAd currentAd = null;
    /**
     * Folder on external storage where action-2 APK downloads are written.
     */
    String savePath;
    /**
     * Full path of the downloaded APK, which the handler checks and installs at 100% progress.
     */
    String archiveFilePath;

    public LauncherAdController(Context context, RelativeLayout container,
                                ImageView imageView, DLVideoView videoView,
                                Button skipButton, String unzipPath) {
        this.handler = new LauncherAdHandler(this);

        this.context = context;
        this.container = container;
        this.imageView = imageView;
        this.videoView = videoView;
        this.skipButton = skipButton;
        this.unzipPath = unzipPath;
        initPaths();
    }

    /**
     * The tag is carried in every tick message. "default" makes the handler show a plain seconds
     * label and dismiss at zero; any other value redraws the button from currentAd.
     */
    void startCountdown(Object tag) {
        new Thread(new AdCountdownRunnable(this, tag)).start();
    }

    /**
     * Reports an event such as "display" or "click" for an ad id on a separate thread.
     */
    private void reportAdEvent(final String adId, final String event) {
        new Thread(new AdEventRunnable(this, adId, event)).start();
    }

    /**
     * Returns false and changes nothing when the ad's file exists in unzipPath. When the file is
     * missing it shows the default background with a 5-second "default" countdown and returns
     * true, so the caller stops setting up the ad.
     */
    private boolean handleMissingFile(LauncherAd actionLauncherAd) {
        String fileName = unzipPath + File.separator + actionLauncherAd.getStrName();
        if (!new File(fileName).exists()) {
            skipButton.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.defult_ad_bg);
            countdownSeconds = 5;
            startCountdown("default");
            // The parameter is already dereferenced above, so it is non-null here. When the check
            // passes, a new download of adUrl starts and the ad is dismissed without waiting for
            // the countdown.
            if (actionLauncherAd != null && !actionLauncherAd.equals("")) {
                downloadAd(adUrl);
                dismissAd();
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the handler for each what-24 ad message. It records the ad, keeps it as the click
     * target only for action "1" or "2", decodes the image file from unzipPath into the image
     * view's background, and redraws the skip button. Any failure, such as a missing file, sets
     * countdownSeconds to 0 instead of showing a placeholder.
     */
    void showImageAd(LauncherAd launcherAd) {
        try {
            currentAd = launcherAd;
            if (launcherAd.getStrAction().equals("1") || launcherAd.getStrAction().equals("2")) {
                actionLauncherAd = launcherAd;
            } else {
                actionLauncherAd = null;
            }
            String fileName = unzipPath + File.separator + launcherAd.getStrName();
            FileInputStream fileInputStream = new FileInputStream(new File(fileName));
            Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(fileInputStream));
            fileInputStream.close();
            imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
            updateSkipButton(currentAd);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("BY~~~==========" + "file not found" + "======");
            countdownSeconds = 0;
        }
    }

    /**
     * A null URL is ignored; otherwise the download runs on its own thread.
     */
    private void downloadAd(String adUrl) {
        if (adUrl != null) {
            new Thread(new AdDownloadRunnable(this, adUrl)).start();
        }
    }

    /**
     * Reads info.xml with a pull parser. The id, rtime, etime, action and actionUrl of each index
     * element are copied onto every item inside it; each item adds its own type, showtime and skip
     * attributes, and its text becomes the file name. An item is added to the list when its end
     * tag arrives. Returns null if the file is missing or on any parse or IO error, and stores the
     * list only on success.
     */
    private List<LauncherAd> parseAdXml(String xml) {
        XmlPullParser xmlPullParser;
        LauncherAd launcherAd = null;
        List<LauncherAd> launcherAds = null;
        FileInputStream fileInputStream = null;
        HashMap<String, String> parentAttributes = null;
        try {
            File file = new File(xml);
            if (!file.exists()) {
                System.out.println("BY~~~ FILE NOT EXIST...");
                return null;
            }
            fileInputStream = new FileInputStream(file);
            xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(fileInputStream, "utf-8");

            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        System.out.println("BY~~~ START DOCUMENT...");
                        // The parser starts at START_DOCUMENT, so the list exists before any
                        // END_TAG tries to add to it.
                        launcherAds = new ArrayList<LauncherAd>();
                        break;
                    case XmlPullParser.START_TAG:
                        String strTag = xmlPullParser.getName();
                        System.out.println("BY~~~ startTag TAG = " + strTag);

                        if (strTag.equals("index")) {
                            parentAttributes = new HashMap<String, String>();
                            parentAttributes.put("id", xmlPullParser.getAttributeValue("", "id"));
                            parentAttributes.put("rtime", xmlPullParser.getAttributeValue("", "rtime"));
                            parentAttributes.put("etime", xmlPullParser.getAttributeValue("", "etime"));
                            parentAttributes.put("action", xmlPullParser.getAttributeValue("", "action"));
                            parentAttributes.put("actionUrl", xmlPullParser.getAttributeValue("", "actionUrl"));
                            break;
                        } else if (parentAttributes != null) {
                            launcherAd = new LauncherAd();
                            if (strTag.equals("item")) {
                                launcherAd.setStrId(parentAttributes.get("id"));
                                launcherAd.setStrRtime(parentAttributes.get("rtime"));
                                launcherAd.setStrEtime(parentAttributes.get("etime"));
                                launcherAd.setStrAction(parentAttributes.get("action"));
                                launcherAd.setStrActionUrl(parentAttributes.get("actionUrl"));
                                launcherAd.setStrTpye(xmlPullParser.getAttributeValue("", "type"));
                                launcherAd.setStrShowTime(xmlPullParser.getAttributeValue("", "showtime"));
                                launcherAd.setStrSkip(xmlPullParser.getAttributeValue("", "skip"));
                                // Moves to the item's text event to read the file name. The loop's
                                // own next() then reaches the item's end tag, which adds the
                                // entry.
                                xmlPullParser.next();
                                launcherAd.setStrName(xmlPullParser.getText());
                            }
                            break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String str = xmlPullParser.getName();
                        if (str.equals("item") && launcherAd != null) {
                            launcherAds.add(launcherAd);
                            launcherAd = null;
                            break;
                        } else if (str.equals("index") && parentAttributes != null) {
                            // Clearing the parent attributes makes tags outside any index element
                            // produce no entries.
                            parentAttributes = null;
                            break;
                        }
                        break;
                }
                eventType = xmlPullParser.next();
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
                if (null != fileInputStream) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LogUtil.debug("BY", "analysis finish...");
        // Because ad_ctime is saved only after a successful parse, onAdReceived skips later
        // messages that carry the same rtime.
        LauncherAdStore.saveLauncherAds(launcherAds, context);
        LauncherAdStore.saveDeskString("ad_ctime", adCtime, context);
        return launcherAds;
    }

    /**
     * Picks the skip button's look from showtime and skip. Skip "0" makes it unclickable and shows
     * it only as a seconds label when a showtime exists. Skip "1" makes it clickable with the skip
     * text, prefixed by the seconds when a showtime exists. For example, showtime "5", skip "1"
     * and countdownSeconds 3 give "3 " plus the skip string. A null ad hides the button, and any
     * other skip value leaves it unchanged.
     */
    void updateSkipButton(LauncherAd actionLauncherAd) {
        if (actionLauncherAd == null) {
            skipButton.setVisibility(View.INVISIBLE);
            return;
        }
        String strShowTime = actionLauncherAd.getStrShowTime();
        String strSkip = actionLauncherAd.getStrSkip();

        if (strShowTime.equals("") && strSkip.equals("0")) {
            skipButton.setVisibility(View.INVISIBLE);
            skipButton.setClickable(false);
        } else if (!strShowTime.equals("") && strSkip.equals("0")) {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setText(" " + countdownSeconds + "s ");
            skipButton.setClickable(false);
        } else if (strShowTime.equals("") && strSkip.equals("1")) {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setText(" " + context.getString(R.string.skip) + " ");
            skipButton.setClickable(true);
        } else if (!strShowTime.equals("") && strSkip.equals("1")) {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setText(countdownSeconds + " " + context.getString(R.string.skip));
            skipButton.setClickable(true);
        }
    }

    /**
     * Sets the external-storage folder and the APK path used by action-2 downloads; nothing is
     * created on disk here.
     */
    private void initPaths() {
        File extStore = Environment.getExternalStorageDirectory();
        savePath = extStore.getAbsolutePath() + File.separator + "LauncherAd";
        final String filename = "LauncherAd_AD.apk";
        archiveFilePath = savePath + File.separator + filename;
        LogUtil.debug("BY", "strSavePath = " + savePath);
        LogUtil.debug("BY", "archiveFilePath = " + archiveFilePath);
    }

    /**
     * Extracts ad.zip from unzipPath into that same folder and then parses its info.xml, so the
     * parse sees the files just written. Directory entries only make sure unzipPath exists; file
     * entries get their parent folders created first. Any exception is printed and stops both
     * extraction and parsing.
     */
    final void unzipAd() {
        if (zipFileName != null) {
            System.out.println("BY~~~ begin unzip....");
            try (ZipInputStream unzipInputStream = new ZipInputStream(new FileInputStream(unzipPath + File.separator + zipFileName))) {
                System.out.println("BY~~~ unZipPath = " + unzipPath + File.separator + zipFileName);
                while (true) {
                    ZipEntry zipEntry = unzipInputStream.getNextEntry();
                    if (zipEntry == null) {
                        break;
                    }
                    String zipEntryName = zipEntry.getName();
                    if (zipEntry.isDirectory()) {
                        zipEntryName = zipEntryName.substring(0, zipEntryName.length() - 1);
                        File folder = new File(unzipPath);
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                    } else {
                        File unzipFile = new File(unzipPath + File.separator + zipEntryName);
                        // skip entries that would be written outside the unzip folder
                        if (!unzipFile.getCanonicalPath().startsWith(new File(unzipPath).getCanonicalPath() + File.separator)) {
                            continue;
                        }
                        unzipFile.getParentFile().mkdirs();
                        unzipFile.createNewFile();
                        try (FileOutputStream fileWriterStream = new FileOutputStream(unzipFile)) {
                            byte[] buffer = new byte[1024];
                            int offset;
                            // Copies in 1 KB chunks. read returns -1 at the end of the current
                            // entry, not of the whole archive.
                            while ((offset = unzipInputStream.read(buffer)) != -1) {
                                fileWriterStream.write(buffer, 0, offset);
                                fileWriterStream.flush();
                            }
                        }
                    }
                }
                LogUtil.debug("BY", "unZip finished...");
                parseAdXml(unzipPath + "/info.xml");
            } catch (Exception unzipException) {
                unzipException.printStackTrace();
            }
        }
    }

    /**
     * 视频广告时暂停或继续播放，图片广告时直接结束广告
     */
    public void togglePlayback() {
        // Only a click sets adShowing, so outside a clicked ad this call does nothing.
        if (adShowing) {
            if (isVideo) {
                if (videoView.isPlaying()) {
                    LogUtil.debug("BY", "VIDEO PAUSE...");
                    videoView.pause();
                    // The position is read after pausing so that the resume branch can seek back
                    // to the same frame.
                    videoPosition = videoView.getCurrentPosition();
                    countdownEnabled = false;//倒计时暂停
                    durationPending = true;
                } else {
                    LogUtil.debug("BY", "VIDEO RESUME...");
                    videoView.resume();
                    videoView.seekTo(videoPosition);
                    videoView.start();
                    countdownEnabled = true;
                    durationPending = false;
                }
            } else {
                // 1000 stops the image sequence and keeps AdShowRunnable from sending its own
                // dismiss.
                adIndex = 1000;
                countdownSeconds = 0;
                dismissAd();
                durationPending = true;
            }
        }
    }

    /**
     * Deletes children depth-first before their directory, because File.delete does not remove a
     * non-empty directory. A missing path is ignored.
     */
    public void deleteRecursive(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                if (files == null || files.length == 0) {
                    file.delete();
                    return;
                }
                for (File childFile : files) {
                    deleteRecursive(childFile);
                }
                file.delete();
            }
        }
    }

    /**
     * Handles the JSON text from a what-23 message and reads its url and rtime. A download starts
     * only when rtime is non-empty and differs from the stored ad_ctime: with "A" stored, "B"
     * downloads and "A" does nothing. A missing key throws JSONException, which is printed and
     * ends the call.
     */
    public void onAdReceived(String adStr) {
        if (LogUtil.DEBUG) System.out.println("JP~~~ strLauncherAd = " + adStr);
        if (null == adStr || adStr.equals("")) return;
        JSONObject launcherAdObject;
        try {
            launcherAdObject = new JSONObject(adStr);
            adUrl = launcherAdObject.getString("url");

            if (LogUtil.DEBUG) System.out.println("JP~~~ strLauncherAdUrl = " + adUrl);
            adCtime = launcherAdObject.getString("rtime");
            if (!adCtime.equals("") && !adCtime.equals(LauncherAdStore.getDeskString("ad_ctime", context))) {
                downloadAd(adUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCountdownEnabled(boolean enabled) {
        countdownEnabled = enabled;
    }

    /**
     * With no action ad the click is ignored. Action "1" pauses a playing video, posts "click" so
     * the handler freezes the ad (countdown off, sequence stopped), and opens the URL in a
     * browser. Action "2" starts an APK download whose progress and failure arrive at the handler.
     * Either action reports a click event.
     */
    public void onAdClicked() {
        if (actionLauncherAd != null) {
            LogUtil.debug("BY", "actionLauncherAd.action = " + actionLauncherAd.getStrAction() + "dfdfdfd = " + actionLauncherAd.getStrActionUrl());
            if (actionLauncherAd.getStrAction().equals("1")) {//视频暂停，跳转到广告链接
                LogUtil.debug("BY", "跳转 = " + actionLauncherAd.getStrActionUrl());
                if (isVideo) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        videoPosition = videoView.getCurrentPosition();
                    }
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = 24;
                    msg.obj = "click";
                    handler.sendMessage(msg);
                }
                Uri httpUri = Uri.parse(actionLauncherAd.getStrActionUrl());
                BrowserLauncher.getInstance().open(context, httpUri, 0);
            } else if (actionLauncherAd.getStrAction().equals("2")) {
                Toast numberToast = new Toast(context);
                Toast.makeText(context, context.getString(R.string.updating_wait), Toast.LENGTH_LONG).show();
                File saveFile = new File(savePath);
                // Removing the old folder means the download starts with an empty savePath.
                if (saveFile.exists()) {
                    deleteRecursive(saveFile);
                }
                new DownloadThread("LauncherAdActivity", actionLauncherAd.getStrActionUrl().trim(), "LauncherAd_AD.apk", savePath, handler).start();
            }
            reportAdEvent(actionLauncherAd.getStrId(), "click");
        }
    }

    /**
     * Shows the stored ads. No entries show the default image with a 3-second "default" countdown.
     * Exactly one mp4 entry plays as a video, and a list whose first entry is jpg runs as an image
     * sequence. Anything else dismisses at once. Only the first entry's type decides the branch.
     */
    public void showLauncherAd() {
        List<LauncherAd> launcherAds = LauncherAdStore.loadLauncherAds(context);
        int nLength = launcherAds.size();
        LogUtil.debug("BY", "LauncherAdSub-->showLauncherAD()--nLength = " + nLength);
        if (nLength == 0) {
            videoView.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            isVideo = false;
            imageView.setBackgroundResource(R.drawable.defult_ad_bg);
            countdownSeconds = 3;
            startCountdown("default");
        } else {
            LogUtil.debug("BY", "getLauncherAds.size = " + "");
            if ((nLength == 1) && launcherAds.get(0).getStrTpye().equals("mp4")) {
                videoView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                videoView.requestFocus();
                isVideo = true;
                LauncherAd ad = launcherAds.get(0);
                String fileName = unzipPath + File.separator + ad.getStrName();
                // The file check comes before the display report, so a missing video is not
                // reported and triggers a new download.
                if (handleMissingFile(ad)) return;
                String adId = ad.getStrId();
                String action = ad.getStrAction();
                reportAdEvent(adId, "display");
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = 31;
                    msg.obj = ad.getStrSkip().equals("1");
                    handler.sendMessage(msg);
                }
                if (action.equals("1") || action.equals("2")) {
                    videoView.setClickable(true);
                    actionLauncherAd = ad;
                } else {
                    actionLauncherAd = null;
                }
                // The MediaController is deactivated and made invisible before it is attached.
                mediaController = new MediaController(context);
                mediaController.setActivated(false);
                mediaController.setVisibility(View.INVISIBLE);
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(Uri.parse(fileName));
                videoView.requestFocus();
                videoView.start();
                videoView.setOnPreparedListener(new AdPreparedListener(this));
                videoView.setOnCompletionListener(new AdCompletionListener(this));
                currentAd = ad;
            } else if ((nLength > 0) && launcherAds.get(0).getStrTpye().equals("jpg")) {
                videoView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                imageView.requestFocus();
                isVideo = false;
                // Unlike the video branch, display is reported before the file check, and only the
                // first image's file is checked.
                reportAdEvent(launcherAds.get(0).getStrId(), "display");
                LauncherAd defaultAd = launcherAds.get(0);
                if (handleMissingFile(defaultAd))return;
                // The countdown covers the whole sequence, so showtimes "3", "5" and "" give 8
                // seconds. The sum is added to the current value, which is 0 after construction or
                // release.
                for (int index = 0; index < nLength; index++) {
                    if (!launcherAds.get(index).getStrShowTime().equals("")) {
                        countdownSeconds += Integer.parseInt(launcherAds.get(index).getStrShowTime());
                    }
                }
                // The sequence thread and one untagged countdown run side by side, and each tick
                // redraws the skip button from whichever ad is current.
                new Thread(new AdShowRunnable(this, nLength, launcherAds)).start();
                startCountdown(null);
            } else {
                isVideo = false;
                dismissAd();
            }
        }
    }

    /**
     * Hides the ad container and shows the launcher guide dialog while the guide_launcher
     * preference is false, then moves on to launchAfterAd.
     */
    public void dismissAd() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (!(Boolean) SharedPrefsUtil.getValue(context, "guide_launcher", false)) {
            new GuideDialog(context, "guide_launcher");
        }
        launchAfterAd();
    }

    /**
     * The follow-up work starts only when a network is available; offline, nothing more happens
     * here.
     */
    public void launchAfterAd() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            new Thread(new AfterAdRunnable(this)).start();
        }
    }

    /**
     * Removes pending messages for codes 23, 24, 25 and 31 and sets handler to null. The shown
     * runnables check for null before posting, and zeroing countdownSeconds ends any running
     * countdown loop. DownloadThread messages are not removed.
     */
    public void release() {
        handler.removeMessages(23);
        handler.removeMessages(25);
        handler.removeMessages(24);
        handler.removeMessages(31);
        handler = null;
        adIndex = 0;
        countdownSeconds = 0;
        adShowing = false;
        durationPending = true;
    }
}
