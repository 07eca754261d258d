package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;

/**
 * Wrap-content, focusable popup that highlights the view it is shown against and restores that
 * view's default background when dismissed. Both constructors end in setupWindow. Showing records
 * the anchor that onDismiss later resets, and onDismiss then notifies an optional dismiss
 * callback.
 */
public class ActionPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener
{
	private View anchorView;
	private Dismissable dismissCallback;

	private View contentView;

	public ActionPopupWindow(Context context, int layoutId)
	{
		inflateContent(context, layoutId);
	}

	public ActionPopupWindow(Context context, View contentView)
	{
		this.contentView = contentView;

		setupWindow();
	}

	private void setupWindow()
	{
		setContentView(contentView);

		setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable());

		// The popup is its own dismiss listener; setting another one replaces it and stops the
		// anchor background from being restored.
		this.setOnDismissListener(this);

	}

	private void inflateContent(Context context, int layoutId)
	{
		contentView = LayoutInflater.from(context).inflate(layoutId, null);

		setupWindow();
	}

	private void highlightAnchor(View anchor)
	{
		if (anchor != null)
			anchor.setBackgroundResource(R.drawable.systembar_icon_background_selected);
	}

	/**
	 * Looks up a child of the content view, and returns null if there is no content.
	 */
	public View findViewInContent(int resId)
	{
		if (contentView != null)
			return contentView.findViewById(resId);

		return null;
	}

	public View getAnchorView()
	{
		return anchorView;
	}

	@Override
	public void onDismiss()
	{
		if (anchorView != null)
			anchorView.setBackgroundResource(R.drawable.systembar_icon_background);

		if (dismissCallback != null)
			dismissCallback.close();
	}

	@Override
	public void showAsDropDown(View anchor, int xOff, int yOff)
	{
		super.showAsDropDown(anchor, xOff, yOff);

		// Recorded after showing; for showAtLocation the passed view is the parent, so that view
		// is the one highlighted.
		this.anchorView = anchor;
		highlightAnchor(anchor);
	}

	@Override
	public void showAtLocation(View anchor, int gravity, int x, int y)
	{
		super.showAtLocation(anchor, gravity, x, y);

		this.anchorView = anchor;
		highlightAnchor(anchor);
	}
}
