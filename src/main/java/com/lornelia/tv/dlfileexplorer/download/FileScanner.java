/*
 * Finds files on external storage in three categories, keeps the results in two sets of lists and
 * saves them in SharedPreferences as JSON. startScan empties a category's scanned lists and starts
 * its thread. The thread runs the matching scan method, which appends to the scanned lists, then
 * calls persistCategory to save them and refreshList to copy them into the published lists. The
 * getters and hasFiles read only the published lists. The constructor fills the published lists
 * from the saved JSON, so earlier results show before any scan, and startScan ignores a category
 * whose reading flag is set.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

public class FileScanner {
    private Context appContext;
    /**
     * Each flag holds its category name while that category's thread is scanning and "" otherwise.
     * The thread constructor sets it and run() clears it, and startScan starts nothing while it is
     * non-empty.
     */
    public String qqReading = "";
    public String bigFileReading = "";
    public String weChatFileReading = "";
    /**
     * These absolute path strings are used for substring tests against child paths: scanBigFiles
     * skips recycleDirPath and scanQqFiles skips microMsgDirPath, while tencentDirPath only builds
     * tencentDir.
     */
    private String recycleDirPath;
    private String tencentDirPath;
    private String microMsgDirPath;

    /**
     * These published lists are returned by the getters and counted by hasFiles. They are filled
     * from SharedPreferences at construction and replaced by copies of the scanned lists after
     * each finished scan.
     */
    private ArrayList<FileInfo> bigFiles;
    private ArrayList<FileInfo> qqDocs;
    private ArrayList<FileInfo> qqImages;
    private ArrayList<FileInfo> qqMusic;
    private ArrayList<FileInfo> qqVideos;
    private ArrayList<FileInfo> qqApks;
    private ArrayList<FileInfo> qqZips;
    private ArrayList<FileInfo> weChatDocs;
    private ArrayList<FileInfo> weChatImages;
    private ArrayList<FileInfo> weChatMusic;
    private ArrayList<FileInfo> weChatVideos;
    private ArrayList<FileInfo> weChatApks;
    private ArrayList<FileInfo> weChatZips;

    /**
     * These working lists are what the scan methods append to. startScan empties them before each
     * scan, and persistCategory saves them when it ends.
     */
    private ArrayList<FileInfo> scannedBigFiles;
    private ArrayList<FileInfo> scannedQqDocs;
    private ArrayList<FileInfo> scannedQqImages;
    private ArrayList<FileInfo> scannedQqMusic;
    private ArrayList<FileInfo> scannedQqVideos;
    private ArrayList<FileInfo> scannedQqApks;
    private ArrayList<FileInfo> scannedQqZips;
    private ArrayList<FileInfo> scannedWeChatDocs;
    private ArrayList<FileInfo> scannedWeChatImages;
    private ArrayList<FileInfo> scannedWeChatMusic;
    private ArrayList<FileInfo> scannedWeChatVideos;
    private ArrayList<FileInfo> scannedWeChatApks;
    private ArrayList<FileInfo> scannedWeChatZips;

    /**
     * Scan roots: scanBigFiles starts at externalStorageDir, scanQqFiles at tencentDir and
     * scanWeChatFiles at microMsgDir.
     */
    File externalStorageDir;
    File tencentDir;
    File microMsgDir;

    /**
     * Category names are compared with equals, so callers must pass these exact strings. Any other
     * value matches no branch in startScan, hasFiles, persistCategory, refreshList or loadCategory
     * and is ignored.
     */
    public static String bigFileType = "BigFile";
    public static String qqFileType = "QQFile";
    public static String weChatFileType = "WeChatFile";

    public FileScanner(Context context) {
        appContext = context;
        // Paths are built by string concatenation from the storage root, so a root of /sdcard
        // gives /sdcard/Recycle, /sdcard/Tencent and /sdcard/Tencent/MicroMsg.
        recycleDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Recycle";
        tencentDirPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "Tencent";
        microMsgDirPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "Tencent/MicroMsg";
        externalStorageDir = Environment.getExternalStorageDirectory();
        tencentDir = new File(tencentDirPath);
        microMsgDir = new File(microMsgDirPath);

        // Both list sets start empty, so nothing reads null before loading. loadCategory then
        // replaces the published lists, and the scanned lists stay empty until a scan.
        bigFiles = new ArrayList<FileInfo>();
        qqDocs = new ArrayList<FileInfo>();
        qqImages = new ArrayList<FileInfo>();
        qqMusic = new ArrayList<FileInfo>();
        qqVideos = new ArrayList<FileInfo>();
        qqApks = new ArrayList<FileInfo>();
        qqZips = new ArrayList<FileInfo>();
        weChatDocs = new ArrayList<FileInfo>();
        weChatImages = new ArrayList<FileInfo>();
        weChatMusic = new ArrayList<FileInfo>();
        weChatVideos = new ArrayList<FileInfo>();
        weChatApks = new ArrayList<FileInfo>();
        weChatZips = new ArrayList<FileInfo>();

        scannedBigFiles = new ArrayList<FileInfo>();
        scannedQqDocs = new ArrayList<FileInfo>();
        scannedQqImages = new ArrayList<FileInfo>();
        scannedQqMusic = new ArrayList<FileInfo>();
        scannedQqVideos = new ArrayList<FileInfo>();
        scannedQqApks = new ArrayList<FileInfo>();
        scannedQqZips = new ArrayList<FileInfo>();
        scannedWeChatDocs = new ArrayList<FileInfo>();
        scannedWeChatImages = new ArrayList<FileInfo>();
        scannedWeChatMusic = new ArrayList<FileInfo>();
        scannedWeChatVideos = new ArrayList<FileInfo>();
        scannedWeChatApks = new ArrayList<FileInfo>();
        scannedWeChatZips = new ArrayList<FileInfo>();

        // 读取 不同种类文件的信息
        loadCategory(bigFileType);
        loadCategory(qqFileType);
        loadCategory(weChatFileType);
    }

    /**
     * 获取FileInfo的信息 , 根据category获取
     */
    private ArrayList<FileInfo> loadFileInfos(Context context, String category) {

        // Reads the JSON array stored under category in the private "FileInfo_data" preferences
        // and rebuilds one FileInfo per element, in stored order.
        ArrayList<FileInfo> fileInfos = new ArrayList<FileInfo>();

        SharedPreferences sharedPreferences = context.getSharedPreferences("FileInfo_data",
                Context.MODE_PRIVATE);
        // A key never saved returns "", which skips parsing and yields an empty list.
        String jsonResult = sharedPreferences.getString(category, "");

        if (!"".equals(jsonResult)) {
            try {
                JSONArray jsonArray = new JSONArray(jsonResult);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    FileInfo fileInfo = new FileInfo();
                    // All twelve keys must be present with the types written by saveFileInfos; a
                    // missing or mistyped key throws JSONException.
                    fileInfo.name = jsonObject.getString("fileName");
                    fileInfo.path = jsonObject.getString("filePath");
                    fileInfo.size = jsonObject.getLong("fileSize");
                    fileInfo.isDirectory = jsonObject.getBoolean("IsDir");
                    fileInfo.count = jsonObject.getInt("Count");
                    fileInfo.modifiedDate = jsonObject.getLong("ModifiedDate");
                    fileInfo.selected = jsonObject.getBoolean("Selected");
                    fileInfo.canRead = jsonObject.getBoolean("canRead");
                    fileInfo.canWrite = jsonObject.getBoolean("canWrite");
                    fileInfo.isHidden = jsonObject.getBoolean("isHidden");
                    fileInfo.dbId = jsonObject.getLong("dbId");
                    fileInfo.isInRecycle = jsonObject
                            .getBoolean("isInRecycle");
                    fileInfos.add(fileInfo);
                }
            } catch (JSONException e) {
                // On a parse error the entries read before it are kept, so a bad element at index
                // 3 leaves a list of three rather than none.
                e.printStackTrace();
            }
        }
        return fileInfos;
    }

    /**
     * 复制List
     */
    private ArrayList<FileInfo> copyList(ArrayList<FileInfo> originfileInfos) {
        // Shallow copy: a new list holding the same FileInfo objects. Clearing the source list
        // later leaves this copy intact, but a change to a FileInfo shows through both.
        ArrayList<FileInfo> copyedFileInfo = new ArrayList<FileInfo>();
        for (int i = 0; i < originfileInfos.size(); i++) {
            copyedFileInfo.add(originfileInfos.get(i));
        }
        return copyedFileInfo;
    }

    /**
     * 保存fileinfo到sharedpreference
     */
    private void saveFileInfos(Context context, String category,
                               ArrayList<FileInfo> saveFileInfos) {
        // Key names here must match those read in loadFileInfos, or saved entries will fail to
        // load.
        JSONArray shareFileInfos = new JSONArray();
        try {
            for (FileInfo sharedFileInfo : saveFileInfos) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fileName", sharedFileInfo.name);
                jsonObject.put("filePath", sharedFileInfo.path);
                jsonObject.put("fileSize", sharedFileInfo.size);
                jsonObject.put("IsDir", sharedFileInfo.isDirectory);
                jsonObject.put("Count", sharedFileInfo.count);
                jsonObject.put("ModifiedDate", sharedFileInfo.modifiedDate);
                jsonObject.put("Selected", sharedFileInfo.selected);
                jsonObject.put("canRead", sharedFileInfo.canRead);
                jsonObject.put("canWrite", sharedFileInfo.canWrite);
                jsonObject.put("isHidden", sharedFileInfo.isHidden);
                jsonObject.put("dbId", sharedFileInfo.dbId);
                jsonObject.put("isInRecycle", sharedFileInfo.isInRecycle);
                shareFileInfos.put(jsonObject);
            }
        } catch (JSONException e) {
            // A failed put stops the loop; the array built up to that point is still saved below.
            e.printStackTrace();
        }

        SharedPreferences sharedPreferences = context
                .getSharedPreferences("FileInfo_data",
                        Context.MODE_PRIVATE);
        String jsonResult = shareFileInfos.toString();

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(category, jsonResult);
        // commit() writes before returning and replaces any earlier value for category; the scan
        // threads run this off the thread that called startScan.
        editor.commit();
        DebugLog.log("Pan", category + "存储完成 ");
    }

    /**
     * Takes the text after the last dot of the file name and rejects no dot, an empty extension,
     * "-" or an all-digit extension. For example, report.pdf passes, while log.123, README and
     * name. fail.
     */
    public static boolean hasValidExtension(String filePath) {
        String fileName = FileUtils.getFileName(filePath);
        String extensionName = "";
        if (fileName.contains(".")) {
            extensionName = fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        // "-".contains(...) is true only for "" and "-", and "" is already tested, so it adds just
        // the "-" case.
        if ("".equals(extensionName) || "-".contains(extensionName)
                || isNumeric(extensionName)) {
            return false;
        }

        return true;
    }

    /**
     * Returns true when every character is 0-9. The * also matches nothing, so isNumeric("") is
     * true.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Publishes a finished scan by replacing the category's published lists with copies of its
     * scanned lists, so the next startScan can empty the scanned lists without touching what
     * callers see. A list handed out earlier keeps its old contents; call the getter again after
     * the scan.
     */
    final void refreshList(String category) {

        // 扫描完成  刷新Get内容
        if(bigFileType.equals(category)){
            bigFiles=copyList(scannedBigFiles);
        }else if(qqFileType.equals(category)){
            qqDocs = copyList(scannedQqDocs);
            qqImages = copyList(scannedQqImages);
            qqMusic = copyList(scannedQqMusic);
            qqVideos = copyList(scannedQqVideos);
            qqApks = copyList(scannedQqApks);
            qqZips = copyList(scannedQqZips);
        }else if(weChatFileType.equals(category)){
            weChatDocs = copyList(scannedWeChatDocs);
            weChatImages = copyList(scannedWeChatImages);
            weChatMusic = copyList(scannedWeChatMusic);
            weChatVideos = copyList(scannedWeChatVideos);
            weChatApks = copyList(scannedWeChatApks);
            weChatZips = copyList(scannedWeChatZips);
        }
    }

    /**
     * Saves each scanned list of category under its own preference key. Every key must equal the
     * one loadCategory reads for that list.
     */
    final void persistCategory(String category) {

        if (bigFileType.equals(category)) {
            saveFileInfos(appContext, "BigFile", scannedBigFiles);
        }else if (qqFileType.equals(category)) {
            saveFileInfos(appContext, "QQFile_doc", scannedQqDocs);
            saveFileInfos(appContext, "QQFile_image",scannedQqImages);
            saveFileInfos(appContext, "QQFile_music",scannedQqMusic);
            saveFileInfos(appContext, "QQFile_video",scannedQqVideos);
            saveFileInfos(appContext, "QQFile_apk",scannedQqApks);
            saveFileInfos(appContext, "QQFile_zip",scannedQqZips);
        } else if (weChatFileType .equals(category)) {
            saveFileInfos(appContext, "WeChatFile_doc", scannedWeChatDocs);
            saveFileInfos(appContext, "WeChatFile_image", scannedWeChatImages);
            saveFileInfos(appContext, "WeChatFile_music", scannedWeChatMusic);
            saveFileInfos(appContext, "WeChatFile_video", scannedWeChatVideos);
            saveFileInfos(appContext, "WeChatFile_apk", scannedWeChatApks);
            saveFileInfos(appContext, "WeChatFile_zip", scannedWeChatZips);
        }
    }

    /**
     * Replaces the published lists of category with those saved in preferences, one key per list.
     * The scanned lists are not touched.
     */
    private void loadCategory(String category) {
        if (bigFileType.equals(category)) {
            bigFiles = loadFileInfos(appContext, "BigFile");
            DebugLog.log("Pan", "读取BigFile " + bigFiles.size());
        }else if (qqFileType.equals(category)) {
            qqDocs = loadFileInfos(appContext, "QQFile_doc");
            qqImages = loadFileInfos(appContext, "QQFile_image");
            qqMusic = loadFileInfos(appContext, "QQFile_music");
            qqVideos = loadFileInfos(appContext, "QQFile_video");
            qqApks = loadFileInfos(appContext, "QQFile_apk");
            qqZips = loadFileInfos(appContext, "QQFile_zip");
            DebugLog.log("Pan", "读取QQFile_doc " + qqDocs.size());
            DebugLog.log("Pan", "读取QQFile_image " + qqImages.size());
            DebugLog.log("Pan", "读取QQFile_music " + qqMusic.size());
            DebugLog.log("Pan", "读取QQFile_video " + qqVideos.size());
            DebugLog.log("Pan", "读取QQFile_apk " + qqApks.size());
            DebugLog.log("Pan", "读取QQFile_zip " + qqZips.size());
        } else if (weChatFileType.equals(category)) {
            weChatDocs = loadFileInfos(appContext, "WeChatFile_doc");
            weChatImages = loadFileInfos(appContext, "WeChatFile_image");
            weChatMusic = loadFileInfos(appContext, "WeChatFile_music");
            weChatVideos = loadFileInfos(appContext, "WeChatFile_video");
            weChatApks = loadFileInfos(appContext, "WeChatFile_apk");
            weChatZips = loadFileInfos(appContext, "WeChatFile_zip");
            DebugLog.log("Pan", "读取WeChatFile_doc " + weChatDocs.size());
            DebugLog.log("Pan", "读取WeChatFile_image " + weChatImages.size());
            DebugLog.log("Pan", "读取WeChatFile_music " + weChatMusic.size());
            DebugLog.log("Pan", "读取WeChatFile_video " + weChatVideos.size());
            DebugLog.log("Pan", "读取WeChatFile_apk " + weChatApks.size());
            DebugLog.log("Pan", "读取WeChatFile_zip " + weChatZips.size());
        }
    }

    /**
     * Returns the live published list, not a copy; refreshList and loadCategory later point this
     * field at a new list.
     */
    public ArrayList<FileInfo> getBigFiles() {
        return bigFiles;
    }

    /**
     * 扫描大文件
     */
    public void scanBigFiles(File parentFile) {
        // Depth-first walk that appends to scannedBigFiles each non-hidden file over the size
        // limit with a listed extension. listFiles() returns null for an unreadable directory,
        // which is then skipped.
        File[] childrenFiles = parentFile.listFiles();
        if (childrenFiles != null) {
            for (File eachFile : childrenFiles) {
                if (eachFile.isDirectory()) {
                    // Substring match on the full path, so Recycle and everything under it are
                    // skipped, and so is a sibling such as Recycle2, whose path also contains it.
                    if (!eachFile.getPath().contains(recycleDirPath)) {
                        scanBigFiles(eachFile);
                    }
                } else {
                    // The size must be strictly greater than 10 * 1024 * 1024 = 10,485,760 bytes,
                    // so a file of exactly that size is left out.
                    if (eachFile.length() > 10 * 1024 * 1024
                            && hasValidExtension(eachFile.getAbsolutePath())) {

                        FileInfo fileInfo = FileUtils.getFileInfo(eachFile.getAbsolutePath());
                        if (fileInfo == null) {
                            continue;
                        }
                        if (!fileInfo.isHidden) {
                            // The extension is lowercased, so Movie.MP4 gives mp4 and matches. The
                            // accepted set is the same 42 extensions as the union of the group
                            // lists in the two grouped scans; an unlisted one such as 7z is
                            // dropped however large.
                            String extensionName = fileInfo.name.substring(fileInfo.name.lastIndexOf(".") + 1).toLowerCase();
                            if ("bmp".equals(extensionName)
                                    || "dib".equals(extensionName)
                                    || "wmv".equals(extensionName)
                                    || "emf".equals(extensionName)
                                    || "ppt".equals(extensionName)
                                    || "pptx".equals(extensionName)
                                    || "gif".equals(extensionName)
                                    || "icb".equals(extensionName)
                                    || "ico".equals(extensionName)
                                    || "jpg".equals(extensionName)
                                    || "jpeg".equals(extensionName)
                                    || "pbm".equals(extensionName)
                                    || "pcd".equals(extensionName)
                                    || "pcx".equals(extensionName)
                                    || "pgm".equals(extensionName)
                                    || "png".equals(extensionName)
                                    || "ppm".equals(extensionName)
                                    || "psd".equals(extensionName)
                                    || "psp".equals(extensionName)
                                    || "rle".equals(extensionName)
                                    || "sgi".equals(extensionName)
                                    || "tga".equals(extensionName)
                                    || "tif".equals(extensionName)
                                    || "txt".equals(extensionName)
                                    || "pdf".equals(extensionName)
                                    || "apk".equals(extensionName)
                                    || "rar".equals(extensionName)
                                    || "mp4".equals(extensionName)
                                    || "avi".equals(extensionName)
                                    || "rmvb".equals(extensionName)
                                    || "mpeg".equals(extensionName)
                                    || "mpg".equals(extensionName)
                                    || "mov".equals(extensionName)
                                    || "xls".equals(extensionName)
                                    || "xlsx".equals(extensionName)
                                    || "csv".equals(extensionName)
                                    || "wav".equals(extensionName)
                                    || "mp3".equals(extensionName)
                                    || "wma".equals(extensionName)
                                    || "doc".equals(extensionName)
                                    || "docx".equals(extensionName)
                                    || "zip".equals(extensionName)) {
                                // Files are appended in listFiles order, which File does not
                                // define, so the list has no sort order.
                                scannedBigFiles.add(fileInfo);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查是否有文件
     */
    public boolean hasFiles(String category) {
        // Checks the published lists, not the scanned ones, so it reflects the last finished or
        // loaded scan. An unknown category gives false, and a null one throws
        // NullPointerException.
        if (category.equals(bigFileType)) {
            DebugLog.log("Pan","Filesize="+bigFiles.size());
            if (bigFiles.size() > 0) {
                return true;
            }
        } else if (category.equals(qqFileType)) {
            DebugLog.log("Pan","Filesize="+(qqDocs.size() + qqImages.size()
                    + qqMusic.size() + qqVideos.size() + qqApks.size()
                    + qqZips.size()));
            // For a grouped category the six list sizes are summed, so one file in any group makes
            // this true.
            if (qqDocs.size() + qqImages.size() + qqMusic.size()
                    + qqVideos.size() + qqApks.size() + qqZips.size() > 0) {
                return true;
            }
        } else if (category.equals(weChatFileType)) {
            DebugLog.log("Pan","Filesize="+(weChatDocs.size() + weChatImages.size()
                    + weChatMusic.size() + weChatVideos.size() + weChatApks.size()
                    + weChatZips.size()));
            if (weChatDocs.size() + weChatImages.size()
                    + weChatMusic.size() + weChatVideos.size() + weChatApks.size()
                    + weChatZips.size() > 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Starts a background scan of category unless that category's reading flag is non-empty. A
     * request made while that scan runs, or for an unknown category, does nothing and sends no
     * status. The first status message reaches the listener on this calling thread, and the
     * completion message comes from the worker thread.
     */
    public void startScan(String category,StatusListener statusListener){
        DebugLog.log("Pan","BigFileReading("+bigFileReading+")  QQFileReading("+qqReading+")  WeChatFileReading("+weChatFileReading+")");
        if (bigFileType.equals(category) && "".equals(bigFileReading)) {
            // Removing the list from itself empties it in place before the thread starts. The
            // published list is a separate copy and keeps showing old results until refreshList
            // runs.
            scannedBigFiles.removeAll(scannedBigFiles);
            (new BigFileScanThread(this,statusListener)).start();
        } else if (qqFileType.equals(category) && "".equals(qqReading)) {
            // Six scanned lists are emptied, matching the six groups that scanQqFiles fills.
            scannedQqDocs.removeAll(scannedQqDocs);
            scannedQqImages.removeAll(scannedQqImages);
            scannedQqMusic.removeAll(scannedQqMusic);
            scannedQqVideos.removeAll(scannedQqVideos);
            scannedQqApks.removeAll(scannedQqApks);
            scannedQqZips.removeAll(scannedQqZips);
            (new QQFileScanThread(this,statusListener)).start();
        } else if (weChatFileType.equals(category) && "".equals(weChatFileReading)) {
            // Six scanned lists are emptied, matching the six groups that scanWeChatFiles fills.
            scannedWeChatDocs.removeAll(scannedWeChatDocs);
            scannedWeChatImages.removeAll(scannedWeChatImages);
            scannedWeChatMusic.removeAll(scannedWeChatMusic);
            scannedWeChatVideos.removeAll(scannedWeChatVideos);
            scannedWeChatApks.removeAll(scannedWeChatApks);
            scannedWeChatZips.removeAll(scannedWeChatZips);
            (new WeChatFileScanThread(this,statusListener)).start();
        }
    }
        /**
         * 扫描完成QQ文档
         */
    public ArrayList<FileInfo> getQqDocs() {
        return qqDocs;
    }

    /**
     * 扫描QQ文件, 跳过微信目录
     */
    public void scanQqFiles(File parentFile) {
            // Depth-first walk that sorts each non-empty, non-hidden file with a valid extension
            // into one group by its lowercased extension. The first matching group wins, and
            // unlisted extensions are dropped.
            File[] childrenFiles = parentFile.listFiles();
            if (childrenFiles != null) {
                for (File eachFile : childrenFiles) {
                    if (eachFile.isDirectory()) {
                        // Skips the microMsgDir subtree, which scanWeChatFiles covers. As a
                        // substring test it also skips a path such as Tencent/MicroMsg2 and
                        // everything beneath it.
                        if (!eachFile.getPath().contains(microMsgDirPath)) {
                            scanQqFiles(eachFile);
                        }
                    } else {
                        // 跳过空文件
                        if (eachFile.length() > 0
                                && hasValidExtension(eachFile.getAbsolutePath())) {
                            FileInfo fileInfo = FileUtils.getFileInfo(eachFile.getAbsolutePath());

                            if (fileInfo == null) {
                                continue;
                            }
                            if (!fileInfo.isHidden) {
                                // Example: photo.JPG gives jpg and goes to images, report.Pptx
                                // gives pptx and goes to docs, and song.flac matches no group and
                                // is not kept.
                                String extensionName = fileInfo.name.substring(fileInfo.name.lastIndexOf(".") + 1).toLowerCase();
                                if ("txt".equals(extensionName)
                                        || "pdf".equals(extensionName)
                                        || "pptx".equals(extensionName)
                                        || "xls".equals(extensionName)
                                        || "xlsx".equals(extensionName)
                                        || "csv".equals(extensionName)
                                        || "doc".equals(extensionName)
                                        || "docx".equals(extensionName)
                                        || "ppt".equals(extensionName)) {
                                    scannedQqDocs.add(fileInfo);
                                } else if ("mp4".equals(extensionName)
                                        || "avi".equals(extensionName)
                                        || "rmvb".equals(extensionName)
                                        || "mpeg".equals(extensionName)
                                        || "mpg".equals(extensionName)
                                        || "mov".equals(extensionName)
                                        || "wmv".equals(extensionName)) {
                                    scannedQqVideos.add(fileInfo);
                                } else if ("wav".equals(extensionName)
                                        || "mp3".equals(extensionName)
                                        || "wma".equals(extensionName)) {
                                    scannedQqMusic.add(fileInfo);
                                } else if ("bmp".equals(extensionName)
                                        || "dib".equals(extensionName)
                                        || "emf".equals(extensionName)
                                        || "gif".equals(extensionName)
                                        || "icb".equals(extensionName)
                                        || "ico".equals(extensionName)
                                        || "jpg".equals(extensionName)
                                        || "jpeg".equals(extensionName)
                                        || "pbm".equals(extensionName)
                                        || "pcd".equals(extensionName)
                                        || "pcx".equals(extensionName)
                                        || "pgm".equals(extensionName)
                                        || "png".equals(extensionName)
                                        || "ppm".equals(extensionName)
                                        || "psd".equals(extensionName)
                                        || "psp".equals(extensionName)
                                        || "rle".equals(extensionName)
                                        || "sgi".equals(extensionName)
                                        || "tga".equals(extensionName)
                                        || "tif".equals(extensionName)) {
                                    scannedQqImages.add(fileInfo);
                                } else if ("apk".equals(extensionName)) {
                                    scannedQqApks.add(fileInfo);
                                } else if ("zip".equals(extensionName)
                                        || "rar".equals(extensionName)) {
                                    scannedQqZips.add(fileInfo);
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * 扫描完成QQ图片
     */
    public ArrayList<FileInfo> getQqImages() {
        return qqImages;
    }

    /**
     * 扫描微信文件
     */
    public void scanWeChatFiles(File parentFile) {
        // Uses the same walk and grouping as scanQqFiles, starting from microMsgDir, but skips
        // directories by a list of name substrings instead of one path.
        File[] childrenFiles = parentFile.listFiles();
        if (childrenFiles != null) {
            for (File eachFile : childrenFiles) {
                if (eachFile.isDirectory()) {
                    // These are case-sensitive substring tests on the whole path. A folder named
                    // postcard is skipped because it contains card, while Cards is scanned, and
                    // sns already covers sns_ad_landingpages.
                    if (!(eachFile.getPath().contains("openapi")
                            || eachFile.getPath().contains("Cache")
                            || eachFile.getPath().contains("card")
                            || eachFile.getPath().contains("CDNTemp")
                            || eachFile.getPath().contains("CheckResUpdate")
                            || eachFile.getPath().contains("FailMsgFileCache")
                            || eachFile.getPath().contains("Game")
                            || eachFile.getPath().contains("locallog")
                            || eachFile.getPath().contains("newyear")
                            || eachFile.getPath().contains("sns_ad_landingpages")
                            || eachFile.getPath().contains("SQLTrace")
                            || eachFile.getPath().contains("vusericon")
                            || eachFile.getPath().contains("wallet")
                            || eachFile.getPath().contains("WebviewCache")
                            || eachFile.getPath().contains("wvtemp")
                            || eachFile.getPath().contains("xlog")
                            || eachFile.getPath().contains("brandicon")
                            || eachFile.getPath().contains("appicon")
                            || eachFile.getPath().contains("emoji")
                            || eachFile.getPath().contains("Handler") || eachFile
                            .getPath().contains("sns"))) {
                        scanWeChatFiles(eachFile);
                    }
                } else {
                    // 跳过空文件
                    if (eachFile.length() > 0
                            && hasValidExtension(eachFile.getAbsolutePath())) {
                        FileInfo fileInfo = FileUtils.getFileInfo(eachFile.getAbsolutePath());

                        if (fileInfo == null) {
                            continue;
                        }
                        if (!fileInfo.isHidden) {
                            // The group lists below hold the same extensions as those in
                            // scanQqFiles in a different order, so an extension lands in the same
                            // group for both categories.
                            String extensionName = fileInfo.name.substring(fileInfo.name.lastIndexOf(".") + 1).toLowerCase();

                            if ("txt".equals(extensionName)
                                    || "pdf".equals(extensionName)
                                    || "ppt".equals(extensionName)
                                    || "xls".equals(extensionName)
                                    || "xlsx".equals(extensionName)
                                    || "csv".equals(extensionName)
                                    || "doc".equals(extensionName)
                                    || "docx".equals(extensionName)
                                    || "pptx".equals(extensionName)) {
                                scannedWeChatDocs.add(fileInfo);
                            } else if ("mp4".equals(extensionName)
                                    || "avi".equals(extensionName)
                                    || "rmvb".equals(extensionName)
                                    || "mpeg".equals(extensionName)
                                    || "mpg".equals(extensionName)
                                    || "mov".equals(extensionName)
                                    || "wmv".equals(extensionName)) {
                                scannedWeChatVideos.add(fileInfo);
                            } else if ("wav".equals(extensionName)
                                    || "mp3".equals(extensionName)
                                    || "wma".equals(extensionName)) {
                                scannedWeChatMusic.add(fileInfo);
                            } else if ("bmp".equals(extensionName)
                                    || "dib".equals(extensionName)
                                    || "emf".equals(extensionName)
                                    || "gif".equals(extensionName)
                                    || "icb".equals(extensionName)
                                    || "ico".equals(extensionName)
                                    || "jpg".equals(extensionName)
                                    || "jpeg".equals(extensionName)
                                    || "pbm".equals(extensionName)
                                    || "pcd".equals(extensionName)
                                    || "pcx".equals(extensionName)
                                    || "pgm".equals(extensionName)
                                    || "png".equals(extensionName)
                                    || "ppm".equals(extensionName)
                                    || "psd".equals(extensionName)
                                    || "psp".equals(extensionName)
                                    || "rle".equals(extensionName)
                                    || "sgi".equals(extensionName)
                                    || "tga".equals(extensionName)
                                    || "tif".equals(extensionName)) {
                                scannedWeChatImages.add(fileInfo);
                            } else if ("apk".equals(extensionName)) {
                                scannedWeChatApks.add(fileInfo);
                            } else if ("zip".equals(extensionName)
                                    || "rar".equals(extensionName)) {
                                scannedWeChatZips.add(fileInfo);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 扫描完成QQ音乐
     */
    public ArrayList<FileInfo> getQqMusic() {
        return qqMusic;
    }

    /**
     * 扫描完成QQ视频
     */
    public ArrayList<FileInfo> getQqVideos() {
        return qqVideos;
    }

    /**
     * 扫描完成QQAPK
     */
    public ArrayList<FileInfo> getQqApks() {
        return qqApks;
    }

    /**
     * 扫描完成QQ压缩包
     */
    public ArrayList<FileInfo> getQqZips() {
        return qqZips;
    }

    /**
     * 扫描完成微信文档
     */
    public ArrayList<FileInfo> getWeChatDocs() {
        return weChatDocs;
    }

    /**
     * 扫描完成微信图片
     */
    public ArrayList<FileInfo> getWeChatImages() {
        return weChatImages;
    }

    /**
     * 扫描完成微信音乐
     */
    public ArrayList<FileInfo> getWeChatMusic() {
        return weChatMusic;
    }

    /**
     * 扫描完成微信视频
     */
    public ArrayList<FileInfo> getWeChatVideos() {
        return weChatVideos;
    }

    /**
     * 扫描完成微信APK
     */
    public ArrayList<FileInfo> getWeChatApks() {
        return weChatApks;
    }

    /**
     * 扫描完成微信压缩包
     */
    public ArrayList<FileInfo> getWeChatZips() {
        // Like the other getters, this hands out the published list itself. A caller that adds or
        // removes entries changes what hasFiles counts until refreshList or loadCategory replaces
        // the list.
        return weChatZips;
    }


}
