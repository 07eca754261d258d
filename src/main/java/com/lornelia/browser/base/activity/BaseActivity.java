/*
 * Base activity that removes the window title, inflates the subclass's layout, finds the top bar
 * and then hands control to the subclass's OnCreate hook. Subclasses may also call setStatusBar,
 * which on KitKat and later makes the top bar taller by the status bar height.
 */
package com.lornelia.browser.base.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.lornelia.browser.R;
import com.lornelia.browser.ui.views.TopBar;

import java.lang.reflect.Field;

/**
 * aciticiy基类
 */
public abstract class BaseActivity extends Activity {

	private TopBar mTopBar;

	protected abstract void OnCreate(Bundle savedInstanceState);

	protected abstract int getLayoutId();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android throws if features
		// are requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getLayoutId());
		// The layout from getLayoutId needs a TopBar with id topbar, otherwise mTopBar stays null.
		mTopBar = (TopBar) findViewById(R.id.topbar);
		OnCreate(savedInstanceState);
	}

	/**
	 * Reads the status bar height through reflection on the platform's internal dimen class. Any
	 * failure is printed and yields 0, which leaves the top bar's height unchanged.
	 */
	private int getStatusBarHeigh() {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void setStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			final ViewGroup group = (ViewGroup) findViewById(R.id.topbar);
			final int statusBarHeigh = getStatusBarHeigh();
			// Posting defers the resize until after layout, when getHeight is measured. For
			// example, 48 px plus a 24 px status bar gives 72 px. The cast needs the top bar's
			// parent to be a LinearLayout.
			group.post(new Runnable() {

				@Override
				public void run() {
					int height = group.getHeight();
					LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) group
							.getLayoutParams();
					param.height = (height += statusBarHeigh);
					group.setLayoutParams(param);
				}
			});
		}
	}
	
	public TopBar getTopBar(){
		return mTopBar;
	}


}
