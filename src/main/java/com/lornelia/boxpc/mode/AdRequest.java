package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.TileAdApp;

import java.io.File;
import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取广告列表
 *
 * @see TileAdApp
 */
public class AdRequest {
	String url = "http://mfc.cloudpc.example/api/win10" + File.separator + "advertisement.php";

	public void fetchAds(String string, ResponseCallback<ArrayList<TileAdApp>> callback) {
		RequestParams rparams = new RequestParams(url);
		rparams.addBodyParameter("key", "postkey");
		rparams.addBodyParameter("device", "tv");
		rparams.addBodyParameter("time", string);
		if (AppConfig.distributorId != -1) {
			rparams.addBodyParameter("distrid", AppConfig.distributorId + "");
		}
		x.http().post(rparams, new AdCallback(this, callback));
	}
}
