/*
 * Lazily created shared holder of one boolean flag; the field is private and has no setter, so
 * isEnabled returns its default, false.
 */
package com.lornelia.tv.dlfileexplorer;

public class SingletonFlag {
	private static SingletonFlag instance = null;
	private boolean enabled;
	
	private SingletonFlag(){
	}
	
	public static SingletonFlag getInstance(){
		if(instance==null){
			instance = new SingletonFlag();
		}
		return instance;
	}
	
	public boolean isEnabled(){
		return this.enabled;
	}
}
