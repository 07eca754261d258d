/*
 * Opens a popup for choosing the launcher background and keeps its state in static fields that the
 * adapter, listeners and load task read directly. show resets that state, loads the preview from
 * the saved key, and wires the grid and the confirm title. It then shows the popup at the bottom
 * right and starts BackgroundLoadTask to fill the grid. A grid click updates only the preview and
 * selectedIndex; the confirm tap reports that choice, or the saved key, to the LauncherBgListener.
 * Because the fields are static, only one picker's state is live at a time, and show must run
 * before any helper touches them.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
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
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.utils.common.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class BackgroundPicker
{
  static ArrayList<Background> backgrounds;
  static BackgroundAdapter adapter;
  static ImageView previewImage;
  static PopupWindow popupWindow;
  static Context appContext;
  static GridView gridView;
  static String currentBackgroundKey;
  private static TextView titleView;
  private static Bitmap selectedBitmap;
  /**
   * -1 means no grid item is picked, in which case BackgroundConfirmListener reports
   * currentBackgroundKey.
   */
  protected static int selectedIndex = -1;
  private static int popupWidth;
  private static int bottomOffset;
  private static ProgressBar loadingBar;

  @SuppressLint({"NewApi"})
  public static void show(Context context, View view, LauncherBgListener callback)
  {
    appContext = context;
    // A fresh list on each show, so the adapter starts empty until the load task appends to it.
    backgrounds = new ArrayList();
    selectedIndex = -1;
    bottomOffset = appContext.getResources().getDimensionPixelSize(R.dimen.bottom_offset);
    popupWidth = appContext.getResources().getDimensionPixelSize(R.dimen.horizontal_popup_width);
    View contentView = LayoutInflater.from(appContext).inflate(R.layout.launcher_background_picker, null);
    gridView = ((GridView)contentView.findViewById(R.id.background_grid_view));
    titleView = ((TextView)contentView.findViewById(R.id.tv_default_hint));
    loadingBar = ((ProgressBar)contentView.findViewById(R.id.common_loading_progress_bar));
    // Makes the confirm title focusable so key focus can reach it.
    titleView.setFocusable(true);
    previewImage = ((ImageView)contentView.findViewById(R.id.background_image_view));
    // The saved key chooses the preview source. An empty key gives the bundled default image,
    // "background.jpg" gives a local file on external storage, and any other value is handed to
    // ImageLoader.
    currentBackgroundKey = (String)SharedPrefsUtil.getValue(appContext, "launcherBGKey", "");
    if ("".equals(currentBackgroundKey))
    {
      previewImage.setImageResource(R.drawable.common_img_bg);
    }
    else if ("background.jpg".equals(currentBackgroundKey))
    {
      String targetPath = Environment.getExternalStorageDirectory() + "/dalongdownload/background.jpg";
      File file = new File(targetPath);
      // If the local file is missing, the stored key is cleared so later openings show the
      // default. currentBackgroundKey keeps its old value for this session, so confirming without
      // a pick still reports "background.jpg".
      if (!file.exists())
      {
        SharedPrefsUtil.putValue(appContext, "launcherBGKey", "");
        selectedIndex = -1;
        previewImage.setImageResource(R.drawable.common_img_bg);
      }
      else
      {
        previewImage.setImageBitmap(PackageUtil.loadLocalBackground());
      }
    }
    else {
      ImageLoader.getInstance().display(appContext, previewImage, currentBackgroundKey);
    }

    titleView.setOnClickListener(new BackgroundConfirmListener(callback));
    adapter = new BackgroundAdapter();
    gridView.setAdapter(adapter);
    gridView.setSelector(R.drawable.bg_item_selected);
    gridView.setOnItemClickListener(new BackgroundItemClickListener());
    // Height is the screen height minus bottomOffset, and y lifts the popup by bottomOffset.
    popupWindow = new PopupWindow(contentView, popupWidth, AppConfig.screenHeight - bottomOffset, true);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    // Setting a background drawable, together with setOutsideTouchable, lets a touch outside
    // dismiss the popup.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    // The interceptor returns false, so every touch continues to the popup's normal handling.
    popupWindow.setTouchInterceptor(new NoOpTouchListener());
    popupWindow.setAnimationStyle(R.style.slide_in_out_bottom);
    popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 0, bottomOffset);

    new BackgroundLoadTask().execute(new String[] { "tv" });
  }

  /**
   * Stores the bitmap and shows it in the preview; previewImage is set in show, so show must run
   * first.
   */
  public static void setPreview(Bitmap bitmap) {
    selectedBitmap = bitmap;
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);

    previewImage.setImageBitmap(bitmap); }
}
