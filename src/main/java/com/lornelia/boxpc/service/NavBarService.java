/*
 * Runs a started service that shows a navigation bar as a bottom-anchored, semi-transparent
 * overlay window. addNavView inflates the bar, wraps it in a FrameLayout and adds it through
 * WindowManager. A posted NavBarWidthCallback then measures the bar and button widths after
 * layout. The collapse and expand listeners read and write this service's package-visible fields.
 * A SHOW_NAV extra on start intents hides or shows the overlay, and the last value is reapplied
 * whenever a configuration change rebuilds the window.
 */
package com.lornelia.boxpc.service;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.widget.NavBarView;

public class NavBarService extends Service {

    WindowManager windowManager;
    FrameLayout rootLayout;
    LayoutParams layoutParams;
    NavBarView navBarView;
    ImageView expandButton;
    ImageView collapseButton;

    /**
     * 用户不使用的情况下折叠后菜单露出的部分的宽度
     */
    int collapseWidth;
    /**
     * Measured width of the NavBarView; it stays zero until NavBarWidthCallback runs after the
     * first layout pass.
     */
    int navBarWidth;
    /**
     * Last applied SHOW_NAV value; it starts as "true", so a rebuilt window stays visible unless
     * it was hidden.
     */
    private String showNav = "true";

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; control comes only through onStartCommand intents.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Removes the old window so addNavView can re-inflate the layout with resources for the
        // new configuration; the visibility held in showNav is reapplied afterwards.
        if(windowManager!=null){
            if(navBarView!=null) {
                navBarView.onPause();
            }
            windowManager.removeView(rootLayout);
        }
        addNavView();
        setShowNav(showNav);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addNavView();
    }

    @Override
    public void onDestroy() {
        if(navBarView!=null) {
            navBarView.onPause();
        }
        if(windowManager!=null && rootLayout!=null) {
            windowManager.removeView(rootLayout);
        }
        super.onDestroy();
    }

    /**
     * Order matters here: the layout params are prepared before addView, and the width measurement
     * is posted so it runs after layout, when getWidth returns real sizes.
     */
    private void addNavView() {

        if (windowManager == null) {
            windowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        }

        initLayoutParams();
        LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
        View floatView = layoutInflater.inflate(R.layout.layout_navbar, null);
        navBarView = (NavBarView) floatView.findViewById(R.id.navbar);
        expandButton = (ImageView) floatView.findViewById(R.id.iv_expand);
        collapseButton = (ImageView) floatView.findViewById(R.id.iv_collapse);
        navBarView.onResume();
        //去掉裁减区域
        navBarView.setClippingEnabled(false);

        //计算navbar的宽度
        floatView.post(new NavBarWidthCallback(this));

        collapseButton.setOnClickListener(new CollapseClickListener(this));
        expandButton.setOnClickListener(new ExpandClickListener(this));


        rootLayout = new FrameLayout(getApplicationContext());
        rootLayout.addView(floatView);
        windowManager.addView(rootLayout, layoutParams);

    }

    /**
     * Only the exact string "false" hides the overlay; any other non-null value shows it. A null
     * value changes nothing and is not stored.
     */
    private void setShowNav(String showNavValue) {
        if (showNavValue != null) {
            if (showNavValue.equals("false")) {
                if(rootLayout!=null) {
                    rootLayout.setVisibility(View.GONE);
                }
            } else {
                if(rootLayout!=null) {
                    rootLayout.setVisibility(View.VISIBLE);
                }
            }
            showNav = showNavValue;
        }
    }

    private void initLayoutParams() {
        if (layoutParams == null) {
            layoutParams = new LayoutParams();
        }
        // Android 8 refuses TYPE_SYSTEM_ALERT to apps; overlays take TYPE_APPLICATION_OVERLAY there.
        layoutParams.type = Build.VERSION.SDK_INT >= 26 ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.gravity = Gravity.BOTTOM;
        //需要这个FLAG， 否则下层的太屏控件无法点击
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;
        // Starts at full width; the collapse and expand listeners later overwrite width and x.
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.navbar_def_height);
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.alpha = 0.8f;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String showNavValue = bundle.getString("SHOW_NAV");
                setShowNav(showNavValue);
            }
        }
        // Asks the system to restart the service if it is killed, using the compatibility variant
        // of sticky mode.
        return START_STICKY_COMPATIBILITY;
    }
}
