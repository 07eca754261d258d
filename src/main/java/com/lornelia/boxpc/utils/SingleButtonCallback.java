/*
 * Positive handler for a one-button server dialog; pressing it passes the first entry of the
 * response's button array to RemoteResourceTask.handleClickEvent. A malformed entry is only
 * logged, so the press then does nothing.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.widget.dialog.ActionCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SingleButtonCallback implements ActionCallback {

    final RemoteResourceTask task;

    private final JSONArray buttons;

    SingleButtonCallback(RemoteResourceTask task, JSONArray buttons) {
        this.task = task;
        this.buttons = buttons;
    }

    @Override
    public void onPositive() {
        try {
            JSONObject jsonObj = buttons.getJSONObject(0);
            task.handleClickEvent(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
