/*
 * A second activity that inflates its own layout and passes that view to the inherited
 * setContentView after BaseActivity's setup has run.
 */
package com.lornelia.windowtest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class ActivityTwo extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater inflater=LayoutInflater.from(this);
		View contentView=inflater.inflate(R.layout.activity_two, null);
		setContentView(contentView);
		
	}

}
