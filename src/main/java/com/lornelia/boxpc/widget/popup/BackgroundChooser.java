/*
 * Shows a background-picker popup with a preview of the saved background, a grid backed by
 * BackgroundAdapter, and a title that confirms through BackgroundConfirmListener. All state is
 * held in static fields that show resets on each call, and these fields are package-visible so
 * other classes in this package can reach them. show inflates and wires the views, shows the
 * window, logs an analytics event, and only then starts BackgroundLoadTask with "tv".
 */
package com.lornelia.boxpc.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.Background;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;

public class BackgroundChooser {
    static GridView backgroundGrid;
    static ImageView previewImage;
    static PopupWindow popupWindow;
    static ArrayList<Background> backgrounds;
    private static TextView titleText;
    static BackgroundAdapter backgroundAdapter;
    static Context context;
    static String currentBackground;
    /**
     * A value of -1 means no grid entry is selected; show resets it to -1 every time.
     */
    protected static int selectedIndex = -1;
    private static int mode = 0;

    @SuppressLint("NewApi")
    public static void show(Context context, View anchor,
                            OnLargePicSelectedListener listener) {
        BackgroundChooser.context = context;
        backgrounds = new ArrayList<>();
        selectedIndex = -1;
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_change_background_dialog, null);
        backgroundGrid = (GridView) popupView.findViewById(R.id.background_grid);
        titleText = (TextView) popupView.findViewById(R.id.window_title);
        titleText.setFocusable(true);
        previewImage = (ImageView) popupView.findViewById(R.id.preview_image);
        // The stored value is read as a URL string. When it is empty (the default passed here),
        // the bundled default drawable is previewed instead.
        currentBackground = (String) SharedPrefsUtil.getValue(context, "launcherBGKey", "");
        if ("".equals(currentBackground)) {
            previewImage.setImageResource(R.drawable.background_default);
        } else {
            ImageLoader.getInstance().loadUrlWithListener(context, previewImage, currentBackground);
        }
        titleText.setOnClickListener(new BackgroundConfirmListener(listener));
        // The system display metrics give the full screen size in pixels, and the Rect only
        // carries that width and height into the offset calculation.
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        Rect frame = new Rect(0, 0, metric.widthPixels, metric.heightPixels);
        int width = frame.width();
        int height = frame.height();
        backgroundAdapter = new BackgroundAdapter();
        backgroundGrid.setAdapter(backgroundAdapter);
        backgroundGrid.setFocusable(false);
        popupWindow = new PopupWindow(popupView,LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchInterceptor(new PassThroughTouchListener());
        popupWindow.setAnimationStyle(R.style.BackgroundPopupAnimation);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // popupView has not been laid out at this point, so getWidth() returns 0. The offsets are
        // then the full screen width and minus the full height, for example (1920, -1080) on a
        // 1920x1080 display.
        popupWindow.showAsDropDown(anchor, width - popupView.getWidth(), -height);
        Analytics.onEvent(context, "ChangeBackground_Statistics");
        // The grid starts with the empty list created above, and the task fetches entries
        // asynchronously while the window is already visible.
        new BackgroundLoadTask().execute("tv");
    }
}
