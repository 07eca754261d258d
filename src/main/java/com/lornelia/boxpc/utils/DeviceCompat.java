/*
 * Checks the running device's brand and model against a table of unsupported pairs and shows a tip
 * when both match. The table holds one pair.
 */
package com.lornelia.boxpc.utils;

import android.os.Build;

import com.lornelia.boxpc.widget.TipWindow;

public class DeviceCompat {
	public static String[][] unsupportedModels={ {"MStar","Letv X3-40"} };
	public static Boolean isUnsupportedDevice(){
	    Boolean isBrand=false;
        Boolean isModel=false;
	    // Each entry is compared to both BRAND and MODEL, and the flags stay set across entries.
	    // So the method returns true once some entry equals BRAND and some entry equals MODEL.
	    for(int i = 0; i < unsupportedModels.length;i++)
	    {
	        for(int j=0;j<unsupportedModels[i].length;j++)
	        {
	            if (unsupportedModels[i][j].equals(android.os.Build.BRAND))
                    isBrand=true;
	            if (unsupportedModels[i][j].equals(android.os.Build.MODEL))
	                isModel=true;
	            if (isBrand&&isModel)
                {
                    // Shows the user a message that includes Build.MODEL before reporting the
                    // device as unsupported.
                    TipWindow.showMessage("您的设备" + Build.MODEL + "不支持此功能");
                    return true;
                }
	        }
	    }
	    return false;
	}
}
