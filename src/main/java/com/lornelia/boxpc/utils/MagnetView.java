/*
 * Builds the start menu's grid of ten tiles, each a VerticalRoll wrapped in a FocusStateView, laid
 * out in four horizontal rows. Tile widths are derived from the menu width so that every row spans
 * three units. bindData hands TileAdApp entries to the rolls by index, and startRolling runs a
 * MagnetTimerTask every two seconds. Click, long-click, menu-key and mouse-button events are
 * matched back to their tile, either to open the app or to show an AppMenuDialog.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.boxpc.presenter.BeginMenuP;
import com.lornelia.boxpc.widget.FocusStateView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

/**
 * 开始菜单左侧磁贴列表
 */
public class MagnetView extends LinearLayout implements View.OnClickListener,
        View.OnGenericMotionListener, View.OnKeyListener,
        View.OnLongClickListener {
    /**
     * Indexed in step with focusViews: focusViews[i] holds rolls[i] as its only child.
     */
    VerticalRoll[] rolls;
    private Context context;
    final int firstIndex = 0;
    final int secondIndex = 1;
    private FocusStateView[] focusViews;
    ArrayList<TileAdApp> tiles;
    private BeginMenuP presenter;
    Random random = new Random();
    boolean running = false;
    Timer timer;
    int[] spanWeights = {1, 5, 0, 5, 1, 2, 5, 3, 1, 5, 1, 4, 5, 1, 6, 7, 1, 5, 8, 1, 5, 9, 5};
    Handler uiHandler = new MagnetHandler(this);

    public MagnetView(Context context, ArrayList<TileAdApp> tiles, BeginMenuP presenter) {
        super(context);
        this.rolls = new VerticalRoll[10];
        focusViews = new FocusStateView[10];
        this.context = context;
        this.presenter = presenter;
        // Worked example: a 1000 px menu with 10 px borders gives 600 px for the left part and 568
        // px after subtracting the borders and 12 px, so one unit is 189 px.
        float width = context.getResources().getDimension(R.dimen.beginmenu_width);
        double widthLeft = width * 0.6;
        float border = context.getResources().getDimension(R.dimen.beginmenu_border_width);
        float singleWidth = (float) (widthLeft - 2 * border - 12);
        int VIEW_WIDTH = (int) (singleWidth / 3f);//逻辑上设为三份

        setOrientation(LinearLayout.VERTICAL);

        this.tiles = tiles;
        // Tiles 1 and 5 are twice the unit plus 4. Rows of tiles 0 and 1 or 5 and 6 are therefore
        // 1+2 or 2+1 units, and rows of tiles 2 to 4 or 7 to 9 are 1+1+1 units.
        for (int i = 0; i < 10; i++) {
            if (i != secondIndex && i != 5) {
                rolls[i] = new VerticalRoll(context, VIEW_WIDTH, VIEW_WIDTH, i);
            } else {
                rolls[i] = new VerticalRoll(context, (VIEW_WIDTH * 2) + 4, VIEW_WIDTH, i);
            }
        }

        LinearLayout firstRow = new LinearLayout(context);
        LinearLayout secondRow = new LinearLayout(context);
        LinearLayout thirdRow = new LinearLayout(context);
        LinearLayout fourthRow = new LinearLayout(context);
        firstRow.setOrientation(HORIZONTAL);
        secondRow.setOrientation(HORIZONTAL);
        thirdRow.setOrientation(HORIZONTAL);
        fourthRow.setOrientation(HORIZONTAL);

        // Each wrapper sends its events to this view, which finds the tile by comparing the source
        // view against focusViews.
        for (int i = 0; i < focusViews.length; i++) {
            FocusStateView focusView = new FocusStateView(context);
            focusView.setOnClickListener(this);
            focusView.setOnLongClickListener(this);
            focusView.setOnGenericMotionListener(this);
            focusView.setOnKeyListener(this);
            VerticalRoll tile = rolls[i];
            focusView.addView(tile);
            focusViews[i] = focusView;
        }

        firstRow.addView(focusViews[0]);
        firstRow.addView(focusViews[secondIndex]);
        secondRow.addView(focusViews[2]);
        secondRow.addView(focusViews[3]);
        secondRow.addView(focusViews[4]);
        thirdRow.addView(focusViews[5]);
        thirdRow.addView(focusViews[6]);
        fourthRow.addView(focusViews[7]);
        fourthRow.addView(focusViews[8]);
        fourthRow.addView(focusViews[9]);
        addView(firstRow);
        addView(secondRow);
        addView(thirdRow);
        addView(fourthRow);
    }

    /**
     * Binds tiles by position. More than ten entries overrun rolls; with fewer, the remaining
     * rolls get no data from this call.
     */
    public void bindData() {
        for (int i = 0; i < tiles.size(); i++) {
            rolls[i].setData(tiles.get(i));
        }

    }

    public void bindAds() {
        bindData();
    }

    /**
     * The first run is immediate, then it repeats every 2000 ms on the Timer's background thread.
     */
    public void startRolling() {
        timer = new Timer();
        MagnetTimerTask timerTask = new MagnetTimerTask(this);
        timer.schedule(timerTask, 0, 2000);
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startRolling creates a new one
     * each time.
     */
    public void stopRolling() {
        if (null != timer)
            timer.cancel();
    }

    /**
     * Forwards the clicked tile's app info to the presenter.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < focusViews.length; i++) {
            FocusStateView focusView = focusViews[i];
            if (focusView.equals(v)) {
                VerticalRoll roll = (VerticalRoll) focusView.getChildAt(0);
                presenter.onAdAppClick(roll.getAppInfo());
            }
        }

    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        int buttonState = event.getButtonState();

        // The button state must match exactly, so a press that combines the secondary button with
        // another button does not open the menu.
        synchronized (v) {
            if (buttonState == MotionEvent.BUTTON_SECONDARY || buttonState == 0x00000008) {
                for (int i = 0; i < focusViews.length; i++) {
                    FocusStateView focusView = focusViews[i];
                    if (focusView.equals(v)) {
                        VerticalRoll roll = (VerticalRoll) focusView.getChildAt(0);
                        String id = roll.getAppInfo().getId();
                        // Placeholder tiles get no menu, but the event is still consumed; a
                        // debounced fast click returns false and leaves the event unconsumed.
                        if (!"EMPTY_APP".equals(id)) {
                            if (ClickDebounce.isFastClick()) {
                                return false;
                            }
                            AppMenuDialog appMenuDialog = new AppMenuDialog(context, null, null);
                            appMenuDialog.showNearView(v, roll.getAppInfo());
                        }

                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reacts only on key release, so the menu opens once per press; unlike the mouse path, there
     * is no debounce.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        //主键-菜单键
        if (KeyEvent.KEYCODE_MENU == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
            for (int i = 0; i < focusViews.length; i++) {
                FocusStateView focusView = focusViews[i];
                if (focusView.equals(v)) {
                    VerticalRoll roll = (VerticalRoll) focusView.getChildAt(0);
                    String id = roll.getAppInfo().getId();
                    if (!"EMPTY_APP".equals(id)) {
                        AppMenuDialog appMenuDialog = new AppMenuDialog(context, null, null);
                        appMenuDialog.showNearView(v, roll.getAppInfo());
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true for the matched tile, placeholder or not, so the ordinary click does not also
     * fire.
     */
    @Override
    public boolean onLongClick(View v) {
        for (int i = 0; i < focusViews.length; i++) {
            FocusStateView focusView = focusViews[i];
            if (focusView.equals(v)) {
                VerticalRoll roll = (VerticalRoll) focusView.getChildAt(0);
                String id = roll.getAppInfo().getId();
                if (!"EMPTY_APP".equals(id)) {
                    AppMenuDialog appMenuDialog = new AppMenuDialog(context, null, null);
                    appMenuDialog.showNearView(v, roll.getAppInfo());
                }
                return true;
            }
        }
        return false;
    }

}
