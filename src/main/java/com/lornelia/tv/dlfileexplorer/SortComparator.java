/*
 * Base for the sort comparators: two folders or two files go to the subclass's compareEntries,
 * while a folder and a file are ordered by the sorter's foldersFirst flag alone.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.Comparator;

abstract class SortComparator implements Comparator {
    final FileSorter sorter;

    protected abstract int compareEntries(FileInfo fileInfo, FileInfo fileInfo2);

    SortComparator(FileSorter fileSorter) {
        this.sorter = fileSorter;
    }

    public int compareFiles(FileInfo f1, FileInfo f2) {
        if (f1.isDirectory == f2.isDirectory) {
            return compareEntries(f1, f2);
        }
        // With foldersFirst set, a folder f1 returns 1 and sorts after the file; with it clear, a
        // file f1 returns 1.
        if (this.sorter.foldersFirst) {
            if (f1.isDirectory) {
                return 1;
            }
        } else if (!f1.isDirectory) {
            return 1;
        }
        return -1;
    }

    @Override
    public int compare(Object f1, Object f2) {
        return compareFiles((FileInfo) f1, (FileInfo) f2);
    }
}
