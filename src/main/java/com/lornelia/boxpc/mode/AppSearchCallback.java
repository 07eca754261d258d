/*
 * Callback for app search replies that supplies the full generic reply type,
 * NetResponse<ArrayList<AppInfo>>, taken from AppSearchTypeToken.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AppSearchCallback extends NetResponseCallback<ArrayList<AppInfo>> {

	final AppSearchRequest owner;

	AppSearchCallback(AppSearchRequest owner, NetCallback callback) {
		super(callback);
		this.owner = owner;
	}

	@Override
	public Type getResultType() {
		// A new token is built on each call.
		return new AppSearchTypeToken(this).getType();
	}

}
