/*
 * A sample window that fills its frame with a fixed layout at construction and overrides the
 * lifecycle hooks with empty bodies, keeping the base pause and resume logging.
 */
package com.lornelia.windowtest;

import android.content.Context;
import android.os.Bundle;

public class MyTestWindow extends BaseWindowView {

	public MyTestWindow(Context context) {
		super(context);
		setContentView(R.layout.window_view_first);
	}
	@Override
	public void onCreate(Bundle bundle){
	}

	@Override
	public void onStop() {
		
	}

	@Override
	public void onDestroy() {
		
	}
	@Override
	public void onRestart(){
		
	}

	@Override
	public void onStart() {
		
	}
}
