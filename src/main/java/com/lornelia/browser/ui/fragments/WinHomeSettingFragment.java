/*
 * Home page settings screen with two choices, a blank page or a custom URL, stored under
 * PREFERENCE_HOME_PAGE in the default SharedPreferences. The last accepted custom URL is also kept
 * under PREFERENCE_SAVE_HOME_PAGE, so it can still be shown and offered for editing while the
 * blank page is selected. initViews marks the selected row from the stored value. Clicking a row
 * either writes about:blank or opens a reused dialog, whose OK button checks the URL with
 * UrlUtils.isUrl before saving it under both keys.
 */
package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.WinTopBar;
import com.lornelia.browser.ui.views.WinTopBar.OnClickLeftLisenter;
import com.lornelia.browser.utils.UrlUtils;

/**
 * 首页设置页面
 */
public class WinHomeSettingFragment extends Fragment implements
    OnClickListener {

  private WinTopBar mTopBar;
  private RelativeLayout rl_default_page, rl_custom_page;
  private ImageView iv_default_select, iv_custom_select;
  TextView tv_custom_url;
  MaterialDialog showEditorDialog;
  private void findViews(View view) {
    mTopBar = (WinTopBar) view.findViewById(R.id.topbar);
    ImageView ibtn_back = (ImageView) mTopBar.findViewById(R.id.ibtn_back);
    // Pressing down from the back button moves focus to the first option row, for key navigation.
    ibtn_back.setNextFocusDownId(R.id.rl_default_page);
    rl_default_page = (RelativeLayout) view
        .findViewById(R.id.rl_default_page);
    rl_custom_page = (RelativeLayout) view
        .findViewById(R.id.rl_custom_page);
    tv_custom_url = (TextView) view.findViewById(R.id.tv_custom_url);
    iv_default_select = (ImageView) view.findViewById(R.id.iv_default_select);
    iv_custom_select = (ImageView) view.findViewById(R.id.iv_custom_select);
  }

  private void initViews() {
    mTopBar.setTitle(getActivity().getString(R.string.home_setting));
    // When nothing is stored, the built-in default URL counts as a custom page, so the custom row
    // is marked and shows that URL.
    String homePage = PreferenceManager.getDefaultSharedPreferences(
        getActivity()).getString("PREFERENCE_HOME_PAGE",
        "http://www.2345.com/?36033");
    // Only the exact string about:blank selects the default option. Any other stored value is
    // shown as the custom URL.
    if (homePage.equals("about:blank")) {
      iv_default_select.setVisibility(View.VISIBLE);
      iv_custom_select.setVisibility(View.INVISIBLE);
      String saveHomePage = PreferenceManager.getDefaultSharedPreferences(
          getActivity()).getString("PREFERENCE_SAVE_HOME_PAGE",
          null);
      if (saveHomePage != null) {
        tv_custom_url.setText(saveHomePage);
      }
      // Focus starts on the row that is currently selected.
      rl_default_page.requestFocus();
    } else {
      iv_default_select.setVisibility(View.INVISIBLE);
      iv_custom_select.setVisibility(View.VISIBLE);
      tv_custom_url.setText(homePage);
      rl_custom_page.requestFocus();
    }
    // One dialog instance is built here and reused. showEditorDialog sets its title, content and
    // buttons again each time it is opened.
    showEditorDialog =new MaterialDialog(getActivity());

  }

  private void setLisenter() {
    rl_default_page.setOnClickListener(this);
    rl_custom_page.setOnClickListener(this);
    mTopBar.setClickLeftLisenter(new OnClickLeftLisenter() {
      @Override
      public void onClcikLeft() {
        getActivity().getFragmentManager().popBackStack();
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater
        .inflate(R.layout.fragment_home_setting, container, false);
    findViews(view);
    setLisenter();
    initViews();
    return view;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.rl_default_page) {
      SharedPreferences.Editor prefs = PreferenceManager
          .getDefaultSharedPreferences(getActivity()).edit();
      // Only the active home page changes. The saved custom URL and its label stay, so choosing
      // the custom row later offers that URL again.
      prefs.putString("PREFERENCE_HOME_PAGE",
          "about:blank");
      prefs.commit();
      iv_default_select.setVisibility(View.VISIBLE);
      iv_custom_select.setVisibility(View.INVISIBLE);
    } else if (v.getId() == R.id.rl_custom_page) {
      // The custom option is marked as selected before the user confirms. Nothing is stored until
      // a valid URL is entered, or Cancel keeps the URL already shown.
      iv_default_select.setVisibility(View.INVISIBLE);
      iv_custom_select.setVisibility(View.VISIBLE);
      showEditorDialog();
    }

  }

  private void showEditorDialog() {
    // Skips rebuilding the content and buttons while the dialog is already open, for example after
    // a second click on the custom row.
    if (!showEditorDialog.isShowing()) {
      showEditorDialog.setTitle(getActivity().getString(R.string.custom_page));
      final EditText text = new EditText(getActivity());
      text.setBackgroundResource(R.drawable.ic_publish_bg);
      text.requestFocus();
      String content = tv_custom_url.getText().toString().trim();
      // The editor is prefilled only when the label holds text that UrlUtils.isUrl accepts.
      // Otherwise it starts with no text.
      if (UrlUtils.isUrl(content)) {
        text.setText(content);
      }
      showEditorDialog.setContentView(text);
      showEditorDialog.setPositiveButton(getActivity().getString(R.string.OK),
          new View.OnClickListener() {

          @Override
          public void onClick(View v) {

            String url = text.getText().toString().trim();
            // Invalid input leaves both keys unchanged, keeps the dialog open and shows a toast,
            // so the user can correct the text.
            if (url != null && UrlUtils.isUrl(url)) {
              SharedPreferences.Editor prefs = PreferenceManager
                  .getDefaultSharedPreferences(getActivity()).edit();
              prefs.putString("PREFERENCE_HOME_PAGE", url);
              prefs.putString("PREFERENCE_SAVE_HOME_PAGE", url);
              prefs.commit();
              tv_custom_url.setText(url);
              showEditorDialog.dismiss();
            } else {
              Toast.makeText(getActivity(),
                  getActivity().getString(R.string.please_input_correct_url),
                  Toast.LENGTH_LONG).show();

            }


          }
        });
      showEditorDialog.setNegativeButton(getActivity().getString(R.string.Cancel),
          new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
            // Cancel writes the label's current text as the home page. This keeps the custom
            // option active rather than going back to about:blank.
            prefs.edit().putString("PREFERENCE_HOME_PAGE",
                tv_custom_url.getText().toString()).commit();
            showEditorDialog.dismiss();
          }
        });
      showEditorDialog.show();
    }
  }


}
