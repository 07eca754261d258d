/*
 * Runs the launcher's app search popup as the view side of AppSearchP. Typed text goes through
 * SearchClickListener to presenter.searchApps. The presenter answers through showSearchResults for
 * store apps and showRecommendations for apps known by package name. Each copies into the list its
 * adapter already holds and then notifies it. Clicking a store result hands its AppInfo to
 * presenter.openApp, while a recommendation starts from its package's launch intent.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.presenter.AppSearchP;
import com.lornelia.boxpc.view.AppSearchView;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.boxpc.widget.notificationbox.ActionPopupWindow;

import java.util.ArrayList;

public class AppSearchDialog extends ActionPopupWindow implements View.OnFocusChangeListener, AdapterView.OnItemClickListener, AppSearchView {
    Context context;
    EditText searchInput;
    private ListView resultList;//搜索列表
    private ListView recommendList;//相关推荐列表
    private ArrayList<AppInfo> results;
    private ArrayList<AppInfo> recommendations;
    private SearchAppAdapter resultAdapter;
    private SearchResultAdapter recommendAdapter;
    private TextView resultTitle;
    private TextView recommendTitle;
    private ImageView searchButton;
    AppSearchP presenter;

    public AppSearchDialog(Context context) {
        super(context, 2130903254);
        this.context = context;
        this.setAnimationStyle(2131427371);
        this.presenter = new AppSearchP(this.context, this);
        initViews();
    }

    private void initViews() {
        resultTitle = (TextView) findViewInContent(R.id.tv_title);
        resultList = (ListView) findViewInContent(R.id.lv_apps);
        results = new ArrayList<>();
        // Each adapter holds this exact list object, so updates must clear and refill it, never
        // assign a new list.
        resultAdapter = new SearchAppAdapter(this, context, results, 2130903286);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(this);


        recommendTitle = (TextView) findViewInContent(R.id.tv_recommend_title);
        recommendList = (ListView) findViewInContent(R.id.lv_recommend_apps);
        recommendations = new ArrayList<>();
        recommendAdapter = new SearchResultAdapter(this, context, recommendations, 2130903286);
        recommendList.setAdapter(recommendAdapter);
        recommendList.setOnItemClickListener(this);

        searchInput = (EditText) findViewInContent(2131755935);
        searchButton = (ImageView) findViewInContent(R.id.search_button);
        searchInput.setOnFocusChangeListener(this);
        searchButton.setOnFocusChangeListener(this);
        // The search button's click starts a search with the current input text.
        searchButton.setOnClickListener(new SearchClickListener(this));
    }

    /**
     * 填充搜索结果列表
     */
    @Override
    public void showSearchResults(ArrayList<AppInfo> list) {
        // A null or empty list hides the result list. The title then says nothing was found only
        // if the recommendation list is already GONE; otherwise the title is hidden too. So the
        // outcome depends on whether showRecommendations ran first.
        if (list != null && list.size() != 0) {
            resultList.setVisibility(View.VISIBLE);
            resultTitle.setVisibility(View.VISIBLE);
            setResultTitle("商店应用:");
            results.clear();
            results.addAll(list);
            resultAdapter.notifyDataSetChanged();
        } else {
            resultList.setVisibility(View.GONE);
            if (recommendList.getVisibility() == View.GONE) {
                resultTitle.setVisibility(View.VISIBLE);
                setResultTitle("您搜索的应用没有找到！");
            } else {
                resultTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 弹出提示信息
     */
    @Override
    public void showTip(String message) {
        TipWindow.showMessage(message);
    }

    @Override
    public void setResultTitle(String title) {
        if (this.resultTitle != null) {
            this.resultTitle.setText(title);
        }
    }

    /**
     * 填充相关推荐列表
     */
    @Override
    public void showRecommendations(ArrayList<AppInfo> list) {
        // A null or empty list hides both recommendation views. The old items are kept in the list
        // but cannot be seen.
        if (list != null && list.size() != 0) {
            recommendTitle.setVisibility(View.VISIBLE);
            recommendList.setVisibility(View.VISIBLE);
            recommendations.clear();
            recommendations.addAll(list);
            recommendAdapter.notifyDataSetChanged();
        } else {
            recommendTitle.setVisibility(View.GONE);
            recommendList.setVisibility(View.GONE);
        }
    }

    /**
     * 修改 搜索框的焦点颜色及搜索图片
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus turns the input hint white or swaps the button to its focused image.
        // Losing focus restores a colour resource or the other image.
        if (hasFocus) {
            if (view == this.searchInput) {
                this.searchInput.setHintTextColor(Color.WHITE);
            } else if (view == this.searchButton) {
                this.searchButton.setImageResource(2130837930);
            }
        } else if (view == this.searchInput) {
            this.searchInput.setHintTextColor(this.context.getResources().getColor(2131230844));
        } else if (view == this.searchButton) {
            this.searchButton.setImageResource(2130837929);
        }

    }

    /**
     * 点击回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Result positions are bounds-checked before opening. A recommendation click indexes the
        // list directly, and a package with no launch intent is ignored.
        if (parent == this.resultList) {
            if (position >= 0 && position < this.results.size()) {
                this.presenter.openApp(this.results.get(position));
            }
        } else {
            Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(this.recommendations.get(position).getStart_name());
            if (intent != null) {
                this.context.startActivity(intent);
            }
        }

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Both lists, the title and the input are reset before super shows the window, so a new
        // opening never shows an old search. The recommendation views stay hidden until a search
        // fills them. The result list keeps whatever visibility the last search left.
        this.results.clear();
        this.recommendations.clear();
        this.resultAdapter.notifyDataSetChanged();
        this.recommendAdapter.notifyDataSetChanged();
        this.setResultTitle("搜索结果:");
        this.searchInput.setText("");
        this.recommendList.setVisibility(View.GONE);
        this.recommendTitle.setVisibility(View.GONE);
        super.showAtLocation(parent, gravity, x, y);
    }
}
