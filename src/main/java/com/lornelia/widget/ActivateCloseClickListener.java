package com.lornelia.widget;

import android.app.Dialog;

/** The activation notice's close button: it does what its confirm button does. */
class ActivateCloseClickListener extends ActivateConfirmClickListener {
	ActivateCloseClickListener(LoginDialog owner, Dialog dialog) {
		super(owner, dialog);
	}
}
