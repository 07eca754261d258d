/*
 * Runs the main game screen: category tabs bound to a ViewPager with one GameFragment per
 * category, plus a keyword search whose results fill a grid that replaces the pager. onCreate
 * reads cached categories when present, builds the pager from whatever categories holds, and then
 * loadCategories fetches fresh ones on a background thread. onCategoriesLoaded parses the reply
 * with Gson, caches it and rebuilds the fragments. searchGames starts a CategoryPageLoader thread,
 * and onSearchResult either replaces or appends to games depending on loadingMore. Back closes the
 * search results before leaving the screen.
 */
package com.lornelia.dlgame;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalong.tablayoutindicator.MagicIndicator;
import com.dalong.tablayoutindicator.ViewPagerHelper;
import com.dalong.tablayoutindicator.buildins.commonnavigator.CommonNavigator;
import com.dalong.tablayoutindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.lornelia.dlgame.adapter.GameInfoAdapter;
import com.lornelia.dlgame.adapter.GamePagerAdapter;
import com.lornelia.dlgame.dialog.GameDialog;
import com.lornelia.dlgame.dialog.ToastManager;
import com.lornelia.dlgame.entity.GameCategory;
import com.lornelia.dlgame.entity.GameCategoryNetResponse;
import com.lornelia.dlgame.entity.GameInfo;
import com.lornelia.dlgame.entity.GameListNetResponse;
import com.lornelia.dlgame.fragment.GameFragment;
import com.lornelia.dlgame.pullview.PullToRefreshLayout;
import com.lornelia.dlgame.util.CacheManager;
import com.lornelia.dlgame.util.PreferenceStore;
import com.lornelia.dlgame.manager.GameApiClient;
import com.lornelia.utils.DebugLog;
import com.lornelia.dlgame.manager.NetworkTypeChecker;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GameMainActivity extends FragmentActivity implements OnClickListener {
    private EditText searchBox;
    private ImageView searchButton;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter navigatorAdapter;
    ViewPager viewPager;
    /**
     * The fragment at index i is built from categories.get(i) in both onCreate and
     * updatePagerFragments.
     */
    ArrayList<GameCategory> categories = new ArrayList<>();
    /**
     * This list is cleared and refilled in place rather than replaced, and both adapters are
     * notified afterwards.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private GamePagerAdapter pagerAdapter;
    private GameDialog loadingDialog;
    private Context context;
    PullToRefreshLayout refreshLayout;
    private GridView gridView;
    private GameInfoAdapter adapter;
    private ArrayList<GameInfo> games = new ArrayList<GameInfo>();
    /**
     * The last keyword searched. A click with the same trimmed text does not search again.
     */
    String keyword = "";
    /**
     * Reset to 1 for each new keyword. A reply with total "0" while loading more and page > 1
     * counts as the end of the results.
     */
    int page = 1;
    /**
     * When true, results are appended, no loading dialog is shown, and onSearchResult resets the
     * flag.
     */
    boolean loadingMore = false;

    private RelativeLayout searchResultLayout;
    private TextView searchText;
    private TextView searchNumText;

    /**
     * onDestroy removes messages with what 2 and 3 from this handler, then nulls the field.
     */
    Handler handler = new GameMainHandler(this);
      private void initViews() {
        searchBox = (EditText) findViewById(R.id.mainscreen_id_searchbox);
        searchButton = (ImageView) findViewById(R.id.mainscreen_id_search);
        magicIndicator = (MagicIndicator) findViewById(R.id.mainscreen_id_tab);

        viewPager = (ViewPager) findViewById(R.id.mainscreen_id_pager);
        gridView = (GridView) findViewById(R.id.content_view);
        searchText = (TextView) findViewById(R.id.mainscreen_id_search_text);
        searchNumText = (TextView) findViewById(R.id.mainscreen_id_search_num);
        searchResultLayout = (RelativeLayout) findViewById(R.id.mainscreen_id_search_show);
        PullToRefreshLayout pullLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        gridView.setAdapter(adapter);
        pullLayout.setOnRefreshListener(new RefreshListener(this));

        // The adapter wraps the games list itself, so changes to games show after
        // notifyDataSetChanged.
        adapter = new GameInfoAdapter(context, games, R.layout.item_game);
        gridView.setAdapter(adapter);
        searchButton.setOnClickListener(this);
        commonNavigator = new CommonNavigator(context);
        navigatorAdapter = new CategoryNavigatorAdapter(this);

        commonNavigator.setAdapter(navigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        // Binds the tab indicator to the pager so tab and page selection follow each other.
        ViewPagerHelper.bind(magicIndicator,viewPager);
    }


    /**
     * With no network nothing happens, and any cached categories stay on screen.
     */
    private void loadCategories() {
        if (NetworkTypeChecker.isNetworkAvailable(context)) {
            loadingDialog.showLoading("");
            new Thread(new CategoriesLoader(this)).start();
        }
    }

    final void onCategoriesLoaded(String strCategorys)
    {
      DebugLog.log("BY", "MainActivity-->strCategorys = " + strCategorys);
      if (loadingDialog.isShowing()) {
          loadingDialog.dismiss();
      }

      // An empty or null reply shows the failure dialog, and the current tabs are kept.
      if(strCategorys == null || strCategorys.equals("")) {
          GameApiClient.showLoadFailedDialog(context);
          return;
      }
      Type type = new CategoryTypeToken(this).getType();
      GameCategoryNetResponse res;
      try {
          res = new Gson().fromJson(strCategorys, type);
      } catch (JsonParseException e) {
          // An error page or a broken body is a failed load, as an empty reply is.
          GameApiClient.showLoadFailedDialog(context);
          return;
      }
      DebugLog.log("BY", "MainActivity category success = " + res.getSuccess() +" , res." + res.getStatus());
      // Only "success" with status 100 replaces the tabs and the cache. Any other reply changes
      // nothing.
      if (res.getSuccess().equals("success") && res.getStatus() == 100) {
          categories.clear();
          categories.addAll(res.getData());

          // Written under the same key that onCreate checks and queries on the next start.
          CacheManager.getInstance().cache("categoryCacheFile", res, context);
          updatePagerFragments();
      }
    }

    private void updatePagerFragments() {
        fragments.clear();
        DebugLog.log("BY", "MainActivity-->PagerNotify size = " + categories.size());
        for (int i = 0; i < categories.size(); i++) {
            fragments.add(GameFragment.newInstance(categories.get(i)));
        }
        navigatorAdapter.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }

    final void searchGames(String keyword) {
        if (!NetworkTypeChecker.isNetworkAvailable(context)) {
            ToastManager.showToast(getString(R.string.game_bad_error));
        } else {
            // The dialog appears only for a fresh search, not for loading more.
            if (!loadingMore) {
                loadingDialog.showLoading("");
            }
            new Thread(new CategoryPageLoader(this,keyword)).start();
        }
    }

    final void onSearchResult(String strSearchRes)
    {
        DebugLog.log("BY", "MainActivity-->strSearchRes = " + strSearchRes);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Called before the reply checks, so the pull state ends on every outcome.
        if (refreshLayout != null) {
            refreshLayout.refreshFinish(0);
        }

        if(strSearchRes == null || strSearchRes.equals("")) {
            GameApiClient.showLoadFailedDialog(context);
            return;
        }

        Type type = new SearchResultTypeToken(this).getType();
        GameListNetResponse res;
        try {
            res = new Gson().fromJson(strSearchRes, type);
        } catch (JsonParseException e) {
            // An error page or a broken body is a failed search, as an empty reply is.
            GameApiClient.showLoadFailedDialog(context);
            return;
        }
        if (res.getSuccess().equals("success"))
        {
            searchResultLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            searchText.setText(searchBox.getText().toString().trim());
            // An empty later page returns early, so the count and the list stay as they were. With
            // page 1, a total of "0" falls through and shows zero.
            if (loadingMore && res.getTotal().equals("0") && page > 1) {//下一页没数据
                ToastManager.showToast(context.getString(R.string.game_load_no_data));
                loadingMore = false;
                return;
            }
            String str = String.format(getString(R.string.game_mainscreen_search_hint2), res.getTotal());
            searchNumText.setText(str);
            // With status NEW, a fresh search replaces games and a load-more appends. With any
            // other status, load-more only shows a toast and a fresh search shows a count of 0.
            if (res.getStatus() == GameListNetResponse.NEW)
            {
                if (!loadingMore) {
                    games.clear();
                }
                games.addAll(res.getData());

                adapter.notifyDataSetChanged();
            } else if (loadingMore) {
                ToastManager.showToast(context.getString(R.string.game_load_no_data));
            } else {
                str = String.format(getString(R.string.game_mainscreen_search_hint2), 0);
                searchNumText.setText(str);
            }
        }
        // Also reset when success is not "success", so the next search is treated as fresh.
        loadingMore = false;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
         if (GameApiClient.isRapidRepeat())
            return true;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            searchResultLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mainscreen_id_search)
        {
            // For example, keyword "" and box "chess" clears the list, sets page 1 and searches
            // "chess". A second click with "chess" does nothing.
            if (keyword.equals("") || !searchBox.getText().toString().trim().equals(keyword)) {
                games.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                keyword = searchBox.getText().toString().trim();
                searchGames(keyword);
            }
        }else {
            viewPager.setVisibility(View.VISIBLE);
            searchResultLayout.setVisibility(View.GONE);
            int tag = (Integer) v.getTag();
            if(tag < fragments.size()) {
                viewPager.setCurrentItem(tag, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);

        //获取缓存的游戏二级分页列表
        context = this;
        // If ResultCallback fills categories before the loop below, the pager starts with the
        // cached tabs. Otherwise it starts empty until onCategoriesLoaded rebuilds it.
        if (PreferenceStore.containsPreference(context, "categoryCacheFile"))
        {
            CacheManager.getInstance().queryCache("categoryCacheFile", new ResultCallback(this), context);
        }
        // Must run before any ToastManager.showToast call.
        ToastManager.initToast(context.getApplicationContext());
        // Created before initViews and loadCategories, which both rely on it.
        loadingDialog = new GameDialog(context);
        initViews();

        for (int i = 0; i < categories.size(); i++) {
            fragments.add(GameFragment.newInstance(categories.get(i)));
        }

        pagerAdapter = new GamePagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);

        // Called last because updatePagerFragments notifies pagerAdapter, which must already
        // exist.
        loadCategories();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before the activity's window goes away.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if(handler != null) {
            handler.removeMessages(2);
            handler.removeMessages(3);
            handler = null;
        }
    }
}
