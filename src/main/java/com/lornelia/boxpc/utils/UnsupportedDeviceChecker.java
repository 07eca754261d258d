/*
 * Checks whether the device's brand and model appear in a fixed table, and queues an
 * unsupported-feature tip when they do.
 */
package com.lornelia.boxpc.utils;

import android.os.Build;

import com.lornelia.boxpc.widget.FloatTipManager;

public class UnsupportedDeviceChecker {
	//设备列表
	public static String[][] unsupportedModels = new String[][]{{"MStar", "Letv X3-40"}};

	/**
	 * 判断设备型号是否禁止使用该功能
	 */
	public static Boolean isUnsupportedDevice() {
		Boolean flag_brand = false;
		Boolean flag_model = false;

		// The flags persist across all entries, so brand and model may match in different ones;
		// the tip fires as soon as both are set.
		for (int i = 0; i < unsupportedModels.length; i++) {
			for (int j = 0; j < unsupportedModels[i].length; j++) {
				if (unsupportedModels[i][j].equals(Build.BRAND))
					flag_brand = true;
				if (unsupportedModels[i][j].equals(Build.MODEL))
					flag_model = true;
				if (flag_brand && flag_model) {
					FloatTipManager.enqueue("您的设备" + Build.MODEL + "不支持此功能");
					return true;
				}

			}
		}

		return false;
	}
}
