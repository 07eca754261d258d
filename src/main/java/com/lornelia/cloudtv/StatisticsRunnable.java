package com.lornelia.cloudtv;

import com.lornelia.utils.CommonUtil;
import com.lornelia.utils.LogUtil;
import com.lornelia.utils.PrefUtil;

class StatisticsRunnable implements Runnable {
	final LauncherActivity activity;
	private final String statId;
	private final String statValue;

	StatisticsRunnable(LauncherActivity a, String id, String value) {
		super();
		activity = a;
		statId = id;
		statValue = value;
	}

	@Override
	public void run() {
		String strResult;
		String strUserName = PrefUtil.getString("rem_password", activity);
		if (strUserName.equals("1")) {
			strUserName = PrefUtil.getString("user_name",
					activity);
			strResult = CommonUtil.sendStatistics(strUserName, statId, statValue);
		} else {
			strResult = CommonUtil.sendStatistics("", statId, statValue);
		}
		LogUtil.log("BY", "id = " + statId + ", statistics strResult = " + strResult);
	}

}
