/*
 * Static helpers for the launcher: form POSTs to its backend for config, updates, app lists, user
 * data, weather, wallpapers and statistics, JSON parsing into AppInfo and Background beans, bitmap
 * scaling, storage and package queries, and intents for settings, install and uninstall. Most
 * network helpers fill a parameter map and hand it to postForm, which runs on the calling thread
 * and returns the response body or an empty string. Data-syncing methods keep the raw JSON and a
 * last_modify_time in SharedPrefsUtil, keyed per label or device, and fall back to that cache when
 * the server reports no change or the reply cannot be used. Ad loading rebuilds three lists on
 * BoxPcApplication and then calls refreshAds on the LauncherActivity passed as context. The
 * AppConfig fields for screen size, distributor id, user name and the box flag are read here, and
 * getDeviceType also sets the box flag.
 */
package com.lornelia.boxpc.utils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.HttpHelper;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.Background;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.utils.common.ImageLoader;
import com.lornelia.utils.common.LogUtil;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 其他公共方法集合
 * 
 */
@SuppressLint("SimpleDateFormat")
public class LauncherUtils {

	/**
	 * 依据图片原先的实际像素作缩放，适配多分辨率
	 * @param src
	 * @return
	 */
	public static Bitmap scaleBitmap(Bitmap src) {
		int bw = src.getWidth();
		int bh = src.getHeight();
		// The factor never exceeds 1.0, so an image is only shrunk to fit the screen while keeping
		// its aspect ratio, never enlarged.
		double	proportion = computeScale(bw, bh, AppConfig.screenWidth, AppConfig.screenHeight);
		// The products are truncated toward zero, so the scaled width and height can be one pixel
		// under the exact value.
		int w = (int) (proportion * bw);
		int h = (int) (proportion * bh);
		Log.d("Pan", "w=" +w + "   h=" + h);
		Log.d("Pan", "proportion=" + proportion);
		return Bitmap.createScaledBitmap(src, w, h, true);

	}
	/**
	 * 计算缩放比例
	 * @param bw
	 * @param bh
	 * @param screenW
	 * @param screenH
	 * @return
	 */
	private static double computeScale(double bw,double bh,double screenW,double screenH){
		// Stays 1.0 when the bitmap already fits in both dimensions.
		double proportion = 1.0f;
		Log.d("Pan", "bw=" +bw + "   bh=" + bh);
		Log.d("Pan", "screenW=" +screenW + "   screenH=" + screenH);
		// When both sides overflow, the side that overflows by the larger ratio sets the factor,
		// so both sides end up inside the screen. Example: 4000x1500 on 1920x1080 gives ratios
		// 2.08 and 1.39, so the factor is 1920/4000 = 0.48 and the result is 1920x720.
		if(bw>screenW&&bh>screenH){
			Log.d("Pan", "宽高超出");

			// On a tie, such as 3840x2160 on 1920x1080 (both ratios 2), the height branch is
			// taken. Both branches give 0.5 here.
			if((bw/screenW)>(bh/screenH)){
				Log.d("Pan", "宽占比大于高");
				proportion = (double)screenW/bw;
			}else {
				Log.d("Pan", "高占比大于宽");
				proportion = (double)screenH/bh;
			}
		}else if(bw>screenW){	// 宽超出
			Log.d("Pan", "宽超出");
			proportion = (double)screenW/bw;
		}else if(bh>screenH){	// 高超出
			Log.d("Pan", "高超出");
			proportion = (double)screenH/bh;
		}
		return proportion;

	}


	/**
	 * 获取设备信息
	 * int
	 * @throws
	 */
	public static int getDeviceType(Context context){
		// Falls through to 5 when no channel substring below matches.
		int deviceType = 1;	// 默认
		// The checks use contains, so a channel only needs to include a token somewhere. The first
		// matching branch wins.
		String channel = ChannelUtil.getChannel(context);
		if(channel.contains("shafa")){
			deviceType = 1;
		}else if(channel.contains("dangbei")){
			deviceType = 2;
		}else if(channel.contains("qipo")){
			deviceType = 3;
		}else if(channel.contains("huanshi")){
			deviceType = 4;
		}else if(channel.contains("qd10")) {
			deviceType = 15;
		}else if(channel.contains("qd11")){
			deviceType = 16;
			
		}else if(channel.contains("qd12")){
			deviceType = 17;
		}else if(channel.contains("qd13")) {
			deviceType = 18;
		}else if(channel.contains("qd14")){
			// The three branches that set AppConfig.isTvBox are the only ones that change global
			// state. That flag later chooses the mark in requestUpdateInfo.
			AppConfig.isTvBox = true;
			deviceType = 19;
		}else if(channel.contains("qd15")){
			AppConfig.isTvBox = true;
			deviceType = 20;
		}else if (channel.contains("dalong_tv_hezi")){
			AppConfig.isTvBox = true;
			deviceType = 21;
		} else if(channel.contains("qd1")){
			deviceType = 6;
		}else if(channel.contains("qd2")){
			deviceType = 7;
		}else if(channel.contains("qd3")){
			deviceType = 8;
		}else if(channel.contains("qd4")){
			deviceType = 9;
		}else if(channel.contains("qd5")){
			deviceType = 10;
		}else if (channel.contains("qd6")){
			deviceType = 11;
		}else if (channel.contains("qd7")){
			deviceType = 12;
		}else if (channel.contains("qd8")){
			deviceType = 13;
		}else if (channel.contains("qd9")){
			deviceType = 14;
		}else {
			deviceType = 5;
		}
		return deviceType;
	}

	/**
	 * 请求launcher配置
	 * @return 返回的json
	 * String
	 */
	public static String requestLauncherConfig() {
		Map<String, String> params = new HashMap<String, String>();
		// A distributor id of -1 means no id is set, so 5 is sent in its place.
		int distrid = AppConfig.distributorId;
		if (AppConfig.distributorId == -1) {
			distrid = 5;
		}
		params.put("distrid", distrid + "");
		params.put("mark", 1 + "");
		// The key is the MD5 of the distributor id, the mark value "1" and a fixed suffix, in that
		// order. Example: distrid 5 hashes "51" followed by the suffix.
		params.put("key", LauncherUtils.md5(distrid + "1" + "YOUR_LAUNCHER_SALT"));
		// Blocks for up to 30 seconds on both connect and read.
		return postForm(params, "utf-8", "http://api.example/api/win10/launcher.php", 30*1000);
	}

	/**
	 * 请求热跟新
	 * @param strPath 请求的地址
	 * @param context Context
	 * @return 返回的json
	 * String
	 * @throws
	 */
	public static String requestUpdateInfo(String strPath, Context context) {
		String result = "";
		
		PackageInfo pinfo;
		pinfo = null;
		try {
			// Reads this app's own installed version code, which the server uses to decide whether
			// an update is offered.
			pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "updateapk0810");
		params.put("versioncode", Integer.toString(pinfo.versionCode));
		// On TV boxes, the mark comes from the device model first and then from the distributor
		// id. Distributor 19 overrides any earlier mark with "14". A box that matches none of
		// these sends no mark at all.
		if (AppConfig.isTvBox) { // 各种电视盒子
			if (Build.MODEL.equals("DL YUNPC-TV")) {
				params.put("mark", "12");
			} else {
				if (AppConfig.distributorId == 21) {
					params.put("mark", "11");
				} else if (AppConfig.distributorId == 20) {
					params.put("mark", "13");
				}
			}
			if (AppConfig.distributorId == 19) {
				params.put("mark", "14");
			}
		}else if("tv".equals("tv")){	// 家庭版
			params.put("mark", "5");
		}else if("tv".equals("phone")){	// 手机
			params.put("mark", "8");
		}
		
		// A timeout of 0 leaves HttpURLConnection with no limit, so the call waits until the
		// server answers or the connection drops.
		result = postForm(params, "utf-8", strPath, 0);
		
		
		return result;
	}

	/**
	 * 请求applist数据
	 * @param strPath 请求路径
	 * @param context	Context
	 * @param labelid	各个AppInfo的LabelId(自己)
	 * @return json 数据
	 * String
	 * @throws
	 */
	public static String requestAppList(String strPath, Context context, String labelid, String device) {
		String result = "";
		// The time saved by updateAppList for this label. It is empty until the first successful
		// update, which asks the server for the full list.
		String last_modify_time = (String) SharedPrefsUtil.getValue(context, "last_modify_time" + labelid, "");
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "applist");
		params.put("labelid", labelid);
		params.put("time", last_modify_time);
		params.put("device", device);
		// The distributor id is only sent when one is set, that is, when it is not -1.
		if (AppConfig.distributorId != -1) {
			params.put("distrid", AppConfig.distributorId+"");
		}
		result = postForm(params, "utf-8", strPath, 0);
		return result;
	}

	/**
	 * 获取设备的用户信息
	 * @param uname 用户名字
	 * @return json
	 * String
	 * @throws
	 */
	public static String requestUserInfo(String uname) {
		String result = "";
		
		Map<String, String> params = new HashMap<String, String>();
		// Debug builds add an extra field with the value "testing".
		if (LogUtil.isDebug) {
			params.put("district","testing");
		}
		// The stored password goes through swapHalvesAndShift, which reverseShiftString undoes.
		params.put("pwd", LauncherUtils.swapHalvesAndShift(AppConfig.userPassword));
		params.put("uname", uname);
		// The key is the MD5 of the user name followed by a fixed suffix.
		params.put("key", LauncherUtils.md5(uname + "YOUR_USER_INFO_SALT"));
		params.put("device", "tv");
		result = postForm(params, "utf-8", "http://www.vendor.example/api/win10/win10_user_server.php", 30*1000);
		
		return result;
	}

	/**
	 * @param uname  用户名
	 * @return
	 * String
	 * @throws
	 */
	public static String requestUserLogin(String uname, String url) {
		String result = "";
		Map map = new HashMap();
		// Here the fixed prefix comes before the user name, the reverse of the order in
		// requestUserInfo.
		map.put("key", LauncherUtils.md5("YOUR_LOGIN_SALT" + uname));
		map.put("uname", uname);
		result = postForm(map, "utf-8", url, 30*1000);
		
		return result;
	}

	/**
	 * 发送启动次数统计
	 * 
	 * @param uname  用户名
	 * @return
	 * String
	 * @throws
	 */
	public static String reportLauncherCount(String uname, String deviceType, String versionCode) {
		String res = "";
		Map<String, String> params = new HashMap<String, String>();
		params.put("uname", uname);
		// The device type goes under "id" and the version code under "type". The key is a fixed
		// literal and not a hash.
		params.put("id", deviceType);
		params.put("type", versionCode);
		params.put("key", "postkey");
		res = postForm(params, "utf-8", "http://stats.example/api/tech/launcher_count.php", 10*1000);
		return res;
	}

	/**
	 * 发送软件点击的统计
	 */
	public static void reportAppClick(Context context, AppInfo appInfo, String backType) { 
		// Sent asynchronously through HttpHelper.post2, unlike the postForm helpers, which block.
		RequestParams params = new RequestParams("http://api.example/api/win10/app_click_log.php");
		String dataStr = buildClickLogJson(context, appInfo, backType);
		LogUtil.debug("Statistics", "key:postkey");
		LogUtil.debug("Statistics", "data:" + dataStr);
		params.addBodyParameter("key", "postkey");
		// The JSON is URL-encoded here before it is added as a body parameter. The single-argument
		// encode uses the platform's default charset.
		params.addBodyParameter("data", URLEncoder.encode(dataStr));
		HttpHelper.post2(params, new StatisticsCallback());
	}

	/**
	 * 统计信息统一构造成json格式
	 * @param context
	 * @param appInfo
	 * @param backType
	 * @return String
	 * @throws
	 */
	public static String buildClickLogJson(Context context, AppInfo appInfo,
			String backType) {

		Map<String, String> map = new HashMap<String, String>();	
		map.put("userName", AppConfig.userName);
		map.put("deviceType", "tv");
		map.put("deviceNum", DeviceIdUtil.getDeviceId2(context));
		map.put("ip", SharedPrefsUtil.getValue(context, "UserIp", "").toString());
		map.put("clickLocation", backType);
		// Apptypes "100" and "200" are reported as source 1 and identified by package name and
		// label. Every other type is source 2 and identified by the server-side id only.
		if(appInfo.getApptype().equals("100") ||appInfo.getApptype().equals("200") ){
			map.put("source", "1");
			// getAppLabel returns null for a package that is not installed. Gson leaves null
			// values out by default, so versionName is then absent from the JSON.
			map.put("versionName", getAppLabel(context,appInfo.getStart_name()));		
			map.put("packageName", appInfo.getStart_name());
			map.put("appID", "");
		}else {
			map.put("source", "2");
			map.put("versionName", "");	
			map.put("packageName", "");
			map.put("appID", appInfo.getId());
		}
		map.put("appName", appInfo.getName());
		
		return new Gson().toJson(map);
	}


	/**
	 * 
	 * @param context Context
	 * @param packageName 包名
	 * @return 版本名
	 * String
	 * @throws
	 */
	public static String getVersionName(Context context, String packageName) {
		// Returns "0" when the package is not installed or the lookup fails. isPackageInstalled
		// and uninstallApp depend on this value.
		String version = "0";
		try {
			version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}
	
	
	/**
	 * 通过POST方式把表单数据传送到服务器端
	 * 
	 * @param strPath 请求路径
	 * @param params 表单参数，包含表单字段名称和对应的值
	 * @param encode 编码
	 */
	public static String postForm(Map<String, String> params, String encode, String strPath, int timeout) {
		String result = "";
		LogUtil.info("JP~~~", "post url:" + strPath);
		// Spaces in the URL are turned into "+" before parsing. Only parameter values are
		// URL-encoded below, and keys are sent as given.
		strPath = strPath.replace(" ", "+");
		URL url = null;
		// If the URL cannot be parsed, url stays null. The request step then throws inside the
		// general catch below, and the method returns "".
		try {
			url = new URL(strPath);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		//排列参数
		if (params != null && !params.isEmpty()) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				try {
					// Each pair becomes key=value&. A value whose encoding fails is skipped
					// entirely and leaves no key behind. Example: {a=1 2} gives "a=1+2&" before
					// the trim.
					sb.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), encode)).append("&");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			//删除最后一个&符号
			sb.deleteCharAt(sb.length() - 1);
			
			logPost(strPath, sb.toString());
			if (LogUtil.isDebug) {
				Log.d("BY", " post message : " + sb.toString());
			}
			if (LogUtil.isDebug) {
				System.out.println("JP~~~" + sb.toString());
			}
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("POST");
				//使用URL连接进行输出
				conn.setDoInput(true);
				conn.setDoOutput(true);
				// The same timeout applies to connect and read. Callers pass 0 for no limit or a
				// value in milliseconds.
				conn.setConnectTimeout(timeout); 
				conn.setReadTimeout(timeout);  
				// getBytes without a charset uses the platform default. The body is mostly ASCII
				// after encoding, so its length in bytes matches Content-Length.
				byte[] entity = sb.toString().getBytes();
				//设置请求实体为表单数据
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				conn.setRequestProperty("Content-Length", String.valueOf(entity.length));
				try (OutputStream os = conn.getOutputStream()) {
					os.write(entity, 0, entity.length);
				}
				
				// Any status other than 200 leaves the result as "". readStream can return null on
				// a read error, and that null is passed back to the caller.
				if (conn.getResponseCode() == 200) {
					try (InputStream is = conn.getInputStream()) {
						result = readStream(is, encode);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Disconnecting in finally frees the connection on both success and error paths.
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
		return result;
		
	}

	/**
	 * 在本地记录每个展示面板的配置信息，使用SharePreference保存，key：labelId      value：jsonString
	 * @param labelId
	 * @return
	 * ArrayList<AppInfo>
	 * @throws
	 */
	public static ArrayList<AppInfo> loadLocalAppList(Context context, int labelId) {
		LogUtil.debug("AsyncTask", "获取本地数据");
		ArrayList<AppInfo> result = new ArrayList<AppInfo>();
		// Reads the cache that updateAppList writes under the label id as a string. An empty or
		// invalid cache makes parseAppList return an empty list.
		String localListString = (String) SharedPrefsUtil.getValue(context, String.valueOf(labelId), "");
		result = parseAppList(localListString);
		return result;
	}

	/**
	 * 请求更新相应labelId的applist数据
	 * @param labelId
	 */
	public static ArrayList<AppInfo> updateAppList(ArrayList<AppInfo> result, String labelId, String url, String device, Context context) {
		// Runs a blocking POST on the caller's thread. The list passed in is returned unchanged
		// unless the server sends a valid new list.
		String requestResult = LauncherUtils.requestAppList(url, context, labelId, device);
		// 获取到新的数据，更新包含的所有信息
		LogUtil.debug("AsyncTask", requestResult);
		try {
			JSONObject jsonObject = new JSONObject(requestResult);
			String success = jsonObject.get("success").toString();
			String status = jsonObject.get("status").toString();
			// 更新没有出错并且结果不一致
			if ("true".equals(success) && !"101".equals(status)) {
				LogUtil.debug("AsyncTask", "22222222");
				// The new time is saved under the same key that requestAppList reads, so the next
				// request sends it back to the server.
				SharedPrefsUtil.putValue(context, "last_modify_time" + labelId, jsonObject.get("last_modify_time").toString());
				// The full raw reply is stored, not just the data array, because loadLocalAppList
				// parses it again through parseAppList.
				SharedPrefsUtil.putValue(context, String.valueOf(labelId), requestResult);
				result = parseAppList(requestResult);
				LogUtil.debug("AsyncTask", "储存本地");
			}
		} catch (JSONException e) {
		}
		
		return result;
	}

	/**
	 * json 解析得到model层应用对象
	 * @param json
	 * @return
	 * ArrayList<AppInfo>
	 * @throws
	 */
	public static ArrayList<AppInfo> parseAppList(String json) {
		ArrayList<AppInfo> result = new ArrayList<AppInfo>();
		try {
			JSONObject accountObj = new JSONObject(json);
			// A missing "data" array, or a missing field in any entry, throws JSONException. The
			// loop then stops, and entries added before it stay in the list.
			JSONArray accountlistArray = accountObj.getJSONArray("data");// 获取数组
			// 获取数组数据，把数据转化成自定义的类型
			for (int i = 0; i < accountlistArray.length(); i++) {
				AppInfo info = new AppInfo();
				JSONObject jsonObject = accountlistArray.getJSONObject(i);
				info.setId(jsonObject.get("id").toString());
				info.setName(jsonObject.get("name").toString());
				info.setPngurl(jsonObject.get("pngurl").toString());
				info.setApptype(jsonObject.get("apptype").toString());
				info.setSystem(jsonObject.get("system").toString());
				info.setStart_name(jsonObject.get("start_name").toString());
				info.setVersion(jsonObject.get("version").toString());
				info.setUrl(jsonObject.get("url").toString());
				info.setApk(jsonObject.get("apk").toString());
				info.setParam(jsonObject.get("param").toString());
				info.setScreen(jsonObject.get("screen").toString());
				info.setDelete(jsonObject.get("delete").toString());
				info.setIs_install(jsonObject.get("is_install").toString());
				info.setFree(jsonObject.get("free").toString());
				info.setCategoryid(jsonObject.get("categoryid").toString());
				// android_local is the only field turned into an int. A value that is not numeric
				// throws NumberFormatException, which the JSONException catch below does not
				// handle.
				info.setAndroid_local(Integer.parseInt(jsonObject.get("android_local").toString()));
				result.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * toast工具提示
	 * @param context
	 * @param message
	 * void
	 * @throws
	 */
	public static void showToast(Context context, String message) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflates a custom layout so the toast uses its own look instead of the default toast
		// view.
		View view = inflater.inflate(R.layout.layout_dalong_toast, null);
		TextView toastText = (TextView)view.findViewById(R.id.toast_text);
		toastText.setText(message);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
    	toast.setDuration(2000);
    	toast.setView(view);
    	toast.show();
	}
	public static void setBackground(ImageView mImageViewBackground, Context context){
		
		// The saved value has three meanings: empty means the bundled default, "background.jpg"
		// means a file on external storage, and anything else is passed to ImageLoader as an image
		// address.
		String Pic_name = (String) SharedPrefsUtil.getValue(context, "launcherBGKey", "");
		if("".equals(Pic_name)){	// 默认
			mImageViewBackground.setImageResource(R.drawable.background_default);
		}else if("background.jpg".equals(Pic_name)) { // 盒子的默认背景名字
			String picPath = Environment.getExternalStorageDirectory() + "/dalongdownload/background.jpg";
			File picFile = new File(picPath);
			if (picFile.exists()) {
				// The file is decoded on a separate thread by BackgroundLoader rather than on the
				// calling thread.
				new Thread(new BackgroundLoader(context, mImageViewBackground)).start();
			} else {
				// The stale setting is cleared when the file is gone, so later calls go straight
				// to the default.
				SharedPrefsUtil.putValue(context, "launcherBGKey", "");
				mImageViewBackground.setImageResource(R.drawable.background_default);
			}
		} else { // 正经地址
			ImageLoader.getInstance().displayImage(context, mImageViewBackground, Pic_name);
		}
		
	}

	public static String getAppLabel(Context context, String packageName) {
		String appName = null;
		PackageManager pm = context.getPackageManager();
		try {
			// Throws NameNotFoundException for a package that is not installed. The method then
			// returns null.
			ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			appName = pm.getApplicationLabel(appInfo).toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return appName;
	}
	public static String md5(String content) {
		String md5 = "";
		MessageDigest messagedigest;
		try {
			messagedigest = MessageDigest.getInstance("MD5");
			// Hashes the UTF-8 bytes. Both checked exceptions are ignored, so the method returns
			// "" if either one occurs.
			messagedigest.update(content.getBytes("UTF-8"));
			byte[] digest = messagedigest.digest();
			StringBuffer result = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// Pads single-digit bytes with a leading zero, so the output is always 32
				// lowercase hex characters. Example: byte 0x0A becomes "0a", not "a".
				if (Integer.toHexString(0xFF & digest[i]).length() == 1)
					result.append("0").append(Integer.toHexString(0xFF & digest[i]));
				else
					result.append(Integer.toHexString(0xFF & digest[i]));
			}
			md5 = result.toString();
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
		}
		return md5;
	}
	public static String cachedValue = "";
	public static String cachedExtra = "";
	public static void refreshAppData(Context context) {
		LogUtil.debug("NotificationBox", "刷新application数据");
		// The application context must be BoxPcApplication, or this cast throws.
		int accountType = ((BoxPcApplication) context.getApplicationContext()).getAccountType();
		loadAdvertisements(context, accountType);
	}
	
	/**
	 * 加载本地缓存的广告
	 * @param context
	 * @param accountType
	 */
	public static void loadAdvertisements(Context context, int accountType) {
		LogUtil.debug("NotificationBox", "获取数据库数据  " + accountType);

		((BoxPcApplication) context.getApplicationContext()).setAccountType(accountType);
		((BoxPcApplication) context.getApplicationContext()).failedTasks = new ArrayList<AdData>();
		((BoxPcApplication) context.getApplicationContext()).finishedTasks = new ArrayList<AdData>();
		((BoxPcApplication) context.getApplicationContext()).downloadingTasks = new ArrayList<AdData>();
		ArrayList<AdData> allAds = new ArrayList<AdData>();
		ArrayList<AdData> accountAds = new ArrayList<AdData>();
		AdActionHandler db = new AdActionHandler(context);
		// Reads every ad from the local database and closes the handler before filtering.
		allAds = db.queryAll();
		db.close();
		LogUtil.debug("Advertisementdb", "数据库总数据量=" + allAds.size());
		if (accountType == 1) {
			LogUtil.debug("Advertisementdb", "账户类型:" + "游客" + " ID:" + AppConfig.userName);
		} else {
			LogUtil.debug("Advertisementdb", "账户类型:" + "用户" + " ID:" + AppConfig.userName);
		}
		for (int i = 0; i < allAds.size(); i++) {
			Log.d("Pan", allAds.size()+"推送信息类型" + allAds.get(i).getType());
			// For guests (account type 1), ads of any type other than "3" are always kept. Type
			// "3" ads are kept when their target is the current user name, "user" or empty.
			if(accountType == 1){		// 游客
				if (!allAds.get(i).getType().equals("3")) {
					accountAds.add(allAds.get(i));
					((BoxPcApplication) context.getApplicationContext()).failedTasks.add(allAds.get(i));
				}
				if (allAds.get(i).getType().equals("3")) {
					if (AppConfig.userName.equals(allAds.get(i).getTarget()) || "user".equals(allAds.get(i).getTarget()) || "".equals(allAds.get(i).getTarget())) {
						accountAds.add(allAds.get(i));
						((BoxPcApplication) context.getApplicationContext()).failedTasks.add(allAds.get(i));
					}
				}
			}else if(accountType == 2){		// 用户
				if (!allAds.get(i).getType().equals("3")) {
					accountAds.add(allAds.get(i));
					((BoxPcApplication) context.getApplicationContext()).failedTasks.add(allAds.get(i));
				}
				if (allAds.get(i).getType().equals("3")) {
					if (AppConfig.userName.equals(allAds.get(i).getTarget())) {
						accountAds.add(allAds.get(i));
						((BoxPcApplication) context.getApplicationContext()).failedTasks.add(allAds.get(i));
					}
				}
			}
		}
		Log.d("Pan", "mad2.size" + accountAds.size());
		// failedTasks already holds every kept ad. This pass copies slot "7" ads to finishedTasks,
		// and slot "5" or "6" ads with status "new" to downloadingTasks.
		for (int i = 0; i < accountAds.size(); i++) {
			if ("7".equals(accountAds.get(i).getSlot())) {
				((BoxPcApplication) context.getApplicationContext()).finishedTasks.add(accountAds.get(i));
			} else if (("5".equals(accountAds.get(i).getSlot()) || "6".equals(accountAds.get(i).getSlot())) && ("new".equals(accountAds.get(i).getStatus()))) {
				((BoxPcApplication) context.getApplicationContext()).downloadingTasks.add(accountAds.get(i));
			}
		}
		LogUtil.debug("Advertisementdb", "5-6号广告位数据量:" + ((BoxPcApplication) context.getApplicationContext()).downloadingTasks.size());
		LogUtil.debug("Advertisementdb", "7号广告位数据量:" + ((BoxPcApplication) context.getApplicationContext()).finishedTasks.size());
		LogUtil.debug("Advertisementdb", "ADS数据量:" + ((BoxPcApplication) context.getApplicationContext()).failedTasks.size());
		((LauncherActivity) context).refreshAds();
	}

	/**
	 * 切换账户后重新加载该账户的广告数据
	 */
	public static void resetDesktopData(Context context, int accountType) {
		// Behaves the same as loadAdvertisements, including the refresh on LauncherActivity.
		loadAdvertisements(context, accountType);
	}

	public static void logPost(String strPath, String message) {
		// Does nothing unless file logging is turned on in DebugConfig.
		if (!DebugConfig.logToFile) {
			return;
		}
		if(null == FileLogger.instance)
		{
			try {
				// The logger is opened lazily on first use. If it fails to open, the instance is
				// cleared and this post is not logged, and the next call tries to open it again.
				FileLogger.open();
			} catch (IOException e1) {
				e1.printStackTrace();
				Log.d("BY", "CloudPCApplication e = " + e1.getMessage());
				FileLogger.instance = null;
			}
		}
		if (null == FileLogger.instance) {
			return;
		}
		try {
			FileLogger.instance.write("post url : " + strPath + "\n" + "post data: " + message);
		} catch (IOException e) {
			Log.d("BY", "DLUtils postMessage-->e = " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	public static boolean isSdCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(
				Environment.getExternalStorageState());
	}
	public static int getVersionCode(Context context, String packageName) {
		int appVersion = 0;
		try {
			appVersion = 
					context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appVersion;
	}
	public static long getAvailableDataSize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		// The block size and block count are multiplied as longs, so sizes above 2 GB do not
		// overflow.
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		 return availableBlocks * blockSize;
	}

	public static Bitmap loadCustomBackground(Context context){
		Bitmap bitmap = null;
		String fileName = android.os.Environment.getExternalStorageDirectory() + "/dalongdownload/background.jpg";
		try {
			File file = new File(fileName);
			// If the file is missing, bitmap stays null. scaleBitmap then throws on the null, and
			// the catch below falls back.
			if(file.exists()) {
				bitmap = BitmapFactory.decodeFile(fileName);
			}
		} catch (Exception e) {
			
		}
		
		try {
			bitmap = scaleBitmap(bitmap);
		} catch (Exception e2) {
			// The fallback decodes the path saved under "MyBKG" at half resolution. An empty or
			// missing path makes decodeSampledBitmap return null.
			bitmap = decodeSampledBitmap((String) SharedPrefsUtil.getValue(context, "MyBKG", ""));
		}
		return bitmap;
	}
	public static String swapHalvesAndShift(String string) {
		// Each character is first shifted up by 2 code units.
		char[] plain = new char[string.length()];
		for (int i = 0; i < string.length(); i++) {
			plain[i] = (char) (string.charAt(i) + 2);
		}
		final int mid = string.length() / 2;
		// Swaps the first half with the second half in place using XOR. With odd lengths the last
		// character stays where it is. Example: "abcde" becomes "cdefg" after the shift and
		// "efcdg" after the swap.
		for (int i = 0; i < mid; i++) {
			plain[i] = (char) (plain[i] ^ plain[i + mid]);
			plain[i + mid] = (char) (plain[i] ^ plain[i + mid]);
			plain[i] = (char) (plain[i] ^ plain[i + mid]);
		}
		String result = new String(plain).substring(0, string.length());
		return result;
	}
	/**
	 * @param channelId
	 * @param uname
	 */
	public static void registerDevice(String channelId, String uname) {
		// This comparison is always true, so the device type sent is always "5".
		String deviceType = "tv".equals("tv")?"5":"6";
		
		RequestParams params = new RequestParams("http://api.example/api/win10/user_device_map.php");
		params.addBodyParameter("key", "postkey");
		params.addBodyParameter("deviceType", deviceType);
		params.addBodyParameter("pushChannelid", channelId);
		params.addBodyParameter("uname", uname);
		HttpHelper.post2(params, new StatisticsCallback());
	}
	public static long getExternalStorageSize() {
		// Returns -1 when external storage is not mounted, and otherwise the free bytes on it.
		long blocSize = -1;

		if (isSdCardMounted()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			// 计算结果
			blocSize = availableBlocks * blockSize;
		}
		return blocSize;
	}
	public static ArrayList<Background> getLocalBackgrounds(Context context) {
		String jsonString = (String) SharedPrefsUtil.getValue(context, "BKG_OldDate", "");
		ArrayList<Background> result = new ArrayList<Background>();
		// An empty cache returns an empty list. A missing field stops parsing, but entries already
		// read are kept.
		if(!"".equals(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				JSONArray jsonDay = jsonObject
						.getJSONArray("data");
				for (int i = 0; i < jsonDay.length(); i++) {
					Background bkg = new Background();
					JSONObject backgroundJson = jsonDay.getJSONObject(i);
					bkg.setId(backgroundJson.get("id").toString());
					bkg.setTitle(backgroundJson.get("title").toString());
					bkg.setDevice(backgroundJson.get("device").toString());
					bkg.setThumbnail(backgroundJson.get("thumbnail").toString());
					bkg.setLargepic(backgroundJson.get("largepic").toString());
					result.add(bkg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	public static String getArchiveVersionName(Context context,
			String packageName) {
		String version = "0";
		try {
			PackageInfo packageInfo = 
					context.getPackageManager().getPackageArchiveInfo(packageName, PackageManager.GET_ACTIVITIES);
			version = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}
	public static String readStream(InputStream inputStream, String encode) {
		// Reads in 1 KB chunks until end of stream, then decodes all bytes at once, so multi-byte
		// characters split across chunks are still decoded correctly.
		byte[] buffer = new byte[1024];
		int len = -1;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (inputStream != null) {
				while ((len = inputStream.read(buffer)) != -1) {
					baos.write(buffer, 0, len);	
				}
				return new String(baos.toByteArray(), encode);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Returns null for a null stream or on a read error. It never returns an empty string in
		// those cases.
		return null;
	}
	/**
	 * Undoes swapHalvesAndShift: it swaps the halves back, then shifts each character down by 2.
	 * Example: "efcdg" becomes "cdefg", then "abcde".
	 */
	public static String reverseShiftString(String source) {
		char[] plain = new char[source.length()];
		for (int i = 0; i < source.length(); i++) {
			plain[i] = source.charAt(i);
		}
		final int mid = source.length() / 2;
		for (int i = 0; i < mid; i++) {
			plain[i] = (char) (plain[i] ^ plain[i + mid]);
			plain[i + mid] = (char) (plain[i] ^ plain[i + mid]);
			plain[i] = (char) (plain[i] ^ plain[i + mid]);
		}
		
		for (int i = 0; i < source.length(); i++) {
			plain[i] = (char) (plain[i] - 2);
		}
		String result = new String(plain).substring(0, source.length());
		return result;
	}
	public static String getExternalStoragePath(Context con) {
		ArrayList<String> stringList = getWritableVolumePaths(con);
		// Returns null when no volume can be read and written, the only path when there is exactly
		// one, and otherwise the second path in the order the storage manager reports.
		if (stringList.size() <= 0) {
			return null;
		} else if (stringList.size() == 1) {
			return stringList.get(0);
		} else {
			return stringList.get(1);
		}
	}
	public static ArrayList<String> getWritableVolumePaths(Context con) {
		StorageManager sm = (StorageManager)con.getSystemService(Context.STORAGE_SERVICE);  
		String[] paths;
		ArrayList<String> stringList = new ArrayList<String>();
		try {
			// getVolumePaths is called by reflection. Any failure, such as the method being
			// absent, gives an empty list.
			paths = (String[])sm.getClass().getMethod("getVolumePaths").invoke(sm);
			File temp;
			for (int i = 0; i < paths.length; i++) {
				temp = new File(paths[i]);
				// Only volumes that this process can both read and write are kept.
				if (temp.canRead() && temp.canWrite()) {
					stringList.add(paths[i]);
				}				
			}		
		} catch (Exception e) {
		}
		return stringList;
	}
	public static boolean isPackageInstalled(Context con, String packageName) {
		String version = getVersionName(con, packageName);
		// Depends on getVersionName returning "0" for packages that are not installed.
		if (!"0".equals(version)) {
			return true;
		}
		return false;
	}
	public static boolean hasEnoughSpace(String apkPath) {
		// File.length returns 0 for a missing file, so a missing or empty APK always counts as not
		// enough space.
		long fileLength = new File(apkPath).length();
		long availableStorageSize = 0;
		if (fileLength == 0) {
			return false;
		}
		
		if (LauncherUtils.isOnExternalStorage(BoxPcApplication.getAppContext().getPackageName())) {
			availableStorageSize = LauncherUtils.getExternalStorageSize();
			// When this app lives on external storage, more than 400 MB (200*1024*1024*2 =
			// 419430400 bytes, which fits in an int) must be free, and more than the APK size.
			if (availableStorageSize > 200 * 1024 * 1024 * 2 && availableStorageSize > fileLength) {
				return true;
			}
		} else {
			availableStorageSize = LauncherUtils.getAvailableDataSize();
			// On internal storage the margin is more than 200 MB (209715200 bytes), plus more than
			// the APK size.
			if (availableStorageSize > 200 * 1024 * 1024 && availableStorageSize > fileLength) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Runs the task once after the delay on a Timer thread of its own, which ends after the task.
	 */
	public static void scheduleOnce(final TimerTask task, long delay) {
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					task.run();
				} finally {
					// Cancelling in finally ends the timer's thread even when the task throws.
					timer.cancel();
				}
			}
		}, delay);
	}

	public static Intent createInstallIntent(Context context, String path) {
		Log.d("BY", "installAPKIntent-->strAPKFilePath: " + path);
		// The chmod is started but not waited for. Its result is ignored, and only an IOException
		// from exec stops the intent from being built.
		String cmd = "chmod 644 " + path;
		Runtime runtime = Runtime.getRuntime();
		try {
			runtime.exec(cmd);
			File file = new File(path);
			// Returns null when the file is missing. Otherwise the intent opens the APK as a
			// package archive through a file Uri.
			if (file.exists()) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file),
						"application/vnd.android.package-archive");
				return intent;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 获取weather
	 * @param ctx
	 * @param cityName
	 * @return
	 * ResourceInfo
	 * @throws
	 */
	public static ResourceInfo loadWeather(Context ctx, String cityName) {
		String cityName_before = (String) SharedPrefsUtil.getValue(ctx, "WeatherCity", "");
		ResourceInfo weather = new ResourceInfo();
		// 新的历史信息，没有就返回空
		String weatherJson = requestWeather(ctx, cityName);
		if ("".equals(weatherJson)) {
			weatherJson = (String) SharedPrefsUtil.getValue(ctx, "WeatherDate", ""); 
		}
		LogUtil.debug("GetWeatherDate", "date="+weatherJson);
		// When the city has changed, the reply is parsed and saved right away. This fills weather
		// even if the status check below later throws.
		if (!cityName.equals(cityName_before)) {
			// 更新历史城市
			LogUtil.debug("GetWeatherDate", "城市名变更");
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(weatherJson);
				String data = jsonObject.get("data").toString();
				JSONObject dataJson = new JSONObject(data);
				// The low temperature is stored in category, the high in url, and the description
				// in subtitle. Callers read them back from those fields.
				weather.setCategory(dataJson.get("lowtem").toString());
				weather.setUrl(dataJson.get("hightem").toString());
				weather.setSubtitle(dataJson.get("weather").toString());
				weather.setTitle(cityName);
				
				SharedPrefsUtil.putValue(ctx, "WeatherCity", cityName);
				SharedPrefsUtil.putValue(ctx, "WeatherDate", weatherJson);
				
			} catch (JSONException e) {
				LogUtil.debug("GetWeatherDate", "解析异常");
			}
		}
		
		try {
			JSONObject jsonObject = new JSONObject(weatherJson);
			String status = jsonObject.get("status").toString();
			// Any status other than "100" switches to the cached JSON. If that cache is empty,
			// parsing throws, and weather keeps only what the city-change block set.
			if (!"100".equals(status)) {
				// 各处都使用缓存
				LogUtil.debug("GetWeatherDate", "天气不需要更新");
				weatherJson = (String) SharedPrefsUtil.getValue(ctx, "WeatherDate", ""); 
				jsonObject = new JSONObject(weatherJson);
			} 
			LogUtil.debug("GetWeatherDate", "天气更新");
			String data = jsonObject.get("data").toString();
			JSONObject dataJson = new JSONObject(data);
			weather.setCategory(dataJson.get("lowtem").toString());
			weather.setUrl(dataJson.get("hightem").toString());
			weather.setSubtitle(dataJson.get("weather").toString());
			weather.setTitle(cityName);
			
			// The city and JSON are saved again on every successful parse, so the cache follows
			// the last good reply.
			SharedPrefsUtil.putValue(ctx, "WeatherCity", cityName);
			SharedPrefsUtil.putValue(ctx, "WeatherDate", weatherJson);
			
		} catch (JSONException e) {
			LogUtil.debug("GetWeatherDate", "解析异常");
		}
		
		return weather;
	}

	public static String requestWeather(Context context, String cityName) {
		String res = "";
		// The key is the MD5 of the city followed by a fixed suffix. The city is sent under
		// "cityid".
		String key = LauncherUtils.md5(cityName + "YOUR_LAUNCHER_SALT");
		String strPath = "http://api.example/api/win10/weather.php";
		
		LogUtil.debug("GetWeather", "strPath:" + strPath);
		LogUtil.debug("GetWeather", "City:" +cityName);
		LogUtil.debug("GetWeather", "key:" +key);
		Map<String, String> params = new HashMap<String, String>();
		params.put("cityid", cityName);
		params.put("key", key);
		res = postForm(params, "utf-8", strPath, 0);
		return res;
	}
	public static boolean isOnExternalStorage(String packageName) { 
        boolean onExternalStorage = false; 
        final PackageManager pm = BoxPcApplication.getAppContext().getPackageManager(); 
        try { 
            // 应用安装在外部存储上
            if ((pm.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {  
            	onExternalStorage = true;  
            }  
        } catch (PackageManager.NameNotFoundException e) {  
        }  
		return onExternalStorage;  
    } 
	
	public static Bitmap decodeSampledBitmap(String path) {
		Bitmap bitmap = null;
		try (FileInputStream inputstream = new FileInputStream(path)) {
			BitmapFactory.Options options = new BitmapFactory.Options();  
			// A sample size of 2 halves both width and height, so a 1920x1080 image decodes to
			// 960x540, a quarter of the pixels.
			options.inSampleSize = 2;
			
			bitmap = BitmapFactory.decodeStream(inputstream, null, options); 
		} catch (IOException e) {
			e.printStackTrace(); 
		}
		 
		return bitmap;
	}
	/**
	 * 卸载应用程序
	 * @param con
	 * @param packageName
	 * void
	 * @throws
	 */
	public static void uninstallApp(Context con, String packageName) {
		// A package that is not installed opens no dialog. Otherwise ACTION_DELETE asks the system
		// to show its uninstall prompt.
		boolean installed = !getVersionName(con, packageName).equals("0");
		if (installed) {
			Uri packageUri = Uri.fromParts("package", packageName, null);
			con.startActivity(new Intent(Intent.ACTION_DELETE, packageUri));
		}
		
	}
	
	/**
	 * 打开设置
	 * @param con Context
	 * @param cmd 开启命令
	 * void
	 * @throws
	 */
	public static void openSettings(Context con, String cmd) {
		// For the general settings action, a fixed external settings activity is tried first. The
		// standard settings intent is used only if that launch throws.
		if ("android.settings.SETTINGS".equals(cmd)) {
			try {
				Intent intent = new Intent();
				final ComponentName cn = new ComponentName("com.lornelia.cloudtv.box", "com.lornelia.cloudtv.box.SettingActivity");
				intent.setComponent(cn);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				con.startActivity(intent);
			} catch (Exception e) {
				// On devices DeviceCompat marks as unsupported, the fallback is skipped and
				// nothing is shown to the user.
				if(!DeviceCompat.isUnsupportedDevice()) {
					try {
						Intent intent = new Intent(cmd);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
						con.startActivity(intent);
					} catch (Exception e2) {
						TipWindow.showMessage("您的设备暂不支持此功能！");
					}
				}
			}
		} else {
			if(!DeviceCompat.isUnsupportedDevice()) {
				try {
					// Any other action is started directly as an intent action. A failure shows a
					// message saying the device does not support this feature.
					Intent intent = new Intent(cmd);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
					con.startActivity(intent);
				} catch (Exception e) {
					TipWindow.showMessage("您的设备暂不支持此功能！");
				}
			}
		}
	}
	/**
	 * 请求网络更新壁纸列表，并返回
	 * @param context Context
	 * @param device 壁纸区分  手机还是电视的
	 * @return ArrayList<Background> 本app使用的壁纸数据包裹类
	 * ArrayList<Background>
	 * @throws
	 */
	public static ArrayList<Background> loadBackgrounds(Context context, String device) {
		String result = "";

		String last_modify_time = "";
		String success = "";
		Map<String, String> params = new HashMap<String, String>();
		// Uses the same key prefix as the app list sync, with the device string appended in place
		// of a label id.
		last_modify_time = (String) SharedPrefsUtil.getValue(context, "last_modify_time" + device, "");
		params.put("action", "wallpaperlist");
		params.put("key", "postkey");
		params.put("time", last_modify_time);
		params.put("device", device);
		result = postForm(params, "utf-8", "http://api.example/api/win10/wallpaper.php", 0);
		LogUtil.info("Pan", "新数据" + result);
		ArrayList<Background> res = new ArrayList<Background>();
		try {
			JSONObject accountObj = new JSONObject(result);
			String newModifyTime = accountObj.getString("last_modify_time");
			success = accountObj.getString("success");
			// Falls back to the cached JSON when last_modify_time is "101" or the reply is not
			// successful. An empty cache throws here, and the result is an empty list.
			if ("101".equals(newModifyTime) || !"true".equals(success)) {
				LogUtil.info("Pan", "使用旧数据：last_modify_time=" + newModifyTime + "    success：" +success);
				accountObj = new JSONObject((String) SharedPrefsUtil.getValue(context, "BKG_OldDate", ""));
			} 
			
			JSONArray accountlistArray = accountObj.getJSONArray("data");// 获取数组
			for (int i = 0; i < accountlistArray.length(); i++) {
				Background bkg = new Background();
				JSONObject backgroundJson = accountlistArray.getJSONObject(i);
				bkg.setId(backgroundJson.get("id").toString());
				bkg.setTitle(backgroundJson.get("title").toString());
				bkg.setDevice(backgroundJson.get("device").toString());
				bkg.setThumbnail(backgroundJson.get("thumbnail").toString());
				bkg.setLargepic(backgroundJson.get("largepic").toString());
				res.add(bkg);
			}
			// The time and raw JSON are saved only after a fresh list has been fully parsed, so a
			// partly read reply never replaces the cache.
			if (!"101".equals(newModifyTime) && "true".equals(success)) {
				SharedPrefsUtil.putValue(context, "last_modify_time" + device, newModifyTime);
				SharedPrefsUtil.putValue(context, "BKG_OldDate", result);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}

}
