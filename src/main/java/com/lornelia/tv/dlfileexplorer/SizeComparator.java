/*
 * Orders same-kind entries by size, smallest first: sizes 10 and 30 give signum(-20), which is -1.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

class SizeComparator extends SortComparator {
    final FileSorter sorter3;

    SizeComparator(FileSorter fileSorter, FileSorter fileSorter2) {
        super(fileSorter);
        this.sorter3 = fileSorter2;
    }

    @Override
    public int compareEntries(FileInfo f1, FileInfo f2) {
        return this.sorter3.signum(f1.size - f2.size);
    }
}
