package com.lornelia.widget;


/** The bind-phone prompt's close button: it does what its cancel button does. */
class BindPhoneCloseClickListener extends BindPhoneCancelClickListener {
	BindPhoneCloseClickListener(LoginDialog dialog) {
		super(dialog);
	}
}
