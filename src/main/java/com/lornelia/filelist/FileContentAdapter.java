/*
 * Binds a list of remote file entries to rows showing a name, extension, size and type icon, and
 * attaches focus and click handlers to each row. Each entry is a map keyed by filename,
 * fileinputdir, filesize and filetype. The download and play path is formed by
 * checkNetworkAndStart, showMobileNetworkDialog, startDownload and playVideo. buildDownloadPaths
 * turns one entry into an HTTP URL on the configured server and a local folder under external
 * storage's Download directory. startDownload uses these to find or create a task in the shared
 * DownloadManager list, save it and start the download service.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.cloudtv.R;
import com.lornelia.cloudtv.fragment.FileContentFragment;
import com.lornelia.entities.DownloadManager;
import com.lornelia.entities.DownloadService;
import com.lornelia.entities.DownloadTask;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class FileContentAdapter extends BaseAdapter {

	// 正常状态下
	String unfocusedColor = "#7Fffffff";
	// 获取焦点状态下
	String focusedColor = "#ffffff";


	/**
	 * Row data indexed directly by adapter position; getView, playVideo and startDownload all read
	 * entries by key from it.
	 */
	private List<Map<String, Object>> fileList = null;
	Context context;
	/**
	 * Values for the type argument of showMobileNetworkDialog: 0 selects the download wording, and
	 * any other value, such as 1, selects the play wording.
	 */
	final int downloadMode = 0;
	final int playMode = 1;

	public FileContentAdapter(List<Map<String, Object>> list,Context context, Handler handler) {
		super();
		this.fileList = list;
		this.context = context;
	}

	/**
	 * Prompt shown by playVideo when the player package reports version "0"; it reuses the update
	 * dialog layout with install-hint text.
	 */
	private void showInstallDialog() {
		final Dialog alertDialog = new Dialog(context, R.style.style_dlg_fillet);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View vDlg = inflater.inflate(R.layout.dlg_update_apk, null);
		
		Button btnOK = (Button) vDlg.findViewById(R.id.dlg_btn_update);
		Button btnCancel = (Button) vDlg.findViewById(R.id.dlg_btn_cancel);
		TextView message = (TextView) vDlg.findViewById(R.id.dlg_message);
		message.setText(context.getString(R.string.file_list_screen_install_hint));
		
		btnOK.setText(R.string.dlg_confirm);
		btnCancel.setText(R.string.dlg_cancle);
		
		ImageView loginscreen_id_close=(ImageView) vDlg.findViewById(R.id.loginscreen_id_close);
		
		// The confirm button, cancel button and close icon each get their own listener, since the
		// dialog cannot be dismissed any other way.
		btnOK.setOnClickListener(new OpenToolsClickListener(this,
				alertDialog));

		btnCancel.setOnClickListener(new OkDialogClickListener(this,
				alertDialog));
		
		loginscreen_id_close.setOnClickListener(new CloseDialogClickListener(this, alertDialog));
		// Focus starts on the confirm button so a remote or keypad user can accept immediately.
		btnOK.requestFocus();
		alertDialog.setContentView(vDlg);
		alertDialog.setCanceledOnTouchOutside(false);
		// With both cancel flags off, neither back nor an outside touch closes the dialog, so only
		// the three buttons above can end it.
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	 //流量弹框
	final void showMobileNetworkDialog(final int type, final int position, final FileItemHolder holder, final boolean isPlay){
		
		// Mobile-data warning shown before a download or play starts. The OK listener carries
		// position, holder and isPlay so the action can go on after confirmation.
		final Dialog alertDialog = new Dialog(context, R.style.style_dlg_fillet);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View vDlg = inflater.inflate(R.layout.dlg_update_apk, null);
		
		Button btnOK = (Button) vDlg.findViewById(R.id.dlg_btn_update);
		Button btnCancel = (Button) vDlg.findViewById(R.id.dlg_btn_cancel);
		TextView message=(TextView) vDlg.findViewById(R.id.dlg_message);
		ImageView loginscreen_id_close=(ImageView) vDlg.findViewById(R.id.loginscreen_id_close);
		
		// For example, checkNetworkAndStart passes downloadMode (0), which gives the download
		// button text and message; playMode (1) reaches the else branch.
		if(type == 0){
			btnOK.setText(context.getResources().getString(R.string.file_list_screen_download));
			message.setText(context.getResources().getString(R.string.dlg_network_is_mobile_download));
		}else{
			btnOK.setText(context.getResources().getString(R.string.file_list_screen_play));
			message.setText(context.getResources().getString(R.string.dlg_network_is_mobile_play));
		}
		
		btnOK.setOnClickListener(new ConfirmActionClickListener(this, alertDialog, type, position, holder, isPlay));
		btnCancel.setOnClickListener(new DismissDialogClickListener(this, alertDialog));
		
		loginscreen_id_close.setOnClickListener(new CancelDialogClickListener(this, alertDialog));

		alertDialog.setContentView(vDlg);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		alertDialog.show();
	
	}
	
	/**
	 * Decides whether a download can start now. With no network it shows an error. On mobile data
	 * it asks first. On any other network it calls startDownload directly.
	 */
	final void checkNetworkAndStart(final int position, final FileItemHolder holder, final boolean isPlay) {
		
		if (NetworkUtils.isNetworkAvailable(context)) {
			if (NetworkUtils.getNetworkType(context) == ConnectivityManager.TYPE_MOBILE) {
				showMobileNetworkDialog(downloadMode, position, holder, isPlay);
			} else {
				//下载
				startDownload(position, holder, isPlay);
			}
		} else {
			DialogUtils.showMessage(context, context.getString(R.string.dlg_error_bad_network));
		}
	}

	private String[] buildDownloadPaths(Map<String, Object> file) {
		String filename = (String) file.get("filename");
		String fileinputdir_before = (String) file.get("fileinputdir");
		
		// The host and port come from stored preferences under rdp_server and web_port, so they
		// are read again on every call.
		String url = "http://"
				+ PrefsStore.getDesk("rdp_server",
						context) + ":"
				+ PrefsStore.getDesk("web_port",
						context);

		// Each directory segment is URL-encoded separately so the slashes between segments stay
		// literal.
		String[] before_arr = fileinputdir_before.split("/");
		// 组合文件路径前半部分...
		for (int i = 0; i < before_arr.length; i++) {
			url += "/" + URLEncoder.encode(before_arr[i]);
		}
			
		// URLEncoder turns spaces into "+" and a literal "+" into "%2B". Replacing "+" afterwards
		// therefore changes only the spaces, giving "%20" as a URL path expects.
		url = (url + "/" + URLEncoder.encode(filename))
				.replaceAll("\\+", "%20");

		String filePath = Environment
				.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator + "Download";
		String[] path_arr = fileinputdir_before
				.split("/");
		for (int i = 0; i < path_arr.length; i++) {
			// Segments that are ".", ".." or empty are dropped from the local path. For example,
			// "../a//b" becomes "Download/a/b".
			if (!path_arr[i].equals(".")
					&& !path_arr[i].equals("..")
					&& path_arr[i].length() > 0) {
				filePath += File.separator
						+ path_arr[i];
			}
		}
		String[] ret = new String[2];
		ret[0] = url;
		ret[1] = filePath;
		return ret;
	}


	// 播放
	void playVideo(int position, boolean isPlay) {
		// A version string of "0" for this player package counts as absent and leads to the
		// install prompt instead of playback.
		boolean mx = DialogUtils.getAppVersion(context,
				"com.mxtech.videoplayer.pro").equals("0") ? false
				: true;
		if (!mx) {
			showInstallDialog();
		} else {
			Map<String, Object> temp = fileList.get(position);
			// When the player is present but isPlay is false, nothing happens. When isPlay is
			// true, the entry's URL is opened with ACTION_VIEW, streaming it rather than
			// downloading.
			if (isPlay) {
				// 在线播放
				String url = buildDownloadPaths(temp)[0];
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				context.startActivity(intent);
			}
		}
	}
	// 下载
	final void startDownload(final int position, final FileItemHolder holder, final boolean isPlay) {
		// startDownload checks the network again itself, so it refuses to run even when it is
		// reached without going through checkNetworkAndStart.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			DialogUtils.showMessage(context, context.getString(R.string.dlg_error_bad_network));
			return;
		}

		// When external storage is not ready, no task is created and only a failure message is
		// shown.
		if (DialogUtils.isExternalStorageReady()){
			Map<String, Object> temp = fileList.get(position);
			String[] paths = buildDownloadPaths(temp);
			String url = paths[0];
			String filePath = paths[1];

			String fileName = (String) temp.get("filename");

			// 首先检查这个下载是否存在于本地的下载任务列表
			PrefsStore.loadDownloadTasks(context);
			// Saved tasks are reloaded first. A task matches only if file name, URL and local
			// directory are all equal; the loop stops at the first match.
			int index = -1;
			for (int i = 0; i < DownloadManager.getInstance().getTasks()
					.size(); i++) {
				DownloadTask task = (DownloadTask) DownloadManager.getInstance()
						.getTasks().get(i);
				if (task.getFileName().equals(fileName)
						&& task.getUrl().equals(url)
						&& task.getDirectory().equals(filePath)) {
					index = i;
					break;
				}
			}
			if (index == -1) {
				// 创建新的下载任务
				DownloadTask task = new DownloadTask(fileName, url,
						(String) temp.get("filetype"), filePath);
				// The position is the list size before add, which equals the index the task takes.
				// For example, with 3 tasks it gets position 3, is added at index 3, and is saved
				// with size()-1 = 3.
				task.setPosition(DownloadManager.getInstance()
						.getTasks().size());
				task.setStatus(0);
				DownloadManager.getInstance().getTasks()
						.add(task);
				// 启动下载服务
				Intent intent_service = new Intent(context,
						DownloadService.class);
				// The service starts after the task is in the shared list, so the new task is
				// already present when the service starts.
				context.startService(intent_service);
				// 将任务保存到本地
				PrefsStore
						.saveDownloadTask(
								task,
								DownloadManager.getInstance()
										.getTasks().size() - 1, context);
			} else {
				// 已有任务
				if (((DownloadTask) DownloadManager.getInstance().getTasks()
						.get(index)).getStatus() == 1) {
					((DownloadTask) DownloadManager.getInstance().getTasks()
							.get(index))
							.setStatus(0);
					// 启动下载服务
					Intent intent_service = new Intent(context,
							DownloadService.class);
					// Only an existing task with status 1 is reset to 0 and the service restarted.
					// Any other status leaves the task untouched, but the downloading message
					// below is still shown.
					context.startService(intent_service);
				}
			}
			DialogUtils.showMessage(context, context.getString(R.string.file_list_screen_downloading));
		} else {
			DialogUtils.showMessage(context, context.getString(R.string.file_list_screen_download_failed));
		}
		
	}
	
	@Override
	public int getCount() {
		// The row count follows the list directly; the adapter does not copy it.
		return fileList.size();
	}

	@Override
	public Object getItem(int position) {
		return fileList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they change whenever rows before them are added or
		// removed.
		return position;
	}

	
	
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FileItemHolder holder;
		// Views are recycled: the holder is created and its views looked up only when a row is
		// first inflated, and later calls get it back from the tag.
		if (convertView == null) {
			DebugLog.log("BY", "FileContentAdapter-->getView-->position = " + position);
			holder = new FileItemHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_file_content, null);
			
			holder.icon = (ImageView) convertView.findViewById(R.id.item_filecontent_id_icon);
			holder.nameText = (TextView) convertView.findViewById(R.id.item_filecontent_id_file_name);
			holder.formatText = (TextView) convertView.findViewById(R.id.item_filecontent_id_file_format);
			holder.sizeText = (TextView) convertView.findViewById(R.id.item_filecontent_id_file_size);
			holder.playText = (TextView) convertView.findViewById(R.id.item_filecontent_id_play_text);
			holder.deleteText = (TextView) convertView.findViewById(R.id.item_filecontent_id_download_delete_text);
			holder.downloadText = (TextView) convertView.findViewById(R.id.item_filecontent_id_download_only_text);
			
			holder.focusFrame = (FrameLayout) convertView.findViewById(R.id.item_filecontent_id_file_focus);
			holder.focusBackground = (FrameLayout) convertView.findViewById(R.id.item_filecontent_id_filelayout);
			holder.deleteRow = (LinearLayout) convertView.findViewById(R.id.item_filecontent_id_download_delete_lnrlyt);
			holder.downloadBar = (RelativeLayout) convertView.findViewById(R.id.item_filecontent_id_download_only_rltlyt);
			
			holder.playIcon = (ImageView) convertView.findViewById(R.id.item_filecontent_id_play);
			holder.downloadIcon = (ImageView) convertView.findViewById(R.id.item_filecontent_id_download);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.item_filecontent_id_download_only);
			
			
			holder.threeIconPlayRow = (RelativeLayout) convertView.findViewById(R.id.item_filecontent_id_play_download_delete_rltlyt);
			holder.threeIconDeleteRow = (RelativeLayout) convertView.findViewById(R.id.item_filecontent_id_download_bar);
			
			convertView.setTag(holder);
		} else {
			holder = (FileItemHolder) convertView.getTag();
		}
		
		Map<String, Object> file = fileList.get(position);
		String name = file.get("filename").toString();
		// The extension is split at the last dot. For example, "movie.final.mkv" gives base
		// "movie.final" and format "mkv". ".bashrc" gives an empty base and format "bashrc".
		int pos = name.lastIndexOf(".");
		String baseName;
		String format;
		// A name with no dot, such as "README", keeps its full text as the base and gets an empty
		// format.
		if (pos < 0) {
			baseName = name;
			format = "";
		} else {
			format = name.substring(pos + 1, name.length());
			baseName = name.substring(0, pos);
		}
		
		// When the fragment's static firstPath is the "first" marker, folders under a Public or
		// Users directory path get localised labels instead of their raw names.
		if (FileContentFragment.firstPath != null
				&& FileContentFragment.firstPath == "first") {
			String dir = (String) file.get("fileinputdir");
			if (!dir.contains("//") && dir.contains("Public")) {
				if (name.equals("Videos")) {
					holder.nameText.setText(context.getResources().getString(R.string.file_list_screen_public_videos));
				} else if (name.equals("Pictures")) {
					holder.nameText.setText(context.getResources().getString(R.string.file_list_screen_public_imgs));
				} else if (name.equals("Documents")) {
					holder.nameText.setText(context.getResources().getString(R.string.file_list_screen_public_docs));
				} else {
					// Any name other than Videos, Pictures or Documents, in a matching Public
					// path, gets the music label.
					holder.nameText.setText(context.getResources().getString(R.string.file_list_screen_public_musics));
				}
			} else if (!dir.contains("//") && !dir.contains("Public")
					&& dir.contains("Users")) {
				// Users paths without "Public" or "//" map the same three names to the "my"
				// labels, with music as the fallback.
				if (name.equals("Videos")) {
					holder.nameText.setText(context.getResources().getString(R.string.file_list_screen_my_videos));
				} else if (name.equals("Pictures")) {
					holder.nameText.setText(context.getResources().getString(R.string.file_list_screen_my_imgs));
				} else if (name.equals("Documents")) {
					holder.nameText.setText(context.getResources().getString(R.string.file_list_screen_my_docs));
				} else {
					holder.nameText.setText(context.getResources().getString(R.string.file_list_screen_my_musics));
				}
			} else {
				// Paths that match neither pattern keep the plain base name.
				holder.nameText.setText(baseName);
			}
		} else {
			holder.nameText.setText(baseName);
		}

		holder.formatText.setText(format);
		// filesize is shown as-is via toString, with no unit formatting here.
		holder.sizeText.setText(file.get("filesize").toString());
		
		
		String type = (String) file.get("filetype");
		// Each recognised filetype string selects its icon resource. Any other value clears the
		// icon, so a recycled row never keeps the previous item's image.
		if (type.equals("9")) {
			
			holder.icon.setImageResource(R.drawable.file_content_floder);
		} else if (type.equals("7")) {
			
			holder.icon.setImageResource(R.drawable.file_content_music);
		} else if (type.equals("11")) {
			
			holder.icon.setImageResource(R.drawable.file_content_document);
		} else if (type.equals("8")) {
			
			holder.icon.setImageResource(R.drawable.file_content_video);
		} else if (type.equals("10")) {
			
			holder.icon.setImageResource(R.drawable.file_content_zip);
		} else {
			holder.icon.setImageDrawable(null);
		}
		
		
		//未获焦点的颜色为白色A50%；获焦点后为实心白色不透明
		holder.focusBackground.setOnFocusChangeListener(new ItemFocusListener(this,type,holder,name));
		//播放、下载、仅下载按钮的焦点监听
		holder.playIcon.setOnFocusChangeListener(new FirstTextFocusListener(this,holder));
		// New listener objects are created on every call, recycled or not, so each one captures
		// this row's holder rather than a stale one.
		holder.downloadIcon.setOnFocusChangeListener(new SecondTextFocusListener(this, holder));
		holder.deleteIcon.setOnFocusChangeListener(new ThirdTextFocusListener(this, holder));
		

		// Clicking the row body passes the entry map itself, not the position.
		holder.focusBackground.setOnClickListener(new FileEntryClickListener(this, file));
		
		//播放
		holder.playIcon.setOnClickListener(new StorageCheckClickListener(this,position,holder,name));
		
		//下载
		holder.downloadIcon.setOnClickListener(new RetryClickListener(this,position,holder,name));
		
		//仅下载
		holder.deleteIcon.setOnClickListener(new ResumeClickListener(this,position,holder,name));
		
		// The same view is returned whether it was just inflated or recycled, after rebinding all
		// text, icons and listeners.
		return convertView;
	}

}
