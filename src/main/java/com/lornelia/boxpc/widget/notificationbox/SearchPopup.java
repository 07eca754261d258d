/*
 * Shows a search popup made of an input, a search icon, a status line and a result list.
 * SearchClickListener sends the input text to the presenter, and showResults refills the list the
 * adapter was built with. Clicks on a row go back to the presenter. Focus changes recolor the hint
 * and swap the icon image, so the focused control stands out during key navigation.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.presenter.SearchAppP;
import com.lornelia.boxpc.view.AppListView;
import com.lornelia.boxpc.widget.FloatTipManager;

import java.util.ArrayList;

public class SearchPopup extends ActionPopupWindow implements View.OnFocusChangeListener, AdapterView.OnItemClickListener, AppListView {
    private SearchAppAdapter resultAdapter;
    private ArrayList<AppInfo> results;
    Context context;
    private ListView resultList;
    private TextView statusText;

    EditText searchInput;

    private ImageView searchIcon;

    SearchAppP presenter;

    /**
     * setupWindow runs after context is assigned, because the result adapter is built with it.
     */
    public SearchPopup(Context context) {
        super(context, R.layout.layout_notice_search);
        this.context = context;
        setAnimationStyle(R.style.SearchAnim);
        presenter = new SearchAppP(this.context, this);
        setupWindow();
    }

    private void setupWindow() {
        resultList = (ListView) findViewInContent(R.id.search_result_list);
        results = new ArrayList<>();
        resultAdapter = new SearchAppAdapter(this, context, results, R.layout.item_search_result);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(this);
        searchInput = (EditText) findViewInContent(R.id.search_input);
        searchIcon = (ImageView) findViewInContent(R.id.search_icon);
        searchInput.setOnFocusChangeListener(this);
        searchIcon.setOnFocusChangeListener(this);
        searchIcon.setOnClickListener(new SearchClickListener(this));
        statusText = (TextView) findViewInContent(R.id.search_stutus);
    }

    @Override
    public void showResults(ArrayList<AppInfo> results) {
        this.results.clear();
        this.results.addAll(results);
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        FloatTipManager.enqueue(message);
    }

    @Override
    public void setStatus(String text) {
        // Does nothing when no status view was found.
        if (statusText != null) {
            statusText.setText(text);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (v == searchInput) {
                searchInput.setHintTextColor(Color.WHITE);
            } else if (v == searchIcon) {
                searchIcon.setImageResource(R.drawable.focused_search_btn_bg);
            }
        } else {
            if (v == searchInput) {
                searchInput.setHintTextColor(context.getResources().getColor(R.color.search_input_hint));
            } else if (v == searchIcon) {
                searchIcon.setImageResource(R.drawable.search_bg);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the current results are ignored.
        if (position >= 0 && position < results.size()) {
            presenter.onAppClick(results.get(position));
        }
    }
}
