/*
 * Shows a feedback screen with a content field, a contact field and a submit button, naming
 * activity_feedback as its layout. Its OnCreate hook first looks up the three views, then sets the
 * top bar title and attaches the button's click listener.
 */
package com.lornelia.browser.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lornelia.browser.R;
import com.lornelia.browser.base.activity.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    private EditText et_feedback_content;
    private EditText et_contact_info;
    private Button btn_submit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        // Views must be looked up before initViews runs, since it dereferences btn_submit;
        // swapping these calls would throw a NullPointerException.
        findViews();
        initViews();
    }

    private void initViews() {
        getTopBar().setTitle(getString(R.string.feedback_content_hint));
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private void findViews() {
        et_feedback_content = (EditText) findViewById(R.id.et_feedback_content);
        et_contact_info = (EditText) findViewById(R.id.et_contact_info);
        btn_submit = (Button) findViewById(R.id.btn_submit);
    }

}
