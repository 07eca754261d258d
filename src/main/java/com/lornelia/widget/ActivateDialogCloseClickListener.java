package com.lornelia.widget;


/** The activation prompt's close button: it does what its cancel button does. */
class ActivateDialogCloseClickListener extends ActivateCancelClickListener {
	ActivateDialogCloseClickListener(LoginDialog dialog) {
		super(dialog);
	}
}
