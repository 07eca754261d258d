/*
 * Drop-down single-choice list of CloudShopSearchMenuItem entries backed by CategoryAdapter.
 * setItems copies the entries and resets the selection to the first row. A row click reports the
 * item to the listener and moves the adapter's selected position, which getSelectedItem reads
 * back. setItems must run before getSelectedItem or any row click, because the items list is
 * created there.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.adapter.CategoryAdapter;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 展开专区菜单
 */
public class CategoryMenu extends PopupWindow implements AdapterView.OnItemClickListener{

    private Context context;
    private ListView listView;
    private CategoryAdapter adapter;
    private ArrayList<CloudShopSearchMenuItem> items;
    private CloudShopMenuSelectListener itemSelectListener;

    public CategoryMenu(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    private void initView() {
        adapter = new CategoryAdapter(context);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setDividerHeight(0);
        // Position 0 is selected from the start, even before any items exist.
        adapter.setSelectedPosition(0);
        listView.setOnItemClickListener(this);
        setContentView(listView);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.popup_unit_width));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);

    }

    public CloudShopSearchMenuItem getSelectedItem() {
        int position = adapter.getSelectedPosition();
        // Reads the item at the adapter's selected position; ArrayList.get throws
        // IndexOutOfBoundsException when the list is empty.
        return items.get(position);
    }

    public void showDropDown(View anchor) {
        if (!isShowing()) {
            // Opens 19 px left of the anchor; a call while the menu is already showing does
            // nothing.
            showAsDropDown(anchor, -19, 0);
        }
    }

    public void setItemSelectListener(CloudShopMenuSelectListener listener) {
        this.itemSelectListener = listener;
    }

    /**
     * The list is created once and refilled in place, so the reference held here stays the same
     * across calls, while the adapter receives the caller's list itself.
     */
    public void setItems(List<CloudShopSearchMenuItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        adapter.setItems(items);
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a listener a click changes nothing, not even the highlighted row.
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(items.get(position));
            adapter.setSelectedPosition(position);
        }
    }
}
