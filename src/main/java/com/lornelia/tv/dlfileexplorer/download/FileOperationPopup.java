/*
 * A long-press popup menu for a file browser over SMB shares, and the engine behind its actions:
 * copy, cut, paste, delete, rename, new folder, properties and send to the device. The menu view
 * reports a chosen row to onPositionChanged, which routes it to the matching action. A paste reads
 * the clipboard paths in the explorer's curPathList, picks one of three directions in
 * updatePasteType, and walks folders into the shared tasks queue. Transfers run one at a time:
 * startRemoteTask starts the queue head, and onCopySuccess removes it and starts the next. The
 * paste ends through finishPaste, after the last transfer, an error, a conflict answer, or when
 * nothing was queued.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lornelia.tv.dlfileexplorer.FileExplorerActivity;
import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.lan.FileTransferTask;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.LongClickMenuView;
import com.lornelia.tv.dlfileexplorer.widget.OnPositionChangeListener;
import com.lornelia.tv.dlfileexplorer.widget.OpenRemoteDialog;
import com.lornelia.tv.dlfileexplorer.widget.PropertiesDialog;
import com.lornelia.tv.dlfileexplorer.widget.RenameDialog;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

public class FileOperationPopup extends PopupWindow implements
        OnPositionChangeListener {

    private static final String TAG = "FileOperation";
    private static final String ERROR_TAG = "FileOperationError";

    /**
     * The activity is kept for dialogs, intents and transfer tasks. The context below is only the
     * application context, used for inflating the menu and reading strings.
     */
    private Activity activity;
    private Context context;
    private View contentView;
    /**
     * Holds curPathList, the clipboard of source paths that copy and cut fill and paste reads.
     */
    private FileExplorerActivity explorer;
    private LongClickMenuView menuView;
    /**
     * When true, every SmbFile built here gets the stored auth, and transfers are started in their
     * "needAuth" form with the password and domain.
     */
    boolean needAuth = false;
    /**
     * FIFO queue of pending transfers. Index 0 is the one running now, and onCopySuccess reads its
     * source to delete it after a cut. Each paste clears it and finishPaste clears it.
     */
    public ArrayList<TransferItem> tasks;
    /**
     * One of "LanToLan", "DeviceToLan" or "LanToDevice", as set by updatePasteType. An empty value
     * makes paste queue nothing, so it shows the loading dialog and ends at once.
     */
    public String copyType = "";
    /**
     * Credentials are stored by setAuth and passed to each FileTransferTask. Only the needAuth
     * form also passes password and domain.
     */
    String userName = "";
    String password = "";
    String domain = "";
    /**
     * The share folder (or local folder, for LanToDevice) the menu was opened on. It is the paste
     * target and the parent for new folders.
     */
    public String currentPath = "";
    /**
     * Replaced on each showLoading. finishPaste dismisses it and sets it to null.
     */
    OpenRemoteDialog loadingDialog;
    /**
     * tipTitle and tipMessage are filled just before message 102 is sent to handler.
     */
    String tipMessage = "";
    String tipTitle = "";
    int state = 0;
    /**
     * Stored by showAtPosition and showForItem through bindMenu. copy, delete, rename, properties
     * and send all act on it.
     */
    FileItem selectedItem;
    /**
     * newPath and sourcePath hold the pair last passed to startRemoteTask. retryCopy uses them to
     * restart that transfer after deleting the existing target.
     */
    String newPath;
    String sourcePath;
    jcifs.smb.NtlmPasswordAuthentication auth;
    /**
     * Set on each paste. pasteFiles passes null.
     */
    private CompletionListener pasteCallback;
    /**
     * Gate for startNextTask. It goes to 1 when the first queued item starts and is reset to 0
     * only in finishPaste, while a loading dialog is present.
     */
    private int runningTaskCount = 0;
    /**
     * Set when paste asked about an existing target. The answer ends the paste, so paste does not
     * end it for an empty queue.
     */
    private boolean conflictAsked = false;
    /**
     * sendFileName and sending are set by sendToDevice. openFile clears sending.
     */
    String sendFileName = "";
    boolean sending = false;
    /**
     * Must be given through setFileBrowser before any menu action, since actions refresh, navigate
     * and read items through it.
     */
    FileBrowser fileBrowser;

    /**
     * Wires the menu so that its row clicks arrive in onPositionChanged, with this popup as the
     * listener.
     */
    public FileOperationPopup(Activity activity, FileExplorerActivity explorer) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.explorer = explorer;
        // 载入layout
        contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_tv_pop_longclick_menu, null);
        // 按钮绑定
        menuView = (LongClickMenuView) contentView.findViewById(R.id.fileexp_longclick_menu_view);
        menuView.setDialog(this);
        menuView.setItemClickListener(this);

        tasks = new ArrayList<TransferItem>();

        setupPopup();
    }

    private boolean canPasteHere(FileItem file) {
        boolean canPaste;
        if (file != null && !"".equals(currentPath)) {
            String pastaddr = currentPath.substring(currentPath
                    .lastIndexOf("/"));
            if ("/".equals(pastaddr)) {
                String temp = currentPath.substring(0, currentPath.length() - 1);
                pastaddr = temp.substring(temp.lastIndexOf("/") + 1);
            }
            Log.d(TAG,
                    currentPath + "   pastaddr=" + pastaddr);
            if (isIpAddress(pastaddr)) {
                canPaste = false;
            } else {
                canPaste = FileExplorerActivity.canPaste()
                        || (explorer.curPathList.size() > 0 && file.isDirectory);
            }
        } else {
            canPaste = false;
        }
        return canPaste;
    }

    /**
     * Keeps everything up to and including the last '/'. For example, "a/b/c.txt" gives "a/b/". A
     * path with no '/' gives "".
     */
    public static String parentPath(String path) {
        int i = path.lastIndexOf('/');
        String p = "";
        if (i != -1) {
            p = path.substring(0, i + 1);
        }
        return p;
    }

    /**
     * Accepts a dotted-quad IPv4 address. The first octet is 1 to 255, the other three are 0 to
     * 255, and leading zeros are not allowed. The length test rejects anything shorter than 7 or
     * longer than 15 characters before the regex runs. The empty-string test never decides
     * anything, since the length test already caught it.
     */
    public static boolean isIpAddress(String string) {
        boolean istrue = false;
        if (string.length() < 7 || string.length() > 15 || "".equals(string)) {
            istrue = false;
        } else {

            String regex = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(string);
            // matches() accepts only a whole-string match.
            istrue = m.matches();

        }
        return istrue;
    }

    /**
     * Makes newfolder under currentPath on the share. It returns false only for an empty name.
     * Every other outcome returns true, including an existing folder or an SMB error, and those
     * are reported through the tip fields and handler instead.
     */
    final boolean createFolder(String newfolder) {
        if (TextUtils.isEmpty(newfolder)) {
            return false;
        }
        try {

            SmbFile newdir;
            // needAuth selects the constructor that takes the stored auth. The same choice repeats
            // everywhere a SmbFile is built.
            if (needAuth) {
                newdir = new SmbFile(currentPath + newfolder, auth);
            } else {
                newdir = new SmbFile(currentPath + newfolder);
            }
            if (!newdir.exists()) {
                newdir.mkdir();
                // Reloads the listing so that the new folder shows up.
                fileBrowser.navigateTo("新建文件夹");

            } else {
                tipTitle = "新建文件夹";
                tipMessage = "新建文件夹失败,该文件夹以存在。";
                handler.sendEmptyMessage(102);
            }
        } catch (SmbException | MalformedURLException e1) {
            e1.printStackTrace();
            Log.d(ERROR_TAG, "" + e1.getMessage());
            // This exact message gets a permission tip. Any other exception gets a general failure tip.
            if ("Access is denied.".equals(e1.getMessage())) {
                tipTitle = "权限不足";
                tipMessage = "权限不足，无法进行此操作";
                handler.sendEmptyMessage(102);
            } else {
                tipTitle = "新建文件夹";
                tipMessage = "新建文件夹失败。";
                handler.sendEmptyMessage(102);
            }
        }

        return true;
    }

    /**
     * WRAP_CONTENT lets the popup take the menu view's own size. Focusability lets the remote's
     * keys reach the menu. On PopupWindow, a non-null background drawable is what allows a touch
     * outside to dismiss it.
     */
    private void setupPopup() {
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true); // 设置可接收焦点

        setBackgroundDrawable(new ColorDrawable());
    }

    private boolean canCreateFolder() {

        String pastaddr = "";
        if ("/".equals(currentPath.substring(currentPath.lastIndexOf("/")))) {
            String temp = currentPath.substring(0, currentPath.length() - 1);
            pastaddr = temp.substring(temp.lastIndexOf("/") + 1);
        }
        Log.d(TAG, isIpAddress(pastaddr)
                + "   Createaddr=" + pastaddr);
        return (currentPath != null) && (!"".equals(currentPath))
                && (!isIpAddress(pastaddr));
    }

    /**
     * Sets the enabled state of each row for this item. Save-to-disk is always off. The item is
     * returned so that callers can store it as selectedItem in the same statement.
     */
    public FileItem bindMenu(FileItem file) {
        menuView.setFileItem(file);

        menuView.setPasteEnabled(canPasteHere(file));
        menuView.setShareEnabled(isSelectable(file));
        menuView.setNewFolderEnabled(canCreateFolder());
        menuView.setSaveToDiskEnabled(false);

        return file;
    }

    /**
     * Fills the clipboard with exactly one path, the selected item's, and marks its origin as the
     * share. This requires a non-null selectedItem. Whether this was cut or copy lives only in
     * FileUtils.isCut, which the caller sets first.
     */
    public void prepareCopy() {
        FileUtils.copySource = "Lan";
        tasks.clear();
        explorer.curPathList.clear();
        explorer.curPathList.add(selectedItem.path);
    }

    @Override
    public void onPositionChanged(int position, int menutype) {
        Log.d(TAG, "position=" + position);
        if (menutype == 2) {
            if (position == 0) {
                // Multi-select is turned on in the shared FileUtils flags. The refresh redraws the
                // list with those flags in force.
                FileUtils.isSelectionMode = true;
                FileUtils.isLanSelection = true;
                fileBrowser.refresh();
                com.a.a.b_2.a(context, "fileexp_op_multiselect");

            } else if (position == 1) {

            } else if (position == 2) {
                confirmSend();
                com.a.a.b_2.a(context, "fileexp_op_share");
            } else if (position == 3) {
                FileUtils.isCut = true;
                prepareCopy();
                com.a.a.b_2.a(context, "fileexp_op__cut");
            } else if (position == 4) {
                FileUtils.isCut = false;
                prepareCopy();
                com.a.a.b_2.a(context, "fileexp_op_copy");
            } else if (position == 5) {
                pasteFiles();
                com.a.a.b_2.a(context, "fileexp_op_past");
            } else if (position == 6) { // 删除
                deleteItem(selectedItem);
                com.a.a.b_2.a(context, "fileexp_op_delete");
            } else if (position == 7) { // 重命名
                showRename();
                com.a.a.b_2.a(context, "fileexp_op_rename");
            } else if (position == 8) {
                showCreateFolderDialog();
                com.a.a.b_2.a(this.context, "fileexp_op_create_folder");
            } else if (position == 9) { // 属性
                showInfo();
                com.a.a.b_2.a(context, "fileexp_op_info");
            }
        } else if (menutype == 1) {
            if (position == 0) {
                pasteFiles();
                com.a.a.b_2.a(context, "fileexp_op_past");
            } else if (position == 1) {
                showCreateFolderDialog();
                com.a.a.b_2.a(context, "fileexp_op_create_folder");
            }
        }

    }

    /**
     * Places the menu at the offset point (x plus the popup width, y plus its height) when that
     * point lies inside ScreenSize. On either axis where it does not, it falls back to the raw x
     * or y.
     */
    public void showAtPosition(View pos, int x, int y, String path,
                               FileItem file, int menutype) {
        currentPath = path;
        menuView.setMenuType(menutype);
        selectedItem = bindMenu(file);
        menuView.refreshItemStates();
        int menuTotalWidth = getWidth() + x;
        int menuTotalHeight = getHeight() + y;
        int menuX = menuTotalWidth < ScreenSize.width ? menuTotalWidth : x;

        int menuY = menuTotalHeight < ScreenSize.height ? menuTotalHeight : y;
        showAtLocation(pos, Gravity.NO_GRAVITY, menuX, menuY);

    }

    /**
     * Anchors the menu at the arrow's right edge and 1.8 arrow heights below its top, and flips it
     * left or up when the measured popup would overflow the screen. For example, with the arrow at
     * x 1500 and 100 wide, menuTotalWidth is 1600. A 400-wide popup would reach 2000, past a 1920
     * screen, so menuX becomes 1600 − 400 = 1200.
     */
    @SuppressLint("NewApi")
    public void showForItem(View arrow, String path, int position, int menutype) {
        currentPath = path;
        menuView.setMenuType(menutype);
        selectedItem = bindMenu((FileItem) fileBrowser.getItems().get(position));
        menuView.refreshItemStates();
        int menuTotalWidth = (int) (arrow.getX() + arrow.getMeasuredWidth());
        int menuTotalHeight = (int) (arrow.getY() + arrow.getMeasuredHeight()
                * 1.8);
        // The content must be measured here because the popup is not yet showing, so its size is
        // otherwise unknown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int menuX = popupWidth + menuTotalWidth < ScreenSize.width ? menuTotalWidth
                : menuTotalWidth - popupWidth;
        int menuY = popupHeight + menuTotalHeight < ScreenSize.height ? menuTotalHeight
                : menuTotalHeight - popupHeight;
        showAtLocation(arrow, Gravity.NO_GRAVITY, menuX, menuY);
    }

    /**
     * The field initializer runs before the constructor body, so the handler already exists when
     * the first message is sent.
     */
    Handler handler = new CopyProgressHandler(this);

    /**
     * The rename runs on its own thread. The result goes back through callback.
     */
    public void startTask(FileInfo file, String newName,
                          BooleanResultListener callback) {
        Thread mRenameThread = new Thread(new RenameTask(this, file, newName,
                callback));
        mRenameThread.start();
    }

    /**
     * The order matters: the queue and conflict flag are reset, and the loading dialog is created
     * before any transfer starts. finishPaste resets runningTaskCount only when a dialog is
     * present, so without it the next paste could not start a task.
     */
    public void paste(CompletionListener callback) throws MalformedURLException,
            SmbException {
        // The callback is only invoked for "LanToDevice", once the last queued transfer succeeds.
        this.pasteCallback = callback;
        tasks.clear();
        conflictAsked = false;
        showLoading("copy");

        // 开启粘贴进程
        if ("LanToLan".equals(copyType)) {

            Log.d(TAG, "CopyType=" + copyType);
            pasteLanToLan();
        } else if ("LanToDevice".equals(copyType)) {

            Log.d(TAG, "CopyType=" + copyType);
            pasteLanToDevice();
        } else if ("DeviceToLan".equals(copyType)) {

            Log.d(TAG, "CopyType=" + copyType);
            pasteDeviceToLan();
        }
        // Nothing queued (only empty folders, or no copy type) leaves no transfer to end the paste.
        if (!conflictAsked) {
            finishIfNothingQueued();
        }
    }

    public void setFileBrowser(FileBrowser fileBrowser) {
        this.fileBrowser = fileBrowser;
    }

    /**
     * Asks about a local file or folder that already exists during LanToDevice. The dialog cannot
     * be cancelled, so one of overwrite, skip or cancel must be chosen. ConflictOptionCallback
     * receives the listener, the file and the dialog to act on.
     */
    public void showLocalConflict(File lfile, FileSelectionListener listener) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(
                activity);
        confirmDialog.setCancelable(false);
        confirmDialog.setContent(
                activity.getString(R.string.fileexp_operation_copying),
                String.format(
                        context.getString(R.string.fileexp_operation_copy_error_existing),
                        lfile.getName()));

        confirmDialog
                .setThreeButtons(activity
                                .getString(R.string.fileexp_operation_copy_cover),
                        activity.getString(R.string.fileexp_operation_copy_pass),
                        activity.getString(R.string.fileexp_cancel),
                        new ConflictOptionCallback(this, listener, lfile, confirmDialog));
    }

    /**
     * Walks a local tree onto the share folder path. Subfolders are made on the share before
     * recursing. Each file is queued with its destination folder, which is newfilepath cut after
     * the last "/". For example, "dst/sub/a.txt" gives "dst/sub/".
     */
    public void copyLocalTree(File lfile, String path) throws MalformedURLException, SmbException {
        String newfilepath = "";
        Log.d(TAG, "创建文件树  Files=" + lfile.getPath());
        // listFiles returns null for a path that is not a readable folder, and then nothing is
        // queued.
        final File sFile[] = lfile.listFiles();
        Log.d(TAG, "创建文件树  Files=" + (sFile != null ? sFile.length : 0));
        if (sFile != null) {
            SmbFile targetFile; // the tree goes onto the share
            for (File copyfile : sFile) {
                Log.d(TAG, "文件地址  " + path + copyfile.getName());
                // Joins the parent and the name with exactly one separator. For example, "dst" or
                // "dst/" with "a.txt" both give "dst/a.txt".
                newfilepath = ((path.substring((path.length() - 1)))
                        .equals(File.separator)) ? (path + copyfile.getName())
                        : (path + File.separator + copyfile.getName());

                Log.d(TAG, "创建文件地址  " + newfilepath);
                targetFile = needAuth ? new SmbFile(newfilepath, auth) : new SmbFile(newfilepath);
                Log.d(TAG,
                        copyfile.isDirectory() ? copyfile.getName() + "是文件夹"
                                : copyfile.getName() + "是文件");

                if (copyfile.isDirectory()) {
                    if (!targetFile.exists()) {
                        // The parent exists by the time of this mkdir, because each level is
                        // created before its children are walked.
                        targetFile.mkdir();
                        Log.d(TAG, "新建文件夹：" + targetFile.getPath());
                    }
                    copyLocalTree(copyfile, newfilepath);
                } else {

                    Log.d(TAG,
                            "task   " + copyfile.getPath() + "     "
                                    + newfilepath.substring(0, (newfilepath.lastIndexOf("/")) + 1));
                    tasks.add(new TransferItem(this, copyfile.getPath(), newfilepath.substring(0, (newfilepath.lastIndexOf("/")) + 1)));
                    // Starts a transfer only if none is running. Later items wait for
                    // onCopySuccess.
                    startNextTask();

                }
            }

        }
    }

    /**
     * Used when LanToDevice finds the local folder already there. FolderCreateCallback holds the
     * local folder, the share folder and the target path, so it can act on the answer.
     */
    public void showRemoteConflict(File lfile, SmbFile rfile, final String newname) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(
                activity);
        confirmDialog.setCancelable(false);
        confirmDialog.setContent(
                activity.getString(R.string.fileexp_operation_copying),
                String.format(
                        context.getString(R.string.fileexp_operation_copy_error_existing),
                        lfile.getName()));

        confirmDialog
                .setThreeButtons(activity
                                .getString(R.string.fileexp_operation_copy_cover),
                        activity.getString(R.string.fileexp_operation_copy_pass),
                        activity.getString(R.string.fileexp_cancel),
                        new FolderCreateCallback(this, lfile, rfile, newname, confirmDialog));
    }

    /**
     * Deletes the marked items on a background thread. The listener hears the outcome.
     */
    public void dispatchBatch(List<FileItem> items, ActionListener listener) {
        Thread mThread = new Thread(new BatchDeleteTask(FileOperationPopup.this,
                items, listener));
        mThread.start();
    }

    /**
     * Each call makes a new dialog and drops the reference to any earlier one. ClearListCallback
     * is attached as the dialog's callback.
     */
    public void showLoading(String operation) {
        loadingDialog = new OpenRemoteDialog(activity,
                "准备中...", operation);
        loadingDialog.showWithCallback(new ClearListCallback(this));
    }

    /**
     * Re-authenticates and refreshes on a background thread, through ReauthAndRefreshTask.
     */
    public void reconnect() {
        Thread authThread = new Thread(new ReauthAndRefreshTask(this));
        authThread.start();
    }

    /**
     * Answers an overwrite for a single file. It deletes the existing target at path, then re-runs
     * the transfer stored in sourcePath and newPath. So this is only correct right after the
     * startRemoteTask whose transfer hit the conflict.
     */
    public void retryCopy(String path, File localfile) {
        Log.d(TAG, "重复文件路径   " + path);
        try {
            SmbFile remoteTarget;
            if (needAuth) {
                remoteTarget = new SmbFile(path, auth);
            } else {
                remoteTarget = new SmbFile(path);
            }
            remoteTarget.delete();
            startRemoteTask(sourcePath, newPath);

        } catch (SmbException | MalformedURLException e1) {
            e1.printStackTrace();
            // Only a disabled-account logon failure triggers re-authentication on a background
            // thread. Other errors end the paste with a tip.
            if (String.valueOf(e1.getMessage()).contains(
                    "Logon failure: account currently disabled.")) {
                Log.d(TAG, "刪除文件错误：" + e1.getMessage());
                Thread authThread = new Thread(new ReauthAndMoveTask(
                        FileOperationPopup.this, path, localfile));
                authThread.start();

            } else {
                failPaste();
            }
        }
    }

    /**
     * Maps a transfer error for a share destination to an outcome. Access denied, timeout and
     * not-found each show a tip and end the paste. "existing" opens a per-file overwrite dialog. A
     * disabled-account logon failure reconnects and leaves the paste open. Anything else ends with
     * the general failure tip. The first two checks need exact text, the rest only a contained
     * substring, and a null error throws at the first contains.
     */
    public void onCopyError(String newfilepath, File localfile, String error) {

        Log.d(TAG, "复制失败：" + error);
        if ("Access is denied.".equals(error)) {
            Log.d(TAG, "权限不足");
            tipTitle = "权限不足";
            tipMessage = "权限不足，无法进行此操作";
            handler.sendEmptyMessage(102);
            finishPaste();
        } else if ("existing".equals(error)) {
            Log.d(TAG, "文件已存在");
            showExistsDialog(newfilepath, localfile, true);
        } else if (error
                .contains("Transport3 timedout waiting for response to SmbComWriteAndX")) {
            Log.d(TAG, "服务器超时");
            tipTitle = "服務器未响应";
            tipMessage = "等待服务器超时，您的网络不稳定，请重试";
            handler.sendEmptyMessage(102);
            finishPaste();
        } else if (error
                .contains(" Logon failure: account currently disabled.")) {
            Log.d(TAG, "登录失败");
            reconnect();
        } else if (error.contains("No such file or directory")) {
            tipTitle = "找不到文件";

            tipMessage = "找不到需要复制的文件。";
            handler.sendEmptyMessage(102);
            finishPaste();
        } else {
            failPaste();
        }
    }

    /**
     * filename is the part after the last "/". For example, "dst/sub/a.txt" shows "a.txt".
     * isCreate is true for a file reported by a transfer and false when pasteDeviceToLan finds an
     * existing folder. DuplicateFileCallback receives it to tell the two apart.
     */
    public void showExistsDialog(String newfilepath, File localfile,
                                 boolean isCreate) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(
                activity);
        String filename = newfilepath.substring(
                newfilepath.lastIndexOf("/") + 1, newfilepath.length());
        confirmDialog.setCancelable(false);
        confirmDialog.setContent(
                activity.getString(R.string.fileexp_operation_copying),
                String.format(
                        context.getString(R.string.fileexp_operation_copy_error_existing),
                        filename));
        confirmDialog
                .setThreeButtons(activity.getString(R.string.fileexp_operation_copy_cover),
                        activity.getString(R.string.fileexp_operation_copy_pass),
                        activity.getString(R.string.fileexp_cancel),
                        new DuplicateFileCallback(this, isCreate, newfilepath, localfile, confirmDialog));
    }

    public void startRemoteTask(String oldfilepath, String newfilepath) {

        Log.d(TAG, "1新文件地址" + newfilepath);
        Log.d(TAG, "1源文件地址" + oldfilepath);
        newPath = newfilepath;
        sourcePath = oldfilepath;
        String filename = oldfilepath
                .substring(oldfilepath.lastIndexOf("/") + 1);
        // The needAuth form also passes the password and the domain. Both forms pass the current
        // copyType, so the task knows the direction.
        if (needAuth) {
            new FileTransferTask(activity, filename,
                    userName, password, domain, newfilepath, copyType,
                    new LanRenameListener(
                            FileOperationPopup.this, newfilepath, filename)).execute(
                    oldfilepath, "needAuth");
        } else {
            new FileTransferTask(activity, filename,
                    userName, newfilepath, copyType,
                    new LanRenameCopyListener(
                            FileOperationPopup.this, newfilepath, filename)).execute(
                    oldfilepath, "noAuth");
        }

    }

    /**
     * Turns an error reported for a name in toPath into the handler for the paste direction.
     * LanToDevice goes to the local handler, and every other type goes to the share handler with
     * the joined path.
     */
    public void copyTo(String toPath, String newname, String error) {
        String newfile = ((toPath.substring((toPath.length() - 1)))
                .equals(File.separator)) ? (toPath + newname) : (toPath
                + File.separator + newname);
        File localfile = new File(toPath + File.separator + newname);
        if (copyType.equals("LanToDevice")) {
            onLocalCopyError(localfile, error);
        } else {
            String newfilepath = ((toPath.substring((toPath.length() - 1)))
                    .equals(File.separator)) ? (toPath + newname) : (toPath
                    + File.separator + newname);
            onCopyError(newfilepath, localfile, error);
        }

    }

    /**
     * Mirrors rfile's entries into the local folder path. Entries where isDirectory() is true get a local
     * directory and a recursive call. The others are queued with path as their destination.
     */
    public void queueRemoteFiles(SmbFile rfile, String path) throws SmbException, MalformedURLException {
        Log.d(TAG, "CreateNewFile：" + rfile.getPath());
        SmbFile[] files = null;
        // Each entry here is a remote SmbFile. Folders are mirrored as local directories, and
        // files are queued with the local folder path as their destination.
        files = rfile.listFiles();
        Log.d(TAG, "file：" + files.length);
        String newfilepath = "";
        File lfile;
        if (files != null) {
            for (SmbFile copyfile : files) {
                Log.d(TAG,
                        copyfile.isDirectory() ? copyfile.getName()
                                + "是文件夹" : copyfile.getName()
                                + "是文件");

                newfilepath = ((path.substring((path.length() - 1)))
                        .equals(File.separator)) ? (path + copyfile.getName())
                        : (path + File.separator + copyfile.getName());
                lfile = new File(newfilepath);

                if (copyfile.isDirectory()) {

                    if (!lfile.exists()) {
                        // mkdirs also creates any missing local parents.
                        lfile.mkdirs();
                    }
                    queueRemoteFiles(copyfile, newfilepath);
                } else {

                    Log.d(TAG, "task   " + copyfile.getPath() + "     " + path);
                    tasks.add(new TransferItem(this, copyfile.getPath(), path));
                    startNextTask();
                }
            }
        }
    }

    /**
     * Used when LanToLan finds the share folder already there. Both arguments are SmbFiles: lfile
     * is the existing target and rfile the source folder.
     */
    public void showRemoteOverwrite(SmbFile lfile, SmbFile rfile, final String newname) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(
                activity);
        confirmDialog.setCancelable(false);
        confirmDialog.setContent(
                activity.getString(R.string.fileexp_operation_copying),
                String.format(
                        context.getString(R.string.fileexp_operation_copy_error_existing),
                        lfile.getName()));
        confirmDialog
                .setThreeButtons(activity
                                .getString(R.string.fileexp_operation_copy_cover),
                        activity.getString(R.string.fileexp_operation_copy_pass),
                        activity.getString(R.string.fileexp_cancel),
                        new FolderCopyCallback(this, lfile, rfile, newname, confirmDialog));
    }

    /**
     * All later SMB access reads these values, so call this before any menu action on a share that
     * needs a login.
     */
    public void setAuth(boolean needAuth, String username, String password,
                        String domain, jcifs.smb.NtlmPasswordAuthentication auth) {
        Log.d(TAG, "认证信息");
        this.needAuth = needAuth;
        this.userName = username;
        this.password = password;
        this.domain = domain;
        this.auth = auth;
    }

    /**
     * Only a non-null item that is not a folder can be shared. bindMenu uses this to enable Share.
     */
    public boolean isSelectable(FileInfo file) {
        return file != null && !file.isDirectory;
    }

    /**
     * Entry for Paste from the menu. The destination side is always the share here. The copy type
     * therefore depends only on where the clipboard came from.
     */
    public void pasteFiles() {
        FileUtils.copyOut = "Lan";
        updatePasteType();
        Log.d(TAG, "----" + explorer.curPathList.size());
        // Only the first clipboard path is checked. The list must hold at least one path.
        String dstPath = explorer.curPathList.get(0);

        Log.d(TAG, "被复制文件路径" + dstPath);
        if ((dstPath.substring((dstPath.length() - 1))).equals(File.separator)) {

            dstPath = dstPath.substring(0, dstPath.lastIndexOf("/"));
            Log.d(TAG, "被复制文件路径" + dstPath);

        }
        String destPathNew = dstPath.substring(0, dstPath.lastIndexOf("/") + 1);
        Log.d(TAG, destPathNew + "   " + currentPath);
        if (destPathNew.equals(currentPath)) {
            tipTitle = "路径错误";
            tipMessage = "复制路径与粘贴路径相同！";
            handler.sendEmptyMessage(102);
        } else {

            try {

                // No completion callback is needed for a paste started from the menu.
                paste(null);
            } catch (MalformedURLException | SmbException e) {
                Log.d(TAG, "PasteFile Error：" + e.getMessage());
                // Access denied ends the paste with a tip. Every other failure from starting the
                // paste triggers a reconnect.
                if (String.valueOf(e.getMessage()).contains("Access is denied.")) {
                    tipTitle = "权限不足";
                    tipMessage = "权限不足，无法进行此操作";
                    handler.sendEmptyMessage(102);
                    finishPaste();
                } else {
                    reconnect();
                }

            }

        }
    }

    /**
     * Deletes on a background thread. RemoteDeleteTask gets this popup and the item.
     */
    public void deleteItem(FileItem file) {
        Thread mCopyThread = new Thread(new RemoteDeleteTask(
                FileOperationPopup.this, file));
        mCopyThread.start();
    }

    /**
     * Same mapping as onCopyError, for a local destination. Here "existing" asks through
     * showLocalConflict, and OverwriteChoiceListener handles the answer.
     */
    public void onLocalCopyError(File localfile, String error) {
        Log.d(TAG, "复制失败：" + error);
        if ("Access is denied.".equals(error)) {
            Log.d(TAG, "权限不足");
            tipTitle = "权限不足";
            tipMessage = "权限不足，无法进行此操作";
            handler.sendEmptyMessage(102);
            finishPaste();
        } else if ("existing".equals(error)) {

            Log.d(TAG, "文件已存在");
            showLocalConflict(localfile, new OverwriteChoiceListener(
                    FileOperationPopup.this));
        } else if (error
                .contains("Transport3 timedout waiting for response to SmbComWriteAndX")) {
            Log.d(TAG, "服务器超时");
            tipTitle = "服務器未响应";
            tipMessage = "等待服务器超时，您的网络不稳定，请重试";
            handler.sendEmptyMessage(102);
            finishPaste();
        } else if (error
                .contains(" Logon failure: account currently disabled.")) {
            Log.d(TAG, "登录失败");
            reconnect();
        } else if (error.contains("No such file or directory")) {
            tipTitle = "找不到文件";

            tipMessage = "找不到需要复制的文件。";
            handler.sendEmptyMessage(102);
            finishPaste();
        } else {
            failPaste();
        }
    }

    /**
     * Called when one transfer finishes. The queue head is the transfer that just finished. On a
     * cut its source is deleted before it is removed.
     */
    public void onCopySuccess(String newfilepath) {
        Log.d(TAG, "复制成功" + newfilepath);
        if (tasks.size() > 0) {
            if (FileUtils.isCut == true) {

                Log.d(TAG, "删除被剪切文件" + tasks.get(0).source);

                deleteFile(tasks.get(0).source);

            }

            // 删除当前任务
            Log.d(TAG, "删除本条任务");
            tasks.remove(0);

        }

        // The next item is started directly and not through startNextTask, whose gate stays closed
        // while runningTaskCount is 1. When the queue is empty the paste ends, and only
        // LanToDevice reports completion to pasteCallback.
        if (tasks.size() > 0) {
            startRemoteTask(tasks.get(0).source, tasks.get(0).destination);
            Log.d(TAG, "3");
        } else {
            Log.d(TAG, "4");
            finishPaste();
            if (copyType.equals("LanToDevice")) {
                if (pasteCallback != null) {
                    pasteCallback.onComplete();
                }
            }

        }
        // This runs after every transfer, including the last one after finishPaste.
        fileBrowser.navigateTo("复制");
    }

    /**
     * Answers an overwrite for a whole folder when copying device to share. It deletes the share
     * folder and recreates it only if it is gone afterwards. Then it queues the local tree into
     * it, and ends at once if that tree held no files.
     */
    public void retryLocalCopy(String path, File localfile) {
        Log.d(TAG, "重复文件路径   " + path);
        path = path.endsWith("/") ? path : path + "/"; // jcifs deletes a folder by its URL with '/'
        try {
            SmbFile remoteTarget;
            if (needAuth) {
                remoteTarget = new SmbFile(path, auth);
            } else {
                remoteTarget = new SmbFile(path);
            }
            // The folder on the share is replaced by the local tree.
            remoteTarget.delete();
            if (!remoteTarget.exists()) {
                Log.d(TAG, "创建...");
                remoteTarget.mkdir();
                copyLocalTree(localfile, path);
                finishIfNothingQueued();
            }

        } catch (SmbException | MalformedURLException e1) {
            e1.printStackTrace();
            if (String.valueOf(e1.getMessage()).contains(
                    "Logon failure: account currently disabled.")) {
                Log.d(TAG, "刪除文件错误：" + e1.getMessage());
                Thread authThread = new Thread(new ReauthAndCopyTask(
                        FileOperationPopup.this, path, localfile));
                authThread.start();

            } else {
                failPaste();
            }
        }
    }

    /**
     * An information dialog with a single confirm button. DismissAction closes it.
     */
    public void showConfirm(String title, String msg) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(
                activity);
        confirmDialog.setCancelable(false);
        confirmDialog.setContent(title, msg);
        confirmDialog.setSingleButton(
                activity.getString(R.string.fileexp_confirm),
                new DismissAction(FileOperationPopup.this, confirmDialog));
    }

    /**
     * The share-to-share counterpart of queueRemoteFiles. Folders are made on the destination
     * share with mkdir, which needs the parent to exist already, so each level is made before its
     * children are walked. Files are queued with the share folder path as their destination.
     */
    public void copyRemoteTree(SmbFile rfile, String path)
            throws MalformedURLException, SmbException {
        Log.d(TAG, "CreateNewFile：" + rfile.getPath());
        SmbFile[] files = null;
        files = rfile.listFiles();
        Log.d(TAG, "file：" + files.length);
        String newfilepath = "";
        SmbFile remoteTarget;
        if (files != null) {
            for (SmbFile copyfile : files) {
                Log.d(TAG,
                        copyfile.isDirectory() ? copyfile.getName()
                                + "是文件夹" : copyfile.getName()
                                + "是文件");

                newfilepath = ((path.substring((path.length() - 1)))
                        .equals(File.separator)) ? (path + copyfile.getName())
                        : (path + File.separator + copyfile.getName());
                if (needAuth) {
                    remoteTarget = new SmbFile(newfilepath, auth);
                } else {
                    remoteTarget = new SmbFile(newfilepath);
                }
                if (copyfile.isDirectory()) {

                    if (!remoteTarget.exists()) {
                        remoteTarget.mkdir();
                    }
                    copyRemoteTree(copyfile, newfilepath);
                } else {

                    Log.d(TAG, "task   " + copyfile.getPath() + "     " + path);
                    tasks.add(new TransferItem(this, copyfile.getPath(), path));
                    startNextTask();
                }
            }
        }
    }

    public void reconnect(String unused) {
    }

    /**
     * Used after a transfer to the device has finished, to show the file. A null intent does
     * nothing. When no app can open it, the error is logged and ignored.
     */
    public void openFile(String newfilepath) {
        sending = false;
        Log.d(TAG, "newfilepath=" + newfilepath);
        Intent intent = FileUtils.getOpenFileIntent(activity, newfilepath);
        if (intent != null) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.d(TAG, e.toString());
            }
        }
    }

    /**
     * Runs ReauthTask on a background thread.
     */
    public void startWorkerTask() {
        new Thread(new ReauthTask(this)).start();
    }

    /**
     * Removes the source of a finished cut. For DeviceToLan the source is a local path. For the
     * other two types it is on the share.
     */
    public void deleteFile(String path) {
        if (copyType.equals("DeviceToLan")) {
            new Thread(new LocalDeleteTask(this, path)).start();
        } else {
            new Thread(new RemoteDeleteSimpleTask(this, path)).start();
        }
    }

    /**
     * Maps the origin of the clipboard and the side of the paste target to one of three types. Any
     * other pair, such as Device to Device, leaves copyType as it was.
     */
    public void updatePasteType() {
        if (FileUtils.copySource.equals("Lan") && FileUtils.copyOut.equals("Lan")) {
            copyType = "LanToLan";
        } else if (FileUtils.copySource.equals("Device") && FileUtils.copyOut.equals("Lan")) {
            copyType = "DeviceToLan";
        } else if (FileUtils.copySource.equals("Lan") && FileUtils.copyOut.equals("Device")) {
            copyType = "LanToDevice";
        }
        Log.d(TAG, "CopyIn=" + FileUtils.copySource + "  CopyOut=" + FileUtils.copyOut
                + "  粘贴类型=" + copyType);
    }

    /**
     * Shows the properties of the item the menu was opened on. With no item, nothing is shown.
     */
    public void showInfo() {
        if (selectedItem != null) {
            new PropertiesDialog(activity).show(selectedItem);
        }

    }

    /**
     * Only one transfer may be running: the gate admits a start only while nothing is queued as
     * running. For example, queuing three files starts just the first.
     */
    public void startNextTask() {
        if (tasks.size() > 0 && runningTaskCount == 0) {
            startRemoteTask(tasks.get(0).source, tasks.get(0).destination);
            runningTaskCount++;
        }
    }

    /**
     * Ends the paste with the general copy-failure tip.
     */
    void failPaste() {
        tipTitle = "复制失败";
        tipMessage = "复制失败，请重试";
        handler.sendEmptyMessage(102);
        finishPaste();
    }

    /**
     * Ends the paste when it or a folder walk queued nothing (an empty folder, or no copy type): no
     * transfer is left to end it.
     */
    void finishIfNothingQueued() {
        if (tasks.isEmpty()) {
            finishPaste();
        }
    }

    /**
     * Empties the queue, closes the loading dialog, and resets the transfer gate only when a
     * dialog was showing. The browser then goes up one level.
     */
    public void finishPaste() {
        tasks.clear();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            runningTaskCount = 0;
        }
        fileBrowser.goUp();
    }

    public void pasteLanToDevice() throws MalformedURLException, SmbException {
        Log.d(TAG, "PasteFileListPath=" + explorer.curPathList.size());
        SmbFile remoteTarget = null;
        String newfilepath = "";
        File lfile;
        // Each clipboard path with isDirectory() true becomes a local folder named after getName() under
        // currentPath. A new folder is filled through queueRemoteFiles. An existing folder raises
        // a conflict dialog instead. Other paths are queued directly into currentPath.
        for (String path : explorer.curPathList) {

            Log.d(TAG, "filepath=" + path);
            String newfile = currentPath;
            if (needAuth) {
                remoteTarget = new SmbFile(path, auth);
            } else {
                remoteTarget = new SmbFile(path);
            }
            // Checking the folder case first keeps a directory from being queued as one file
            // transfer.
            if (remoteTarget.isDirectory()) {
                newfilepath = ((newfile.substring((newfile.length() - 1)))
                        .equals(File.separator)) ? (newfile + remoteTarget
                        .getName()) : (newfile + File.separator + remoteTarget
                        .getName());
                lfile = new File(newfilepath);
                if (!lfile.exists()) {
                    lfile.mkdirs();
                    queueRemoteFiles(remoteTarget, newfilepath);
                } else {
                    showRemoteConflict(lfile, remoteTarget, newfilepath);
                    // The dialog's answer now owns the end of the paste. The loop still goes on to
                    // the remaining clipboard paths.
                    conflictAsked = true;
                }

            } else {
                Log.d(TAG, "task   " + path + "     " + newfile);
                // A single file is sent straight into the target folder. Its name comes from the
                // source path in startRemoteTask.
                tasks.add(new TransferItem(this, path, newfile));
                startNextTask();
            }

        }
    }

    /**
     * Copies share to share. Each clipboard folder becomes a folder of the same name under
     * currentPath, created with mkdir and filled by copyRemoteTree. An existing one asks through
     * showRemoteOverwrite instead. Files are queued into currentPath.
     */
    public void pasteLanToLan() throws MalformedURLException, SmbException {
        SmbFile remoteTarget = null;
        for (String path : explorer.curPathList) {
            String newfile = currentPath;
            Log.d(TAG, "Path=" + newfile);
            if (needAuth) {
                remoteTarget = new SmbFile(path, auth);
            } else {
                remoteTarget = new SmbFile(path);
            }
            String newfilepath = "";
            if (remoteTarget.isDirectory()) {
                newfilepath = ((newfile.substring((newfile.length() - 1)))
                        .equals(File.separator)) ? newfile
                        + remoteTarget.getName() : newfile + File.separator
                        + remoteTarget.getName();
                SmbFile newFile = null;
                if (needAuth) {
                    newFile = new SmbFile(newfilepath, auth);
                } else {
                    newFile = new SmbFile(newfilepath);
                }
                if (!newFile.exists()) {
                    newFile.mkdir();

                    Log.d(TAG, "新键文件路径Path=" + newfilepath);
                    Log.d(TAG, "源文件路径Path=" + remoteTarget.getPath());

                    copyRemoteTree(remoteTarget, newfilepath);
                } else {
                    Log.d(TAG, "文件存在");
                    showRemoteOverwrite(newFile, remoteTarget, newfilepath);
                    conflictAsked = true;
                }

            } else {
                Log.d(TAG, "task   " + path + "     " + newfile);
                tasks.add(new TransferItem(this, path, newfile));
                startNextTask();
            }

        }
    }

    /**
     * Copies device to share. Local clipboard folders become folders of the same name on the
     * share, filled through copyLocalTree. An existing one asks through showExistsDialog with
     * isCreate false. Single files are queued into currentPath.
     */
    public void pasteDeviceToLan() throws MalformedURLException, SmbException {
        SmbFile newFile = null;
        for (String path : explorer.curPathList) {
            Log.d(TAG, "------------------------------");
            String newfile = currentPath;
            String newfilepath = "";

            File oldfile = new File(path);
            if (oldfile.isDirectory()) {
                newfilepath = ((newfile.substring((newfile.length() - 1)))
                        .equals(File.separator)) ? newfile
                        + oldfile.getName() : newfile + File.separator
                        + oldfile.getName();
                if (needAuth) {
                    newFile = new SmbFile(newfilepath, auth);
                } else {
                    newFile = new SmbFile(newfilepath);
                }
                if (!newFile.exists()) {
                    Log.d(TAG, "文件不存在");
                    newFile.mkdir();
                    copyLocalTree(oldfile, newfilepath);

                } else {
                    Log.d(TAG, "文件已存在");
                    showExistsDialog(newfilepath, oldfile, false);
                    conflictAsked = true;
                }

            } else {
                Log.d(TAG, "task   " + path + "     " + newfile);
                tasks.add(new TransferItem(this, path, newfile));
                startNextTask();
            }
        }
    }

    /**
     * Asks before sending the selected file to the device. RefreshDialogListener acts on the
     * answer.
     */
    public void confirmSend() {

        final ConfirmDialog confirmDialog = new ConfirmDialog(
                activity);
        confirmDialog.setCancelable(false);
        confirmDialog.setContent(
                activity.getString(R.string.fileexp_operation_send_title),
                activity.getString(R.string.fileexp_operation_send_msg));
        confirmDialog
                .setTwoButtons(activity.getString(R.string.fileexp_confirm),
                        activity.getString(R.string.fileexp_cancel),
                        new RefreshDialogListener(FileOperationPopup.this, confirmDialog));
    }

    /**
     * Downloads the selected file into the filedownload folder of external storage. It always uses
     * the "LanToDevice" direction, whatever copyType holds. The loading dialog is shown and the
     * name is recorded before the task starts. selectedItem must be set.
     */
    public void sendToDevice() {
        sending = true;
        showLoading("send");
        sendFileName = selectedItem.name;
        String newpath = Environment.getExternalStorageDirectory()
                + "/filedownload/";
        Log.d(TAG, "源文件路径= " + currentPath + selectedItem.name);
        Log.d(TAG, "新路径= " + newpath + selectedItem.name);
        if (needAuth) {
            new FileTransferTask(activity, selectedItem.name,
                    userName, password, domain, newpath, "LanToDevice",
                    new CacheCallback(this, newpath)).execute(
                    selectedItem.path, "needAuth");
        } else {
            new FileTransferTask(activity, selectedItem.name,
                    userName, newpath, "LanToDevice",
                    new CopyCallback(this, newpath)).execute(
                    selectedItem.path, "noAuth");
        }
    }

    /**
     * A folder's name is taken up to its last "/": "photos/" gives "photos" as the starting text.
     * A file's name is used as it is. NameInputListener receives the edited name.
     */
    public void showRename() {
        String dname;
        final RenameDialog rd = new RenameDialog(
                activity);
        if (selectedItem.isDirectory) {

            dname = selectedItem.name.substring(0,
                    selectedItem.name.lastIndexOf("/"));
        } else {
            dname = selectedItem.name;
        }
        rd.showWithCallback(
                context,
                dname,
                new NameInputListener(FileOperationPopup.this, rd));

    }

    /**
     * Asks for a folder name. PathValidator checks the input and acts on it.
     */
    public void showCreateFolderDialog() {
        final RenameDialog rd = new RenameDialog(
                activity);
        rd.showWithValidator(
                context.getString(R.string.fileexp_operation_create_folder),
                context.getString(R.string.fileexp_operation_create_folder_message),
                context.getString(R.string.fileexp_new_folder_name),
                new PathValidator(FileOperationPopup.this));
    }

}
