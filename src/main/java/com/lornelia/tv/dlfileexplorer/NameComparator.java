/*
 * Orders same-kind entries by name, ignoring case, so "apple" sorts before "Banana".
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

class NameComparator extends SortComparator {
    final FileSorter sorter2;

    NameComparator(FileSorter fileSorter, FileSorter fileSorter2) {
        super(fileSorter);
        this.sorter2 = fileSorter2;
    }

    @Override
    public int compareEntries(FileInfo f1, FileInfo f2) {
        return f1.name.compareToIgnoreCase(f2.name);
    }
}
