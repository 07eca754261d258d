/*
 * Handler on PCManagerActivity for worker replies: 22 saves non-empty user info unless it contains
 * CO103, 23 and 24 pass the trimmed optimization or reset reply to the activity, and 25 stores the
 * trimmed remaining reset count in resetStatus.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.DebugLog;

class PCManagerHandler extends Handler {
	final PCManagerActivity activity;

	PCManagerHandler(PCManagerActivity theActivity) {

		this.activity = theActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		String strResult;

		switch (msg.what) {
		case 22:
			strResult = msg.obj.toString();
			if(!strResult.equals("")){
				if(!strResult.contains("CO103")){
					DialogUtils.saveUserInfo(strResult,
							activity);
				}			
			}
			break;
		case 23:// 显示服务器优化结果
			strResult = msg.obj.toString().trim();
			activity.showOptimizationResult(strResult);
			break;

		case 24:// 显示重置结果
			strResult = msg.obj.toString().trim();
			activity.showResetResult(strResult);
			break;

		case 25:// 保存剩余重置次数
			activity.resetStatus = msg.obj.toString().trim();
			DebugLog.log("BY", "strSurplusNum = " + activity.resetStatus);
			// Any count containing a minus sign, such as "-1", is stored as "0".
			if (activity.resetStatus.contains("-")) {
				activity.resetStatus = "0";
			}
			break;
		}

	}

}
