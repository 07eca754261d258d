package com.lornelia.dlfileexplorer;

import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.tv.dlfileexplorer.SortKey;

import java.util.Comparator;

/**
 * The sort order of a file list: the key (name at first), used for category queries, and the
 * matching comparator for folder listings. Folders come before files.
 */
public class FileListState {
	private SortKey state = SortKey.name;

	public SortKey getState() {
		return state;
	}

	public void setState(SortKey state) {
		this.state = state;
	}

	public Comparator<FileItem> getComparator() {
		return new Comparator<FileItem>() {
			@Override
			public int compare(FileItem f1, FileItem f2) {
				if (f1.isDirectory != f2.isDirectory) {
					return f1.isDirectory ? -1 : 1;
				}
				switch (state) {
				case size:
					return Long.compare(f1.size, f2.size);
				case date:
					// newest first
					return Long.compare(f2.modified, f1.modified);
				case type:
					int byType = FileUtils.getExtension(f1.name).compareToIgnoreCase(
							FileUtils.getExtension(f2.name));
					return byType != 0 ? byType : f1.name.compareToIgnoreCase(f2.name);
				default:
					return f1.name.compareToIgnoreCase(f2.name);
				}
			}
		};
	}
}
