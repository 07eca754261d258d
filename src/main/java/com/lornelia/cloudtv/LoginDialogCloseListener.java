package com.lornelia.cloudtv;

import android.app.Dialog;

/** The logout question's close button: it does what its cancel button does. */
class LoginDialogCloseListener extends LogoutCancelClickListener {
	LoginDialogCloseListener(SwitchUserActivity activity, Dialog dialog) {
		super(activity, dialog);
	}
}
