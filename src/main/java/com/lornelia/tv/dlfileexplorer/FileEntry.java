/*
 * Plain record of a file's path, size and category.
 */
package com.lornelia.tv.dlfileexplorer;

public class FileEntry {
	public String path;
	public long size;
	public FileCategory type;
	
	public FileEntry(String f_path,long f_size,FileCategory f_type){
		path=f_path;
		size=f_size;
		type=f_type;
	}
}
