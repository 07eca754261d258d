/*
 * On creation, shows the main layout and starts an AppUpdateTask built from this activity and the
 * application context, passing the single argument "start".
 */
package com.lornelia.boxpc;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AppUpdateTask updateTask = new AppUpdateTask(this, getApplicationContext());

		updateTask.execute(new String[]{"start"});

	}

}
