/*
 * Looks up an installed application's display label by package name through the PackageManager
 * taken from the Context at construction. getAppLabel returns the label as a String.
 */
package com.lornelia.windowtest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

public class AppLabelHelper {
	PackageManager packageManager;
	Context context;
	
	public AppLabelHelper(Context con){
		this.context=con;
		packageManager=con.getPackageManager();
	}
	public String getAppLabel(String packageName){
		// Stays empty if the package is not found, so an unknown package returns "" instead of
		// throwing.
		String label = "";
		try
		{
			ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
			label = appInfo.loadLabel(packageManager).toString();
		}
		catch (NameNotFoundException e)
		{
			e.printStackTrace() ;
		}
	    return label;
	}
	
}
