/*
 * Orders same-kind entries by a case-insensitive comparison of FileUtils.getExtension of their
 * names; only when those are equal does it compare the FileUtils.getFileName results the same way.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

class TypeComparator extends SortComparator {
    final FileSorter sorter5;

    TypeComparator(FileSorter fileSorter, FileSorter fileSorter2) {
        super(fileSorter);
        this.sorter5 = fileSorter2;
    }

    @Override
    public int compareEntries(FileInfo f1, FileInfo f2) {
        int ext = FileUtils.getExtension(f1.name).compareToIgnoreCase(FileUtils.getExtension(f2.name));
        return ext == 0 ? FileUtils.getFileName(f1.name).compareToIgnoreCase(FileUtils.getFileName(f2.name)) : ext;
    }
}
