/*
 * Collects static helpers for a launcher app. Most network calls build a form-encoded POST through
 * postForm, often signing it with an MD5 hex digest of request values plus a constant. The replies
 * are parsed with org.json into AppInfo, Background or weather values. App-list and weather
 * replies are cached in shared preferences, so a failed or unchanged fetch falls back to the
 * stored copy. Other helpers query the package manager, check free storage before installs, build
 * install, uninstall and settings intents, and sort database ad records into lists on the
 * application object before the launcher activity checks ads.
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
import android.os.Environment;
import android.os.StatFs;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.Background;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.utils.common.LogUtil;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

@SuppressLint("SimpleDateFormat")
public class PackageUtil {
    
    public static String tempValue="";
    public static String tempPath="";


    /**
     * Substring tests run in a fixed order, and the first match wins. A channel containing "shafa"
     * keeps code 1, and one that matches nothing gets 5. The qd1 test uses a regex to exclude qd10
     * through qd15, so those reach their own branches: "qd12" skips 6 and gets 17, while "qd16"
     * gets 6. Only the code-21 channel sets AppConfig.isTvBox, which checkAppUpdate reads later,
     * so this must run before an update check.
     */
    public static int getDeviceChannel(Context context)
    {
 
        String channel = ChannelUtil.getChannel(context);
        int channelCode = 1;
        if (!channel.contains("shafa"))
        {
            if (channel.contains("dangbei"))
                channelCode = 2;
            else if (channel.contains("qipo"))
                channelCode = 3; else if (channel.contains("huanshi"))
                channelCode = 4;
            else if (channel.contains("qd1") && !channel.matches("(?s).*qd1[0-5].*"))
                channelCode = 6; else if (channel.contains("qd2"))
                channelCode = 7;
            else if (channel.contains("qd3"))
                channelCode = 8; else if (channel.contains("qd4"))
                channelCode = 9;
            else if (channel.contains("qd5"))
                channelCode = 10; else if (channel.contains("qd6"))
                channelCode = 11;
            else if (channel.contains("qd7"))
                channelCode = 12; else if (channel.contains("qd8"))
                channelCode = 13;
            else if (channel.contains("qd9"))
                channelCode = 14; else if (channel.contains("qd10"))
                channelCode = 15;
            else if (channel.contains("qd11"))
                channelCode = 16; else if (channel.contains("qd12"))
                channelCode = 17;
            else if (channel.contains("qd13"))
                channelCode = 18; else if (channel.contains("qd14"))
                channelCode = 19;
            else if (channel.contains("qd15"))
                channelCode = 20; else if (channel.contains("dalong_tv_hezi")) {
                channelCode = 21;
                AppConfig.isTvBox=true;
            }
            else
                channelCode = 5;
        }

        return channelCode;
    }

	
	/**
	 * A distributor id of -1 is sent as 5. The key is the MD5 of distrid, mark and a constant
	 * joined as text. For example, distrid 5 and mark 1 hash "51" followed by the constant. The
	 * timeout is 30 seconds, and the result is the reply body or "".
	 */
	public static String fetchLauncherConfig()
	{
		String strPath = "http://api.launcher.example/api/win10/launcher.php";
		System.out.println("BY~~~ strPath = " + strPath);
		Map params = new HashMap();
		int distrid = AppConfig.distributorId;
		if (AppConfig.distributorId == -1) {
			distrid = 5;
		}
		params.put("distrid",distrid + "");
		int mark = 1;
		params.put("mark",mark + "");
		String key = distrid +""+mark;
		key+="YOUR_LAUNCHER_SALT";
		String post_key = md5(key);
		params.put("key", post_key);
	
		return postForm(params, "utf-8", strPath, 30000);
	}
	
	/**
	 * Returns "0" when the package is not installed or the lookup throws. uninstallApp treats "0"
	 * as not installed.
	 */
	public static String getPackageVersionName(Context context, String packageName)
	{
		String versionName;
		try {
			 versionName=context.getPackageManager().getPackageInfo(packageName, 0).versionName;
			
		} catch (Exception e) {
			e.printStackTrace();
			versionName="0";
		}
		return versionName;
	}
	
	/**
	 * Copies the stream into memory in 1 KB chunks and decodes all of it at once, so a multi-byte
	 * character split across chunks still decodes correctly. Returns null for a null stream or a
	 * read error. Closing the stream is left to the caller, as postForm does in its finally block.
	 */
	public static String readStreamAsString(InputStream is,String encoding) {
		ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
		byte[] buf=new byte[1024];
		int len=0;
		if(is!=null)
		{
			try {
				while((len=is.read(buf))!=-1)
				{
					arrayOutputStream.write(buf,0,len);
				}
				return new String(arrayOutputStream.toByteArray(),encoding);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Debug builds add district=testing. The key is the MD5 of the user name followed by a
	 * constant.
	 */
	public static String fetchUserServerInfo(String userName)
	{
		Map params = new HashMap();
		if(LogUtil.isDebug)
		{
			params.put("district","testing");
		}
		params.put("uname",userName);
		params.put("key", md5(userName + "YOUR_USER_SERVER_SALT"));
		return postForm(params, "utf-8", "http://www.vendor.example/api/win10/win10_user_server.php", 30000);
	}
	
	/**
	 * Sends this app's own versionCode. Mark is 11 when AppConfig.isTvBox is set and 5 otherwise.
	 * A timeout of 0 makes HttpURLConnection wait without limit.
	 */
	public static String checkAppUpdate(String url,Context context){
		PackageInfo info = null;
		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Map params = new HashMap();
		params.put("action",  "updateapk0810");
		params.put("versioncode", Integer.toString(info.versionCode));
		if(AppConfig.isTvBox)
		{
			params.put("mark", "11");
		}else{
			if ("tv".equals("tv")) {
				params.put("mark", "5");

			} else if ("tv".equals("phone")) {
				params.put("mark", "8");
			}
		}
		
		return postForm(params, "utf-8", url, 0);
	}
	
	/**
	 * Sends the last_modify_time saved for this label, which is empty on the first call.
	 * refreshAppList keeps its old list when the server answers with status 101. distrid is sent
	 * only when a distributor id has been set.
	 */
	public static String requestAppList(String url, Context context,String flagid,String device)
    {
		String last_modify_time = (String) SharedPrefsUtil.getValue(context,
                "last_modify_time" + flagid, "");
		Map params = new HashMap();
		params.put("action", "applist");
		params.put("labelid", flagid);
		params.put("time", last_modify_time);
		params.put("device", device);
       if(AppConfig.distributorId!=-1){
           params.put("distrid", AppConfig.distributorId+"");
       }
		
		
		return postForm(params, "utf-8", url, 0);
    }
	
	/**
	 * Unlike the config and user-server calls, this request sends a fixed literal key instead of
	 * an MD5 digest. The timeout is 10 seconds.
	 */
	public static String reportLauncherCount(String push_channelid, String bound_ip,String put_type)
	{
		String strPath = "http://www.cloud.example/api/tech/launcher_count.php";
		System.out.println("BY~~~ strPath = " + strPath);

		Map params = new HashMap();
		params.put("uname", push_channelid);
		params.put("id", bound_ip);
		params.put("type", put_type);
		params.put("key", "postkey");
		return postForm(params, "utf-8", strPath, 10000);
	}
	
    /**
     * Shared transport for the string-returning requests. It returns the body only for HTTP 200.
     * It returns "" for any other status, any exception inside the request block, or null or empty
     * params, and in that last case no request is sent at all. A timeout of 0 means no limit.
     */
    public static String postForm(Map<String, String> params, String encode,
                                   String strUrl, int timeOut) {
    	LogUtil.debug("JP~~~", "post url:" +strUrl);
        URL url = null;
        try {
        	// 有些url地址包含空格，影响URL初始化，所以先替换空格为 "+" 再赋值于url
            url = new URL(strUrl.replace(" ", "+"));
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }

        StringBuilder builder = new StringBuilder();

        // 拼接post提交的参数
        if (params != null && !params.isEmpty()) {
            // Only values are URL-encoded, and keys go in as they are. For example, {a: "x y"}
            // becomes "a=x+y&", and the trailing '&' is deleted after the loop.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    builder.append(entry.getKey()).append("=")
                            .append((URLEncoder.encode(entry.getValue(), encode)))
                            .append("&");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }

            // 删除最后一个&
            builder.deleteCharAt(builder.length() - 1);
            DebugLog.debug("BY", " post message : " + builder.toString());
            if(LogUtil.isDebug)
            {
                System.out.println("JP~~~" + builder.toString());
            }
            try {
                // 执行post提交
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setConnectTimeout(timeOut);
                connection.setReadTimeout(timeOut);
                
                // The body is already URL-encoded ASCII, so the default charset gives the same
                // bytes. The Content-Length header is set from this byte count.
                byte[] mydata = builder.toString().getBytes();

                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                connection.setRequestProperty("Content-Length", String.valueOf(mydata.length));

                OutputStream os = connection.getOutputStream();
                os.write(mydata, 0, mydata.length);
                os.close();
       
                // The finally block closes the stream and disconnects even when reading fails.
                if (connection.getResponseCode() == 200) {
                	InputStream is = connection.getInputStream();
                	try {
                		String ret = readStreamAsString(is, encode);
                		return ret != null ? ret : "";
                	} finally {
                		is.close();
                		connection.disconnect();
                	}
                }
                connection.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }
    
    

	/**
	 * Reads the reply that refreshAppList cached under the label id. An empty cache fails JSON
	 * parsing inside parseAppList, which then returns an empty list.
	 */
	public static ArrayList<AppInfo> loadLocalAppList(Context context,int labelId) {
		LogUtil.info("AsyncTask","获取本地数据");
		ArrayList<AppInfo> list = new ArrayList<AppInfo>();
		String app_data = (String) SharedPrefsUtil.getValue(context,
                String.valueOf(labelId), "");
		list = parseAppList(app_data);
		return list;
		
	}
	
	/**
	 * A reply is stored only when success is "true" and status is not "101". The timestamp and the
	 * raw reply are saved first, and the raw reply goes under the same label key that
	 * loadLocalAppList reads. In every other case the caller's list is returned unchanged. This
	 * includes an empty reply from postForm, which fails JSON parsing.
	 */
	public static ArrayList<AppInfo> refreshAppList(ArrayList<AppInfo> list,String labelId,String url,String device,Context context){
		ArrayList<AppInfo> tempList = new ArrayList<AppInfo>();
		String result = requestAppList(url, context,labelId,device);
		LogUtil.info("AsyncTask",result);
		try {
			JSONObject object = new JSONObject(result);
			String success = object.get("success").toString();
			String status = object.get("status").toString();
			if ("true".equals(success)) {
				if(!"101".equals(status)){
					LogUtil.info("AsyncTask","22222222");
					SharedPrefsUtil.putValue(context, "last_modify_time"
							+ labelId, object.get("last_modify_time").toString());
					SharedPrefsUtil.putValue(context,
							String.valueOf(labelId), result);
					tempList = PackageUtil.parseAppList(result);
					LogUtil.info("AsyncTask","储存本地");
					return tempList;
				}else{
					return list;
				}
				
			}else{
				return list;
			}
			
		} catch (JSONException e) {
			return list;
		}
		
	}
	
	/**
	 * Posts asynchronously through xUtils, and StatisticsCallback handles the outcome. The
	 * one-argument URLEncoder.encode uses the platform default charset.
	 */
	public static void logAppClick(Context context,AppInfo info,String clickLocation)
	{
		String jsonString = buildClickLogJson(context, info, clickLocation);
		LogUtil.info("Statistics", "key:postkey");
		LogUtil.info("Statistics", "data:"+jsonString);
		RequestParams params = new RequestParams("http://api.launcher.example/api/win10/app_click_log.php");
		params.addBodyParameter("key", "postkey");
		params.addBodyParameter("data", URLEncoder.encode(jsonString));
		x.http().post(params, new StatisticsCallback());
    }
    

	/**
	 * Also asynchronous, with deviceType fixed at "5" and a fixed literal key.
	 */
	public static void bindUserDevice(String pushChannelid,String userName)
	{
		RequestParams params = new RequestParams("http://api.launcher.example/api/win10/user_device_map.php");
		params.addBodyParameter("key", "postkey");
		params.addBodyParameter("deviceType", "5");
		params.addBodyParameter("pushChannelid", pushChannelid);
		params.addBodyParameter("uname", userName);
		x.http().post(params, new StatisticsCallback());
	}

    /**
     * Returns 0 when the package is missing or the lookup throws.
     */
    public static int getPackageVersionCode(Context context, String packageName)
    {
    	int versionCode=0;
		try {
			 versionCode=context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
    }
    
    
    
    /**
     * Apptype "100" or "200" is logged as source 1, identified by package name and its label from
     * getAppLabel. Any other apptype is source 2, identified by the server app id. Gson serialises
     * the map to a JSON object.
     */
    public static String buildClickLogJson(Context context,AppInfo info,String clickLocation)
	{
		Map params = new HashMap();
		params.put("userName", AppConfig.userName);
		params.put("deviceType", "tv");
		params.put("deviceNum", DeviceIdUtil.getDeviceFingerprint(context));
		params.put("ip", SharedPrefsUtil.getValue(context, "UserIp", "").toString());
		params.put("clickLocation", clickLocation);
		
		if(info.getApptype().equals("100") || info.getApptype().equals("200"))
		{
			params.put("source", "1");
			params.put("versionName", getAppLabel(context,info.getStart_name()));
			params.put("packageName", info.getStart_name());
			params.put("appID", "");
		}else {
			params.put("source", "2");
			params.put("versionName", "");
			params.put("packageName", "");
			params.put("appID", info.getId());
		}
		params.put("appName", info.getName());
		Gson gson = new Gson();
		
		return gson.toJson(params);
	}
    
    
    
    /**
     * Produces lowercase hex, two digits per byte, so the result is always 32 characters. For
     * example, byte 0x0a becomes "0a" through the padding branch. Returns "" only if MD5 or UTF-8
     * is unavailable.
     */
    public static String md5(String password) {
		
		String newPass="";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] result = digest.digest(password.getBytes("UTF-8"));
			StringBuffer buffer = new StringBuffer();
			// 把每一个byte 做一个与运算 0xff;
			for (int i=0;i<result.length;i++) {
				if(Integer.toHexString(0xFF & result[i]).length()==1){
					buffer.append("0").append(Integer.toHexString(0xFF & result[i]));
				}else{
					buffer.append(Integer.toHexString(0xFF & result[i]));
				}
			}

			//标准的md5加密后的结果
			return buffer.toString();
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
		}

		return newPass;
	}
    
    
    /**
     * Reloads the ad lists using the application's current page value as the account type.
     */
    public static void refreshAppData(Context context){
    	
    	LogUtil.info("NotificationBox","刷新application数据");
    	BoxPcApplication app = ((BoxPcApplication) context.getApplicationContext());
        int accountType = app.getCurrentPage();
    	loadDatabaseData(context,accountType);
    }
    
    /**
     * Rebuilds three lists on the application object. failedTasks gets every ad for the account:
     * type 1 accepts a user name equal to the current one, "user" or empty, and type 2 accepts
     * only an exact match. finishedTasks gets those at position "7", and downloadingTasks gets
     * those at position "5" or "6" with status "new". Any other type leaves all three lists empty.
     * The context must be the LauncherActivity, because it is cast for the final checkAdvertise
     * call.
     */
    public static void loadDatabaseData(final Context context,int userType) {
    	LogUtil.info("NotificationBox","获取数据库数据  "+userType);
    	((BoxPcApplication) context.getApplicationContext()).setCurrentPage(userType);
    	((BoxPcApplication) context.getApplicationContext()).failedTasks = new ArrayList<AdData>();
    	((BoxPcApplication) context.getApplicationContext()).finishedTasks = new ArrayList<AdData>();
		((BoxPcApplication) context.getApplicationContext()).downloadingTasks = new ArrayList<AdData>();
    	ArrayList<AdData> allAds = new ArrayList<AdData>();
		ArrayList<AdData> accountAds = new ArrayList<AdData>();
		final AdActionHandler adActionHandler = new AdActionHandler(context);
		// The handler is closed right after the single query, so the loops below work only on this
		// in-memory copy.
		allAds = adActionHandler.queryAll();
		adActionHandler.close();
		LogUtil.info("Advertisementdb","数据库总数据量=" + allAds.size());
		if(userType==1){
			LogUtil.info("Advertisementdb","账户类型:游客 ID:"+AppConfig.userName);
		}else{
			LogUtil.info("Advertisementdb","账户类型:用户 ID:"+AppConfig.userName);
		}
		// 只保留属于当前账户的广告数据
		for (int i = 0; i < allAds.size(); i++) {
			if(userType==1){
				if(AppConfig.userName.equals(allAds.get(i).getUserName())||"user".equals(allAds.get(i).getUserName())||"".equals(allAds.get(i).getUserName())){
					accountAds.add(allAds.get(i));
					((BoxPcApplication) context.getApplicationContext()).failedTasks
							.add(allAds.get(i));
				}
			}else if(userType==2){
				if(AppConfig.userName.equals(allAds.get(i).getUserName())){
					accountAds.add(allAds.get(i));
					((BoxPcApplication) context.getApplicationContext()).failedTasks
							.add(allAds.get(i));
				}
			}
		}
		for (int i = 0; i < accountAds.size(); i++) {
			if("7".equals(accountAds.get(i).getPosition())){
				((BoxPcApplication) context.getApplicationContext()).finishedTasks
				.add(accountAds.get(i));
			}else if(("5".equals(accountAds.get(i).getPosition())||"6".equals(accountAds.get(i).getPosition()))&&"new".equals(accountAds.get(i).getStatus())){
				((BoxPcApplication) context.getApplicationContext()).downloadingTasks
				.add(accountAds.get(i));
			}
			// failedTasks and accountAds receive the same items in the same order, so index i is
			// valid in both.
			LogUtil.info("Advertisementdb",((BoxPcApplication) context.getApplicationContext()).failedTasks.get(i).getPosition()+"数据状态"+((BoxPcApplication) context.getApplicationContext()).failedTasks.get(i).getStatus());
		}
		LogUtil.info("Advertisementdb","5-6号广告位数据量:" + ((BoxPcApplication) context.getApplicationContext()).downloadingTasks.size());
		LogUtil.info("Advertisementdb","7号广告位数据量:=" + ((BoxPcApplication) context.getApplicationContext()).finishedTasks.size());
    	((LauncherActivity) context).checkAdvertise();
	}
    
	/**
	 * "mounted" is the value of Environment.MEDIA_MOUNTED.
	 */
	public static boolean isExternalStorageMounted() {
		return "mounted".equals(Environment.getExternalStorageState());
	}

	/**
	 * Each factor is cast to long before multiplying, because the product can exceed int. For
	 * example, 4096 × 1,000,000 = 4,096,000,000.
	 */
	public static long getInternalFreeSpace() {
		StatFs stat = new StatFs(Environment.getDataDirectory()
				.getPath());
		return (long) stat.getBlockSize()
				* (long) stat.getAvailableBlocks();
	}

	/**
	 * Returns "0" when the path cannot be read as an APK, because the null result throws inside
	 * the try block. isValidApk relies on this.
	 */
	public static String getArchiveVersionName(Context context,
                                               String apkPath) {
		String versionName;
		try {
			versionName = context
					.getPackageManager()
					.getPackageArchiveInfo(apkPath,
							PackageManager.GET_ACTIVITIES).versionName;

		} catch (Exception e) {
			e.printStackTrace();
			versionName = "0";
		}
		return versionName;
	}

	/**
	 * Returns -1 when external storage is not mounted, and that value fails every threshold in
	 * hasEnoughSpaceFor.
	 */
	public static long getExternalFreeSpace() {
		long freeSpace = -1L;
		if (isExternalStorageMounted()) {
			File dir = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(dir.getPath());
			freeSpace = (long) stat.getBlockSize()
					* (long) stat.getAvailableBlocks();
		}

		return freeSpace;
	}

    /**
     * Works in three stages written as nested endless loops that exit through return: copy the
     * characters, swap index i with i plus half the length for each i below that half, then
     * subtract 2 from every character. With an odd length the last character is not swapped. For
     * example, length 5 gives half 2, swaps 0↔2 and 1↔3, and leaves index 4 in place. An empty
     * string returns "".
     */
    public static String unscrambleString(String paramString) {
		char[] arrayOfChar = new char[paramString.length()];
		for (int i = 0;; i++) {
			if (i >= paramString.length()) {
				int i1 = paramString.length() / 2;
				// 前后两半字符互换，再将每个字符减2
				for (int i2 = 0;; i2++) {
					if (i2 >= i1) {
						for (int i4 = 0;; i4++) {
							if (i4 >= paramString.length()) {
								return String.valueOf(arrayOfChar)
										.substring(0, paramString.length());
							}
							arrayOfChar[i4] = ((char) (arrayOfChar[i4] - '\002'));
                        }
					}
					// A three-step XOR swap. The two indices always differ because the half is at
					// least 1 whenever this loop body runs.
					arrayOfChar[i2] = ((char) (arrayOfChar[i2] ^ arrayOfChar[(i2 + i1)]));
					arrayOfChar[(i2 + i1)] = ((char) (arrayOfChar[i2] ^ arrayOfChar[(i2 + i1)]));
					arrayOfChar[i2] = ((char) (arrayOfChar[i2] ^ arrayOfChar[(i2 + i1)]));
				}

			}
			arrayOfChar[i] = paramString.charAt(i);
		}
	}


    /**
     * The chmod runs as a separate process that is not waited for. Returns null if the file does
     * not exist or exec throws. Otherwise returns a VIEW intent with the APK MIME type and a file
     * Uri.
     */
    public static Intent createInstallIntent(Context context, String path) {
        String permission = "chmod 644 " + path;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(permission);
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            return i;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Every listed key must be present. A missing key throws JSONException, which is caught, and
     * the entries added before it are returned. Input that is not JSON yields an empty list.
     */
    public static ArrayList<AppInfo> parseAppList(String jsonDate){
		ArrayList<AppInfo>  list = new ArrayList<AppInfo>();
		
		try {
			
			JSONObject jsonObject=new JSONObject(jsonDate);
			
			JSONArray arrayArticles=jsonObject.getJSONArray("data");
		
			for(int i=0;i<arrayArticles.length();i++)
			{    
			    AppInfo info = new AppInfo();
			    
			    JSONObject appJson=arrayArticles.getJSONObject(i);
				info.setId(appJson.get("id").toString());
				info.setName(appJson.get("name").toString());
				info.setPngurl(appJson.get("pngurl").toString());
				info.setApptype(appJson.get("apptype").toString());
				info.setSystem(appJson.get("system").toString());
				info.setStart_name(appJson.get("start_name").toString());
				info.setVersion(appJson.get("version").toString());
				info.setUrl(appJson.get("url").toString());
				info.setApk(appJson.get("apk").toString());
				info.setParam(appJson.get("param").toString());
				info.setScreen(appJson.get("screen").toString());
				info.setDelete(appJson.get("delete").toString());
				info.setIs_install(appJson.get("is_install").toString());
				info.setFree(appJson.get("free").toString());
				info.setCategoryid(appJson.get("categoryid").toString());
				info.setAndroid_local(Integer.parseInt(appJson.get("android_local").toString()));
				
				list.add(info);
			}  
			return list;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return list;
	}

    /**
     * Returns null when the file is absent or cannot be decoded.
     */
    public static Bitmap loadLocalBackground(){
		Bitmap b = null;
		try {
			String fullFileName = Environment.getExternalStorageDirectory()
					+ "/dalongdownload/background.jpg";
			File file = new File(fullFileName);
			if (file.exists()) {
				b = BitmapFactory.decodeFile(fullFileName);
			}
		} catch (Exception e) {
		}

		return b;
	}

    
	
    
    /**
     * Follows the same pattern as parseAppList: a missing key stops parsing, and the entries
     * parsed before it are returned.
     */
    public static ArrayList<Background> parseBackgroundList(String jsonDate) {
		ArrayList<Background>  list = new ArrayList<Background>();
		
		try {
			
			JSONObject jsonObject=new JSONObject(jsonDate);
			
			JSONArray arrayArticles=jsonObject.getJSONArray("data");
		
			for(int i=0;i<arrayArticles.length();i++)
			{     
				Background item = new Background();
			    
			    JSONObject backgroundJson=arrayArticles.getJSONObject(i);
				item.setId(backgroundJson.get("id").toString());
				item.setTitle(backgroundJson.get("title").toString());
				item.setDevice(backgroundJson.get("device").toString());
				item.setThumbnail(backgroundJson.get("thumbnail").toString());
				item.setLargepic(backgroundJson.get("largepic").toString());
				
				list.add(item);
			}  
			return list;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return list;
	}

	/**
	 * The APK counts as valid when getArchiveVersionName did not fall back to "0".
	 */
	public static boolean isValidApk(Context context,
											 String apkPath) {
		return !"0".equals(getArchiveVersionName(context, apkPath));
	}

	/**
	 * The key is the MD5 of the city id followed by the constant, and the timeout is 0, meaning no
	 * limit.
	 */
	public static String fetchWeather(Context context, String cityId) {

        String key = cityId+"YOUR_LAUNCHER_SALT";
        String post_key = md5(key);
        String strPath = "http://api.launcher.example/api/win10/weather.php";
        LogUtil.info("GetWeather","strPath:"+strPath);
        LogUtil.info("GetWeather","City:"+cityId);
        LogUtil.info("GetWeather","key:"+post_key);

        Map params = new HashMap();
        params.put("cityid", cityId);
        params.put("key",post_key);
		return postForm(params, "utf-8", strPath, 0);
	}

	/**
	 * A missing or empty file has length 0 and gives false. The storage checked is where this app
	 * itself is installed: external needs more than 419430400 bytes (400 MiB), internal needs more
	 * than 209715200 bytes (200 MiB), and both also need more than the file size.
	 */
	public static boolean hasEnoughSpaceFor(String apkPath) {
		boolean enoughSpace = false;
		long fileSize = new File(apkPath).length();

		if (fileSize != 0L) {
			if (isOnExternalStorage(BoxPcApplication.getAppContext()
					.getPackageName())) {
				// 外部存储需大于400MB且大于文件大小
				long externalFreeSpace = getExternalFreeSpace();
				if (externalFreeSpace > 419430400L && externalFreeSpace > fileSize) {
					enoughSpace = true;
				}
			} else {
				// 内部存储需大于200MB且大于文件大小
				long internalFreeSpace = getInternalFreeSpace();
				if (internalFreeSpace > 209715200L && internalFreeSpace > fileSize) {
					enoughSpace = true;
				}
			}
		}

		return enoughSpace;
	}

    /**
     * ConnectionInfo carries the weather result: the low temperature goes through setUserName, the
     * high through setPassword, the condition through setPort, and the city through setHost. An
     * empty fetch falls back to the cached WeatherDate. A parse error leaves the fields unset.
     */
    public static ConnectionInfo getWeatherInfo(Context context, String cityId)
	{
		String cachedCityId = (String) SharedPrefsUtil.getValue(context, "WeatherCity", "");
		
		ConnectionInfo weatherInfo = new ConnectionInfo();
		
		String weatherJson = fetchWeather(context,cityId);
	
		if("".equals(weatherJson))
		{
			weatherJson = (String) SharedPrefsUtil.getValue(context, "WeatherDate", "");
		}
		LogUtil.info("GetWeatherDate","date="+weatherJson);
		// When the city differs from the cached one, the reply is parsed and cached immediately,
		// so the reread below picks up this city's data and not the old city's.
		if (!cityId.equals(cachedCityId)) {
			LogUtil.info("GetWeatherDate","城市名变更");
			try {
				JSONObject jsonObject=new JSONObject(weatherJson);
				String data = jsonObject.get("data").toString();
				JSONObject dataJson=new JSONObject(data);
				weatherInfo.setUserName(dataJson.get("lowtem").toString());
				weatherInfo.setPassword(dataJson.get("hightem").toString());
				weatherInfo.setPort(dataJson.get("weather").toString());
				weatherInfo.setHost(cityId);
				
				SharedPrefsUtil.putValue(context, "WeatherCity", cityId);
				SharedPrefsUtil.putValue(context, "WeatherDate", weatherJson);
			} catch (JSONException e) {
				LogUtil.info("GetWeatherDate","解析异常");
			}
		}

		
		String status="";
		try {
			JSONObject jsonObject=new JSONObject(weatherJson);
			status = jsonObject.get("status").toString();
			// A status other than "100" means the cache is reused. If the city just changed, that
			// cache is the reply stored a few lines above.
			if(!"100".equals(status))
			{
				LogUtil.info("GetWeatherDate","天气不需要更新");
				weatherJson = (String) SharedPrefsUtil.getValue(context, "WeatherDate", "");
				jsonObject = new JSONObject(weatherJson);
			}
			LogUtil.info("GetWeatherDate","天气更新");
			String data = jsonObject.get("data").toString();
			JSONObject dataJson=new JSONObject(data);
			weatherInfo.setUserName(dataJson.get("lowtem").toString());
			weatherInfo.setPassword(dataJson.get("hightem").toString());
			weatherInfo.setPort(dataJson.get("weather").toString());
			weatherInfo.setHost(cityId);
			
			SharedPrefsUtil.putValue(context, "WeatherCity", cityId);
			SharedPrefsUtil.putValue(context, "WeatherDate", weatherJson);
			
		} catch (JSONException e) {
			LogUtil.info("GetWeatherDate","解析异常");
		}
		
		return weatherInfo;
	}
    
    /**
     * Returns false when the package is not found, as well as when it is installed internally.
     */
    public static boolean isOnExternalStorage(String packageName) {
		boolean onExternalStorage = false;
		PackageManager pm = BoxPcApplication.getAppContext()
				.getPackageManager();
		try {
			int flags = pm.getApplicationInfo(packageName, 0).flags;
			if ((flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
				onExternalStorage = true;
			}

		} catch (PackageManager.NameNotFoundException e) {
		}

		return onExternalStorage;
	}
    
    
    /**
     * Sends the timestamp stored under "last_modify_time" plus the device. The key, the time and
     * the device are the only other fields.
     */
    public static String fetchWallpaperList(Context context, String device){
		String last_modify_time = (String) SharedPrefsUtil.getValue(context,
                "last_modify_time" + device, "");
		String strPath = "http://api.launcher.example/api/win10/wallpaper.php";
		Map params = new HashMap();
		params.put("action", "wallpaperlist");
		params.put("key","postkey");
		params.put("time",last_modify_time);
		params.put("device",device);
		return postForm(params, "utf-8", strPath, 0);
	}
    
    
    /**
     * Returns null when the package is not found.
     */
    public static String getAppLabel(Context context, String packageName)
	{
		PackageManager pm = context.getPackageManager();
		String label = null;

		try {
			ApplicationInfo appInfo = pm
					.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			label = pm.getApplicationLabel(appInfo)
					.toString();
		
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return label;
	}

    
	/**
	 * Starts the system uninstall screen only when getPackageVersionName does not return "0", that
	 * is, when the package is installed.
	 */
	public static void uninstallApp(Context context, String packageName) {
		if (!getPackageVersionName(context, packageName).equals("0")) {
			Uri packageURI = Uri.fromParts("package", packageName, null);
			Intent uninstallIntent = new Intent(Intent.ACTION_DELETE,
					packageURI);
			context.startActivity(uninstallIntent);
		}
	}

	/**
	 * The generic settings action first tries a fixed settings activity in another package. If
	 * that throws, it falls back to the plain action. Any other action goes straight to its plain
	 * intent. Both fallbacks are skipped on devices flagged unsupported, so nothing opens there. A
	 * failed start shows a floating tip.
	 */
	public static void openSystemSettings(Context context,
			String action)
	{
		if ("android.settings.SETTINGS".equals(action)) {
			try {

				Intent intent = new Intent();

				ComponentName comp = new ComponentName(
						"com.lornelia.cloudtv.box",
						"com.lornelia.cloudtv.box.SettingActivity");

				intent.setComponent(comp);

				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(intent);
				return;
			} catch (Exception e) {
				if(!UnsupportedDeviceChecker.isUnsupportedDevice()){
					try {
						Intent intent = new Intent(action);

						intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
								| Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);

					} catch (Exception e2) {
						FloatTipManager.enqueue("您的设备暂不支持此功能！");
					}

				}
			}
		} else if (!UnsupportedDeviceChecker.isUnsupportedDevice()) {
			try {
				Intent intent = new Intent(action);

				intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);

			} catch (Exception e2) {
				FloatTipManager.enqueue("您的设备暂不支持此功能！");
			}

		}
	}


}
