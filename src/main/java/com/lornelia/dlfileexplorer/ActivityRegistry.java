/*
 * Keeps a single lazily created registry mapping names to activities; registering a name again
 * replaces the activity stored under it.
 */
package com.lornelia.dlfileexplorer;

import android.app.Activity;

import java.util.HashMap;

public class ActivityRegistry {
	private static ActivityRegistry registry;
	private HashMap<String, Activity> activities = new HashMap<String, Activity>();
	
	private ActivityRegistry(){}
	
	public static ActivityRegistry getInstance(){
		if(registry == null){
			registry = new ActivityRegistry();
		}
		return registry;
	}
	
	public void register(String name, Activity activity){
		activities.put(name, activity);
	}
	
}
