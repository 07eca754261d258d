/*
 * Single-choice dropdown of cloud shop search categories: a ListView of CategoryAdapter rows
 * inside a focusable PopupWindow. setItems loads the entries and marks the first row. A row click
 * reports the item to the listener and then marks that row. getSelectedItem maps the adapter's
 * marked row back to the stored list.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.adapter.CategoryAdapter;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.util.ArrayList;
import java.util.List;

public class CloudShopMenu extends PopupWindow implements AdapterView.OnItemClickListener {
    private Context context;
    private CategoryAdapter menuAdapter;
    private ListView listView;
    private ArrayList<CloudShopSearchMenuItem> items;
    private CloudShopMenuListener listener;

    public CloudShopMenu(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        menuAdapter = new CategoryAdapter(context);
        listView = new ListView(context);
        listView.setAdapter(menuAdapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setDividerHeight(0);
        menuAdapter.setSelectedPosition(0);
        listView.setOnItemClickListener(this);
        setContentView(listView);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.menu_width));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
    }

    /**
     * setItems must run first, since items is null until then and the marked row indexes into it.
     */
    public CloudShopSearchMenuItem getSelectedItem() {
        int group = menuAdapter.getSelectedPosition();
        return  items.get(group);
    }

    public void show(View v){
        if(!isShowing()){
            // Shown only when hidden, shifted 19 pixels left of the anchor.
            showAsDropDown(v,-19,0);
        }
    }

    public void setListener(CloudShopMenuListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CloudShopSearchMenuItem> items) {
        if(this.items == null){
            this.items = new ArrayList<>();
        }
        // items keeps its own list of the entries, while the adapter receives the list passed in.
        this.items.clear();
        this.items.addAll(items);
        menuAdapter.setItems(items);
        menuAdapter.setSelectedPosition(0);
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener, a click neither reports the item nor changes the marked row.
        if(listener != null){
            listener.onItemSelected(items.get(position));
            menuAdapter.setSelectedPosition(position);
        }
    }
}
