package com.lornelia.browser.ui.fragments;

import com.lornelia.browser.R;

/**
 * The start page in the phone and window layouts.
 */
public class PhoneStartPageFragment extends StartPageFragment {

	@Override
	protected int getLayoutId() {
		return R.layout.phone_start_page_fragment;
	}
}
