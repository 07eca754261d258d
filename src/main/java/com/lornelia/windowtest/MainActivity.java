/*
 * The launch screen: after BaseActivity's setup it shows the main layout and wires one button to
 * open ActivityTwo and another to add a floating test window on each press.
 */
package com.lornelia.windowtest;

import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;

public class MainActivity extends BaseActivity {

	Button buttonMain;
	Button buttonView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		buttonMain = (Button) findViewById(R.id.btn);
		buttonView = (Button) findViewById(R.id.btn_view);

		buttonMain
				.setOnClickListener(new OpenActivityTwoClickListener(this));
		buttonView
				.setOnClickListener(new AddWindowClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
