/*
 * Static contact page that loads its layout, sets up the shared title bar and sets the title text.
 */
package com.lornelia.cloudtv;

import android.os.Bundle;

/**
* 联系我们
*/
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        initTitleBar();
        titleView.setText(getString(R.string.contact_us_screen_title));
    }
}
