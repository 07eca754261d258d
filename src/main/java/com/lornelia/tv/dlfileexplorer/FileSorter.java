/*
 * Keeps one comparator per SortKey and hands out the one for the current key, which starts as
 * name. Each comparator is built with this sorter, so all four share its foldersFirst flag and its
 * signum helper.
 */
package com.lornelia.tv.dlfileexplorer;

import java.util.Comparator;
import java.util.HashMap;

public class FileSorter {
    private Comparator dateComparator = new DateComparator(this, this);
    boolean foldersFirst;
    private HashMap<SortKey, Comparator> comparators = new HashMap();
    private Comparator nameComparator = new NameComparator(this, this);
    private SortKey sortKey = SortKey.name;
    private Comparator sizeComparator = new SizeComparator(this, this);
    private Comparator typeComparator = new TypeComparator(this, this);

    public FileSorter() {
        this.comparators.put(SortKey.name, this.nameComparator);
        this.comparators.put(SortKey.size, this.sizeComparator);
        this.comparators.put(SortKey.date, this.dateComparator);
        this.comparators.put(SortKey.type, this.typeComparator);
    }

    final int signum(long delta) {
        // Reduces a long difference to -1, 0 or 1 without casting to int, so a gap of 5000000000
        // still gives 1 instead of a truncated value.
        return delta > 0 ? 1 : delta < 0 ? -1 : 0;
    }

    public SortKey getSortKey() {
        return this.sortKey;
    }

    public Comparator getComparator() {
        return this.comparators.get(this.sortKey);
    }
}
