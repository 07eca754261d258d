/*
 * Posts an app log string to the applog endpoint with a fixed key, passing the caller's callback
 * through a ResultCallbackAdapter to HttpHelper.post2.
 */
package com.lornelia.boxpc.mode;

import android.util.Log;

import java.io.File;
import java.net.URLEncoder;

import org.xutils.http.RequestParams;

/**
 * 用于App日志上传
 */
public class AppLogUploader {
	
	private String url = "http://platform.example/api/win10" + File.separator + "user_local_applog.php";
	
	public void uploadLog(String data, ResultCallback callback){
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("key", "postkey");
		// The one-argument encode uses the platform default charset.
		params.addBodyParameter("data", URLEncoder.encode(data));
		
		Log.i("applog", "key:"+"postkey");
		Log.i("applog", "data:"+data);
		
		HttpHelper.post2(params, new ResultCallbackAdapter(callback));
	}

}
