/*
 * Shows a list of installable apps with install, update or open actions for each row. onCreate
 * loads the stored app list through AppListStore, sends message 28 to updateHandler and starts
 * AppListLoader on a worker thread. bindAppView fills one row view for a list position from that
 * position's map, then stores the row's widgets back into the same map. The static appTasks list
 * is shared by every instance, and unfinished downloads are matched to rows by package name. A
 * package broadcast receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.utils.ApkDownloadThread;
import com.lornelia.utils.AppListStore;
import com.lornelia.utils.BitmapDecoder;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ToolsActivity extends BaseActivity {

	/**
	 * Each map is one app row; the keys read here are name, versionName, appsize, info, package,
	 * appver, downloadstate and icodata, and bindAppView adds progressbar, tvprogress and button.
	 */
	List<Map<String, Object>> appList;
	List<String> installedPackages;
	/**
	 * Static, so the download threads in it are shared by all instances of this activity;
	 * bindAppView skips any whose isFinished is true.
	 */
	public static List<ApkDownloadThread> appTasks = new ArrayList<ApkDownloadThread>();
	private BroadcastReceiver packageReceiver = new PackageChangeReceiver(this);
	private IntentFilter packageFilter;

	@SuppressLint("HandlerLeak")
	Handler mainHandler = new MainHandler(this);

	@SuppressLint("HandlerLeak")
	Handler updateHandler = new UpdateHandler(this);

    LinearLayout appListLayout;

    /**
     * convertView must already hold the row layout, since every findViewById result is used
     * without a null check; the same view is returned.
     */
    View bindAppView(final Context context, final int position, View convertView) {
        TextView appNameTv = (TextView) convertView.findViewById(R.id.app_name);
        TextView appVerTv = (TextView) convertView.findViewById(R.id.app_version);
        TextView appsizeTv = (TextView) convertView.findViewById(R.id.app_size);
        TextView apoDescTv = (TextView) convertView.findViewById(R.id.app_descripiton);
        ImageView appIco = (ImageView) convertView.findViewById(R.id.app_icon);
        ImageView appinstalledIco = (ImageView) convertView.findViewById(R.id.plug_ins_uninstall_img);
        Button appInstallButton = (Button) convertView.findViewById(R.id.btn_app_install);
        TextView tvProgress = (TextView) convertView.findViewById(R.id.tv_app_progress);

        convertView.setFocusable(true);
        convertView.setFocusableInTouchMode(true);

        appNameTv.setText((String) appList.get(position).get("name"));
        appVerTv.setText((String) appList.get(position).get("versionName"));
        // appsize must be a numeric string, because Long.parseLong throws NumberFormatException on
        // anything else.
        appsizeTv.setText(DialogUtils.formatSize(Long.parseLong((String) appList.get(position).get("appsize"))));
        apoDescTv.setText((String) appList.get(position).get("info"));

        String pkgName = (String) appList.get(position).get("package");

        // attach running downloads of this package to the row
        int i;
        // Every task is checked, so if more than one unfinished task has this package, each gets
        // setProgressTarget with this position.
        for (i = 0; i < appTasks.size(); i++) {
            Map<String, Object> appData = appTasks.get(i).getAppInfo();
            if(!appTasks.get(i).isFinished()) {
                if (((String)appData.get("package")).equals(pkgName)) {
                    appInstallButton.setVisibility(View.INVISIBLE);
                    appTasks.get(i).setProgressTarget(position, mainHandler);
                }
            }
        }

        // A result of 0 is taken as not installed by the final else branch.
        int appVerCode = DialogUtils.getVersionCode(context, pkgName);

        appinstalledIco.setBackgroundResource(R.drawable.plug_ins_uninstall);

        appInstallButton.setFocusable(true);
        // Example: installed code 12 with appver "12" shows open and sets downloadstate 2;
        // installed 5 with appver "12" shows update; installed 0 falls to install.
        if (appVerCode >= Integer.parseInt((String) appList.get(position).get("appver"))) {
            appinstalledIco.setBackgroundResource(R.drawable.plug_ins_installed);
            appInstallButton.setText(context.getResources().getString(R.string.plug_ins_open));
            appList.get(position).put("downloadstate", 2);
        } else if (appVerCode != 0 && appVerCode < Integer.parseInt((String) appList.get(position).get("appver"))) {
            appInstallButton.setVisibility(View.VISIBLE);
            appInstallButton.setText(context.getString(R.string.plug_ins_update));
        } else {
            // A stale state 2 is reset to 0 once the package is no longer installed; equals(2)
            // compares with an Integer, so downloadstate must be stored as an Integer and must not
            // be null.
            if (appList.get(position).get("downloadstate").equals(2)) {
                appList.get(position).put("downloadstate", 0);
            }
            appInstallButton.setVisibility(View.VISIBLE);
            appInstallButton.setText(context.getString(R.string.plug_ins_install));
        }

        convertView.setOnFocusChangeListener(new AppFocusListener(this, appInstallButton));

        // Specific app names use bundled drawables; every other name has its icon decoded from the
        // Base64 text in icodata.
        if (appNameTv.getText().toString().equals("\ufffd\ufffd\ufffd\ufffd\ufffd\u0433\ufffd")) {
            appIco.setImageDrawable(getResources().getDrawable(R.drawable.icon_dangbei));
        } else if (appNameTv.getText().toString().equals("\ufffd\ufffd\ufffd\ufffd\ufffd\u0433\ufffd")) {
            appIco.setImageDrawable(getResources().getDrawable(R.drawable.icon_qipo));
        } else if (appNameTv.getText().toString().equals("\u0273\ufffd\ufffd\ufffd\u073c\ufffd")) {
            appIco.setImageDrawable(getResources().getDrawable(R.drawable.icon_shafa));
        } else {
            appIco.setImageDrawable(new BitmapDrawable(BitmapDecoder.decodeBase64Bitmap((String) appList.get(position).get("icodata")))); // 转化为drawable
        }

        // Progress widgets start hidden on every bind and are shown again only when downloadstate
        // is 1, so a row bound again does not keep an old progress display.
        ProgressBar plug_ins_download_progress = (ProgressBar) convertView.findViewById(R.id.plug_ins_download_progress);
        plug_ins_download_progress.setVisibility(View.INVISIBLE);
        tvProgress.setVisibility(View.INVISIBLE);
        // Stored into the row map so code holding the map can reach this row's widgets.
        appList.get(position).put("progressbar", plug_ins_download_progress);
        appList.get(position).put("tvprogress", tvProgress);

        if (appList.get(position).get("downloadstate").equals(1)) {
            appInstallButton.setVisibility(View.INVISIBLE);
            plug_ins_download_progress.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.VISIBLE);
        }

        appList.get(position).put("button", appInstallButton);
        appInstallButton.setOnClickListener(new AppInstallClickListener(this, position, appInstallButton, context));


        return convertView;
    }

	/**
	 * Linear scan; returns false when installedPackages is null or empty, and packageName must not
	 * be null.
	 */
	final boolean hasInstalledPackage(String packageName) {
		boolean flag = false;
		if (installedPackages != null && installedPackages.size() > 0) {
			for (int i = 0; i < installedPackages.size(); i++) {
				if (packageName.equals(installedPackages.get(i))) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	private void updateDateTime() {
		// runs the app list loader on a worker thread
		new Thread(new AppListLoader(this)).start();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_apps_list);
		appListLayout = (LinearLayout) findViewById(R.id.menuscreen_id_gallery_apps);

		// The key is "first" plus this app's own version code, so each new version of the app gets
		// exactly one first-run pass.
		String str = "first" + DialogUtils.getVersionCode(this, "com.lornelia.cloudtv");

		// first start of this version: store the marker and reset the app count
		if (PrefsStore.getDesk(str, this).equals("")) {
			PrefsStore.saveDesk(str, str, this);
			// Resetting the count happens before loadAppList below, so the first run of a version
			// loads with a count of 0.
			AppListStore.saveAppCount(0, this);
		}
		appList = AppListStore.loadAppList(this);

		if (updateHandler != null)
			updateHandler.sendEmptyMessage(28);
		updateDateTime();

		packageFilter = new IntentFilter();
		// Package broadcasts carry a package: data URI, so without this scheme the filter would
		// match none of them.
		packageFilter.addDataScheme("package");
		packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);

		this.registerReceiver(packageReceiver, packageFilter);

		initTitleBar();
		titleView.setText(getString(R.string.plug_ins_app));
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        this.unregisterReceiver(packageReceiver);
	}

}
