/*
 * Orders same-kind entries newest first: f2 minus f1 is positive when f1 is older, so signum gives
 * 1 and f1 sorts after f2.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

class DateComparator extends SortComparator {
    final FileSorter sorter4;

    DateComparator(FileSorter fileSorter, FileSorter fileSorter2) {
        super(fileSorter);
        this.sorter4 = fileSorter2;
    }

    @Override
    public int compareEntries(FileInfo f1, FileInfo f2) {
        return this.sorter4.signum(f2.modifiedDate - f1.modifiedDate);
    }
}
