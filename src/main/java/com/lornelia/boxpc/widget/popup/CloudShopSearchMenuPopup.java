/*
 * Drop-down list popup for choosing a cloud-shop search category. setData copies the items and
 * resets the selection to the first row. A row click reports the item to the registered listener
 * and moves the highlight. getSelectedItem returns the item at the adapter's selected position.
 */
package com.lornelia.boxpc.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.adapter.CategoryAdapter;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 云店搜索菜单
 */
public class CloudShopSearchMenuPopup extends PopupWindow implements AdapterView.OnItemClickListener {
    private ListView listView;
    private CategoryAdapter adapter;
    /**
     * Own copy of the rows, indexed by the same positions as the adapter; it stays null until
     * setData runs.
     */
    private ArrayList<CloudShopSearchMenuItem> items;
    private OnMenuItemSelectedListener listener;
    private Context context;

    public CloudShopSearchMenuPopup(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        adapter = new CategoryAdapter(context);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDividerHeight(0);
        adapter.setSelectedPosition(0);
        listView.setOnItemClickListener(this);
        setContentView(listView);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.cloud_menu_popwnd_width));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the focusable popup can be dismissed by outside touches.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
    }


    public CloudShopSearchMenuItem getSelectedItem() {
        // Requires setData first, since items is null before then.
        return items.get(adapter.getSelectedPosition());
    }

    public void show(View v) {
        // Skips showing when the popup is already visible, so repeated calls do nothing.
        if (!isShowing()) {
            showAsDropDown(v, -19, 0);
        }
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(List<CloudShopSearchMenuItem> data) {
        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();
        items.addAll(data);
        adapter.setItems(data);
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener set, a click neither reports the item nor moves the highlight.
        if (listener != null) {
            listener.onItemSelected(items.get(position));
            adapter.setSelectedPosition(position);
        }
    }


}
