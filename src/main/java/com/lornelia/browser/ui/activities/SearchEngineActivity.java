/*
 * Shows the search engine names from a string array resource in a list and lets the user pick one,
 * passing the choice to the adapter's setCheckItem. The chosen list position is stored in default
 * shared preferences as PREFERENCE_SEARCH_URL. Each time the screen opens, the list is checked at
 * the stored position, or at 0 when none is stored.
 */
package com.lornelia.browser.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.SearchEngineAdapter;
import com.lornelia.browser.base.activity.BaseActivity;

import java.util.Arrays;

public class SearchEngineActivity extends BaseActivity {

    SearchEngineAdapter adapter;
    private ListView lv_search_engine;
    private String[] searchEngineName;

    private void findViews() {
        lv_search_engine = (ListView) findViewById(R.id.lv_search_engine);
    }

    private void initViews() {
        getTopBar().setTitle(getString(R.string.search_engine));
        // The array order must match the switch below, since positions 0 to 4 each map to a fixed
        // URL.
        searchEngineName = getResources().getStringArray(R.array.serach_engine_name);
        adapter = new SearchEngineAdapter(this, Arrays.asList(searchEngineName));
        lv_search_engine.setDividerHeight(0);
        lv_search_engine.setAdapter(adapter);
        lv_search_engine.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setCheckItem(position);
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(SearchEngineActivity.this);
                SharedPreferences.Editor editor = settings.edit();
                // The index is stored for any position, but PREFERENCE_ADD_TAB_URL changes only
                // for positions 0 to 4; any other position keeps the previous URL.
                editor.putInt("PREFERENCE_SEARCH_URL", position);
                switch (position) {
                    case 0:
                        editor.putString("PREFERENCE_ADD_TAB_URL", "www.baidu.com");
                        break;
                    case 1:
                        editor.putString("PREFERENCE_ADD_TAB_URL", "http://search.yahoo.com");
                        break;
                    case 2:
                        editor.putString("PREFERENCE_ADD_TAB_URL", "https://www.google.com");
                        break;
                    case 3:
                        editor.putString("PREFERENCE_ADD_TAB_URL", "http://www.bing.com");
                        break;
                    case 4:
                        editor.putString("PREFERENCE_ADD_TAB_URL", "http://m.sm.cn");
                        break;
                }
                // commit writes synchronously, so the choice is saved before the click handler
                // returns.
                editor.commit();
            }
        });
        int defaultCheckItem = PreferenceManager.getDefaultSharedPreferences(this).getInt(
                "PREFERENCE_SEARCH_URL", 0);
        adapter.setCheckItem(defaultCheckItem);
    }

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        // findViews must run first because initViews uses the list view.
        findViews();
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_engine;
    }
}
