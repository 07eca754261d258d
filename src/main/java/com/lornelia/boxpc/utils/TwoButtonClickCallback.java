/*
 * Handles a two-button server dialog: the positive button maps to the first entry of the
 * response's button array and the negative button to the second, each forwarded to
 * RemoteResourceTask.handleClickEvent.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.widget.dialog.TwoButtonCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TwoButtonClickCallback implements TwoButtonCallback {

    final RemoteResourceTask task;

    private final JSONArray buttons;

    TwoButtonClickCallback(RemoteResourceTask task, JSONArray buttons) {
        this.task = task;
        this.buttons = buttons;
    }

    @Override
    public void onPositive() {
        try {
            JSONObject jsonObj = buttons.getJSONObject(0);
            task.handleClickEvent(jsonObj);
        } catch (JSONException e) {
            // A missing or malformed entry is only logged, leaving the press without effect.
            e.printStackTrace();
        }
    }

    @Override
    public void onNegative() {
        try {
            JSONObject jsonObj = buttons.getJSONObject(1);
            task.handleClickEvent(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
