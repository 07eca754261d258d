/*
 * Posts the user name and password from AppConfig, with a fixed platform value, to fetch past
 * orders. BuyLogCallback parses the reply into OldOrderInfo items.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取订单信息列表
 */
public class BuyLogRequest {
	private String url = "http://www.cloudpc.example/api/tech/buylog.php";

	public void fetchBuyLog(ResponseCallback<ArrayList<OldOrderInfo>> callback) {
		// The AppConfig values are read at call time, so they must already be set.
		RequestParams rparams = new RequestParams(url);
		rparams.addBodyParameter("uname", AppConfig.userName);
		rparams.addBodyParameter("pwd", AppConfig.userPassword);
		rparams.addBodyParameter("platform", "1");
		x.http().post(rparams, new BuyLogCallback(this, callback));
	}
}
