/*
 * Sends one statistics record, id and value, through DialogUtils.sendStatistics and logs the
 * reply.
 */
package com.lornelia.cloudtv;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.PrefsStore;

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
		String strUserName = PrefsStore.getDesk("rem_password", activity);
		// The stored user name is attached only when rem_password holds "1"; otherwise an empty
		// name is sent.
		if (strUserName.equals("1")) {
			strUserName = PrefsStore.getDesk("user_name",
					activity);
			strResult = DialogUtils.sendStatistics(strUserName, statId, statValue);
		} else {
			strResult = DialogUtils.sendStatistics("", statId, statValue);
		}
		DebugLog.log("BY", "id = " + statId + ", statistics strResult = " + strResult);
	}

}
