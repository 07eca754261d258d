/*
 * Persists app data in Android SharedPreferences as flat indexed keys: each list is stored as a
 * count plus one key per field per index (e.g. "filename0", "filename1"). The matching load method
 * reads the count back and rebuilds entries up to it, using "" or 0 for any missing key. Download
 * tasks live in a preferences file named by the "user_name" value in the "desks" file, so that
 * value must be saved through saveDesk before the download load and save calls. Every writer
 * commits synchronously, and entries past a smaller new count stay in the file but are never read.
 */
package com.lornelia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.lornelia.entities.DownloadInfo;
import com.lornelia.entities.DownloadManager;
import com.lornelia.entities.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds related methods for saving and loading some parts of the shared preferences.
 */
public class PrefsStore {

    /**
     * Prefixes for launcher ad keys in the file named by launcherFileCloudTvKey; each gets the
     * entry index appended. The prefix names don't match the DownloadInfo fields that
     * saveLauncherAds stores under them, so saveLauncherAds and loadLauncherAds must keep the same
     * pairing.
     */
    public static String launcherIdKey = "launcherId";
    public static String launcherRtimeKey = "launcherRtime";
    public static String launcherEtimeKey = "launcherEtime";
    public static String launcherActionKey = "launcherAction";
    public static String launcherActionUrlKey = "launcherActionUrl";
    public static String launcherTypeKey = "launcherType";
    public static String launcherShowTimeKey = "launcherShowTime";
    public static String launcherSkipKey = "launcherSkip";
    public static String launcherNameKey = "launcherName";
    public static String launcherNumKey = "launcherNum";
    public static String launcherFileCloudTvKey = "launcherFileCloudTV";

    /**
     * Reads the string stored under key in the "desks" preferences file, or "" when the key is
     * absent.
     */
    public static String getDesk(String key, Context context) {
        SharedPreferences sp = context.getSharedPreferences("desks", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * Rebuilds download tasks from the per-user preferences file into DownloadManager's task list
     * and returns that list itself.
     */
    public static List<DownloadTask> loadDownloadTasks(Context context) {
        // The preferences file is named by the saved "user_name", so each user name has its own
        // set of download records.
        SharedPreferences prfs = context.getSharedPreferences(getDesk("user_name", context), Context.MODE_PRIVATE);
        int nDownloadNum = prfs.getInt("downloadnum", 0);
        DebugLog.log("JP", "nDownloadNum:" + nDownloadNum);
        // Tasks are only read from disk while DownloadManager's shared list is empty; a later call
        // returns that list as it stands, so in-memory changes are not overwritten by stored
        // values.
        if (DownloadManager.getInstance().getTasks().size() == 0) {
            for (int i = 0; i < nDownloadNum; i++) {
                DownloadTask task = new DownloadTask(prfs.getString("filename" + i, ""),
                        prfs.getString("fileurl" + i, ""), prfs.getString("filetype" + i, ""),
                        prfs.getString("filesavepath" + i, ""));
                // The key "filedownlaodsize" must match the key saveDownloadTask writes, character
                // for character.
                task.setDownloadedBytes(prfs.getLong("filedownlaodsize" + i, 0));
                task.setTotalLength(prfs.getLong("filesize" + i, 0));
                // "downloadnum" plus an index holds that task's progress, while the bare
                // "downloadnum" holds the task count; e.g. "downloadnum3" is the fourth task's
                // progress.
                task.setProgress(prfs.getInt("downloadnum" + i, 0));
                task.setStatus(prfs.getInt("filestate" + i, 0));
                // Equal sizes force status 2, and this also happens for an entry with no stored
                // sizes, since both default to 0.
                if (task.getTotalLength() == task.getDownloadedBytes()) {
                    task.setStatus(2);
                }
                if (task.getStatus() == 2) {
                    // The path is the save path plus the file name with no separator added, so the
                    // stored save path needs a trailing separator for the file to be found; when
                    // the file exists, its real length replaces both sizes.
                    File file = new File(prfs.getString("filesavepath" + i, "") + prfs.getString("filename" + i, ""));
                    if (file.exists()) {
                        task.setTotalLength(file.length());
                        task.setDownloadedBytes(file.length());
                    }
                }
                DownloadManager.getInstance().getTasks().add(task);
            }
        }
        return DownloadManager.getInstance().getTasks();

    }

    /**
     * Reads the file list cached for directory strDir as maps keyed filetime, filename,
     * fileinputdir, action, filetype and filesize; filetime is always "" and filesize comes back
     * as a string.
     */
    public static List<Map<String, Object>> loadFileInfos(Context context, String strDir) {
        // Slashes become underscores because a preferences name can't contain a path separator;
        // e.g. "a/b" maps to the file "a_b", the same name saveFileInfos uses.
        strDir = strDir.replace('/', '_');
        // 准备数据源
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        SharedPreferences prfs = context.getSharedPreferences(strDir, Context.MODE_PRIVATE);
        int nFileNum = prfs.getInt("filenum", 0);
        for (int i = 0; i < nFileNum; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("filetime", "");
            map.put("filename", prfs.getString("filename" + i, ""));
            map.put("fileinputdir", prfs.getString("fileinputdir" + i, ""));
            map.put("action", prfs.getString("fileaction" + i, ""));
            map.put("filetype", prfs.getString("filetype" + i, ""));
            map.put("filesize", prfs.getString("filesize" + i, ""));
            dataList.add(map);
        }
        return dataList;
    }

    /**
     * Stores the list in "userList": the count under "userNum", then username, password and
     * remberpwd for each index; each map value must be a String or null, or the cast throws
     * ClassCastException.
     */
    public static void saveUserList(Context context, List<Map<String, Object>> sWSUser) {
        SharedPreferences prfs = context.getSharedPreferences("userList", Context.MODE_PRIVATE);
        Editor edi = prfs.edit();
        // The count and the entries are committed separately, one commit per entry; any entry
        // missing at load time reads back as "".
        edi.putInt("userNum", sWSUser.size());
        edi.commit();
        for (int i = 0; i < sWSUser.size(); i++) {
            Map<String, Object> sUserInfo = sWSUser.get(i);
            edi.putString("switchUserName" + i, (String) sUserInfo.get("username"));
            edi.putString("switchUserPwd" + i, (String) sUserInfo.get("password"));
            edi.putString("switchUserRem" + i, (String) sUserInfo.get("remberpwd"));
            edi.commit();
        }
    }

    /**
     * Writes one task at index nPostion into the current user's file and sets the stored count to
     * DownloadManager's list size, not to the size of any caller's list; loadDownloadTasks reads
     * these same keys.
     */
    public static void saveDownloadTask(DownloadTask task, int nPostion, Context context) {
        SharedPreferences prfs = context.getSharedPreferences(getDesk("user_name", context), Context.MODE_PRIVATE);
        Editor edi = prfs.edit();
        edi.putInt("downloadnum", DownloadManager.getInstance().getTasks().size());
        edi.putString("filename" + nPostion, task.getFileName());
        edi.putString("fileurl" + nPostion, task.getUrl());
        edi.putString("filesavepath" + nPostion, task.getDirectory());
        // The task's getName() is stored under "filetype", and loadDownloadTasks passes that value
        // as the third DownloadTask constructor argument.
        edi.putString("filetype" + nPostion, task.getName());
        edi.putLong("filesize" + nPostion, task.getTotalLength());
        edi.putLong("filedownlaodsize" + nPostion, task.getDownloadedBytes());
        edi.putInt("downloadnum" + nPostion, task.getProgress());
        edi.putInt("filestate" + nPostion, task.getStatus());
        edi.commit();
    }

    /**
     * Writes value under key into the "desks" file that getDesk reads.
     */
    public static void saveDesk(String key, String value, Context context) {
        SharedPreferences prfs = context.getSharedPreferences("desks", Context.MODE_PRIVATE);
        Editor edi = prfs.edit();
        edi.putString(key, value);
        edi.commit();
    }

    /**
     * Saves every task at its list index. Each saveDownloadTask call rewrites "downloadnum" with
     * DownloadManager's list size, so whenever tasks is non-empty the stored count ends up as that
     * size, not tasks.size().
     */
    public static void saveDownloadTasks(List<DownloadTask> tasks, Context context) {
        SharedPreferences prfs = context.getSharedPreferences(getDesk("user_name", context), Context.MODE_PRIVATE);
        Editor edi = prfs.edit();
        edi.putInt("downloadnum", tasks.size());
        edi.commit();
        for (int i = 0; i < tasks.size(); i++) {
            DownloadTask task = tasks.get(i);
            saveDownloadTask(task, i, context);
        }
    }

    /**
     * Mirrors loadFileInfos: the count goes under "filenum", then five string fields per index,
     * with the "action" map value stored under "fileaction"; each value must be a String or null,
     * or the cast throws.
     */
    public static void saveFileInfos(List<Map<String, Object>> sWSResourceFile, Context context, String strDir) {
        strDir = strDir.replace('/', '_');
        SharedPreferences prfs = context.getSharedPreferences(strDir, Context.MODE_PRIVATE);
        Editor edi = prfs.edit();
        edi.putInt("filenum", sWSResourceFile.size());
        edi.commit();
        for (int i = 0; i < sWSResourceFile.size(); i++) {
            Map<String, Object> sWSFile = sWSResourceFile.get(i);
            edi.putString("filename" + i, (String) sWSFile.get("filename"));
            edi.putString("fileinputdir" + i, (String) sWSFile.get("fileinputdir"));
            edi.putString("fileaction" + i, (String) sWSFile.get("action"));
            edi.putString("filetype" + i, (String) sWSFile.get("filetype"));
            edi.putString("filesize" + i, (String) sWSFile.get("filesize"));
            edi.commit();
        }
    }

    /**
     * Rebuilds the list written by saveUserList, one map per stored index up to "userNum", with ""
     * for any missing field.
     */
    public static List<Map<String, Object>> loadUserList(Context context) {
        List<Map<String, Object>> sWSUser = new ArrayList<Map<String, Object>>();
        Map<String, Object> sUserInfo = null;
        SharedPreferences prfs = context.getSharedPreferences("userList", Context.MODE_PRIVATE);
        int nUserNum = prfs.getInt("userNum", 0);
        for (int i = 0; i < nUserNum; i++) {
            sUserInfo = new HashMap<String, Object>();
            sUserInfo.put("username", prfs.getString("switchUserName" + i, ""));
            sUserInfo.put("password", prfs.getString("switchUserPwd" + i, ""));
            sUserInfo.put("remberpwd", prfs.getString("switchUserRem" + i, ""));
            sWSUser.add(sUserInfo);
        }
        return sWSUser;
    }

    /**
     * Stores launcher ads in the file named by launcherFileCloudTvKey: the count under
     * launcherNumKey is committed first, then nine string fields per index, with one commit per
     * entry.
     */
    public static void saveLauncherAds(List<DownloadInfo> list, Context context) {
        DebugLog.log("BY", "SaveInfo-->saveLaucherAd = " + list.size());
        SharedPreferences prfs = context.getSharedPreferences(launcherFileCloudTvKey, Context.MODE_PRIVATE);
        Editor edi = prfs.edit();
        int size = list.size();
        edi.putInt(launcherNumKey, size);
        edi.commit();
        for (int i = 0; i < size; i++) {
            DownloadInfo info = list.get(i);
            edi.putString(launcherIdKey + i, info.getAppName());
            edi.putString(launcherRtimeKey + i, info.getPackageName());
            edi.putString(launcherEtimeKey + i, info.getIconUrl());
            edi.putString(launcherActionKey + i, info.getVersion());
            edi.putString(launcherActionUrlKey + i, info.getSize());
            edi.putString(launcherTypeKey + i, info.getMd5());
            edi.putString(launcherShowTimeKey + i, info.getDownloadUrl());
            edi.putString(launcherSkipKey + i, info.getSavePath());
            edi.putString(launcherNameKey + i, info.getFileName());
            edi.commit();
        }
    }

    /**
     * Reads back what saveLauncherAds wrote, setting each DownloadInfo field from the prefix it
     * was stored under; when no count is stored, the result is an empty list.
     */
    public static List<DownloadInfo> loadLauncherAds(Context context) {
        SharedPreferences prfs = context.getSharedPreferences(launcherFileCloudTvKey, Context.MODE_PRIVATE);
        int nFileNum = prfs.getInt(launcherNumKey, 0);
        List<DownloadInfo> arr = new ArrayList<DownloadInfo>();
        for (int i = 0; i < nFileNum; i++) {
            DownloadInfo info = new DownloadInfo();
            info.setAppName(prfs.getString(launcherIdKey + i, ""));
            info.setPackageName(prfs.getString(launcherRtimeKey + i, ""));
            info.setIconUrl(prfs.getString(launcherEtimeKey + i, ""));
            info.setVersion(prfs.getString(launcherActionKey + i, ""));
            info.setSize(prfs.getString(launcherActionUrlKey + i, ""));
            info.setMd5(prfs.getString(launcherTypeKey + i, ""));
            info.setDownloadUrl(prfs.getString(launcherShowTimeKey + i, ""));
            info.setSavePath(prfs.getString(launcherSkipKey + i, ""));
            info.setFileName(prfs.getString(launcherNameKey + i, ""));
            arr.add(info);
        }
        DebugLog.log("BY", "SaveInfo-->getLauncherAd = " + arr.size());
        return arr;
    }


}
