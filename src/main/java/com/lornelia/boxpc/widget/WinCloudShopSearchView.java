/*
 * Search bar with three app-type radio buttons, a keyword field with a search button, and a
 * category menu. init inflates the layout and fills the @ViewInject fields through xUtils before
 * wiring listeners. A radio change stores a shared static index and reports it to the
 * OnIndexSelectedListener; the search button or performSearch sends the trimmed keyword to the
 * OnTextSubmitListener; menu data goes to the embedded WinCloudShopSearchMenu.
 */
package com.lornelia.boxpc.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Search + filter bar shown at the top of the cloud-shop screen.
 * <p/>
 * Contains three radio buttons to choose the app type
 * and an input field + search button that triggers a keyword search.
 */
@TargetApi(17)
public class WinCloudShopSearchView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Static, so every instance of this view shares and overwrites one selected type index.
     */
    private static int currentIndex = 0;
    public boolean active = false;
    @ViewInject(R.id.cloud_menu_id)
    private WinCloudShopSearchMenu menu;
    @ViewInject(R.id.tab_rpg)
    private RadioButton radioFirst;
    @ViewInject(R.id.tab_moba)
    private RadioButton radioSecond;
    @ViewInject(R.id.tab_other)
    private RadioButton radioThird;
    @ViewInject(R.id.search_et)
    private EditText searchInput;
    @ViewInject(R.id.btn_search)
    private ImageView searchButton;
    private View rootView;
    private OnTextSubmitListener searchListener = null;
    OnMenuItemSelectedListener cloudMenuListener = null;
    private OnIndexSelectedListener appTypeListener = null;

    public WinCloudShopSearchView(Context context) {
        super(context);
        init(context);
    }

    public WinCloudShopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WinCloudShopSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.rootView = LayoutInflater.from(context).inflate(R.layout.cloud_pc_search_layout, this);
        // Injection must come first; the listener calls below would hit null fields otherwise.
        x.view().inject(this, this.rootView);
        this.radioFirst.setOnCheckedChangeListener(this);
        this.radioSecond.setOnCheckedChangeListener(this);
        this.radioThird.setOnCheckedChangeListener(this);
        this.searchButton.setOnClickListener(this);
        // Checking the third button fires onCheckedChanged and sets currentIndex to 2, but no
        // app-type listener can be set yet, so nobody is told.
        this.radioThird.setChecked(true);
        // Menu item clicks go through a SearchMenuItemForwarder built with this view.
        this.menu.setOnItemOnClickLisenter(new SearchMenuItemForwarder(this));
    }

    /**
     * Goes through onClick as if the button were tapped, so nothing is submitted when no search
     * listener is set; a null keyword throws on trim.
     */
    public void performSearch(String keyword) {
        this.searchInput.setText(keyword.trim());
        onClick(this.searchButton);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecked events are ignored, so only the newly checked button updates the index: 0, 1
        // or 2 for the first, second and third button.
        if (isChecked) {
            switch (compoundButton.getId()) {
                case R.id.tab_rpg:
                    currentIndex = 0;
                    break;
                case R.id.tab_moba:
                    currentIndex = 1;
                    break;
                case R.id.tab_other:
                    currentIndex = 2;
                    break;
            }
            if (this.appTypeListener != null) {
                this.appTypeListener.onIndexSelected(currentIndex);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (this.searchListener != null) {
            switch (view.getId()) {
                case R.id.btn_search:
                    // The input is trimmed before submitting, so "  abc " arrives as "abc" and
                    // whitespace-only input arrives empty.
                    this.searchListener.onTextSubmit(this.searchInput.getText().toString().trim());
                    break;
            }
        }
    }

    public void setCloudeShopSearchMenuData(List<CloudShopSearchMenuItem> list) {
        this.menu.setData(list);
    }

    public void setOnCheckedAppTypeLisenter(OnIndexSelectedListener lisenter) {
        this.appTypeListener = lisenter;
    }

    public void setOnCloudShopMenuClickLisenter(OnMenuItemSelectedListener lisenter) {
        this.cloudMenuListener = lisenter;
    }

    public void setOnSearhViewClickLisenter(OnTextSubmitListener lisenter) {
        this.searchListener = lisenter;
    }
}
