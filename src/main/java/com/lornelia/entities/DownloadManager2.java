package com.lornelia.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of tasks per process.
 */
public class DownloadManager2 {
	
	
	private static DownloadManager2 INSTANCE = new DownloadManager2();
	
	private List<DownloadTask> tasks = new ArrayList<DownloadTask>();

	private DownloadManager2(){}
	
	public static DownloadManager2 getInstance(){
		return INSTANCE;
	}
	
	/**
	 * Returns the live list, so callers add and remove tasks on it directly.
	 */
	public List<DownloadTask> getTasks(){
		
		return tasks;
	}

}
