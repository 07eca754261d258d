/*
 * Shared POST entry point: it logs the target URI, builds a masked summary of the string
 * parameters for LauncherUtils.logPost, then sends the request asynchronously through xUtils,
 * which delivers the reply to the given callback.
 */
package com.lornelia.boxpc.mode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.utils.common.LogUtil;

public class HttpHelper {

	public static <T> void post2(RequestParams params,
			Callback.CommonCallback<T> callback) {

		StringBuilder builder = new StringBuilder();
		for (KeyValue kv : params.getStringParams()) {
			try {
				// Only keys are encoded and each value is replaced by "***", so parameters mobile
				// and type give "mobile=***&type=***".
				builder.append(URLEncoder.encode(kv.key, "utf-8")).append("=")
						.append("***")
						.append("&");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// 去掉末尾多余的 "&"
		if (builder.length() > 0) {
			builder.deleteCharAt(builder.length() - 1);
		}
		LogUtil.d("BY", "URL = " + params.getUri());

		/**** 统计请求信息　*/
		LauncherUtils.logPost(params.getUri(), builder.toString());

		x.http().post(params, callback);
	}

}
