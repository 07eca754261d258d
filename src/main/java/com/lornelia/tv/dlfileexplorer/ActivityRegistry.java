/*
 * Lazily created singleton that keeps activities by name; register stores an activity and replaces
 * any earlier one registered under the same name.
 */
package com.lornelia.tv.dlfileexplorer;

import android.app.Activity;

import java.util.HashMap;

public class ActivityRegistry {
	private HashMap<String, Activity> activities = new HashMap<String, Activity>();
	private static ActivityRegistry instance;
	
	public static ActivityRegistry getInstance() {
		if (instance == null) {
			instance = new ActivityRegistry();
		}
		return instance;
	}
	
	private ActivityRegistry() {
		
	}
	
	public void register(String name, Activity activity) {
		activities.put(name, activity);
	}
}
