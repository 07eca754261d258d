/*
 * Shows the wallpaper picker popup and keeps, in static fields, the state its helper classes
 * share: context, list, adapter, grid, preview, popup, selection and custom bitmap. show must run
 * first, because the listeners, handler and BackgroundTask read those fields. Each show replaces
 * most of them, but customBitmap survives from an earlier show. show reads the saved key from
 * SharedPrefs to fill the preview, builds the grid and popup, then starts BackgroundTask to fill
 * the list.
 */
package com.lornelia.boxpc.widget.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.Background;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.utils.common.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

/**
 *
 * 壁纸选择框
 *
 */

public class BackgroundPicker {

    // 直接显示的壁纸图片
    static ImageView preview;

    // 用户自定义的壁纸
    static Bitmap customBitmap;

    // 当前壁纸对应的正式路径
    static String currentBgKey;

    // 壁纸列表适配器
    static BackgroundAdapter adapter;

    static Context context;

    // 壁纸列表
    static ArrayList<Background> backgrounds;
    /**
     * Bottom margin of the popup and the amount taken off its height, from the help_text_size
     * dimension.
     */
    private static int edgeMargin;

    // 壁纸选项界面宽度
    private static int popupWidth;
    private static ProgressBar progressBar;
    private static TextView title;

    // 选择壁纸的弹出框
    static PopupWindow popup;
    static GridView gridView;
    /**
     * -1 keeps the current wallpaper, 0 to size-1 pick a list entry, and size picks the custom
     * slot.
     */
    protected static int selectedIndex = -1;
    /**
     * Each message 1 adds a local background to the list; message 0 then re-attaches the adapter.
     */
    static Handler handler = new BackgroundHandler();

    @SuppressLint("NewApi")
    public static void show(Context context, View parent,final BackgroundCallback callback) {
        BackgroundPicker.context = context;
        backgrounds = new ArrayList<Background>();
        // Reset on every show so that a stale index from an earlier popup is not confirmed.
        selectedIndex = -1;

        edgeMargin = context.getResources().getDimensionPixelSize(R.dimen.help_text_size);
        popupWidth = context.getResources().getDimensionPixelSize(R.dimen.background_width);

        // 引入选择壁纸界面
        View view = LayoutInflater.from(context).inflate(R.layout.background_selector, null);
        gridView = (GridView) view.findViewById(R.id.backgroundGrid);
        title = (TextView) view.findViewById(R.id.choose_bk_bgpic);
        progressBar= (ProgressBar) view.findViewById(R.id.bk_Progressbar);
        title.setFocusable(true);
        preview = (ImageView) view.findViewById(R.id.currentBackground);
        //读取保存在sp里面的路径
        currentBgKey = (String) SharedPrefsUtil.getValue(context, "launcherBGKey", "");


        // The saved key has three cases: empty uses the default drawable, "background.jpg" loads
        // the custom file, and anything else goes to ImageLoader as the image source.
        if("".equals(currentBgKey)){   //说明该用户没有改过壁纸
            preview.setImageResource(R.drawable.default_background);
        }
        //为background.jpg的说明是自定义背景
        else if("background.jpg".equals(currentBgKey)){

            String customBg = Environment.getExternalStorageDirectory() + "/dalongdownload/" +"background.jpg";
            File file = new File(customBg);
            //判断文件是否存在
            if(!file.exists()){
                //获取当前壁纸路径后,若文件不存在，说明文件是删掉了。
                SharedPrefsUtil.putValue(context, "launcherBGKey", "");
                // Clearing the stored key makes the next show take the empty-key case.
                selectedIndex = -1;
                preview.setImageResource(R.drawable.default_background);
            }else {

                // Decoding happens off the UI thread; BackgroundLoader posts the bitmap back to
                // the preview.
                new Thread(new BackgroundLoader()).start();

            }

        }else {
            // 壁纸直接显示在上方
            ImageLoader.getInstance().displayImage(context, preview,currentBgKey);
        }

        // The title doubles as the confirm button.
        title.setOnClickListener(new BackgroundClickListener(callback));


        adapter = new BackgroundAdapter();
        gridView.setAdapter(adapter);
        gridView.setSelector(R.drawable.transparent_button);
        // 点击了选项查看大图的操作
        gridView.setOnItemClickListener(new BackgroundItemClickListener());
        // 显示窗口
        popup = new PopupWindow(view, popupWidth, AppConfig.screenHeight - edgeMargin,true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());

        popup.setTouchInterceptor(new NoTouchListener());
        popup.setAnimationStyle(R.style.am_launcher_background_anim);
        // Anchored bottom-right and raised by edgeMargin. With its reduced height, it spans from
        // the top of AppConfig.screenHeight down to edgeMargin above the bottom.
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, edgeMargin);
        // "tv" reaches LauncherUtils.loadBackgrounds as params[0].
        new BackgroundTask().execute("tv");
    }

    /**
     * Writes the bitmap through BackgroundSaver on a new thread so the caller is not blocked.
     */
    public static void saveBitmapAsync(Bitmap bitmap) {
        new Thread(new BackgroundSaver(bitmap)).start();
    }

    /**
     * Keeps the bitmap for the confirm click to report and shows it in the preview; show must
     * already have set the preview.
     */
    public static void showCustomBitmap (Bitmap bitmap) {
        customBitmap = bitmap;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        preview.setImageBitmap(bitmap);
    }

}
