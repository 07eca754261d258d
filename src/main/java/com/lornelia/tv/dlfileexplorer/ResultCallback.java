/*
 * Receives a list of FileInfo results through a single onResult call.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.ArrayList;

public interface ResultCallback {
    void onResult(ArrayList<FileInfo> arrayList);
}
