/*
 * Contract for a screen that lists files. It exposes the files, their item views, positions and
 * selection state, and lets callers select, toggle, open and refresh files. It also hands the
 * caller a context, and passes activity starts and UI-thread work through to the host.
 */
package com.lornelia.tv.dlfileexplorer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.ArrayList;
import java.util.Collection;

public interface FileViewInterface {

	public void selectFiles(ArrayList<FileInfo> selectedFiles);

	public boolean performAction(String action, final FileSorter sorter);

	public void selectFile(FileInfo file);

	public void openFile(FileInfo file);

	public View getItemView(int index);

	public void toggleSelection(final FileInfo file);

	public boolean isSelected(int index);

	public void refresh();

	public FileInfo getFile(int index);

	public FileIconHelper getFileIconHelper();

	public Collection<FileInfo> getAllFiles();

	public Context getContext();

	public ArrayList<FileInfo> getSelectedFiles();

	public int getCurrentPosition();

	public int getFileCount();

	public void startActivity(Intent intent);

	public void runOnUiThread(Runnable runnable);
}
