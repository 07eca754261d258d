/*
 * Turns touch, mouse and click events on the file grid into file operations, and keeps track of
 * the grid's current directory and checked items. Setup order matters: setFileViewListener
 * supplies the context and view access, setActivity must run before the delete dialog is used, and
 * init wires the grid listeners and fetches the checked list from operationHelper. A long press or
 * right click checks one item and opens a popup whose actions call copySelected, moveSelected,
 * confirmOperation and the like, which hand the work to operationHelper. Paste and move show
 * progressDialog, and operationHelper later calls onFinish, which reloads the list for currentPath
 * on the UI thread.
 */
package com.lornelia.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileIntentUtil;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.widget.FileInfoDialog;
import com.lornelia.dlfileexplorer.widget.LongClickMenuPopup;
import com.lornelia.dlfileexplorer.widget.ActionCallback;
import com.lornelia.dlfileexplorer.widget.MessageDialog;
import com.lornelia.dlfileexplorer.widget.OnMenuItemListener;
import com.lornelia.dlfileexplorer.widget.RenameCallback;
import com.lornelia.dlfileexplorer.widget.RenameDialog;
import com.lornelia.tv.dlfileexplorer.ExplorerMode;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class FileViewInteractionHub implements FileViewCallback {
    /**
     * Tokens for the paste or move target: PAST_IN_FOLDER means the first selected folder inside
     * currentPath, and PAST_IN_CURRENT means currentPath itself. paste and confirmOperation
     * compare them with equals.
     */
    static String PAST_IN_FOLDER = "pastInFolder";
    static String PAST_IN_CURRENT = "pastInCurr";
    /**
     * Pointer position and time of the last press and release, stored by the grid's touch listener
     * and compared in isTapGesture.
     */
    float downX;
    float downY;
    long downTime = 0;
    float upX;
    float upY;
    long upTime = 0;
    @SuppressWarnings("unused")
    private String emptyPath = "";
    /**
     * Directory the grid shows. onListItemClick descends into a folder, goUpLevel climbs toward
     * rootPath, and paste, move and folder creation use it as the target.
     */
    private String currentPath ;
    private View.OnCreateContextMenuListener contextMenuListener;
    /**
     * Set by setFileViewListener and nulled by release. Most methods dereference it without a
     * check, so they must run between those two calls.
     */
    FileViewListener viewListener;
    FileOperationHelper operationHelper = FileOperationHelper.create();
    private ExplorerMode viewMode;
    private FileListState listState = new FileListState();
    private String rootPath;
    private GridView fileListView;
    /**
     * While non-null the hub is picking files: folders cannot be checked, and confirmOperation
     * hands checkedFiles to it instead of pasting.
     */
    private SelectionHandler selectionHandler;
    /**
     * Reused by findItemAt so that each lookup does not allocate a new Rect.
     */
    private Rect hitRect;
    /**
     * Position checked by renameSelected and selectCurrentIfNone, where -1 means no position.
     */
    private int pendingPosition;
    /**
     * Checked items, taken from operationHelper.getSelected in init. It is null before init, so
     * hasSelection, clearSelection and updateChecked need init to have run.
     */
    private ArrayList<FileItem> checkedFiles;
    MessageDialog progressDialog;
    Context context;
    private FileExplorerActivity activity;
    private LongClickMenuPopup blankPopup;//空白处长按菜单
    /**
     * Built with the first item it is shown for. Later calls reuse it and only update the paste
     * and share switches.
     */
    private LongClickMenuPopup itemPopup;//条目长按菜单

    /**
     * The context menu listener is built here. The grid listeners are attached later in
     * setupFileListView.
     */
    public FileViewInteractionHub() {
        contextMenuListener = new ContextMenuListener(this);
    }

    public FileItem getFile(int position) {
        return viewListener.getFile(position);
    }

    private boolean isSelecting() {
        return selectionHandler != null;
    }

    /**
     * Detaches the grid listeners and drops the view, listener and context on the UI thread, so
     * methods that use viewListener or context must not be called afterwards. The progress dialog
     * is dismissed at once on the calling thread.
     */
    @Override
    public void release() {
        viewListener.runOnUi(new Runnable() {
            @Override
            public void run() {
                fileListView.setOnCreateContextMenuListener(null);
                fileListView.setOnItemClickListener(null);
                fileListView.setOnItemLongClickListener(null);
                fileListView.setOnGenericMotionListener(null);
                fileListView.setOnTouchListener(null);
                viewListener = null;
                context = null;
                operationHelper.release();

                if (fileListView != null) {
                    fileListView = null;
                }
            }
        });
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Makes the FileItem in the view's tag the only selection; the tag must be a FileItem.
     * clearSelection empties the old selection, updateChecked adds this item, and the item popup
     * opens anchored to the view.
     */
    public void showActionPopup(View view) {
        DebugLog.log("BY", "FileViewInteractionHub showActionPopWindow... ");
        clearSelection();
        FileItem item = (FileItem) view.getTag();
        item.selected = true;
        updateChecked(item, view);
        showItemPopup(view, item);
    }

    /**
     * Right-click menu for empty grid space, created once. Paste is enabled only while
     * FileExplorerActivity.isFileViewVisible() is true, and the popup opens at the mouse point.
     */
    public void showBlankPopup(View view, int mouseX, int mouseY) {
        if (blankPopup == null) {
            blankPopup = new LongClickMenuPopup(context, 1, null);
            blankPopup.setOnMenuItemListener(new OnMenuItemListener() {
                @Override
                public void onCreateFolder() {
                    showCreateFolderDialog();
                }

                @Override
                public void onRefresh() {
                    refreshFileList();
                }

                @Override
                public void onPaste() {
                    confirmOperation(PAST_IN_CURRENT);
                }
            });
        }
        blankPopup.setPasteEnabled(FileExplorerActivity.isFileViewVisible());
        blankPopup.showAtPoint(view, mouseX, mouseY);
    }

    /**
     * Returns the index of the visible child view whose hit rectangle contains (x, y), or -1. The
     * index counts the grid's current child views, not adapter positions. Children are scanned
     * from last to first, so on overlap the one drawn on top wins. For example, a point inside the
     * third child returns 2, which callers pass back to getChildAt. With no grid or no children it
     * returns -1.
     */
    int findItemAt(int x, int y) {
        Rect rect = hitRect;
        if (rect == null) {
            hitRect = new Rect();
            rect = hitRect;
        }
        int size = fileListView == null ? 0 : fileListView.getChildCount();
        for (int i = size - 1; i >= 0; --i) {
            View child = fileListView.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE)
                continue;
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same menu as showBlankPopup, opened through showAtPointWithOffset. The touch listener calls
     * it with offset 0 after a held press on empty space.
     */
    void showBlankPopupAt(View view, int x, int y, int offset) {
        if (blankPopup == null) {
            blankPopup = new LongClickMenuPopup(context, 1, null);
            blankPopup.setOnMenuItemListener(new OnMenuItemListener() {
                @Override
                public void onCreateFolder() {
                    showCreateFolderDialog();
                }

                @Override
                public void onRefresh() {
                    refreshFileList();
                }

                @Override
                public void onPaste() {
                    confirmOperation(PAST_IN_CURRENT);
                }
            });
        }
        blankPopup.setPasteEnabled(FileExplorerActivity.isFileViewVisible());
        blankPopup.showAtPointWithOffset(view, x, y, offset);
    }

    /**
     * Needs at least one selected file, since get(0) is read for the paste switch. Paste is
     * enabled only when the file view is visible and that first item is a folder. Share is enabled
     * only when no selected item is a folder, as isAllFiles decides.
     */
    private void showItemPopup(View view, FileItem fileItem) {
        if (itemPopup == null) {
            itemPopup = new LongClickMenuPopup(context, 2, fileItem);
            itemPopup.setOnMenuItemListener(new OnMenuItemListener() {
                @Override
                public void onCreateFolder() {

                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onDelete() {
                    deleteSelected();
                }

                @Override
                public void onPaste() {
                    DebugLog.log("BY", "FileViewInteractionHub-->onPaste ... ");                    
                    confirmOperation(PAST_IN_FOLDER);
                }

                @Override
                public void onCopy() {
                    DebugLog.log("BY", "FileViewInteractionHub-->onCopy ... ");
                    copySelected();
                }

                @Override
                public void onCut() {
                    DebugLog.log("BY", "FileViewInteractionHub-->onCut ... ");
                    moveSelected();
                }

                @Override
                public void onRename() {
                    DebugLog.log("BY", "FileViewInteractionHub-->onRename ... ");
                    renameSelected();
                }

                @Override
                public void onProperties() {
                    DebugLog.log("BY", "FileViewInteractionHub-->onProperties ... ");
                    showProperties();
                }

                @Override
                public void onShare() {
                    DebugLog.log("BY", "FileViewInteractionHub-->onViewSelected ... ");
                    viewSelected();
                }

                @Override
                public void onBackup() {
                    DebugLog.log("BY", "FileViewInteractionHub-->onBackUp ... ");
                }
            });
        }
        DebugLog.log("BY", "FileViewInteractionHub-->getSelectedFileList().size() = "+getSelectedFiles().size());
        itemPopup.setPasteEnabled(FileExplorerActivity.isFileViewVisible()&&getSelectedFiles().get(0).isDirectory);
        itemPopup.setShareEnabled(isAllFiles());
        itemPopup.showAtAnchor(view);
    }

    private void initFileList() {
        setupFileListView();
    }

    /**
     * A file type with no matching app only logs the ActivityNotFoundException.
     */
    private void openFile(FileItem f) {
        try {
            FileIntentUtil.openFile(context, f.path);
        } catch (ActivityNotFoundException e) {
            DebugLog.log("FileViewInteractionHub", "fail to view file: " + e.toString());
        }
    }

    /**
     * True when the first selected item's path does not start with
     * FileExplorerActivity.sdcardPath; false with no selection. The delete dialog uses it to force
     * permanent deletion instead of moving to the recycle bin.
     */
    private boolean isOutsideRoot() {
        return getSelectedFiles().size()==0?false:!getSelectedFiles().get(0).path.startsWith(FileExplorerActivity.sdcardPath);
    }

    /**
     * The touch listener passes the release values first, so durationTime is release time minus
     * press time. It returns true for a press held at least elapsed ms with at most 20 px of
     * movement on each axis. Pressed at 1000 ms, released at 1950 ms after moving 5 px: 950 >=
     * 900, so true. A quick 300 ms tap gives false.
     */
    final boolean isTapGesture(float startX, float startY, float endX, float endY, long startTime, long endTime, long elapsed) {
        float distanceX = Math.abs(startX - endX);
        float distanceY = Math.abs(startY - endY);
        long durationTime = startTime - endTime;
        DebugLog.log("BY", "offsetX = " + distanceX + " , offsetY = " + distanceY + " , intervalTime = " + durationTime);
        return distanceX <= 20.0f && distanceY <= 20.0f && durationTime >= elapsed;
    }

    /**
     * An empty name returns false without calling operationHelper. On success the item's name and
     * path change in place: /sdcard/a/old.txt renamed to new.txt keeps everything up to the last
     * separator and becomes /sdcard/a/new.txt, then the adapter redraws. On failure a confirm
     * dialog reports it. The result goes back to the rename dialog's callback.
     */
    private boolean renameFile(FileItem f, String newName) {
        boolean res = false;
        if (TextUtils.isEmpty(newName))
            return false;
        if (operationHelper.rename(f, newName)) {
            DebugLog.log("BY", "FileViewInteractionHub--doRename...");
            f.name = newName;
            f.path = f.path.substring(0, f.path.lastIndexOf(File.separator)) + File.separator + f.name;
            viewListener.notifyAdapter();
            res = true;
        } else {
            MessageDialog msgDlg = new MessageDialog(context);
            msgDlg.setCancelable(false);
            msgDlg.setTitleAndMessage("提示", context.getString(R.string.fileexp_fail_to_rename));
            msgDlg.showConfirm(context.getString(R.string.fileexp_confirm), new ActionCallback() {
                public void onConfirm() {
                    msgDlg.dismiss();
                }
            });
        }
        return res;
    }

    /**
     * Avoids a doubled separator at the root: ("/", "data") gives /data, while ("/sdcard", "data")
     * gives /sdcard/data.
     */
    private String joinPath(String directory, String name) {
        return directory.equals("/") ?
                directory + name :
                directory + File.separator + name;
    }

    /**
     * Copies the list so the dialog keeps its own snapshot; clearing the selection while the
     * dialog is open does not empty what it deletes.
     */
    private void confirmDelete(ArrayList<FileItem> files) {
        ArrayList<FileItem> checkedFiles = new ArrayList<FileItem>(files);
        showDeleteDialog(checkedFiles);
    }

    /**
     * Builds a modal delete dialog. Permanent deletion is forced, with the checkbox checked and
     * hidden, in the recycle bin, on the native-disk path, or outside sdcardPath. Elsewhere the
     * default is moving to the recycle bin, and the checkbox switches to permanent deletion. Only
     * the first file's name appears in the text. activity must have been set, since its display
     * path is read.
     */
    private void showDeleteDialog(final ArrayList<FileItem> fileList) {
        final Dialog dialog = new Dialog(context, R.style.fileexp_loading_dialog);
        View deleteView = LayoutInflater.from(context).inflate(R.layout.fileexp_dlg_delete, null);
        TextView deleteTitle = (TextView) deleteView.findViewById(R.id.fileexp_dlg_title);
        TextView deleteMessage = (TextView) deleteView.findViewById(R.id.fileexp_dlg_message);
        CheckBox checkBox = (CheckBox) deleteView.findViewById(R.id.fileexp_dlg_id_checkbox);
        LinearLayout checkboxView = (LinearLayout) deleteView.findViewById(R.id.fileexp_dlg_checked);
        TextView name = (TextView) deleteView.findViewById(R.id.fileexp_dlg_id_delete_name);
        LinearLayout hint = (LinearLayout) deleteView.findViewById(R.id.fileexp_dlg_delete_hint);
        LinearLayout delete = (LinearLayout) deleteView.findViewById(R.id.fileexp_dlg_id_delete);
        Button btnConfirm = (Button) deleteView.findViewById(R.id.fileexp_dlg_btn_confirm);
        Button btnCancel = (Button) deleteView.findViewById(R.id.fileexp_dlg_btn_cancel);

        String pathName = activity.getDisplayPath();
        if (FileViewActivity.inRecycleBin || pathName.contains(context.getString(R.string.fileexp_mypc_mydisk_native_disk))||isOutsideRoot()) {
            checkBox.setChecked(true);
            delete.setVisibility(View.GONE);
            hint.setVisibility(View.VISIBLE);
            checkboxView.setVisibility(View.GONE);
            deleteTitle.setText(context.getString(R.string.fileexp_dlg_title_delete));
            if (fileList.size()>0){
                name.setText(fileList.get(0).name);
            }
        } else {
            delete.setVisibility(View.VISIBLE);
            hint.setVisibility(View.GONE);
            checkboxView.setVisibility(View.VISIBLE);
            deleteTitle.setText(context.getString(R.string.fileexp_dlg_title_remove_to_recycle));
            if (fileList.size()>0){
                deleteMessage.setText(String.format(context.getString(R.string.fileexp_dlg_content_remove_to_recycle), fileList.get(0).name));
            }
        }
        // Keeps the title and message in step with the checkbox, so the dialog describes what
        // confirm will do.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    deleteTitle.setText(context.getString(R.string.fileexp_dlg_title_delete));
                    if (fileList.size()>0){
                        deleteMessage.setText(String.format(context.getString(R.string.fileexp_dlg_content_delete), fileList.get(0).name));
                    }
                } else {
                    deleteTitle.setText(context.getString(R.string.fileexp_dlg_title_remove_to_recycle));
                    if (fileList.size()>0){
                        deleteMessage.setText(String.format(context.getString(R.string.fileexp_dlg_content_remove_to_recycle), fileList.get(0).name));
                    }
                }

            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The same conditions are checked again at confirm time, so a recycle-bin view,
                // items outside the root or a checked box all lead to permanent deletion.
                if (FileViewActivity.inRecycleBin|| isOutsideRoot()  || checkBox.isChecked()) {
                    operationHelper.deleteFiles(fileList);
                } else {
                    operationHelper.moveToRecycle(fileList);
                }
                // Reloading through refreshFileList also clears the selection.
                refreshFileList();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Neither back nor an outside touch closes the dialog, so it ends only through confirm or
        // cancel.
        dialog.setContentView(deleteView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * One dialog is reused for every long operation. It is dismissed on failure by the paste and
     * move paths, by onFinish when the operation has ended, and by release.
     */
    final void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new MessageDialog(context);
        }
        progressDialog.showLoading(msg);
        // Back can close the loading dialog; nothing here ties dismissing it to stopping the
        // operation.
        progressDialog.setCancelable(true);
        progressDialog.show();
        DebugLog.log("BY", "FileViewInteractionHub-->showProgress-->progressDialog = "+progressDialog);
    }

    /**
     * An empty name returns false. On success the new folder's FileItem is added to the list and
     * the grid scrolls to its last position; on failure a confirm dialog reports it. The result
     * goes back to the create-folder dialog's callback.
     */
    final boolean createFolder(String name) {
        boolean res = false;
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (operationHelper.createFolder(currentPath, name)) {
            FileItem f = FileUtils.toFileItem(FileUtils.childPath(currentPath, name));
            viewListener.addFile(f);
            fileListView.setSelection(fileListView.getCount() - 1);
            res = true;
        } else {
            MessageDialog msgDlg = new MessageDialog(context);
            msgDlg.setCancelable(false);
            msgDlg.setTitleAndMessage("提示", context.getString(R.string.fileexp_fail_to_create_folder));
            msgDlg.showConfirm(context.getString(R.string.fileexp_confirm), new ActionCallback() {
                public void onConfirm() {
                    msgDlg.dismiss();
                }
            });
        }
        return res;
    }

    /**
     * Asks the media scanner to pick up a change; a null path does nothing. Below API 19 it sends
     * ACTION_MEDIA_MOUNTED directly to the media provider's receiver for the whole external
     * storage directory. From API 19 it sends ACTION_MEDIA_SCANNER_SCAN_FILE for this one path.
     */
    private void notifyFileSystemChanged(String path) {
        DebugLog.log("BY", "FileViewInteractionHub-->notifyFileSystemChanged...");
        if (path != null) {
            Uri uri;
            Intent intent;
            if (Build.VERSION.SDK_INT < 19) {
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media",
                        "com.android.providers.media.MediaScannerReceiver");
                uri = Uri.fromFile(Environment.getExternalStorageDirectory());
                intent.setData(uri);
                DebugLog.log("BY", "FileViewInteractionHub-->directory changed, send broadcast:" + intent.toString());
            } else {
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                uri = Uri.fromFile(new File(path));
                intent.setData(uri);
                DebugLog.log("BY", "FileViewInteractionHub-->file changed, send broadcast:" + intent.toString());
            }
            DebugLog.log("BY", "FileViewInteractionHub-->context = "+context);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Needs viewListener, since the grid is looked up through it. The mouse and touch listeners
     * return false when they do not act, so the grid's own click and scroll handling keeps
     * working.
     */
    private void setupFileListView() {
        DebugLog.log("BY", "FileViewInteractionHub-->setupFileListView()");
        fileListView = (GridView)viewListener.findView(R.id.fileexp_fileList);

        fileListView.setOnCreateContextMenuListener(contextMenuListener);
        fileListView.setOnItemClickListener(new ItemClickListener(this));
        fileListView.setOnItemLongClickListener(new ItemLongClickListener(this));

        fileListView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                // A right mouse button press opens the item popup over a grid child, or the blank
                // menu over empty space, and is consumed.
                if (event.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
                    int button = event.getActionButton();
                    DebugLog.log("BY", "getActionButton = " + button);
                    if (button == MotionEvent.BUTTON_SECONDARY) {
                        int pos = findItemAt((int) (event.getX()), (int) (event.getY()));
                        if (pos == -1) {
                            showBlankPopup(v, (int) event.getX(), (int) event.getY());
                        } else {
                            showActionPopup(fileListView.getChildAt(pos));
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        fileListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Press and release are recorded on every touch. The blank menu opens at the
                // release point, consuming the event, only when all hold: the press was held and
                // nearly still, it landed on empty space, no picking is under way, and the file
                // view is visible.
                if (action == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis();
                    downX = event.getX();
                    downY = event.getY();
                } else if (action == MotionEvent.ACTION_UP) {
                    upTime = System.currentTimeMillis();
                    upX = event.getX();
                    upY = event.getY();
                    // 在空白处按住不动后抬起，弹出空白处菜单
                    if (isTapGesture(upX, upY, downX, downY, upTime, downTime, 900)
                            && !isSelecting() && FileExplorerActivity.isFileViewVisible()) {
                        int pos = findItemAt((int) upX, (int) upY);
                        if (pos == -1) {
                            showBlankPopupAt(v, (int) upX, (int) upY, 0);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * The progress dialog opens first. PAST_IN_CURRENT pastes into currentPath; PAST_IN_FOLDER
     * pastes into currentPath plus the first selected item's name, so /sdcard and Music give
     * /sdcard/Music. If operationHelper.paste returns false the dialog is closed here; otherwise
     * it stays until onFinish. Any other way string leaves the dialog open with nothing started.
     */
    public void paste(String way) {
        DebugLog.log("BY", "FileViewInteractionHub-->onOperationPaste...");
        showProgress(context.getString(R.string.fileexp_operation_pasting));
        if (way.equals(PAST_IN_CURRENT)) {
            if (!operationHelper.paste(currentPath)) {
                DebugLog.log("BY", "00000000000 mCurrentPath = " + currentPath);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } else if (way.equals(PAST_IN_FOLDER)) {
            FileItem f = getSelectedFiles().get(0);
            String nextPath = currentPath + File.separator + f.name;
            DebugLog.log("BY", "00000000000 nextPath = " + nextPath);
            if (!operationHelper.paste(nextPath)) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * "delete" and "moveToRecycle" remove the path's MediaStore row. Every other action, and a
     * null one, triggers a media scan of the path.
     */
    @Override
    public void onFileChanged(String action, String path) {
        DebugLog.log("BY", "FileViewInteractionHub--onFileChanged--action = " + action);
        if (action != null) {
            if (action.equals("delete") || action.equals("moveToRecycle")) {
                deleteFileInMediaStore(path);
            } else {
                notifyFileSystemChanged(path);
            }
        } else {
            notifyFileSystemChanged(path);
        }
    }

    /**
     * Sets FileOperationHelper.isFromOperation, hands the items to operationHelper.copy, and then
     * clears the checked list and its marks.
     */
    public void onOperationCopy(ArrayList<FileItem> checkedFileNames) {
        // 设置是从操作按钮进的标志
        FileOperationHelper.isFromOperation = true;
        DebugLog.log("BY", "onOperationCopy--files.size = " + checkedFileNames.size());
        operationHelper.copy(checkedFileNames);
        clearSelection();
    }

    /**
     * Returns false and changes nothing while picking if f is a folder. Otherwise f is added to or
     * removed from checkedFiles according to its selected flag, which the caller sets first.
     */
    public boolean updateChecked(FileItem f, View view) {
        if (isSelecting() && f.isDirectory) {
            DebugLog.log("BY", "FileViewInteractionHub-->isSelectingFiles() = " + isSelecting() + " , f.IsDir = " + f.isDirectory);
            return false;
        }
        if (f.selected) {
            DebugLog.log("BY", "FileViewInteractionHub-->checkedFileNameList add...");
            checkedFiles.add(f);
        } else {
            DebugLog.log("BY", "FileViewInteractionHub-->checkedFileNameList remove...");
            checkedFiles.remove(f);
        }

        return true;
    }

    /**
     * Must follow setFileViewListener, since the grid lookup uses viewListener.
     */
    public void init() {
        initFileList();
        checkedFiles = operationHelper.getSelected();
    }

    /**
     * A null item is logged and ignored. A folder becomes currentPath and the list reloads. A file
     * is returned to the caller in Pick mode and opened otherwise.
     */
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        DebugLog.log("BY", "FileViewInteraction-->onListItemClick...");
        FileItem f = viewListener.getFile(position);
        if (f == null) {
            DebugLog.log("FileViewInteractionHub", "file does not exist on position:" + position);
            return;
        }
        if (f.isDirectory) {

            currentPath = joinPath(currentPath, f.name);
            DebugLog.log("BY", "FileViewInteractionHub-->onListItemClick--refresh...");
            refreshFileList();
        } else {
            if (viewMode == ExplorerMode.Pick) {
                viewListener.returnPickedFile(f);
            } else {
                openFile(f);
            }
        }
    }

    /**
     * Removes rows of the external Files table whose DATA column equals filePath exactly. Empty
     * paths and a released context do nothing, and an UnsupportedOperationException is only
     * logged.
     */
    public void deleteFileInMediaStore(String filePath) {
        DebugLog.log("BY", "FileViewInteractionHub-->deleteFileInMediaStore...path = " + filePath);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        String where = MediaStore.MediaColumns.DATA + "=?";
        String[] selectionArgs = {filePath};
        if (context != null) {
            ContentResolver mContentResolver = context.getContentResolver();
            try {
                int res = mContentResolver.delete(uri, where, selectionArgs);
                DebugLog.log("BY", "FileViewInteractionHub-->uri = " + uri + " , where = " + where + " , whereArgs = " + selectionArgs + " , res = " + res);
                DebugLog.log("BY", "FileViewInteractionHub-->deleteFileInMediaStore--delete ok..：" + filePath);
            } catch (UnsupportedOperationException ex) {
                DebugLog.log("BY", "FileViewInteractionHub-->deleteFileInMediaStore--delete error..：" + filePath);

            }
        }
    }

    /**
     * Called by FileOperationHelper, on its worker thread, when a paste, move or delete has
     * ended: the list is reloaded on the UI thread and the progress dialog closed.
     */
    @Override
    public void onFinish() {
        DebugLog.log("BY", "FileViewInteractionHub-->onFinish...");
        // A local copy keeps the check and the posting on one value, even if release nulls the
        // field between them.
        final FileViewListener listener = viewListener;
        if (listener != null) {
            listener.runOnUi(new Runnable() {
                @Override
                public void run() {
                    refreshFileList();
                }
            });
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hands the items to operationHelper.moveToRecycle and reloads the list, which also clears the
     * selection.
     */
    public void onOperationMoveToRecycle(ArrayList<FileItem> files) {
        operationHelper.moveToRecycle(files);
        DebugLog.log("BY", "FileViewInteractionHub-->onOperationMoveToRecycle--refresh...");
        refreshFileList();
    }

    /**
     * When nothing is checked and pendingPosition is not -1, checks the item at that position; a
     * null item is skipped.
     */
    public void selectCurrentIfNone() {
        if (checkedFiles.size() == 0 && pendingPosition != -1) {
            FileItem f = viewListener.getFile(pendingPosition);
            if (f != null)
                checkedFiles.add(f);
        }
    }

    /**
     * In picking mode the checked items go to selectionHandler, picking ends and the selection is
     * cleared. Otherwise a pending cut moves the items to the target chosen by way, with the same
     * targets and dialog handling as paste; anything else is a paste. isFromOperation is reset
     * here, while copySelected, moveSelected and onOperationCopy set it.
     */
    public void confirmOperation(String way) {
        FileOperationHelper.isFromOperation = false;
        if (isSelecting()) {
            DebugLog.log("BY", "FileViewInteractionHub-->onOperationButtonConfirm-->isSelectingFiles() =  " + isSelecting());
            selectionHandler.apply(checkedFiles);
            selectionHandler = null;
            clearSelection();
        } else {
            if (operationHelper.isMoveState()) {
                DebugLog.log("BY", "FileViewInteractionHub-->onOperationButtonConfirm-->mFileOperationHelper.isMoveState() =  " + operationHelper.isMoveState());
                showProgress(context.getString(R.string.fileexp_operation_moving));
                if (way.equals(PAST_IN_CURRENT)) {
                    if (!operationHelper.moveTo(currentPath)) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } else if (way.equals(PAST_IN_FOLDER)) {
                    FileItem f = getSelectedFiles().get(0);
                    String nextPath = currentPath + File.separator + f.name;
                    if (!operationHelper.moveTo(nextPath)) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            } else {
                DebugLog.log("BY", "FileViewInteractionHub-->onOperationButtonConfirm-->onOperationPaste ...");
                paste(way);
            }
        }
    }

    public ArrayList<FileItem> getSelectedFiles() {
        return operationHelper.getSelected();
    }

    public boolean canOperateOn(String fileName) {
        return operationHelper.canOperate(fileName);
    }

    /**
     * Sets both paths, so the grid starts at the root and goUpLevel stops there.
     */
    public void setRootPath(String root) {
        rootPath = root;
        currentPath = root;
    }

    public boolean isCopyState() {
        return operationHelper.isCopyState();
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    /**
     * Needs init, since checkedFiles is null before it runs.
     */
    public boolean hasSelection() {
        return checkedFiles.size() > 0;
    }

    /**
     * True while a cut or a copy waits for its paste.
     */
    public boolean isOperationPending() {
        return operationHelper.isMoveState() || operationHelper.isCopyState();
    }

    /**
     * Returns true without moving when viewListener.canSelect(3) is true. At the root it returns
     * false; otherwise currentPath becomes its parent and the list reloads. The root test is exact
     * string equality: with root /sdcard, current /sdcard/Music goes to /sdcard, and the next call
     * returns false.
     */
    public boolean goUpLevel() {
        if (viewListener.canSelect(3)) {
            return true;
        }
        DebugLog.log("BY", "FileViewInteractionHub-->mRoot = " + rootPath + " , mCurPath = " + currentPath + " , parent = " + new File(currentPath).getParent());
        if (rootPath.equals(currentPath)) {
            DebugLog.log("BY", "FileViewInteractionHub-->onOperationUpLevel--return false...");
            return false;
        } else {
            currentPath = new File(currentPath).getParent();
            DebugLog.log("BY", "FileViewInteractionHub-->onOperationUpLevel--refresh...");
            refreshFileList();
            return true;
        }
    }

    /**
     * The dialog receives createFolder's result, so an empty name or a failed create gives false.
     */
    public void showCreateFolderDialog() {
        new RenameDialog(context).showDialog(context.getString(R.string.fileexp_operation_create_folder),
                context.getString(R.string.fileexp_operation_create_folder_message),
                context.getString(R.string.fileexp_new_folder_name),
                new RenameCallback() {
                    @Override
                    public boolean onRename(final String text) {
                        return createFolder(text);
                    }
                });
    }

    public void copySelected() {
        onOperationCopy(getSelectedFiles());
    }

    /**
     * Marks the selection for a cut in operationHelper, then clears it and reloads. Nothing moves
     * until confirmOperation.
     */
    public void moveSelected() {
        FileOperationHelper.isFromOperation = true;
        operationHelper.cut(getSelectedFiles());
        clearSelection();
        DebugLog.log("BY", "FileViewInteractionHub-->onOperationMove--refresh");
        refreshFileList();
    }

    /**
     * Clears the selection first so no checked marks carry over, then reloads currentPath with the
     * saved listState.
     */
    public void refreshFileList() {
        clearSelection();
        DebugLog.log("BY", "FileViewInteractionHub-->refreshFileList--path = " + currentPath);
        viewListener.refreshFileList(currentPath, listState);
    }

    /**
     * True when no selected item is a folder, including an empty selection.
     */
    public boolean isAllFiles() {
        for (FileItem f : getSelectedFiles()) {
            if (f.isDirectory) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null share intent or no app to handle it opens nothing; the selection is cleared either
     * way.
     */
    public void viewSelected() {
        Intent intent = FileIntentUtil.createShareIntent(getSelectedFiles());
        if (intent != null) {
            try {
                DebugLog.log("BY", "FileViewInteractionHub-->mFileViewListener = " + viewListener);
                viewListener.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                DebugLog.log("BY", "FileViewInteractionHub-->fail to view file: " + e.toString());
            }
        }
        clearSelection();
    }

    /**
     * Does nothing when pendingPosition is -1 or nothing is selected. The first item is kept
     * before clearSelection, and the dialog renames that item through renameFile.
     */
    public void renameSelected() {
        if (pendingPosition == -1 || getSelectedFiles().size() == 0)
            return;
        FileItem f = getSelectedFiles().get(0);
        clearSelection();
        new RenameDialog(context).showDialog(context.getString(R.string.fileexp_operation_rename),
                context.getString(R.string.fileexp_operation_rename_message), f.name,
                new RenameCallback() {
                    @Override
                    public boolean onRename(final String text) {
                        return renameFile(f, text);
                    }
                });

    }

    public void deleteSelected() {
        confirmDelete(getSelectedFiles());
    }

    /**
     * Needs a non-null first selected item. The info dialog shows it with the listener's icon
     * helper, and the selection is then cleared.
     */
    public void showProperties() {
        if (getSelectedFiles().size() == 0) {
            return;
        }
        FileItem f = getSelectedFiles().get(0);
        if (f == null) {
            return;
        }
        new FileInfoDialog(context).showInfo(f, viewListener.getFileIconHelper());
        clearSelection();
    }

    public void resetOperation() {
        operationHelper.reset();
    }

    public ExplorerMode getViewMode() {
        return viewMode;
    }

    public void setViewMode(ExplorerMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setOperationHub(FileViewInteractionHub hub) {
        operationHelper.setHub(hub);
    }

    /**
     * The context comes from the listener. The assert runs only when assertions are enabled, and a
     * null listener fails on getContext anyway.
     */
    public void setFileViewListener(FileViewListener fileViewListener) {
        assert (fileViewListener != null);
        viewListener = fileViewListener;
        context = viewListener.getContext();
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setActivity(FileExplorerActivity activity) {
        this.activity = activity;
    }

    /**
     * Unmarks each checked item, skipping nulls, empties the list and redraws the adapter. With
     * nothing checked it does nothing, not even a redraw.
     */
    public void clearSelection() {
        if (checkedFiles.size() > 0) {
            for (FileItem fileInfo:checkedFiles) {
                if(fileInfo!=null){
                    fileInfo.selected=false;
                }
            }
            checkedFiles.clear();
            viewListener.notifyAdapter();
        }
    }
}
