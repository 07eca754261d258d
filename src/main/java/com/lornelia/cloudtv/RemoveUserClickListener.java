/*
 * Finds the first saved account whose username matches the chosen one, removes it, saves the list
 * and redraws the user list.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

import com.lornelia.utils.PrefsStore;

import java.util.Map;

/** Removes the chosen account from the saved accounts. */
class RemoveUserClickListener implements View.OnClickListener {
	final SwitchUserActivity activity;
	private final Dialog dialog;
	private final Map<String, Object> params;

	RemoveUserClickListener(SwitchUserActivity activity, Dialog dialog, Map<String, Object> params) {
		this.activity = activity;
		this.dialog = dialog;
		this.params = params;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		for (int i = 0; i < activity.users.size(); i++) {
			// Both sides go through String.valueOf, so a null username compares as "null".
			if (String.valueOf(activity.users.get(i).get("username")).equals(String.valueOf(params.get("username")))) {
				activity.users.remove(i);
				break;
			}
		}
		// The list is saved even when no account matched, in which case it is unchanged.
		PrefsStore.saveUserList(activity, activity.users);
		activity.refreshUserList(activity.users);
	}
}
