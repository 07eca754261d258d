/*
 * Lets the user choose between a blank home page and a custom URL, storing the choice in default
 * shared preferences under PREFERENCE_HOME_PAGE. The value about:blank marks the blank option. A
 * custom URL is also kept under PREFERENCE_SAVE_HOME_PAGE, so the label can still show it after
 * the blank option is picked. initViews reads those keys to set the two check icons and the label.
 * Tapping either row switches the icons, and the custom row also opens one reused MaterialDialog
 * whose buttons write the home page.
 */
package com.lornelia.browser.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.base.activity.BaseActivity;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.utils.UrlUtils;

public class HomeSettingActivity extends BaseActivity implements View.OnClickListener {

    MaterialDialog showEditorDialog;
    /**
     * Views
     */
    private RelativeLayout rl_default_page;
    private RelativeLayout rl_custom_page;
    TextView tv_custom_url;
    private ImageView iv_default_select;
    private ImageView iv_custom_select;

    private void findViews() {
        rl_default_page = (RelativeLayout) findViewById(R.id.rl_default_page);
        rl_custom_page = (RelativeLayout) findViewById(R.id.rl_custom_page);
        tv_custom_url = (TextView) findViewById(R.id.tv_custom_url);
        iv_default_select = (ImageView) findViewById(R.id.iv_default_select);
        iv_custom_select = (ImageView) findViewById(R.id.iv_custom_select);
    }

    /**
     * Any stored home page other than about:blank counts as custom, including the default used
     * when the key is unset.
     */
    private void initViews() {
        getTopBar().setTitle(getString(R.string.home_setting));
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String home_page = settings.getString("PREFERENCE_HOME_PAGE", "http://www.2345.com/?36033");
        if (home_page.equals("about:blank")) {
            iv_default_select.setVisibility(View.VISIBLE);
            iv_custom_select.setVisibility(View.INVISIBLE);
            // The blank option has replaced the custom URL in PREFERENCE_HOME_PAGE, so the label
            // falls back to the last saved custom URL, if there is one.
            String save_home_page = PreferenceManager.getDefaultSharedPreferences(this).getString("PREFERENCE_SAVE_HOME_PAGE", null);
            if (save_home_page != null) {
                tv_custom_url.setText(save_home_page);
            }
        } else {
            iv_default_select.setVisibility(View.INVISIBLE);
            iv_custom_select.setVisibility(View.VISIBLE);
            tv_custom_url.setText(home_page);
        }
        showEditorDialog = new MaterialDialog(this);
    }

    private void setOnClickLisenter() {
        rl_default_page.setOnClickListener(this);
        rl_custom_page.setOnClickListener(this);
    }

    /**
     * Views must be found before listeners are attached and before initViews reads them.
     */
    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        findViews();
        setOnClickLisenter();
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_setting;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_default_page) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = settings.edit();
            // Only the home page key changes, so the saved custom URL stays available for display.
            editor.putString("PREFERENCE_HOME_PAGE", "about:blank");
            editor.commit();
            iv_default_select.setVisibility(View.VISIBLE);
            iv_custom_select.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.rl_custom_page) {
            iv_default_select.setVisibility(View.INVISIBLE);
            iv_custom_select.setVisibility(View.VISIBLE);
            // The icons switch before anything is saved; the preference changes only when a dialog
            // button is pressed.
            showEditorDialog();
        }

    }

    private void showEditorDialog() {
        // The isShowing check keeps a second tap from rebuilding the dialog while it is open; each
        // new opening gets a fresh EditText as its content.
        if (!showEditorDialog.isShowing()) {
            showEditorDialog.setTitle(getString(R.string.custom_page));
            final EditText text = new EditText(this);
            text.setBackgroundResource(R.drawable.ic_publish_bg);
            text.requestFocus();
            String url = tv_custom_url.getText().toString().trim();
            // The current label text seeds the field only when UrlUtils.isUrl accepts it.
            if (UrlUtils.isUrl(url)) {
                text.setText(url);
            }
            showEditorDialog.setContentView(text);
            showEditorDialog.setPositiveButton(getString(R.string.OK), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String homePage = text.getText().toString().trim();
                    // An entry UrlUtils rejects leaves the dialog open with a toast and changes no
                    // preference.
                    if (homePage != null && UrlUtils.isUrl(homePage)) {
                        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(HomeSettingActivity.this);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("PREFERENCE_HOME_PAGE", homePage);
                        editor.putString("PREFERENCE_SAVE_HOME_PAGE", homePage);
                        editor.commit();
                        tv_custom_url.setText(homePage);
                        showEditorDialog.dismiss();
                    } else {
                        Toast.makeText(HomeSettingActivity.this, getString(R.string.please_input_correct_url), Toast.LENGTH_LONG).show();
                    }

                }
            });
            showEditorDialog.setNegativeButton(getString(R.string.Cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(HomeSettingActivity.this);
                    SharedPreferences.Editor editor = settings.edit();
                    // Cancel stores the URL the label currently shows, keeping the custom option
                    // selected with its last shown value.
                    editor.putString("PREFERENCE_HOME_PAGE", tv_custom_url.getText().toString());
                    editor.commit();
                    showEditorDialog.dismiss();

                }
            });
            showEditorDialog.show();
        }
    }
}
