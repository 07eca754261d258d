/*
 * Runnable that fetches the tools list as a JSON array string and copies each object's KEYS into a
 * map of strings. It saves each map by index and then the count through AppListStore. On success
 * it sends code 29, which makes UpdateHandler reload the stored list and redraw the rows.
 */
package com.lornelia.cloudtv;

import com.lornelia.utils.AppListStore;
import com.lornelia.utils.DialogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Fetches the recommended apps, stores them (AppListStore) and has the list drawn again (message 28). */
class AppListLoader implements Runnable {
	static final String[] KEYS = {"id", "name", "info", "apppath", "package", "appver", "icodata", "ctime", "appsize", "versionName"};
	final ToolsActivity activity;

	AppListLoader(ToolsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String reply = DialogUtils.fetchToolsList();
		try {
			JSONArray array = new JSONArray(reply);
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				Map<String, Object> app = new HashMap<String, Object>();
				for (String key : KEYS) {
					// optString gives "" for a missing key, so every map holds all the keys as
					// strings.
					app.put(key, o.optString(key));
				}
				AppListStore.saveAppInfo(app, i, activity);
			}
			// The count is written only after every entry has been parsed and saved.
			AppListStore.saveAppCount(array.length(), activity);
		} catch (Exception e) {
			// no list from the server: the stored one stays
			e.printStackTrace();
			// A reply that is not a JSON array ends here without any redraw message.
			return;
		}
		if (activity.updateHandler != null) {
			activity.updateHandler.sendEmptyMessage(29);
		}
	}
}
