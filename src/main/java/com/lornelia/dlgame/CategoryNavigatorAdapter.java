/*
 * Builds the category tab strip for the main screen, with one title per entry in the activity's
 * categories list and a single line indicator. The titles and the indicator share the green tab
 * color. Each title carries its position as a tag and sends clicks to the activity.
 */
package com.lornelia.dlgame;

import android.content.Context;
import android.graphics.Color;

import com.dalong.tablayoutindicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.dalong.tablayoutindicator.buildins.commonnavigator.base.PagerIndicator;
import com.dalong.tablayoutindicator.buildins.commonnavigator.base.PagerTitleView;
import com.dalong.tablayoutindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.dalong.tablayoutindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class CategoryNavigatorAdapter extends NavigatorAdapter {
     final GameMainActivity activity;
    CategoryNavigatorAdapter(GameMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public int getCount() {
        // Reads the activity's list on every call, so a null list throws here and categories must
        // be set before the navigator asks for a count.
        return activity.categories.size();
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        Integer[] colors = new Integer[]{
                activity.getResources().getColor(
                        R.color.game_green_tab)};
        indicator.setColors(colors);
        indicator.setMode(0);
        return indicator;
    }

    @Override
    public PagerTitleView getTitleView(Context context, int position) {
        SimplePagerTitleView nameView = new SimplePagerTitleView(
                context);
        nameView.setText(activity.categories.get(position).getCategoryName());
        nameView.setNormalColor(Color.BLACK);
        nameView.setSelectedColor(activity
                .getResources().getColor(
                        R.color.game_green_tab));
        // The int position is autoboxed to an Integer tag.
        nameView.setTag(position);
        nameView.setOnClickListener(activity);
        return nameView;
    }
}
