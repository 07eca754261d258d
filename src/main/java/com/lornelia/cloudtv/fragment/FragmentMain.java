/*
 * Drives the main menu screen: five buttons either open other activities or start a chain of
 * background requests that ends in launching a remote desktop file. Each request runs on a plain
 * Thread and posts its result string to the shared handler under a code from 1 to 5, and the
 * handler calls the matching handle method on the UI thread. AppConfig.action records what the
 * user asked for before a login or activation step, so continuePendingAction can resume it when
 * the broadcast arrives. loadingDialog and loginDialog are shared between the methods that show
 * them and the handlers that later dismiss them. Two advertising images are cached in the app
 * files directory and shown as button backgrounds.
 */
package com.lornelia.cloudtv.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.cloudtv.CloudFileActivity;
import com.lornelia.cloudtv.PCManagerActivity;
import com.lornelia.cloudtv.R;
import com.lornelia.cloudtv.ShopActivity;
import com.lornelia.cloudtv.ToolsActivity;
import com.lornelia.cloudtv.WebViewActivity;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;
import com.lornelia.widget.LoginDialog;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 主页fragment
 */
@TargetApi(16)
public class FragmentMain extends Fragment implements OnClickListener {

	private Button connectYunPcButton;
	private Button cloudTrayButton;
	/**
	 * These two buttons are the only views whose backgrounds are replaced by the cached images, in
	 * the handler's case 1 and in onResume.
	 */
	Button shopButton;
	private Button pluginButton;
	Button communityHotspotButton;
	/**
	 * Shown by startLoginFlow or loginWithLoading and dismissed later by whichever handler
	 * receives the matching reply, so it can stay visible across several requests.
	 */
	private Dialog loadingDialog;
	/**
	 * Created by loginTemporary and dismissed by handleLoginTemporaryResponse once message 5
	 * arrives.
	 */
	private Dialog loginDialog;
	/**
	 * Set in onCreate to the host activity; every background thread and dialog below uses it, so
	 * none of them may run before onCreate.
	 */
	Context context;

	IntentFilter intentFilter;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts only while
	 * the fragment exists.
	 */
	BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if (action.equals("com.lornelia.tvpc.handlerdifferent")) {
				// The button background changes before the pending action is resumed, so the new
				// background shows even if that action stops at an activation or network check.
				connectYunPcButton.setBackgroundResource(R.drawable.handlerdifferent);
				// Resumes whatever action was stored in AppConfig.action before the login dialog
				// was shown.
				continuePendingAction();
			}
		}
	};

	private void startBackgroundWork() {
		// The static flag is set before the threads start, so while it stays true later calls (for
		// example when the view is recreated) start no second download.
		if (!AppConfig.adConfigLoading) {
			AppConfig.adConfigLoading = true;
			// AdConfigLoader and the image thread run side by side with no wait between them, so
			// the image URLs read below are whatever PrefsStore holds at that moment.
			new Thread(new AdConfigLoader(this)).start();
			Thread loading = new Thread(new Runnable() {
				public void run() {
					// 缓存广告图片
					String filesDir = context.getFilesDir().getAbsolutePath();
					String imgBuyUrl = PrefsStore.getDesk("main_screen_buy_img_url", context);
					String imgAdUrl = PrefsStore.getDesk("main_screen_ad_img_url", context);
					// An empty URL means no image is configured; the old cached file, if any, is
					// then left as it is.
					if (!imgBuyUrl.equals("")) {
						downloadFile(imgBuyUrl, "main_screen_buy_img.jpg", filesDir);
					}
					if (!imgAdUrl.equals("")) {
						downloadFile(imgAdUrl, "main_screen_ad_img.jpg", filesDir);
					}
					// Posted whether or not the downloads worked; case 1 then falls back to the
					// built-in drawables for missing or unreadable files.
					handler.sendEmptyMessage(1);
				}
			});
			loading.start();
		}
	}

	// 后台线程的结果在主线程中处理
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Codes used by this fragment: 1 means images cached, 2 is the service info reply, 3
			// the temporary-check reply, 4 the free-time reply and 5 the temporary-login reply.
			// The Handler was created with the fragment, so these run on that thread.
			switch (msg.what) {
			case 1:
				// The image thread may finish after the fragment has been detached; getActivity is
				// then null and the file paths cannot be built.
				if (getActivity() == null) {
					break;
				}
				String imgPathBuy = getActivity().getFilesDir().getAbsolutePath() + File.separator + "main_screen_buy_img.jpg";
				setBackgroundFromFile(imgPathBuy, shopButton, R.drawable.menu_shop);
				String imgPathAd = getActivity().getFilesDir().getAbsolutePath() + File.separator + "main_screen_ad_img.jpg";
				setBackgroundFromFile(imgPathAd, communityHotspotButton, R.drawable.menu_community_hotspot_jimi);
				break;
			case 2:
				handleLoginResponse(context, (String) msg.obj);
				break;
			case 3:
				handleTemporaryResponse((String) msg.obj);
				break;
			case 4:
				handleFreeTimeResponse((String) msg.obj);
				break;
			case 5:
				handleLoginTemporaryResponse((String) msg.obj);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.menuscreen_id_connect_yunpc:
			// When not logged in, the action name is stored first so that the broadcast handled by
			// mBroadcastReceiver can resume the connection after login.
			if (!AppConfig.isLoggedIn) {
				AppConfig.action = "connectYunPC";
				new LoginDialog(context).showLoginDialog();
			} else {
				String rdpServer = PrefsStore.getDesk("rdp_server", getActivity());
				String activationState = PrefsStore.getDesk("intivating_state", getActivity());
				// An empty rdp_server with any activation state other than "0" takes the
				// service-info path; for example rdp_server "" and state "1" calls startLoginFlow,
				// while rdp_server "" and state "0" goes to connectYunPc, where checkActivation
				// shows the activation dialog.
				if (rdpServer.equals("") && !activationState.equals("0")) {
					startLoginFlow(context);
				} else {
					connectYunPc(context);
				}
			}
			break;
		case R.id.menuscreen_id_cloudtray:
			if (!AppConfig.isLoggedIn) {
				AppConfig.action = "cloudTray";
				new LoginDialog(context).showLoginDialog();
			} else {
				openCloudFileManager();
			}
			break;
		case R.id.menuscreen_id_shop:
			startActivity(new Intent(getActivity(), ShopActivity.class));
			break;
		case R.id.menuscreen_id_plugin:
			startActivity(new Intent(context, ToolsActivity.class));
			break;
		case R.id.menuscreen_id_community_hotspot:
			String adUrl = PrefsStore.getDesk("main_screen_ad_url", context);
			// The hotspot button does nothing until a target URL has been stored.
			if (!adUrl.equals("")) {
				Intent intent = new Intent(context, WebViewActivity.class);
				intent.putExtra("action", "get");
				intent.putExtra("url", adUrl);
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_main, container, false);// 将view的布局layout绑定到fragment上
		connectYunPcButton = (Button) view.findViewById(R.id.menuscreen_id_connect_yunpc);
		cloudTrayButton = (Button) view.findViewById(R.id.menuscreen_id_cloudtray);
		shopButton = (Button) view.findViewById(R.id.menuscreen_id_shop);
		pluginButton = (Button) view.findViewById(R.id.menuscreen_id_plugin);
		communityHotspotButton = (Button) view.findViewById(R.id.menuscreen_id_community_hotspot);
		connectYunPcButton.setOnClickListener(this);
		cloudTrayButton.setOnClickListener(this);
		shopButton.setOnClickListener(this);
		pluginButton.setOnClickListener(this);
		communityHotspotButton.setOnClickListener(this);
		// Runs on each view creation, but the static flag in startBackgroundWork limits the work
		// to the first call while it stays set.
		startBackgroundWork();
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored once; it stays the activity the fragment was first attached to.
		context = getActivity();
		intentFilter = new IntentFilter("com.lornelia.tvpc.handlerdifferent");
		context.registerReceiver(mBroadcastReceiver, intentFilter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-applies the cached images on every resume, so a file that the background thread wrote
		// while the fragment was paused still shows up.
		setBackgroundFromFile(getActivity().getFilesDir().getAbsolutePath() + File.separator + "main_screen_buy_img.jpg",
				shopButton, R.drawable.menu_shop);
		setBackgroundFromFile(getActivity().getFilesDir().getAbsolutePath() + File.separator + "main_screen_ad_img.jpg",
				communityHotspotButton, R.drawable.menu_community_hotspot_jimi);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Paired with the registerReceiver call in onCreate; both use the same stored context.
		context.unregisterReceiver(mBroadcastReceiver);
	}

	/**
	 * Downloads path into of_path/fileName using two GETs on one client: the first only reads the
	 * content length and discards the body, and the second repeats the request with a Range header
	 * built from that length and streams the body to disk.
	 */
	void downloadFile(String path, String fileName, String of_path) {
		Long.valueOf(0);
		try {
			File filedir = new File(of_path);
			if (!filedir.exists() || !filedir.isDirectory()) {
				filedir.mkdirs();
			}
			File file = new File(of_path + File.separator + fileName);
			// Any older copy is deleted and an empty file created before the network is touched,
			// so if a later step throws, the empty file remains and setBackgroundFromFile falls
			// back to the default drawable.
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			String strfilePath = path;
			if (strfilePath.contains(" "))
				strfilePath = strfilePath.replaceAll(" ", "%20");
			HttpClient httpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(strfilePath);
			HttpParams httpParams = httpGet.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
			HttpConnectionParams.setSoTimeout(httpParams, 30000);
			httpGet.setParams(httpParams);
			HttpResponse httpResponse = httpClient.execute(httpGet);
			httpResponse.setParams(httpParams);
			// getContentLength comes from the Content-Length header; the entity is consumed right
			// after so the connection can be reused for the second request.
			Long filesize = Long.valueOf(httpResponse.getEntity().getContentLength());
			EntityUtils.consume(httpResponse.getEntity());
			DebugLog.log("JP", "filesize: " + filesize);
			httpGet.addHeader(new BasicHeader("Range", "bytes=0-" + filesize));
			HttpResponse rangeResponse = httpClient.execute(httpGet);
			InputStream is = rangeResponse.getEntity().getContent();
			if (is == null) {
				throw new RuntimeException("stream is null");
			}
			try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
				randomAccessFile.seek(0L);
				byte[] temp = new byte[1024];
				int i = 0;
				// Copies in 1 KB chunks until read returns -1; writing starts at offset 0 because
				// of the seek above.
				while ((i = is.read(temp)) != -1) {
					randomAccessFile.write(temp, 0, i);
				}
			} finally {
				is.close();
				httpClient.getConnectionManager().shutdown();
			}
		} catch (Exception e) {
			// Every failure, network or file, ends here, with only a printed stack trace; the
			// caller still posts message 1.
			e.printStackTrace();
		}
	}

	/**
	 * Uses the decoded image when the file exists and BitmapFactory can decode it (decodeFile
	 * returns null otherwise), and the given drawable resource in every other case.
	 */
	void setBackgroundFromFile(String imgPath, View btn, int backgroundResId) {
		try {
			File file = new File(imgPath);
			if (file.exists()) {
				Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
				if (bitmap != null) {
					btn.setBackgroundDrawable(new BitmapDrawable(bitmap));
				} else {
					btn.setBackgroundResource(backgroundResId);
				}
			} else {
				DebugLog.log("JP", "file not exist");
				btn.setBackgroundResource(backgroundResId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			DebugLog.log("JP", "excaption:" + e.toString());
		}
	}

	private void connectYunPc(Context context) {
		// checkActivation also stores "connectYunPC" in AppConfig.action, so a later broadcast can
		// retry this path.
		boolean passed = checkActivation("connectYunPC");
		if (passed) {
			if (NetworkUtils.isNetworkConnected(context)) {
				int networkType = NetworkUtils.getNetworkType(context);
				// With network type 0 the user must confirm in showLoginDialog before
				// loginWithLoading runs; any other type starts it right away.
				if (networkType == 0) {
					showLoginDialog(context);
				} else {
					loginWithLoading();
				}
			} else {
				DialogUtils.showErrorDialog(context, getResources().getString(R.string.dlg_error_bad_network));
			}
		}
	}

	/**
	 * 按之前记录的操作继续执行
	 */
	final void continuePendingAction() {
		// Only these three action names are handled; any other stored value makes the broadcast do
		// nothing beyond the background change.
		if (AppConfig.action.equals("connectYunPC")) {
			connectYunPc(context);
		} else if (AppConfig.action.equals("systemManager")) {
			startActivity(new Intent(context, PCManagerActivity.class));
		} else if (AppConfig.action.equals("cloudTray")) {
			openCloudFileManager();
		}
	}

	/**
	 * Runs only when the user is logged in but rdp_server is empty; it shows the loading dialog
	 * and fetches the service info off the UI thread, and the reply comes back as message 2.
	 */
	private void startLoginFlow(final Context context) {
		boolean isConnected = NetworkUtils.isNetworkConnected(context);
		if (isConnected) {
			int networkType = NetworkUtils.getNetworkType(context);
			if (networkType == 0) {
				showLoginDialog(context);
			} else {
				loadingDialog = DialogUtils.createLoadingDialog(context, getResources().getString(R.string.login_screen_dlg_loading));
				loadingDialog.show();
				new Thread(new Runnable() {
					@Override
					public void run() {
						String serviceInfo = DialogUtils.getServiceInfo(context);
						// A reply that arrives after the fragment is gone is still handled, since
						// the message targets the handler directly.
						handler.obtainMessage(2, serviceInfo).sendToTarget();
					}
				}).start();
			}
		} else {
			DialogUtils.showErrorDialog(context, getResources().getString(R.string.dlg_error_bad_network));
		}
	}

	/**
	 * Dismisses the loading dialog from startLoginFlow and then branches on the reply: an empty
	 * string falls back to the stored credentials, and a JSON object is read by its status field.
	 */
	final void handleLoginResponse(final Context context, String strConcurrentNum) {
		DebugLog.log("BY", "YunPCActivity-->strConcurrentNum = " + strConcurrentNum);
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
		if (!networkAvailable) {
			DialogUtils.showToast(context, context.getResources().getString(R.string.dlg_error_bad_network));
			return;
		}
		// An empty reply is reported in the background (only when both user name and password are
		// stored) and the user still proceeds to the remote desktop with the saved server.
		if (strConcurrentNum.equals("")) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					String userName = PrefsStore.getDesk("user_name", context);
					String password = PrefsStore.getDesk("password", context);
					if (!userName.equals("") && !password.equals("")) {
						DialogUtils.reportError(userName, PrefsStore.getDesk("rdp_server", context), "server_error");
					}
				}
			}).start();
			int networkType = NetworkUtils.getNetworkType(context);
			if (networkType == 0) {
				showLoginDialog(context);
			} else {
				launchRdpWithCredentials(context);
			}
		} else {
			try {
				// getString throws JSONException when a key is missing, so a reply without
				// "status" or "login" goes straight to the server-busy dialog below.
				JSONObject jsonObject = new JSONObject(strConcurrentNum);
				String status = jsonObject.getString("status");
				String imgPath = jsonObject.getString("login");
				// Status "100" launches the RDP file directly unless the network type is 0, which
				// first asks for confirmation.
				if (status.equals("100")) {
					int networkType = NetworkUtils.getNetworkType(context);
					if (networkType == 0) {
						showLoginDialog(context);
						return;
					}
					launchRdpWithCredentials(context);
				} else if (status.equals("103") && imgPath != null && imgPath.equals("error")) {
					showTemporaryLoginDialog();
				} else if (status.equals("102") || status.equals("103") || status.equals("104")) {
					final Dialog dlg = new Dialog(context, R.style.style_login_dlg);
					View dlgView = LayoutInflater.from(context).inflate(R.layout.dlg_server_busy, null);
					ImageView loginscreen_id_close = (ImageView) dlgView.findViewById(R.id.loginscreen_id_close);
					loginscreen_id_close.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dlg.dismiss();
						}
					});
					dlg.setContentView(dlgView);
					dlg.setCanceledOnTouchOutside(false);
					dlg.setCancelable(true);
					dlg.show();
				}
				// The login value is appended to the server URL under "data/" and requested on a
				// background thread after the dialogs above are shown.
				if (jsonObject.has("login")) {
					final String imgNameString = jsonObject.getString("login");
					new Thread(new Runnable() {

						@Override
						public void run() {
							NetworkUtils.connectImgUrl(context, AppConfig.getServerUrl() + "data/" + imgNameString);
						}
					}).start();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				DialogUtils.showErrorDialog(context, getResources().getString(R.string.dlg_error_server_busy));
			}
		}
	}

	/**
	 * Handles message 3 from loginWithLoading; when the reply leads on to requestTemporaryLogin,
	 * the loading dialog stays open until handleFreeTimeResponse dismisses it.
	 */
	void handleTemporaryResponse(String strTemporary) {
		DebugLog.log("BY", "YunPCActivity-->strTemporary = " + strTemporary);
		boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
		if (!networkAvailable) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			DialogUtils.showToast(context, getString(R.string.dlg_error_bad_network));
			return;
		}
		// A null or empty reply, status "100" or "102", and an unparsable reply all lead to the
		// free-time request; for example {"status":"102","msg":"x"} calls requestTemporaryLogin
		// and shows nothing yet.
		if (strTemporary == null || strTemporary.equals("")) {
			requestTemporaryLogin();
		} else {
			try {
				JSONObject jsonObject = new JSONObject(strTemporary);
				String status = jsonObject.getString("status");
				String msg = jsonObject.getString("msg");
				// Status "101" ends the flow with the server's own message shown as a toast.
				if (status.equals("101")) {
					if (loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					DialogUtils.showToast(context, msg);
				} else if (status.equals("102") || status.equals("100")) {
					requestTemporaryLogin();
				} else if (status.equals("103")) {
					if (loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					showTemporaryLoginDialog();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				requestTemporaryLogin();
			}
		}
	}

	/**
	 * Copies the stored user name, password, server and port into the RDP credentials, then opens
	 * the RDP file.
	 */
	private void launchRdpWithCredentials(Context context) {
		String userName = PrefsStore.getDesk("user_name", context);
		String password = PrefsStore.getDesk("password", context);
		String rdpServer = PrefsStore.getDesk("rdp_server", context);
		String rdpPort = PrefsStore.getDesk("rdp_port", context);
		DialogUtils.saveRdpCredentials(context, userName, password, rdpServer, rdpPort);
		// Any exception from launchRdpFile, such as no app handling the RDP type, is turned into
		// the install prompt.
		try {
			launchRdpFile();
		} catch (Exception e) {
			showUpdateDialog(context);
		}
	}

	/**
	 * Checks the network again because this runs after a reply, then fetches the free time in the
	 * background; the result comes back as message 4.
	 */
	private void requestTemporaryLogin() {
		boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
		if (!networkAvailable) {
			DialogUtils.showToast(context, getString(R.string.dlg_error_bad_network));
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				String strFreeTime = DialogUtils.requestFreeTime(context);
				handler.obtainMessage(4, strFreeTime).sendToTarget();
			}
		}).start();
	}

	/**
	 * Handles message 5 from loginTemporary; the progress dialog is closed first so every outcome
	 * below, including the network error, is shown without it.
	 */
	void handleLoginTemporaryResponse(String strLoginTemporary) {
		DebugLog.log("BY", "strLoginTemporary = " + strLoginTemporary);
		if (loginDialog != null && loginDialog.isShowing()) {
			loginDialog.dismiss();
		}
		boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
		if (!networkAvailable) {
			DialogUtils.showToast(context, getString(R.string.dlg_error_bad_network));
			return;
		}
		if (strLoginTemporary == null || strLoginTemporary.equals("")) {
			DialogUtils.showToast(context, getString(R.string.dlg_error_server_busy));
		} else {
			try {
				JSONObject jsonObject = new JSONObject(strLoginTemporary);
				String status = jsonObject.getString("status");
				String msg = jsonObject.getString("msg");
				// Only status "104" proceeds; the server's uname and server replace the stored
				// ones, while password and port still come from PrefsStore.
				if (status.equals("104")) {
					String uname = jsonObject.getString("uname");
					String server = jsonObject.getString("server");
					String password = PrefsStore.getDesk("password", context);
					String rdpPort = PrefsStore.getDesk("rdp_port", context);
					DialogUtils.saveRdpCredentials(context, uname, password, server, rdpPort);
					try {
						launchRdpFile();
					} catch (Exception e) {
						showUpdateDialog(context);
						e.printStackTrace();
					}
				} else {
					DialogUtils.showToast(context, msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				DialogUtils.showToast(context, getString(R.string.dlg_error_server_busy));
			}
		}
	}

	/**
	 * 验证是否激活
	 */
	private boolean checkActivation(String action) {
		// Stores the action before checking, so even a failed check leaves it ready for
		// continuePendingAction. Returns true only for state "1"; states "2" and "4" show the
		// expiry error, "0" shows the activation dialog, and any other value, empty included,
		// returns false with no message.
		String state = PrefsStore.getDesk("intivating_state", context);
		AppConfig.action = action;
		if (state.equals("1")) {
			// 已激活
			return true;
		} else if (state.equals("2") || state.equals("4")) {
			// 激活已到期
			DialogUtils.showErrorDialog(context, getResources().getString(R.string.cloud_computer_screen_dlg_deadline));
		} else if (state.equals("0")) {
			// 未激活
			new LoginDialog(context).showActivationDialog();
		}
		return false;
	}

	/**
	 * Opens data.rdp from external storage; when the file is absent the method returns silently
	 * and the user sees nothing.
	 */
	private void launchRdpFile() {
		File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + "data.rdp");
		if (file.exists()) {
			Uri uri = Uri.fromFile(file);
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			intent.setDataAndType(uri, "application/dlrdp");
			// startActivity throws when no installed app handles this data type; each caller
			// catches that and shows showUpdateDialog.
			startActivity(intent);
		}
	}

	/**
	 * Runs only after checkActivation passes, and records "cloudTray" as the pending action either
	 * way.
	 */
	private void openCloudFileManager() {
		boolean isActive = checkActivation("cloudTray");
		if (isActive) {
			Intent intent = new Intent(context, CloudFileActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Reuses the update dialog layout with relabeled buttons; it cannot be cancelled by back or
	 * outside touch, so one of the two buttons must be pressed.
	 */
	private void showTemporaryLoginDialog() {
		final Dialog dlg = new Dialog(context, R.style.style_dlg_fillet);
		View dlgView = LayoutInflater.from(context).inflate(R.layout.dlg_update_apk, null);
		Button buttonYes = (Button) dlgView.findViewById(R.id.dlg_btn_update);
		Button buttonNo = (Button) dlgView.findViewById(R.id.dlg_btn_cancel);
		TextView message = (TextView) dlgView.findViewById(R.id.dlg_message);
		buttonYes.setText(getString(R.string.menuscreen_get_temporary));
		buttonNo.setText(getString(R.string.dlg_cancle));
		message.setText(getString(R.string.menuscreen_is_login_temporary));
		buttonYes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// 游客登陆
				dlg.dismiss();
				// The dialog is dismissed before loginTemporary so that only its progress dialog
				// stays on screen.
				loginTemporary();
			}
		});
		buttonNo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dlg.dismiss();
			}
		});
		dlg.setContentView(dlgView);
		dlg.setCanceledOnTouchOutside(false);
		dlg.setCancelable(false);
		dlg.show();
	}

	/**
	 * Asks for confirmation before loginWithLoading; it is reached only when the network type is
	 * 0. The close image and the cancel button both just dismiss it.
	 */
	private void showLoginDialog(Context context) {
		final Dialog dlg = new Dialog(context, R.style.style_dlg_fillet);
		View dlgView = LayoutInflater.from(context).inflate(R.layout.dlg_update_apk, null);
		Button buttonYes = (Button) dlgView.findViewById(R.id.dlg_btn_update);
		Button buttonNo = (Button) dlgView.findViewById(R.id.dlg_btn_cancel);
		TextView message = (TextView) dlgView.findViewById(R.id.dlg_message);
		ImageView loginscreen_id_close = (ImageView) dlgView.findViewById(R.id.loginscreen_id_close);

		buttonYes.setText(getResources().getString(R.string.cloud_computer_screen_login));
		message.setText(getResources().getString(R.string.login_screen_mobile_login));

		buttonYes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
				loginWithLoading();
			}
		});
		buttonNo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dlg.dismiss();
			}
		});
		loginscreen_id_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				dlg.dismiss();
			}
		});
		buttonYes.requestFocus();
		dlg.setContentView(dlgView);
		dlg.setCanceledOnTouchOutside(false);
		dlg.setCancelable(false);
		dlg.show();
	}

	/**
	 * Shows the loading dialog and sends the stored user name to requestTemporary on a background
	 * thread; the reply comes back as message 3 and the dialog stays open until a later handler
	 * closes it.
	 */
	final void loginWithLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(context, getResources().getString(R.string.login_screen_dlg_loading));
		loadingDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String strTemporary = DialogUtils.requestTemporary(PrefsStore.getDesk("user_name", context));
				handler.obtainMessage(3, strTemporary).sendToTarget();
			}
		}).start();
	}

	/**
	 * Last step of the guest path: it closes the loading dialog and, when "success" is "true",
	 * saves credentials with the returned server and opens the RDP file.
	 */
	void handleFreeTimeResponse(String strFreeTime) {
		DebugLog.log("JP", "strFreeTime = " + strFreeTime);
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
		if (!networkAvailable) {
			DialogUtils.showToast(context, getString(R.string.dlg_error_bad_network));
			return;
		}
		if (strFreeTime == null || strFreeTime.equals("")) {
			DialogUtils.showToast(context, getString(R.string.dlg_error_server_busy));
		} else {
			try {
				JSONObject jsonObject = new JSONObject(strFreeTime);
				String success = jsonObject.getString("success");
				String message = jsonObject.getString("msg");
				// Both "success" and "msg" must be present or JSONException skips to the catch;
				// any success value other than "true" shows msg as a toast.
				if (success != null && success.equals("true")) {
					String server = jsonObject.getString("server");
					// updateTemporary runs in the background and is not awaited; the credentials
					// are saved and the file opened right away, whatever its outcome.
					new Thread(new Runnable() {
						@Override
						public void run() {
							DialogUtils.updateTemporary(PrefsStore.getDesk("user_name", context));
						}
					}).start();
					String userName = PrefsStore.getDesk("user_name", context);
					String password = PrefsStore.getDesk("password", context);
					String rdpPort = PrefsStore.getDesk("rdp_port", context);
					DialogUtils.saveRdpCredentials(context, userName, password, server, rdpPort);
					try {
						launchRdpFile();
					} catch (Exception e) {
						showUpdateDialog(context);
						e.printStackTrace();
					}
				} else {
					DialogUtils.showToast(context, message);
				}
			} catch (JSONException e) {
				// An unparsable reply is only logged; the loading dialog is already closed, so the
				// user gets no message.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Checks the network before showing the progress dialog, so with no network only the toast
	 * appears and loginDialog keeps its old value.
	 */
	final void loginTemporary() {
		boolean networkAvailable = NetworkUtils.isNetworkConnected(context);
		if (!networkAvailable) {
			DialogUtils.showToast(context, getString(R.string.dlg_error_bad_network));
			return;
		}
		loginDialog = DialogUtils.createDialog(context, getString(R.string.menuscreen_loging_temporary));
		loginDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String strLoginTemporary = DialogUtils.requestLoginTemporary(PrefsStore.getDesk("user_name", context));
				handler.obtainMessage(5, strLoginTemporary).sendToTarget();
			}
		}).start();
	}

	/**
	 * Shown when the RDP file could not be opened; confirming opens ToolsActivity, and the cancel
	 * button and close image only dismiss.
	 */
	private void showUpdateDialog(final Context context) {
		final Dialog dlg = new Dialog(context, R.style.style_dlg_fillet);
		View dlgView = LayoutInflater.from(context).inflate(R.layout.dlg_update_apk, null);
		Button btUpdateApk = (Button) dlgView.findViewById(R.id.dlg_btn_update);
		Button btCancel = (Button) dlgView.findViewById(R.id.dlg_btn_cancel);
		TextView tvDlgMessage = (TextView) dlgView.findViewById(R.id.dlg_message);
		ImageView loginscreen_id_close = (ImageView) dlgView.findViewById(R.id.loginscreen_id_close);

		btUpdateApk.setText(getResources().getString(R.string.dlg_confirm));
		tvDlgMessage.setText(getResources().getString(R.string.cloud_computer_screen_install_hint));
		btUpdateApk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
				Intent install = new Intent(context, ToolsActivity.class);
				startActivity(install);
			}
		});
		btCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
			}
		});
		loginscreen_id_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				dlg.dismiss();
			}
		});
		btUpdateApk.requestFocus();
		dlg.setContentView(dlgView);
		dlg.setCanceledOnTouchOutside(false);
		dlg.setCancelable(false);
		dlg.show();
	}
}
