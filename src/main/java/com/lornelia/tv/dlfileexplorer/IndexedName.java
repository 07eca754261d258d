/*
 * Immutable pairing of an integer index with a name.
 */
package com.lornelia.tv.dlfileexplorer;

public class IndexedName {
	public final int index;
	public final String name;

	IndexedName(int i, final String s) {
		index = i;
		name = s;
	}
}
