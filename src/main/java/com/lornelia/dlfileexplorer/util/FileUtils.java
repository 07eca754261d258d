package com.lornelia.dlfileexplorer.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.SystemClock;
import android.text.format.DateFormat;

import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.model.LanUser;

import java.io.File;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

/**
 * Helpers of the explorer: grid focus positions, local and SMB file entries, storage roots, LAN
 * host lookups and formatting.
 */
public class FileUtils {
    private static final String LOG_TAG = "FileExplorer";
    /**
     * Taps closer together than this count as one.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    public static String getLogTag() {
        return LOG_TAG;
    }

    // ---- grid focus: position is the selected item, columns the grid's column count ----

    public static boolean isTopRow(int position, int columns) {
        return columns > 0 && position < columns;
    }

    public static boolean isBottomRow(int position, int columns, int count) {
        if (columns <= 0 || count <= 0) {
            return true;
        }
        return position / columns == (count - 1) / columns;
    }

    public static boolean isLeftColumn(int position, int columns) {
        return columns > 0 && position % columns == 0;
    }

    /**
     * The last column, or the last item of a short last row.
     */
    public static boolean isRightColumn(int position, int columns, int count) {
        if (columns <= 0) {
            return true;
        }
        return position % columns == columns - 1 || position >= count - 1;
    }

    /**
     * True when the previous call was less than half a second ago.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        long interval = now - lastClickTime;
        lastClickTime = now;
        return interval >= 0 && interval < DOUBLE_CLICK_INTERVAL;
    }

    // ---- SMB ----

    public static NtlmPasswordAuthentication createAuth(String domain, String userName, String password) {
        return new NtlmPasswordAuthentication(domain, userName, password);
    }

    public static SmbFile createSmbFile(String url, NtlmPasswordAuthentication auth) throws MalformedURLException {
        return new SmbFile(url, auth);
    }

    /**
     * Without credentials jcifs connects as guest.
     */
    public static SmbFile createSmbFileNoAuth(String url) throws MalformedURLException {
        return new SmbFile(url);
    }

    /**
     * One entry of an SMB listing for host ip. Folder names keep jcifs' trailing "/", so
     * appending a name to a folder URL gives the child URL. With skipHidden, hidden entries come
     * back with visible false. Returns null when the entry cannot be read.
     */
    public static LanUser toFileInfo(SmbFile file, boolean skipHidden, String ip) {
        try {
            LanUser item = new LanUser();
            item.setIp(ip);
            item.name = file.getName();
            item.path = file.getPath();
            item.isDirectory = file.isDirectory();
            item.size = item.isDirectory ? 0 : file.length();
            item.modified = file.lastModified();
            item.isHidden = file.isHidden();
            item.canRead = true;
            item.visible = !(skipHidden && item.isHidden);
            return item;
        } catch (SmbException e) {
            DebugLog.log(LOG_TAG, "toFileInfo: " + e.getMessage());
            return null;
        }
    }

    /**
     * The share root of a host, e.g. "smb://192.168.1.5/".
     */
    public static String getRemotePath(String ip) {
        return "smb://" + ip + "/";
    }

    /**
     * Drops one trailing "/" (not the one of "/" itself), so "smb://h/a/b/" gives "smb://h/a/b".
     */
    public static String normalizePath(String path) {
        if (path != null && path.length() > 1 && path.endsWith("/")) {
            return path.substring(0, path.length() - 1);
        }
        return path;
    }

    public static LanUser findByIp(List<LanUser> users, String ip) {
        if (users == null || ip == null) {
            return null;
        }
        for (LanUser user : users) {
            if (ip.equals(user.getIp())) {
                return user;
            }
        }
        return null;
    }

    public static boolean containsLan(List<LanUser> users, String ip) {
        return findByIp(users, ip) != null;
    }

    // ---- local files ----

    public static boolean isSdCardReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A category list is worth querying again only while external storage is mounted.
     */
    public static boolean isRefreshNeeded() {
        return isSdCardReady();
    }

    /**
     * False for the secure container folder of old devices, which cannot be browsed.
     */
    public static boolean isNormalFile(String path) {
        return !path.endsWith("/.android_secure");
    }

    /**
     * Hidden files and names starting with "." are not shown unless hidden files are switched on.
     */
    public static boolean shouldShowFile(String path) {
        File file = new File(path);
        if (com.lornelia.tv.dlfileexplorer.SingletonFlag.getInstance().isEnabled()) {
            return true;
        }
        return !file.isHidden() && !file.getName().startsWith(".");
    }

    /**
     * Reads a local file into a FileItem; a folder gets the number of children that pass filter
     * (hidden ones only when showHidden). Returns null for a file that does not exist.
     */
    public static FileItem getFileInfo(File file, FilenameFilter filter, boolean showHidden) {
        if (!file.exists()) {
            return null;
        }
        FileItem item = new FileItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.isDirectory = file.isDirectory();
        item.modified = file.lastModified();
        item.canRead = file.canRead();
        item.canWrite = file.canWrite();
        item.isHidden = file.isHidden();
        if (item.isDirectory) {
            int count = 0;
            File[] children = file.listFiles(filter);
            if (children != null) {
                for (File child : children) {
                    if ((!child.isHidden() || showHidden) && isNormalFile(child.getAbsolutePath())) {
                        count++;
                    }
                }
            }
            item.count = count;
        } else {
            item.size = file.length();
        }
        return item;
    }

    public static FileItem toFileItem(String path) {
        return getFileInfo(new File(path), null, true);
    }

    public static String childPath(String directory, String name) {
        return directory.endsWith(File.separator) ? directory + name : directory + File.separator + name;
    }

    /**
     * The extension without the dot, or "" when the name has none.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot < 0 || dot < slash) {
            return "";
        }
        return path.substring(dot + 1);
    }

    public static boolean isImageFile(String name) {
        String type = MimeTypes.getMimeTypeByExtension(getExtension(name));
        return type != null && type.startsWith("image/");
    }

    /**
     * Audio and video, which are played by streaming.
     */
    public static boolean isMediaFile(String name) {
        String type = MimeTypes.getMimeTypeByExtension(getExtension(name));
        return type != null && (type.startsWith("audio/") || type.startsWith("video/"));
    }

    /**
     * The storage roots: primary external storage first, then every other mounted volume this app
     * can see (found through its per-volume files folders).
     */
    public static ArrayList<String> loadDiskRoots(Context context) {
        ArrayList<String> roots = new ArrayList<String>();
        String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
        roots.add(primary);
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                int cut = path.indexOf("/Android/data/");
                String root = cut > 0 ? path.substring(0, cut) : path;
                if (!roots.contains(root) && !root.equals(primary)) {
                    roots.add(root);
                }
            }
        }
        return roots;
    }

    /**
     * The orientation the explorer starts in (Configuration.ORIENTATION_*).
     */
    public static int getDefaultMode(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.orientation;
    }

    // ---- formatting ----

    public static String formatDateTime(Context context, long time) {
        Date date = new Date(time);
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }

    /**
     * 1536 gives "1.5 KB"; below 1024 the bytes are shown as "512 B".
     */
    public static String formatFileSize(long size) {
        final long kb = 1024;
        final long mb = kb * 1024;
        final long gb = mb * 1024;
        if (size >= gb) {
            return String.format("%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            return String.format("%.1f MB", (float) size / mb);
        } else if (size >= kb) {
            return String.format("%.1f KB", (float) size / kb);
        }
        return size + " B";
    }
}
