/*
 * Hosts the explorer by adding a FileExplorerActivity view to the main layout, and forwards its
 * own destruction to it. Key and touch events are filtered before they reach any view.
 */
package com.lornelia.dlfileexplorer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;

public class MainActivity extends Activity {

	FileExplorerActivity explorer ;
	@SuppressLint("NewApi")
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
			// A BACK key from a mouse is consumed here, so it never reaches onBackPressed.
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
					&& event.getSource() == InputDevice.SOURCE_MOUSE) {
				return true;
			}
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is dropped when FileUtils.isFastDoubleClick reports true; the move and
		// up events of that gesture still pass through.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if(FileUtils.isFastDoubleClick()){
				return true;
			} else {
				return super.dispatchTouchEvent(ev);
			}
		} else {
			return super.dispatchTouchEvent(ev);
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fieexp_activity_main);
		RelativeLayout main_screen = (RelativeLayout) findViewById(R.id.fileexp_main_screen);
		explorer = new FileExplorerActivity(this);
		main_screen.addView(explorer);
	}
		
	@Override
	public void onBackPressed(){
		DebugLog.log("BY", "MainActivity-->onBackPressed");
		super.onBackPressed();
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
