/*
 * Runs one dialog window that switches between two views inflated once: a message panel with one
 * to three buttons, and a loading panel with an animated image and optional text. Callers set the
 * title and text with setTitleAndDetail, then call a show method. showMsgDialog shows the window,
 * makes the message view its content, sizes the window, and binds the button texts and click
 * handlers. mDialogView records which view is current and must be set before setDialogView runs,
 * because the window width is chosen from it.
 */
package com.lornelia.boxpc.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.utils.ReflectInvoker;

import java.util.Timer;
import java.util.TimerTask;

public class CommonDialog extends AlertDialog {

	/**
	 * These persist across shows: each message show reads them, so a title set once stays until it
	 * is set again.
	 */
	private String mTitle = "提示";
	private String mContent = "您确定退出么？";

	private View mDialogView;
	private View mLoadingView;
	private View mMsgView;
	private View mCloseView;

	private Context mContext;

	private Animation mImageViewAnim;

	public CommonDialog(Context context) {
		super(context, R.style.dialog);
		mContext = context;
		init(context);
	}

	private void init(Context context) {
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Both views are reused for every show, so text, visibility and click handlers from an
		// earlier show stay unless the next show overwrites them.
		mLoadingView = inflater.inflate(R.layout.dialog_loading, null);
		mMsgView = inflater.inflate(R.layout.dialog_common, null);
		mImageViewAnim = AnimationUtils.loadAnimation(
				context, R.anim.dynamic_load_animation);
		
		// The close button exists only on the message view, so setCloseBtnVisible has no effect on
		// the loading view.
		mCloseView = mMsgView.findViewById(R.id.close_btn);
		mCloseView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
	}

	/**
	 * Must run after show(). The width is picked by comparing mDialogView, not the view argument,
	 * so callers set mDialogView to the same view first.
	 */
	private void setDialogView(View view) {
		getWindow().setContentView(view);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		int width = 0;
		if (mDialogView.equals(mMsgView)) {
			width = mContext.getResources().getDimensionPixelSize(
					R.dimen.common_dialog_width);
		} else if (mDialogView.equals(mLoadingView)) {
			width = mContext.getResources().getDimensionPixelSize(
					R.dimen.loading_dialog_width);
		}
		params.width = width;
		getWindow().setAttributes(params);
	}

	private void setMsgDialogContent(final OneBtnListener listener,
			String... buttonTexts) {
		TextView titleView = (TextView) mMsgView
				.findViewById(R.id.dialog_title);
		TextView contentView = (TextView) mMsgView
				.findViewById(R.id.dialog_content);
		Button okBtn = (Button) mMsgView.findViewById(R.id.ok_btn);
		Button okBtnEx = (Button) mMsgView.findViewById(R.id.ok_btn_ex);
		Button cancelBtn = (Button) mMsgView.findViewById(R.id.cancel_btn);
		okBtn.requestFocus();
		titleView.setText(mTitle);
		contentView.setText(mContent);
		// The number of texts picks the layout. With two texts, ok_btn and ok_btn_ex are shown and
		// cancel_btn is hidden. Each case sets every visibility it relies on because the views are
		// reused. A length outside 1 to 3 matches no case and keeps the texts and handlers from
		// the previous show.
		switch (buttonTexts.length) {
		case 1:
			okBtnEx.setVisibility(View.GONE);
			cancelBtn.setVisibility(View.GONE);
			okBtn.setText(buttonTexts[0]);
			okBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.oneBtnClicked();
					}
					dismiss();
				}
			});
			break;
		case 2:
			okBtnEx.setVisibility(View.VISIBLE);
			cancelBtn.setVisibility(View.GONE);
			okBtn.setText(buttonTexts[0]);
			okBtnEx.setText(buttonTexts[1]);
			// The public show methods pass the matching listener subtype, so this cast holds. A
			// null listener casts to null, and the handlers then only dismiss.
			final TwoBtnListener twoBtnListener = (TwoBtnListener) listener;
			okBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (twoBtnListener != null) {
						twoBtnListener.oneBtnClicked();
					}
					dismiss();
				}
			});
			okBtnEx.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (twoBtnListener != null) {
						twoBtnListener.twoBtnClicked();
					}
					dismiss();
				}
			});
			break;
		case 3:
			okBtnEx.setVisibility(View.VISIBLE);
			cancelBtn.setVisibility(View.VISIBLE);
			okBtn.setText(buttonTexts[0]);
			okBtnEx.setText(buttonTexts[1]);
			cancelBtn.setText(buttonTexts[2]);
			final ThreeBtnListener threeBtnListener = (ThreeBtnListener) listener;
			okBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (threeBtnListener != null) {
						threeBtnListener.oneBtnClicked();
					}
					dismiss();
				}
			});
			okBtnEx.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (threeBtnListener != null) {
						threeBtnListener.twoBtnClicked();
					}
					dismiss();
				}
			});
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (threeBtnListener != null) {
						threeBtnListener.threeBtnClicked();
					}
					dismiss();
				}
			});
			break;
		}

	}

	/**
	 * show() comes first so the window exists before its content and width are set.
	 */
	private void showMsgDialog(OneBtnListener listener, String... buttonTexts) {
		mDialogView = mMsgView;
		show();
		setDialogView(mMsgView);
		setMsgDialogContent(listener, buttonTexts);
	}

	// Invoked by name through ReflectInvoker from showLoading
	protected void loadingUI(String loadingTxt) {
		// This relies on showLoading having already set mDialogView to the loading view. Otherwise
		// setDialogView would pick the width for the wrong view.
		show();
		setDialogView(mLoadingView);
		TextView textView = (TextView) mLoadingView.findViewById(R.id.loading);
		// Null text hides the label, so only the animated image shows.
		if (loadingTxt == null) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
			textView.setText(loadingTxt);
		}
		// This is looked up on the dialog rather than on mLoadingView, so it must follow
		// setDialogView, which made mLoadingView the content.
		View imageView = findViewById(R.id.loading_image);
		// Clearing first makes every call restart the animation from its beginning.
		imageView.clearAnimation();
		imageView.startAnimation(mImageViewAnim);
	}

	public void setCloseBtnVisible(boolean show) {
		mCloseView.setVisibility(show ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * A null argument keeps the current value. For example, setTitleAndDetail(null, "x") changes
	 * only the content.
	 */
	public void setTitleAndDetail(String title, String detail) {
		if (title != null) {
			mTitle = title;
		}
		if (detail != null) {
			mContent = detail;
		}
	}

	/**
	 * Same as setTitleAndDetail.
	 */
	public void setTitleAndMessage(String title, String message) {
		setTitleAndDetail(title, message);
	}

	/**
	 * Same as setCloseBtnVisible: a dialog that must be answered hides its close button.
	 */
	public void setConfirmVisible(boolean show) {
		setCloseBtnVisible(show);
	}

	/**
	 * Same as showLoading: the loading view is shown from a one-shot timer task.
	 */
	public void showLoadingDelayed(String loadingTxt) {
		showLoading(loadingTxt);
	}

	public void showLoading(final String loadingTxt) {
		// Set here, before the task runs, because loadingUI does not set it itself.
		mDialogView = mLoadingView;
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			
			@Override
			public void run() {
				// Runs on the Timer's own thread. loadingUI is reached by name through
				// ReflectInvoker, with the text as its single argument.
				ReflectInvoker.invokeMethod(CommonDialog.this, "loadingUI", loadingTxt);
				// Cancelling after the single run ends the timer and its thread.
				timer.cancel();
			}
		};
		// A delay of 0 runs the task as soon as the timer thread picks it up, so showLoading
		// returns before the dialog appears.
		timer.schedule(task, 0);
	}

	public void showOneBtnDialog(String btnTxt, OneBtnListener listener) {
		showMsgDialog(listener, btnTxt);
	}

	public void showOneBtnDialog(String title, String detail, String btnTxt,
			OneBtnListener listener) {
		setTitleAndDetail(title, detail);
		showOneBtnDialog(btnTxt, listener);
	}

	public void showThreeBtnDialog(String btnTxt1, String btnTxt2,
			String btnTxt3, ThreeBtnListener listener) {
		showMsgDialog(listener, btnTxt1, btnTxt2, btnTxt3);
	}

	public void showThreeBtnDialog(String title, String detail,
			String btnTxt1, String btnTxt2, String btnTxt3,
			ThreeBtnListener listener) {
		setTitleAndDetail(title, detail);
		showThreeBtnDialog(btnTxt1, btnTxt2, btnTxt3, listener);
	}

	public void showTwoBtnDialog(String btnTxt1, String btnTxt2,
			TwoBtnListener listener) {
		showMsgDialog(listener, btnTxt1, btnTxt2);
	}

	public void showTwoBtnDialog(String title, String detail,
			String btnTxt1, String btnTxt2, TwoBtnListener listener) {
		setTitleAndDetail(title, detail);
		showTwoBtnDialog(btnTxt1, btnTxt2, listener);
	}

	/**
	 * The one-button dialog for ActionCallback callers: onPositive runs, then the dialog closes.
	 */
	public void showOneButton(String btnTxt, ActionCallback callback) {
		// First shown with a null listener, so the default handler would only dismiss. ok_btn's
		// handler is then replaced by a OneButtonListener built from this dialog and the callback.
		showOneBtnDialog(btnTxt, null);
		mMsgView.findViewById(R.id.ok_btn).setOnClickListener(new OneButtonListener(this, callback));
	}

	public void showMessage(String title, String detail, String btnTxt, ActionCallback callback) {
		setTitleAndDetail(title, detail);
		showOneButton(btnTxt, callback);
	}

	/**
	 * The two-button dialog for TwoButtonCallback callers: the first button calls onPositive, the
	 * second onNegative.
	 */
	public void showTwoButtons(String btnTxt1, String btnTxt2, TwoButtonCallback callback) {
		// Same pattern as showOneButton. Both default handlers are replaced right after showing,
		// one per button, each built from this dialog and the same callback.
		showTwoBtnDialog(btnTxt1, btnTxt2, null);
		mMsgView.findViewById(R.id.ok_btn).setOnClickListener(new TwoButtonPositiveListener(this, callback));
		mMsgView.findViewById(R.id.ok_btn_ex).setOnClickListener(new TwoButtonNegativeListener(this, callback));
	}

	/**
	 * Each interface adds the callback for one more button. A ThreeBtnListener can therefore
	 * travel through showMsgDialog's OneBtnListener parameter and be cast back by button count.
	 */
	public interface OneBtnListener {
		void oneBtnClicked();
	}

	public interface TwoBtnListener extends OneBtnListener {
		void twoBtnClicked();
	}

	public interface ThreeBtnListener extends TwoBtnListener {
		void threeBtnClicked();
	}

}
