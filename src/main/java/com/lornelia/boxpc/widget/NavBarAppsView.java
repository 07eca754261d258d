/*
 * Shows a strip of app icons whose views mirror the apps list, which always starts with a built-in
 * browser entry, one view per app, each tagged with its AppInfo. A tap on an icon goes to the
 * OnAppSelectedListener. An upward drag fades the icon and, past about 55 px, removes it on
 * release. addApp and removeApp update both the list and the child views, so the two stay in step.
 * setData appends to the list and rebuilds every view.
 */
package com.lornelia.boxpc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.ClickDebounce;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class NavBarAppsView extends LinearLayout implements View.OnClickListener, View.OnTouchListener {
    private Context context;
    /**
     * Kept parallel to the child views. Each view's tag holds the same AppInfo object as its list
     * entry.
     */
    private List<AppInfo> apps;
    private OnAppSelectedListener navItemClickListener;
    /**
     * downViewY is the view's Y at touch down and the base for fading and the removal threshold.
     * downRawY is moved forward on every move event, so each move adds only the distance since the
     * last event.
     */
    private float downViewY;
    private float downRawY;
    /**
     * Set on release. When the release ends 3 px or more from the start, it makes the click that
     * follows be ignored.
     */
    private boolean isDragging = false;

    public NavBarAppsView(Context context) {
        this(context, null);
    }

    public NavBarAppsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public NavBarAppsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.apps = new ArrayList<>();
        addBrowserItem();
    }

    /**
     * Fades linearly over 60 px of lift. For example, a 30 px lift gives (60 - 30) / 60 = 0.5, and
     * a 60 px lift gives 0.
     */
    private float computeAlpha(float viewY) {
        return  (60.0F - (downViewY - viewY)) / 60.0F;
    }

    /**
     * Only upward movement is applied. A step that would put the view below its starting Y is
     * dropped.
     */
    private void moveView(View v, float moveY) {
        float viewY = v.getY() + moveY;
        if(viewY > downViewY) {
            return;
        }
        v.setY(viewY);
        float alpha = computeAlpha(v.getY());
        v.setAlpha(alpha);
    }

    /**
     * Removes when the lift is over 55 px. For example, a 56 px lift gives 56 + 5 = 61, which is
     * above 60. A removed view is not reset. Otherwise the view snaps back to full opacity, and a
     * lift under 3 px counts as a tap.
     */
    private boolean handleRelease(View v) {
        boolean isRemoved = false;
        if(downViewY - v.getY() + 5 > 60.0F){
            //remove app
            AppInfo app = (AppInfo) v.getTag();
            if(app != null) {
                removeApp(app.getId());
            }
            isRemoved = true;
        } else {
            if(Math.abs(downViewY - v.getY()) < 3){
                isDragging = false;
            } else {
                isDragging = true;
            }
            //keep state
            v.setY(downViewY);
            v.setAlpha(1);
        }
        return isRemoved;
    }

    /**
     * Appends the fixed entry with apptype "101" and android_local 1. refreshViews adds a view for
     * every app in the list, so this must run while the list holds only this entry, as it does in
     * the constructor and in reload.
     */
    private void addBrowserItem() {
        AppInfo appInfo = new AppInfo();
        appInfo.setId("system_browser_id");
        appInfo.setAndroid_local(1);
        appInfo.setScreen("0");
        appInfo.setUrl("http://www.2345.com/?36033");
        appInfo.setApptype("101");
        appInfo.setIs_install("0");
        apps.add(appInfo);
        refreshViews();
    }

    /**
     * Type "101" uses the bundled drawable. Any other type loads its icon from a remote base path
     * joined with pngurl. The view gets the size from the dimension resource and a 5 dp left
     * margin.
     */
    private void addAppView(final AppInfo app) {
        View v = LayoutInflater.from(context).inflate(R.layout.nav_bar_apps_item, null);
        ImageView navBarAppIV = (ImageView) v.findViewById(R.id.nav_bar_app_icon_iv);
        if ("101".equals(app.getApptype())) {
            navBarAppIV.setImageResource(R.drawable.firefox);
        } else {
            String url = "http://appicons.example"+app.getPngurl();
            ImageLoader.getInstance().loadImage(context, navBarAppIV, url);
        }
        v.setTag(app);
        v.setOnClickListener(this);
        v.setOnTouchListener(this);
        int size = context.getResources().getDimensionPixelSize(R.dimen.nav_bar_app_icon_size);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.leftMargin = DensityUtil.dip2px(5.0F);
        v.setLayoutParams(lp);
        addView(v);
    }

    /**
     * Only appends views and never removes any, so callers must clear the children first or views
     * are duplicated.
     */
    private void refreshViews() {
        for (int i = 0; i < apps.size(); i++) {
            AppInfo app = apps.get(i);
            addAppView(app);
        }
    }

    private boolean containsApp(AppInfo aInfo){
        boolean isContains = false;
        for (AppInfo appInfo : apps) {
            if(aInfo.getId().equals(appInfo.getId())){
                isContains = true;
                break;
            }
        }
        return isContains;
    }

    public void reload() {
        apps.clear();
        removeAllViews();
        addBrowserItem();
    }

    /**
     * Accepts two kinds of app. A local app (android_local 1) is de-duplicated by id. A "101"
     * shortcut on screen "0" is added only when no "101" entry exists yet, which the browser entry
     * already is. Every other app is ignored.
     */
    public void addApp(AppInfo app) {
        if(app.getAndroid_local() == 1) {
            if(!containsApp(app)) {
                apps.add(app);
                addAppView(app);
            }
        } else if("101".equals(app.getApptype()) && app.getScreen().equals("0")) {
            //不会重复加 101 类型的快捷方式
            boolean isContained = false;
            for (AppInfo appInfo : apps) {
                if ("101".equals(appInfo.getApptype())) {
                    isContained = true;
                    break;
                }
            }
            if (!isContained) {
                apps.add(app);
                addAppView(app);
            }
        }
    }

    /**
     * The store id is mapped to the entry whose start_name is "localmarket". Every path removes at
     * most the first match from the list and the first matching view.
     */
    public void removeApp(final String id) {
        if("browser_id".equals(id)) {
            return;
        }
        if("com.lornelia.homecloudpc.CloudShop_ID".equals(id)){
            for (AppInfo appInfo : apps) {
                if("localmarket".equals(appInfo.getStart_name())){
                    // Breaking right after removing stops the for-each loop from continuing over
                    // the changed list, which would throw ConcurrentModificationException.
                    apps.remove(appInfo);
                    break;
                }
            }
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                AppInfo appInfo = (AppInfo) view.getTag();
                if(appInfo != null && "localmarket".equals(appInfo.getStart_name())){
                    removeView(view);
                    break;
                }
            }

            return;
        }
        for (AppInfo app : apps) {
            if (app.getId().equals(id)) {
                apps.remove(app);
                break;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            AppInfo app = (AppInfo) view.getTag();
            if(app != null && app.getId().equals(id)){
                removeView(view);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int index = indexOfChild(v);
        // Ignores the tap if the view is not a child, if the last release was a drag, or if
        // ClickDebounce reports a fast repeat.
        if (index != -1 && !isDragging && !ClickDebounce.isFastClick()) {
            if (navItemClickListener != null) {
                AppInfo app = (AppInfo) v.getTag();
                navItemClickListener.onAppSelected(app);
            }
        }
    }

    /**
     * Returns true only for a release that removed the icon, which consumes that event so no click
     * follows. Other events return false and reach the view's normal click handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean isRemoved = false;
        int action = event.getAction();
        switch (action) {
        case MotionEvent.ACTION_DOWN: {
                downRawY = event.getRawY();
                downViewY = v.getY();
                break;
            }
        case MotionEvent.ACTION_UP: {
                isRemoved = handleRelease(v);
                break;
            }
        case MotionEvent.ACTION_MOVE: {
                float moveRawY = event.getRawY();
                float moveY = moveRawY - downRawY;
                moveView(v, moveY);
                // For example, raw Y values 500, 490 and 485 give steps of -10 and then -5, not a
                // total of -15 measured from the first touch.
                downRawY = event.getRawY();
                break;
            }
        }
        return isRemoved;
    }

    /**
     * Appends to the existing list, keeping the browser entry and earlier apps without checking
     * for duplicates, and then rebuilds every view from the full list.
     */
    public void setData(List<AppInfo> apps) {
        this.apps.addAll(apps);
        removeAllViews();
        refreshViews();
    }

    public void setOnNavItemClickListener(OnAppSelectedListener listener) {
        this.navItemClickListener = listener;
    }
}
