/*
 * Fetches cloud-shop search categories. request copies every map entry into the post body, and
 * CategoryCallback parses the reply into a list of CloudShopSearchMenuItem for the callback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 云商城搜索目录
 */
public class CloudShopCategoryRequest implements ApiRequest<ArrayList<CloudShopSearchMenuItem>> {
	private String url = "http://mfc.cloudpc.example/api/win10" + File.separator + "category.php";

	/**
	 * The map must not be null, since it is iterated without a check.
	 */
	public void request(Map<String, String> params, ResponseCallback<ArrayList<CloudShopSearchMenuItem>> callback) {
		RequestParams requestParams = new RequestParams(url);
		for (String key : params.keySet()) {
			requestParams.addBodyParameter(key, params.get(key));
		}
		x.http().post(requestParams, new CategoryCallback(this, callback));
	}
}
