/*
 * Shows a full-window loading dialog whose image plays a frame animation. The overridden show
 * starts the animation and dismiss stops it. getInstance keeps one shared dialog in a static field
 * and replaces it when called with a different context.
 */
package com.lornelia.boxpc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lornelia.boxpc.R;

public class LoadingDialog extends Dialog {

	private ImageView mLoadingImg;

	public static LoadingDialog mDialog;

	private static Context sContext;

	public LoadingDialog(Context context) {
		super(context, R.style.dialog);
		init(context);
	}
	
	/**
	 * Returns one shared instance. It is created again when a different context is passed.
	 */
	public static LoadingDialog getInstance(Context context) {
		// Contexts are compared by identity: the same object reuses the dialog, and any other
		// context object creates a new one. The check repeats inside the lock.
		if (mDialog == null || sContext != context) {
			synchronized (LoadingDialog.class) {
				if (mDialog == null || sContext != context) {
					mDialog = new LoadingDialog(context);
					sContext = context;
				}
			}
		}
		return mDialog;
	}

	private void init(Context context) {
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dailog_loading, null);
		mLoadingImg = (ImageView) view.findViewById(R.id.play_loading_img);
		View cancelView = view.findViewById(R.id.loading_cancel_btn);
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		cancelView.requestFocus();
		// show and dismiss later read this background back and cast it to AnimationDrawable.
		mLoadingImg.setBackgroundResource(R.anim.play_loading);
		getWindow().setContentView(view);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// MATCH_PARENT in both directions makes the dialog window fill its parent.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);

	}

	@Override
	public void dismiss() {
		super.dismiss();
		AnimationDrawable drawable = (AnimationDrawable) mLoadingImg
				.getBackground();
		// Stopping only when running means a second dismiss leaves the animation untouched; show
		// likewise starts it only if it is stopped.
		if (drawable.isRunning()) {
			drawable.stop();
		}
	}

	@Override
	public void show() {
		super.show();
		AnimationDrawable drawable = (AnimationDrawable) mLoadingImg
				.getBackground();
		if (!drawable.isRunning()) {
			drawable.start();
		}
	}


}
