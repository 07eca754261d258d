/*
 * Shows the settings screen: a top bar and a column of text rows, all routed through one onClick.
 * The home page, search engine, font size and feedback rows open their activities. The default
 * browser, update and share rows only show a toast. The clear cache row opens a confirmation
 * dialog that is created once in initViews and reused each time it opens.
 */
package com.lornelia.browser.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.base.activity.BaseActivity;
import com.lornelia.browser.controllers.Controller;
import com.lornelia.browser.controllers.PhoneController;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.TopBar;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    MaterialDialog clearCacheDialog;
    private Context mContext;
    private TopBar mTopBar;
    private TextView tv_set_default_browser;
    private TextView tv_home_setting;
    private TextView tv_search_engine;
    private TextView tv_font_size;
    private TextView tv_check_update;
    private TextView tv_clear_cache;
    private TextView tv_share_other;
    private TextView tv_feedback;

    private void findviews() {
        mTopBar = (TopBar) findViewById(R.id.topbar);
        tv_set_default_browser = (TextView) findViewById(R.id.tv_set_default_browser);
        tv_home_setting = (TextView) findViewById(R.id.tv_home_setting);
        tv_search_engine = (TextView) findViewById(R.id.tv_search_engine);
        tv_font_size = (TextView) findViewById(R.id.tv_font_size);
        tv_check_update = (TextView) findViewById(R.id.tv_check_update);
        tv_clear_cache = (TextView) findViewById(R.id.tv_clear_cache);
        tv_share_other = (TextView) findViewById(R.id.tv_share_other);
        tv_feedback = (TextView) findViewById(R.id.tv_feedback);
    }

    private void initViews() {
        mTopBar.setTitle(getString(R.string.Preferences));
        // One dialog instance is kept so the clear cache row can check whether it is already
        // showing.
        clearCacheDialog = new MaterialDialog(this);
    }

    /**
     * Each row gets this activity as its listener, so every tap lands in onClick below, which
     * tells the rows apart by view id.
     */
    private void setOnClickLisenter(Context context) {
        tv_set_default_browser.setOnClickListener(this);
        tv_home_setting.setOnClickListener(this);
        tv_search_engine.setOnClickListener(this);
        tv_font_size.setOnClickListener(this);
        tv_check_update.setOnClickListener(this);
        tv_clear_cache.setOnClickListener(this);
        tv_share_other.setOnClickListener(this);
        tv_feedback.setOnClickListener(this);
    }

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        // mContext is set first because it is passed to the listener setup; views must be found
        // before listeners are attached and the title is set.
        mContext = this;
        findviews();
        setOnClickLisenter(mContext);
        initViews();

    }

    @Override
    public void onClick(View v) {
        // intent stays null for rows that only toast or open the dialog, so the single
        // startActivity at the end runs only for rows that picked a target.
        Intent intent = null;
        if (v.getId() == R.id.tv_set_default_browser) {
            Toast.makeText(this, "set_default_browser", Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.tv_home_setting) {
            intent = new Intent(this, HomeSettingActivity.class);
        } else if (v.getId() == R.id.tv_search_engine) {
            intent = new Intent(this, SearchEngineActivity.class);
        } else if (v.getId() == R.id.tv_font_size) {
            intent = new Intent(this, FontSizeActivity.class);
        } else if (v.getId() == R.id.tv_check_update) {
            Toast.makeText(this, "check_update", Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.tv_clear_cache) {
            // The isShowing guard stops a second tap from resetting the title, message and buttons
            // while the dialog is up.
            if (!clearCacheDialog.isShowing()) {
                clearCacheDialog.setTitle(getString(R.string.tip));
                clearCacheDialog.setMessage(getString(R.string.ClearCacheMessage));
                clearCacheDialog.setPositiveButton(getString(R.string.OK), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Controller is tried first, and PhoneController only if Controller has no
                        // UI manager; if neither has one, nothing is cleared and no toast appears,
                        // but the dialog still closes.
                        if (Controller.getInstance().getUIManager() != null) {
                            Controller.getInstance().getUIManager().clearCache();
                            Toast.makeText(SettingActivity.this, getString(R.string.cache_has_clear),
                                    Toast.LENGTH_LONG).show();
                        } else if (PhoneController.getInstance().getUIManager() != null) {
                            PhoneController.getInstance().getUIManager().clearCache();
                            Toast.makeText(SettingActivity.this, getString(R.string.cache_has_clear),
                                    Toast.LENGTH_LONG).show();
                        }
                        clearCacheDialog.dismiss();
                    }
                });
                // Cancel only closes the dialog; no cache is touched.
                clearCacheDialog.setNegativeButton(getString(R.string.Cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearCacheDialog.dismiss();

                    }
                });
                clearCacheDialog.show();
            }
        } else if (v.getId() == R.id.tv_share_other) {
            Toast.makeText(this, "share_other", Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.tv_feedback) {
            intent = new Intent(this, FeedBackActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

}
