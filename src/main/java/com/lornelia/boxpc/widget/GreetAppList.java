package com.lornelia.boxpc.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.data.shop.ShopItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of app rows. Each row carries its ShopItem as the view tag.
 */
public class GreetAppList extends LinearLayout implements View.OnClickListener {


    private Context context;

    private List<ShopItem> appList;

    private int itemSpacing;

    private OnShopItemSelectedListener listener;

    protected GreetAppList(Context context) {

        super(context);

        this.context = context;

        appList = new ArrayList<ShopItem>();


    }

    /**
     * 逐个添加view到列表
     *
     */
    private void addAllViews() {

        for (int i = 0; i < appList.size(); i++) {

            addAppView(appList.get(i));

        }

    }

    /**
     * 添加单个app
     *
     */
    private void addAppView(ShopItem shopItem) {

        View rootView = inflate(context, R.layout.layout_greet_app, null);

        ImageView itemIcon = (ImageView) rootView.findViewById(R.id.iv_gap_icon);

        TextView itemName = (TextView) rootView.findViewById(R.id.tv_gap_name);

        itemIcon.setImageDrawable(shopItem.getIcon());

        itemName.setText(shopItem.getName());


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // itemSpacing separates consecutive rows, including after the last one.
        params.bottomMargin = itemSpacing;

        rootView.setLayoutParams(params);

        rootView.setOnClickListener(this);

        // onClick reads this tag back, so it must stay a ShopItem.
        rootView.setTag(shopItem);

        addView(rootView);

    }

    @Override
    public void onClick(View v) {

        // Only rows that are direct children of this list are reported.
        if (indexOfChild(v) != -1 && listener != null) {

            listener.onShopItemSelected((ShopItem) v.getTag());

        }

    }

    public void setDatas(List<ShopItem> datas){

        // Appends to the list, then rebuilds the rows: one for every entry in it, earlier entries
        // included.
        appList.addAll(datas);

        removeAllViews();

        addAllViews();

    }

    public void setOnGreetAppClickedListener(OnShopItemSelectedListener listener) {

        this.listener = listener;

    }


}
