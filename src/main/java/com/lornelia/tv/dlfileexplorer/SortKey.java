/*
 * Names the four sort orders that FileSorter maps to comparators.
 */
package com.lornelia.tv.dlfileexplorer;

public enum SortKey {
    name,
    size,
    date,
    type
}
