/*
 * Process-wide singleton owning the one shared list of download tasks that DownloadService scans
 * and starts.
 */
package com.lornelia.entities;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
	
	
	private static DownloadManager INSTANCE = new DownloadManager();
	
	private List<DownloadTask> tasks = new ArrayList<DownloadTask>();

	private DownloadManager(){}
	
	public static DownloadManager getInstance(){
		return INSTANCE;
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public List<DownloadTask> getTasks(){
		
		return tasks;
	}

}
