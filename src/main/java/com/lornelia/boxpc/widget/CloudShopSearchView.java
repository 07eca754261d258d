/*
 * Search bar with three app-type radio buttons and a search control whose behavior depends on
 * screen orientation. After inflation the widgets are bound by xUtils view injection, and this
 * view then listens to the radios and the two image buttons. A checked radio updates a static
 * index shared by every instance and tells the type listener. In landscape the inline text field
 * is shown and its trimmed text goes out on search; in portrait the field is hidden and a dialog
 * collects the query. Orientation is read again on each configuration change.
 */
package com.lornelia.boxpc.widget;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lornelia.boxpc.R;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class CloudShopSearchView extends LinearLayout implements
        RadioButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Static, so the selected type index is shared across all instances of this view.
     */
    private static int currentIndex = 0;
    @ViewInject(R.id.dl_shop_rb_csi)
    private RadioButton firstRadio;
    @ViewInject(R.id.dl_shop_rb_csii)
    private RadioButton secondRadio;
    @ViewInject(R.id.dl_shop_rb_csiii)
    private RadioButton thirdRadio;
    @ViewInject(R.id.dl_shop_et_cs)
    private EditText searchEdit;
    @ViewInject(R.id.dl_shop_iv_search_btn)
    private ImageView searchButton;
    @ViewInject(R.id.dl_shop_iv_search_icon)
    private ImageView searchIcon;

    /**
     * Inflating with this view as root returns the root itself, so this is this view.
     */
    private View rootView;
    /**
     * Passed to the search listener when the icon is tapped; set to the icon in initView.
     */
    private View defaultClickView;
    private OnPositionSelectedListener appTypeListener = null;
    OnItemActionListener searchViewListener;
    /**
     * Last orientation seen, read by onClick to choose between inline search and the dialog.
     */
    int orientation;

    public CloudShopSearchView(Context context) {
        super(context);
        initView(context);
    }

    public CloudShopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CloudShopSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dl_shop_cloud_search_views, this);

        // Fills the @ViewInject fields from the inflated tree; it must run before the listeners
        // below are attached, because those fields are null until then.
        x.view().inject(this, rootView);

        searchIcon.setOnClickListener(this);
        firstRadio.setOnCheckedChangeListener(this);
        secondRadio.setOnCheckedChangeListener(this);
        thirdRadio.setOnCheckedChangeListener(this);
        searchButton.setOnClickListener(this);

        defaultClickView = searchIcon;
        // Applies the starting orientation so the edit field's visibility matches the screen from
        // the start.
        setOrientationView(getResources().getConfiguration().orientation);
    }

    private void setOrientationView(int orientation) {
        this.orientation = orientation;
        //横屏
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            searchEdit.setVisibility(View.VISIBLE);
        } else {
            //竖屏
            searchEdit.setVisibility(View.GONE);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Unchecking also fires this callback; it is ignored so only the newly checked button sets
        // the index and notifies.
        if (isChecked) {

            switch (buttonView.getId()) {

                case R.id.dl_shop_rb_csi:

                    currentIndex = 0;

                    break;
                case R.id.dl_shop_rb_csii:

                    currentIndex = 1;
                    break;

                case R.id.dl_shop_rb_csiii:

                    currentIndex = 2;

                    break;
            }

            if (appTypeListener != null) {

                appTypeListener.onPositionSelected(currentIndex);
            }

        }

    }

    @Override
    public void onClick(View v) {

        // While no search listener is set, neither button does anything, and the portrait dialog
        // is not shown either.
        if (searchViewListener != null) {

            switch (v.getId()) {

                case R.id.dl_shop_iv_search_btn:
                    // In landscape, a field holding "  shoes " sends "shoes".
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // 横屏
                        searchViewListener.onItemText(searchEdit.getText().toString().trim());
                    } else {
                        showSearchDialog();
                    }
                    break;

                case R.id.dl_shop_iv_search_icon:
                    searchViewListener.onItemView(defaultClickView);
                    break;

            }

        }

    }

    /**
     * Builds a new dialog on each call with an empty field; the confirm listener receives the
     * field and the dialog, the cancel listener only the dialog.
     */
    private void showSearchDialog() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dl_account_et_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(rootView).create();
        TextView titleTV = (TextView) rootView.findViewById(R.id.tv_dialog_title);
        EditText etContent = (EditText) rootView.findViewById(R.id.et_dialog_content);
        Button confirmBtn = (Button) rootView.findViewById(R.id.dl_btn_confirm_dialog);
        Button cancelBtn = (Button) rootView.findViewById(R.id.dl_btn_cancel_dialog);

        titleTV.setText("搜索");
        etContent.setText("");
        String[] text = {"确定", "取消"};
        cancelBtn.setVisibility(VISIBLE);
        confirmBtn.setText(text[0]);
        cancelBtn.setText(text[1]);
        confirmBtn.setOnClickListener(new SearchConfirmListener(CloudShopSearchView.this, etContent, dialog));
        cancelBtn.setOnClickListener(new DialogDismissListener(CloudShopSearchView.this, dialog));
        dialog.show();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the inline field's visibility for the new orientation.
        setOrientationView(newConfig.orientation);
    }

    public void setOnCheckedAppTypeLisenter(OnPositionSelectedListener appTypeListener) {
        this.appTypeListener = appTypeListener;
    }

    public void setOnSearhViewClickLisenter(OnItemActionListener searhViewListener) {
        this.searchViewListener = searhViewListener;
    }
}
