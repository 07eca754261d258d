/*
 * Shows one store category as a grid, loading 36 games a page on a background thread and applying
 * the result on the main thread. page holds the last page loaded successfully, and each load asks
 * for page + 1. Only a non-empty reply with the NEW status moves page forward and appends to
 * games, the list the adapter shows. A failed or unparsable reply shows a dialog, and an empty
 * later page shows a toast.
 */
package com.lornelia.dlgame.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lornelia.dlgame.R;
import com.lornelia.dlgame.adapter.GameInfoAdapter;
import com.lornelia.dlgame.dialog.ToastManager;
import com.lornelia.dlgame.entity.GameCategory;
import com.lornelia.dlgame.entity.GameInfo;
import com.lornelia.dlgame.entity.GameListNetResponse;
import com.lornelia.dlgame.manager.GameApiClient;
import com.lornelia.dlgame.pullview.OnRefreshListener;
import com.lornelia.dlgame.pullview.PullToRefreshLayout;

import java.util.ArrayList;

/**
 * One category page of the store: the category's games, 36 a page, the next page on pull-up.
 */
public class GameFragment extends Fragment implements OnRefreshListener {
    private final ArrayList<GameInfo> games = new ArrayList<GameInfo>();
    /**
     * Bound to the main looper, so results reach the adapter and views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GameInfoAdapter adapter;
    /**
     * 0 means nothing has loaded yet. A view recreated after a load keeps the games and does not
     * load again.
     */
    private int page = 0;

    public static GameFragment newInstance(GameCategory category) {
        GameFragment fragment = new GameFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PullToRefreshLayout view = (PullToRefreshLayout) inflater.inflate(R.layout.fragment_game, container, false);
        adapter = new GameInfoAdapter(getActivity(), games, R.layout.item_game);
        ((GridView) view.findViewById(R.id.gamescreen_id_games)).setAdapter(adapter);
        view.setOnRefreshListener(this);
        // The refresh indicator is started here by hand; a pull-up starts it itself before calling
        // onRefresh.
        if (page == 0) {
            view.refreshStart();
            loadPage(view);
        }
        return view;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        loadPage(layout);
    }

    private void loadPage(final PullToRefreshLayout layout) {
        final String category = ((GameCategory) getArguments().getSerializable("category")).getCategoryName();
        // Computed before the thread starts: with page at 2, the request is for page "3".
        final int next = page + 1;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String json = GameApiClient.fetchGameList(category, "", String.valueOf(next), "36");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPageLoaded(json, next, layout);
                    }
                });
            }
        }).start();
    }

    void onPageLoaded(String json, int loadedPage, PullToRefreshLayout layout) {
        // Finishing the refresh first stops the indicator on failure too.
        if (layout != null) {
            layout.refreshFinish(0);
        }
        if (json == null || json.equals("")) {
            if (getActivity() != null) {
                GameApiClient.showLoadFailedDialog(getActivity());
            }
            return;
        }
        GameListNetResponse res;
        try {
            res = new Gson().fromJson(json, GameListNetResponse.class);
        } catch (JsonParseException e) {
            // An error page or a broken body is a failed load, as an empty reply is.
            if (getActivity() != null) {
                GameApiClient.showLoadFailedDialog(getActivity());
            }
            return;
        }
        // page is set to the loaded number, not incremented. A failed or empty reply leaves it as
        // it was, so the next pull asks for the same page again.
        if (res.getStatus() == GameListNetResponse.NEW && res.getData() != null && !res.getData().isEmpty()) {
            page = loadedPage;
            games.addAll(res.getData());
            adapter.notifyDataSetChanged();
        } else if (loadedPage > 1 && getActivity() != null) {
            ToastManager.showToast(getString(R.string.game_load_no_data));
        }
    }
}
