/*
 * Shows a form with a label field and a URL field, filled from the fragment's arguments, and saves
 * them through BookmarksWrapper.setAsBookmark once both are non-empty after trimming. An id of -1,
 * which is also the result when there are no arguments or no EXTRA_ID, picks the add title; any
 * other id picks the edit title and goes to the save call. The top bar's left button, Cancel and a
 * successful save each pop the back stack of the activity's fragment manager.
 */
package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.views.WinTopBar;

/**
 * Adds or edits a bookmark over the browser window. Its arguments: EXTRA_ID (a long, -1 for a new
 * bookmark), EXTRA_LABEL and EXTRA_URL to start the fields with.
 */
public class WinEditBookmarkFragment extends Fragment {

	public static final String EXTRA_ID = "EXTRA_ID";
	public static final String EXTRA_LABEL = "EXTRA_LABEL";
	public static final String EXTRA_URL = "EXTRA_URL";

	/**
	 * Stays -1 when getArguments() is null, so such a fragment always shows the add title.
	 */
	private long mId = -1;
	private EditText mLabelEdit;
	private EditText mUrlEdit;

	public static WinEditBookmarkFragment newInstance(Bundle args) {
		WinEditBookmarkFragment fragment = new WinEditBookmarkFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_edit_bookmark, container, false);
		WinTopBar topBar = (WinTopBar) view.findViewById(R.id.topbar);
		mLabelEdit = (EditText) view.findViewById(R.id.EditBookmarkActivity_LabelEdit);
		mUrlEdit = (EditText) view.findViewById(R.id.EditBookmarkActivity_UrlEdit);
		Button okButton = (Button) view.findViewById(R.id.EditBookmarkActivity_OK);
		Button cancelButton = (Button) view.findViewById(R.id.EditBookmarkActivity_Cancel);

		Bundle args = getArguments();
		if (args != null) {
			mId = args.getLong(EXTRA_ID, -1);
			// A missing key gives null, which TextView shows as an empty field.
			mLabelEdit.setText(args.getString(EXTRA_LABEL));
			mUrlEdit.setText(args.getString(EXTRA_URL));
		}
		// This must run after the arguments are read, or an edit would still show the add title.
		topBar.setTitle(getString(mId == -1 ? R.string.AddBookmarkTitle : R.string.EditBookmark));
		topBar.setClickLeftLisenter(new WinTopBar.OnClickLeftLisenter() {
			@Override
			public void onClcikLeft() {
				getActivity().getFragmentManager().popBackStack();
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimming makes a whitespace-only entry count as empty: a label of "  " becomes
				// "", the toast shows, nothing is saved and the form stays open.
				String label = mLabelEdit.getText().toString().trim();
				String url = mUrlEdit.getText().toString().trim();
				if (TextUtils.isEmpty(label) || TextUtils.isEmpty(url)) {
					Toast.makeText(getActivity(), R.string.AddBookmarkLabelOrUrlEmpty, Toast.LENGTH_SHORT).show();
					return;
				}
				// mId goes through unchanged, so -1 here is the add case.
				BookmarksWrapper.setAsBookmark(getActivity().getContentResolver(), mId, label, url, true);
				// This same message shows for an add and for an edit.
				Toast.makeText(getActivity(), R.string.BookmarkAdded, Toast.LENGTH_SHORT).show();
				getActivity().getFragmentManager().popBackStack();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().getFragmentManager().popBackStack();
			}
		});
		return view;
	}
}
