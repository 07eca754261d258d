// Stand-in for the TV tab widget reco.frame.tv.view.TvTabHost (not served by any registry): a row of
// tab titles (the host's first children, in the order they were added) above one content frame that
// shows the selected tab's fragment. Members are the ones the cloud-PC client calls.
package reco.frame.tv.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TvTabHost extends RelativeLayout {
    private static final int SELECTED = Color.rgb(30, 110, 200);
    private static final int NORMAL = Color.rgb(60, 60, 60);

    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<TextView> titles = new ArrayList<TextView>();
    private FragmentManager manager;
    private FrameLayout content;
    private int selected = -1;

    public TvTabHost(Context context) {
        super(context);
    }

    public TvTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a tab: its title goes to the end of the title row. */
    public void a(FragmentManager fm, Fragment fragment, String title) {
        manager = fm;
        TextView tab = new TextView(getContext());
        tab.setId(View.generateViewId());
        tab.setText(title);
        tab.setTextColor(Color.WHITE);
        tab.setTextSize(22);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(40, 12, 40, 12);
        tab.setBackgroundColor(NORMAL);
        tab.setFocusable(true);
        tab.setClickable(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (!titles.isEmpty()) {
            lp.addRule(RIGHT_OF, titles.get(titles.size() - 1).getId());
            lp.leftMargin = 4;
        }
        addView(tab, titles.size(), lp);
        titles.add(tab);
        fragments.add(fragment);
    }

    /** Ends the set-up: adds the content frame below the titles. */
    public void a() {
        content = new FrameLayout(getContext());
        content.setId(View.generateViewId());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (!titles.isEmpty()) {
            lp.addRule(BELOW, titles.get(0).getId());
        }
        addView(content, lp);
    }

    /**
     * Shows tab index and marks its title: its fragment is added the first time and attached again
     * later (so its view is made anew), the shown one is detached.
     */
    public void a(int index) {
        if (index < 0 || index >= fragments.size() || index == selected) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        if (selected >= 0) {
            ft.detach(fragments.get(selected));
        }
        Fragment f = fragments.get(index);
        if (f.isDetached()) {
            ft.attach(f);
        } else {
            ft.add(content.getId(), f);
        }
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setBackgroundColor(i == index ? SELECTED : NORMAL);
        }
        ft.commit();
        selected = index;
    }

    public void selectTab(int index) {
        a(index);
    }

    /** The index of the tab shown, or -1 before the first selection. */
    public int getCurrentTab() {
        return selected;
    }
}
