/*
 * Uploads the device's installed-app list at most once per week. upload runs only when the network
 * is connected and the time stored under the upload key is missing or at least a week old, then
 * fires UploadAppInfoTask on a Timer after a random delay of 0 to 9 whole seconds. getLocalApp
 * gathers apps and reaches uploadDataUI through ReflectInvoker. uploadDataUI wraps them with user,
 * device and IP data as JSON and posts it through AppLogRequest, passing the result to
 * UploadResultCallback.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.Build;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.AppLogRequest;
import com.lornelia.boxpc.mode.bean.LocalAppInfo;
import com.lornelia.boxpc.mode.bean.UploadLocalAppInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class UploadLocalAppInfoUtil {

	private static final float UPLOAD_COUNT = 40;
    /**
     * 24*60*60*1000 = 86,400,000 and times 7 gives 604,800,000, which fits in an int, so the
     * multiplication does not overflow before widening to long.
     */
    private static final long UPLOAD_TIME = 24 * 60 * 60 * 1000 * 7; //一周上传一次

	private static UploadLocalAppInfoUtil mInstance;
	
	Context mContext;
	
	private AppLogRequest mUploadLocalAppInfoModel;
	
	public UploadLocalAppInfoUtil(Context context){
		this.mContext = context;
		mUploadLocalAppInfoModel = new AppLogRequest();
	}
	
	/**
	 * Double-checked lazy singleton: the first caller's context is kept and any later context is
	 * ignored.
	 */
	public static UploadLocalAppInfoUtil init(Context context){
        if(mInstance == null) {
	        synchronized (UploadLocalAppInfoUtil.class) {
				if(mInstance == null) {
					mInstance = new UploadLocalAppInfoUtil(context);
	            }
	        }
        }
		return mInstance;
	}
	
    private boolean isCanUpload() {
    	
    	boolean flag = true;
    
    	String remoteKey = "UploadLocalAppInfoTimeKey";
    	
        if (!SharedPrefsUtil.hasValue(mContext, remoteKey)) {
            flag = true;
        } else {
        	String savedTime = (String)SharedPrefsUtil.getValue(mContext, remoteKey, "");
        	
            // The stored value must be a numeric string, or parseLong throws.
            long sTime = Long.parseLong(savedTime);
            long nTime = System.currentTimeMillis();

            if (nTime - sTime >= UPLOAD_TIME) {
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }
    
	
	public void upload() {
		

        if(NetworkUtils.isNetworkConnected(mContext) && isCanUpload()) {
            Random r = new Random();
            int time = r.nextInt(10);
            new Timer().schedule(new UploadAppInfoTask(this), time* 1000);
        }
    }

    final void getLocalApp(){
    	ArrayList<LocalAppInfo> apps = AppUtils.getLocalApps(mContext);
    	
        ReflectInvoker.invokeMethod(this, "uploadDataUI", apps);
    }
	
	
	protected void uploadDataUI(ArrayList<LocalAppInfo> apps) {
		// A null list uploads nothing.
		if(apps != null) {

			UploadLocalAppInfo appInfo = new UploadLocalAppInfo();
			String ip = (String)SharedPrefsUtil.getValue(mContext, "UserIp","");

	        appInfo.setUserName(AppConfig.userName);
	        appInfo.setDeviceType("tv");
	        appInfo.setDeviceNum(DeviceIdUtil.getDeviceFingerprint(mContext));
	        appInfo.setDeviceName(Build.MANUFACTURER);
	        appInfo.setIp(ip);
	        appInfo.setApps(apps);
	        
	        Gson gson = new Gson();
	        String jsonData = gson.toJson(appInfo);


            mUploadLocalAppInfoModel.postLog(jsonData, new UploadResultCallback(this));
    	}
	}

}
