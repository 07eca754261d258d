/*
 * Dispatches worker replies by code. Code 25 stores the remaining reset count, and 23 and 24 pass
 * trimmed replies to the optimization and reset result handlers. Code 22 shows a server message.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;

/**
 * handler
 */
class PCManagerHandler extends Handler {
	final FragmentPCManager manager;
	PCManagerHandler(FragmentPCManager pcManagerFragment) {
		manager = pcManagerFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 25:// 当前用户剩余的重置次数:
				manager.surplusNum = msg.obj.toString().trim();
				DebugLog.log("BY", "strSurplusNum = " + manager.surplusNum);
				// Any count containing a minus sign is stored as "0". For example, " -1 " trims to
				// "-1" and becomes "0", which blocks reset.
				if (manager.surplusNum.contains("-")) {
					manager.surplusNum = "0";
				}
				break;
			case 23:// 系统优化请求得到服务器结果
				String strResultOptimization = msg.obj.toString().trim();
				manager.handleOptimizationResult(strResultOptimization);
				break;
			case 24:// 请求重置系统
				String strResultReset = msg.obj.toString().trim();
				manager.handleResetResult(strResultReset);
				break;
			case 22:// 服务器返回信息
				String strResultMsg = msg.obj.toString();
				// Empty messages and any containing "CO103" are not shown.
				if (!strResultMsg.equals("")&&(!strResultMsg.contains("CO103"))) {
					DialogUtils.showServerMessage(strResultMsg,manager.context);
				}
				break;
			default:
				break;
		}
	}
}
