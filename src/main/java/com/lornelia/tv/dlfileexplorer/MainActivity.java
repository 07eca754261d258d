/*
 * Launcher activity that shows the main layout and filters input: mouse-sourced Back key events
 * are consumed, and so are touch-down events while FileUtils reports touch locked. onDestroy
 * passes the call on to the explorer object when one is set.
 */
package com.lornelia.tv.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.widget.ToastUtil;

public class MainActivity extends Activity {
	FileExplorerActivity explorer;

	@SuppressLint("NewApi")
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only an exact SOURCE_MOUSE source is consumed; Back from other sources takes the normal
		// dispatch path.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE){
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Consuming the down event stops a new gesture from reaching any view while the lock
		// holds.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && FileUtils.isTouchLocked()) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onBackPressed() {
		DebugLog.log("BY", "MainActivity-->onBackPressed");
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fileexp_activity_main);
		// Sets up the toast helper with the application context, not this activity.
		ToastUtil.init(getApplicationContext());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (explorer != null) {
			explorer.onDestroy();
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}
}
