package com.lornelia.browser.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * A dialog with a title, a message or a content view, and up to two buttons. The setters return
 * the dialog, so calls can be chained; one dialog can be set up again and shown many times.
 */
public class MaterialDialog {

	private final Context mContext;
	private final Dialog mDialog;
	private final TextView mTitleView;
	private final TextView mMessageView;
	private final LinearLayout mContentView;
	private final Button mPositiveButton;
	private final Button mNegativeButton;

	public MaterialDialog(Context context) {
		mContext = context;
		View root = LayoutInflater.from(context).inflate(R.layout.layout_materialdialog, new FrameLayout(context), false);
		mTitleView = (TextView) root.findViewById(R.id.title);
		mMessageView = (TextView) root.findViewById(R.id.tv_message);
		mContentView = (LinearLayout) root.findViewById(R.id.ll_message_content_view);
		mPositiveButton = (Button) root.findViewById(R.id.btn_positive);
		mNegativeButton = (Button) root.findViewById(R.id.btn_negative);
		mPositiveButton.setVisibility(View.GONE);
		mNegativeButton.setVisibility(View.GONE);

		mDialog = new Dialog(context);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(root, root.getLayoutParams()); // the layout's own width
		mDialog.setCanceledOnTouchOutside(true);
	}

	public MaterialDialog setTitle(String title) {
		mTitleView.setText(title);
		return this;
	}

	public MaterialDialog setTitle(int resId) {
		return setTitle(mContext.getString(resId));
	}

	/** Shows the message in place of any content view set before. */
	public MaterialDialog setMessage(String message) {
		mContentView.removeAllViews();
		mMessageView.setText(message);
		mMessageView.setVisibility(View.VISIBLE);
		return this;
	}

	/** Shows view in place of the message, for example a text field. */
	public MaterialDialog setContentView(View view) {
		mContentView.removeAllViews();
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		mContentView.addView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mMessageView.setVisibility(View.GONE);
		return this;
	}

	public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
		mPositiveButton.setText(text);
		mPositiveButton.setOnClickListener(listener);
		mPositiveButton.setVisibility(View.VISIBLE);
		return this;
	}

	public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
		mNegativeButton.setText(text);
		mNegativeButton.setOnClickListener(listener);
		mNegativeButton.setVisibility(View.VISIBLE);
		return this;
	}

	/** Called each time the dialog closes. */
	public MaterialDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
		mDialog.setOnDismissListener(listener);
		return this;
	}

	public void show() {
		mDialog.show();
		if (mPositiveButton.getVisibility() == View.VISIBLE) {
			mPositiveButton.requestFocus();
		}
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	public boolean isShowing() {
		return mDialog.isShowing();
	}
}
