/*
 * Horizontal row of category buttons for the cloud-shop search bar, rebuilt from a list by
 * setData. Each button carries its item as its tag and has its own MenuFocusListener, which
 * records the focused button in focusedView and keeps the selection colour in step. A click
 * selects the button and passes its item to the MenuItemClickListener, and DPAD_DOWN hands the
 * focused button to the ViewClickListener.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.utils.ClickDebounce;

import java.util.ArrayList;
import java.util.List;

/**
 * Category menu of the cloud-shop search bar.
 * <p/>
 * Renders one horizontal {@link TextView} button per category item.
 * The currently selected index is highlighted using a distinct colour.
 */
public class WinCloudShopSearchMenu extends LinearLayout implements View.OnClickListener, View.OnKeyListener {

    Context context;
    /**
     * Index of the highlighted button; MenuFocusListener reads it to restore colours when focus
     * leaves.
     */
    int selectedIndex = 0;
    ViewClickListener focusDownListener;
    TextView focusedView;
    /**
     * Copy of the last list given to setData; its size bounds the loop in setSelect, so it must
     * match the child count.
     */
    private List<CloudShopSearchMenuItem> items;
    private MenuItemClickListener itemClickListener = null;

    public WinCloudShopSearchMenu(Context context) {
        super(context);
        init(context);
    }

    public WinCloudShopSearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WinCloudShopSearchMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        items = new ArrayList<CloudShopSearchMenuItem>();
    }

    public View getFocus() {
        return focusedView;
    }

    @Override
    public void onClick(View view) {
        int indexOfChild = indexOfChild(view);
        // Views that are not children give −1 and are ignored; rapid repeat clicks are dropped by
        // ClickDebounce.
        if (-1 != indexOfChild) {
            if (ClickDebounce.isFastClick()) {
                return;
            }
            CloudShopSearchMenuItem cloudShopSearchMenuItem = (CloudShopSearchMenuItem) view.getTag();
            // The selection changes only when a listener is set; without one a click does nothing.
            if (this.itemClickListener != null) {
                setSelect(indexOfChild);
                this.itemClickListener.onItemClick(cloudShopSearchMenuItem);
            }
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // The key action is not checked, so both the press and the release of DPAD_DOWN reach the
        // listener; returning false lets normal focus movement go on.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && this.focusDownListener != null) {
            this.focusDownListener.onViewClick(this.focusedView);
        }
        return false;
    }

    /**
     * An empty list leaves no buttons, with selectedIndex at 0.
     */
    public void setData(List<CloudShopSearchMenuItem> list) {
        this.items.clear();
        this.items.addAll(list);
        removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(this.context);
            textView.setFocusable(true);
            textView.setBackgroundResource(R.drawable.cloud_pc_menu_subitem_btn_3);

            textView.setTextSize(15.0f);
            textView.setSingleLine();
            // Padding is in pixels and text size in scaled pixels.
            textView.setPadding(25, 0, 25, 0);
            textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);

            textView.setText(list.get(i).getCname());
            textView.setOnClickListener(this);
            textView.setTag(list.get(i));
            textView.setOnKeyListener(this);
            textView.setOnFocusChangeListener(new MenuFocusListener(this, i, textView));
            // Only the last button sends right focus to the search field; every button sends down
            // focus to cloud_menu_id_1.
            if (i == size - 1) {
                textView.setNextFocusRightId(R.id.search_et);
            }
            textView.setNextFocusDownId(R.id.cloud_menu_id_1);
            addView(textView);
        }
        // The first button is highlighted after every rebuild.
        setSelect(0);
    }

    public void setOnItemOnClickLisenter(MenuItemClickListener lisenter) {
        this.itemClickListener = lisenter;
    }

    public void setOnMenuItemFoucsDown(ViewClickListener downListener) {
        this.focusDownListener = downListener;
    }

    /**
     * An index outside the list is still stored but leaves every button black.
     */
    public void setSelect(int index) {
        this.selectedIndex = index;
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) getChildAt(i);
            if (index == i) {
                textView.setTextColor(this.context.getResources().getColor(R.color.cloud_pc_blue));
            } else {
                textView.setTextColor(this.context.getResources().getColor(R.color.cloud_pc_default_black));
            }
        }
    }
}
