package com.lornelia.tv.dlfileexplorer.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.model.FileItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import jcifs.UniAddress;
import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbSession;

/**
 * The TV explorer's shared helpers and its clipboard and selection state: local file records, disks,
 * names and paths, MIME groups, and SMB files of the network neighbourhood.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /** On while the multi-select bar is shown and list items carry check boxes. */
    public static boolean isSelectionMode = false;
    /** On while the selection is made in the network neighbourhood rather than on the device. */
    public static boolean isLanSelection = false;
    /** Where the clipboard's files come from: "Lan" or "Device". */
    public static String copySource = "";
    /** Where they are pasted: "Lan" or "Device". */
    public static String copyOut = "";
    public static String copySourcePath = "";
    /** True when the clipboard holds a cut (move), false for a copy. */
    public static boolean isCut = false;
    public static boolean isCopied = false;
    /** True when a device copy goes to the shared folder rather than a local disk. */
    public static boolean copyToShare = false;
    /** Mount paths of the disks other than the system one. */
    public static ArrayList<String> externalDiskPaths = new ArrayList<>();

    public static final HashSet<String> docMimeTypes = new HashSet<>(Arrays.asList(
            "text/plain", "text/html", "application/pdf", "application/msword",
            "application/vnd.ms-excel", "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"));
    public static final String zipMimeType = "application/zip";

    private static final long TOUCH_LOCK_MILLIS = 500;
    private static long lastTouch;
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getTag() {
        return TAG;
    }

    // ---- local files

    /** The record of a file, or null when it does not exist or the filter refuses it. */
    public static FileInfo getFileInfo(File file, FilenameFilter filter, boolean showHidden) {
        if (!file.exists() || (file.isHidden() && !showHidden)) {
            return null;
        }
        FileInfo info = toInfo(file);
        if (info.isDirectory) {
            File[] children = filter == null ? file.listFiles() : file.listFiles(filter);
            int count = 0;
            if (children != null) {
                for (File child : children) {
                    if ((!child.isHidden() || showHidden) && isShownPath(child.getAbsolutePath())) {
                        count++;
                    }
                }
            }
            info.count = count;
        }
        return info;
    }

    /** The record of the file at path (also of a file that does not exist yet). */
    public static FileInfo getFileInfo(String path) {
        return toInfo(new File(path));
    }

    private static FileInfo toInfo(File file) {
        FileInfo info = new FileInfo();
        info.name = file.getName();
        info.path = file.getPath();
        info.isDirectory = file.isDirectory();
        info.size = file.isDirectory() ? 0 : file.length();
        info.modifiedDate = file.lastModified();
        info.canRead = file.canRead();
        info.canWrite = file.canWrite();
        info.isHidden = file.isHidden();
        return info;
    }

    /** False for entries the explorer never shows or copies: hidden ones and the secure app folder. */
    public static boolean isShownPath(String path) {
        String name = getFileName(path);
        return !name.startsWith(".") && !name.equals("android_secure");
    }

    /** Every extension is listed; the categories pick their types from the MediaStore. */
    public static boolean isSupportedExtension(String extension) {
        return true;
    }

    /**
     * Copies into targetFolder. Like a folder copy, a name already there gets a number ("a.txt"
     * becomes "a 1.txt"), so a paste into the file's own folder keeps the original.
     */
    public static boolean copyFile(String source, String targetFolder) {
        String name = getFileName(source);
        int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
        File target = new File(targetFolder, name);
        for (int n = 1; target.exists(); n++) {
            target = new File(targetFolder, name.substring(0, dot) + " " + n + name.substring(dot));
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            DebugLog.log(TAG, "copyFile " + source + ": " + e);
            return false;
        }
    }

    // ---- names and paths

    /** The last part of a path (a trailing slash is dropped first). */
    public static String getFileName(String path) {
        String p = getDisplayPath(path);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    /** The extension without the dot, lower case; "" when there is none. */
    public static String getExtension(String name) {
        String fileName = getFileName(name);
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
    }

    public static String parentOf(String path) {
        String p = getDisplayPath(path);
        int slash = p.lastIndexOf('/');
        return slash <= 0 ? "/" : p.substring(0, slash);
    }

    public static String joinPath(String folder, String name) {
        return folder.endsWith(File.separator) ? folder + name : folder + File.separator + name;
    }

    /** The path without its trailing slash, as a share's folders are shown. */
    public static String getDisplayPath(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    public static String formatSize(long size) {
        return appContext == null ? size + " B" : Formatter.formatFileSize(appContext, size);
    }

    public static String formatTime(Context context, long time) {
        Date date = new Date(time);
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }

    public static boolean setText(View parent, int id, String text) {
        TextView view = (TextView) parent.findViewById(id);
        if (view == null) {
            return false;
        }
        view.setText(text);
        return true;
    }

    // ---- types

    public static boolean isImageFile(String name) {
        String type = MimeTypeUtil.getMimeType(getExtension(name));
        return type != null && type.startsWith("image/");
    }

    /** Audio and video, which are streamed rather than downloaded. */
    public static boolean isMediaFile(String name) {
        String type = MimeTypeUtil.getMimeType(getExtension(name));
        return type != null && (type.startsWith("audio/") || type.startsWith("video/"));
    }

    public static Intent getOpenFileIntent(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = MimeTypeUtil.getMimeType(getExtension(path));
        intent.setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type);
        return intent;
    }

    public static void handleOpenFailure(Context context, String path) {
        Toast.makeText(context, context.getString(R.string.fileexp_add_lan_open_error), Toast.LENGTH_SHORT).show();
    }

    // ---- apps

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasApkIcon(String path) {
        return path != null && path.toLowerCase().endsWith(".apk") && new File(path).isFile();
    }

    /** The icon of the app in an APK file, or null when the file is no app. */
    public static Drawable getApkIcon(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo app = info.applicationInfo;
        app.sourceDir = path;
        app.publicSourceDir = path;
        return app.loadIcon(pm);
    }

    // ---- storage

    public static boolean isStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdCardReady() {
        return isStorageMounted() && Environment.getExternalStorageDirectory().canRead();
    }

    /** The lists reload only while the storage they show is there. */
    public static boolean isRefreshNeeded() {
        return isStorageMounted();
    }

    /** The system storage first, then every other mounted volume. */
    public static ArrayList<String> getMountedDiskPaths(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        if (isStorageMounted()) {
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; dirs != null && i < dirs.length; i++) {
            if (dirs[i] != null) {
                String path = dirs[i].getAbsolutePath();
                int android = path.indexOf("/Android/");
                paths.add(android > 0 ? path.substring(0, android) : path);
            }
        }
        return paths;
    }

    /** {"free of total" text, used percent}, or null when the path has no file system. */
    public static String[] getStorageInfo(Context context, String path) {
        try {
            StatFs stat = new StatFs(path);
            long total = stat.getTotalBytes();
            long free = stat.getAvailableBytes();
            int used = total == 0 ? 0 : (int) ((total - free) * 100 / total);
            return new String[] {
                    Formatter.formatFileSize(context, free) + context.getString(R.string.fileexp_mypc_mydisk_total)
                            + Formatter.formatFileSize(context, total),
                    String.valueOf(used)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** True for a touch that follows the last one too closely (a bounce or double tap). */
    public static boolean isTouchLocked() {
        long now = SystemClock.uptimeMillis();
        boolean locked = now - lastTouch < TOUCH_LOCK_MILLIS;
        lastTouch = now;
        return locked;
    }

    // ---- network neighbourhood

    /** The credentials of a user on the device at ip, after the device has accepted them. */
    public static NtlmPasswordAuthentication createAuth(String ip, String user, String password)
            throws UnknownHostException, SmbException {
        NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(ip, user, password);
        SmbSession.logon(UniAddress.getByName(ip), auth);
        return auth;
    }

    public static SmbFile getSmbFile(String url, NtlmPasswordAuthentication auth) throws MalformedURLException {
        return new SmbFile(url, auth);
    }

    public static SmbFile getAnonymousSmbFile(String url) throws MalformedURLException {
        return new SmbFile(url, NtlmPasswordAuthentication.ANONYMOUS);
    }

    /** The list entry of a file on a share, or null when the share cannot tell its kind. */
    public static FileItem createFileItem(SmbFile file, boolean valid, String ip) {
        FileItem item = new FileItem();
        try {
            item.name = file.getName();
            item.path = file.getPath();
            item.isDirectory = file.isDirectory();
            item.size = item.isDirectory ? 0 : file.length();
            item.modifiedDate = file.lastModified();
            item.canRead = true;
            item.canWrite = true;
        } catch (SmbException e) {
            DebugLog.log(TAG, "createFileItem " + file.getPath() + ": " + e);
            return null;
        }
        item.valid = valid;
        item.setUrl(item.path);
        item.setSummary(ip);
        return item;
    }

    /** The saved device with the given IP, or null. */
    public static FileItem findItemByIp(List<FileItem> devices, String ip) {
        for (FileItem device : devices) {
            if (ip.equals(device.getFileName())) {
                return device;
            }
        }
        return null;
    }
}
