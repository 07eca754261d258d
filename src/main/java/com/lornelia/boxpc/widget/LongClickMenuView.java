/*
 * Builds a popup menu of tappable text items from one of several fixed label arrays, chosen by
 * menuType. buildMenu inflates one item per label and tags it with its array index. setAppInfo
 * then walks those items and relabels or greys them out from the app's flags and install state. A
 * tap passes the index and the current app to the AppMenuListener, records an analytics event and
 * dismisses the PopupWindow set through setLongClickMenuPop. The menu type must be set before
 * setAppInfo, because setAppInfo pairs child i with menuItems[i] and rebuilding the menu drops any
 * state it applied.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.analytics.sdk.AnalyticsSdk;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.InstallUtil;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.utils.common.LogUtil;

import java.util.HashMap;

public class LongClickMenuView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private String[] menuItems;
    //抬起的弹窗
    private PopupWindow popup;
    /**
     * Used for menuType 1. A label's position in each of these arrays is the index handed to the
     * listener and the tag that trackClick looks up.
     */
    public static final String[] mainMenuItems = new String[]{"刷新桌面", "更换壁纸", "系统设置", "应用拖动", "默认排序", "分类排序", "类型排序",};
    public static final String[] appMenuItems = new String[]{"打开应用", "应用拖动", "删除图标", "卸载应用"};
    public static final String[] shortcutMenuItems = new String[]{"打开应用", "删除图标", "卸载应用"};
    /**
     * Used for menuType 4. The two "add" labels are swapped for "remove" labels by updateItemState
     * when the app is already placed.
     */
    public static final String[] launcherMenuItems = new String[]{"添加到桌面", "添加到磁贴区", "卸载应用"};
    public static final String[] addMenuItems = new String[]{"添加到桌面", "添加到磁贴区"};
    public static final String[] accountMenuItems = new String[]{"账户信息", "付费信息"};
    /**
     * Used for menuType 7, the only type above 5 that getData maps.
     */
    public static final String[] settingsMenuItems = new String[]{"刷新桌面", "系统设置", "更换壁纸"};
    //菜单类型：1-5 和 7，决定 getData() 返回的菜单项
    private int menuType = 1;
    private AppMenuListener menuItemListener;
    /**
     * Null until setAppInfo runs. updateItemState for types 2 to 5 and the "卸载应用" branch of
     * trackClick read it without a null check.
     */
    private AppInfo appInfo;
    /**
     * Filled in by onMeasure and 0 until the first measure pass.
     */
    private int viewHeight;
    private int viewWidth;

    /**
     * Chains to the attribute constructors with null attrs and then builds the items. Views
     * created from XML through the other constructors stay empty until setMenuType is called.
     */
    public LongClickMenuView(Context context, int menuType) {
        this(context, null);
        this.menuType = menuType;
        buildMenu();
    }

    public LongClickMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongClickMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Removes old items first, so calling it again replaces the menu rather than appending to it.
     * A menuType with no array makes getData return null and leaves the menu empty. With four
     * labels, index 0 gets the top background and a hidden divider, indices 1 and 2 get the center
     * background, and index 3 gets the bottom one.
     */
    private void buildMenu() {
        removeAllViews();
        menuItems = getData();
        if (menuItems != null) {
            for (int i = 0; i < menuItems.length; i++) {
                View menuView = inflate(context, R.layout.pop_menu_item, null);
                menuView.setTag(i);
                menuView.setOnClickListener(this);
                TextView tv = (TextView) menuView.findViewById(R.id.pop_menu_item_tv);
                tv.setText(menuItems[i]);
                // A one-item menu takes only this branch, so its single item gets the top
                // background and never the bottom one.
                if(i == 0){
                    menuView.findViewById(R.id.pop_menu_top_divide).setVisibility(View.GONE);
                    menuView.setBackgroundResource(R.drawable.pop_menu_top_bg);
                }else if(i == menuItems.length-1){
                    menuView.setBackgroundResource(R.drawable.pop_menu_bottom_bg);
                }else{
                    menuView.setBackgroundResource(R.drawable.pop_menu_center_bg);
                }
                addView(menuView);
            }
        }
    }

    //设置item文字变色，变为灰色、不可以点击。
    private void disableItem(View menuView, TextView tv) {
        menuView.setClickable(false);
        menuView.setFocusable(false);
        tv.setTextColor(this.context.getResources().getColor(R.color.text_grey));
    }

    /**
     * Resets the item to clickable, focusable and black first, so a menu reused for another app
     * drops the previous app's greyed state. The item argument is the original array label, not
     * the current text, so relabelled items are still matched by their original label.
     */
    private void updateItemState(View menuView, final String item) {
        TextView tv = (TextView) menuView.findViewById(R.id.pop_menu_item_tv);
        menuView.setClickable(true);
        menuView.setFocusable(true);
        tv.setTextColor(Color.BLACK);
        // Type 1 changes only the drag item, whose text follows BoxPcApplication.isDebugMode().
        if (menuType == 1) {
            if (item.equals("应用拖动")) {
                if (BoxPcApplication.isDebugMode()) {
                    tv.setText("取消拖动");
                } else {
                    tv.setText("应用拖动");
                }
            }
        } else if (menuType == 2) {
            if (item.equals("删除图标")) {
                // A system app, or one flagged "1" for delete, cannot have its icon removed.
                if ("1".equals(appInfo.getSystem()) || "1".equals(appInfo.getDelete())) {
                    disableItem(menuView, tv);
                }
            } else if (item.equals("卸载应用")) {
                if ("1".equals(appInfo.getSystem())) {
                    disableItem(menuView, tv);
                } else if (!isAppInstalled(appInfo)) {
                    disableItem(menuView, tv);
                }
            } else if (item.equals("应用拖动")) {
                if (BoxPcApplication.isDebugMode()) {
                    tv.setText("取消拖动");
                } else {
                    tv.setText("应用拖动");
                }
            }
        } else if (menuType == 3) {
            // For shortcuts only uninstall is checked; any other item stays in its reset,
            // clickable state.
            if (item.equals("卸载应用")) {
                if (!isAppInstalled(appInfo)) {
                    disableItem(menuView, tv);
                }
            } else if (item.equals("删除图标")) {
            }
        } else if (menuType == 4) {
            if ("卸载应用".equals(item)) {
                if ("1".equals(appInfo.getSystem())) {
                    disableItem(menuView, tv);
                } else if (!isAppInstalled(appInfo)) {
                    disableItem(menuView, tv);
                }
            } else {
                // The cast needs the application object to be a BoxPcApplication, or it throws
                // ClassCastException.
                BoxPcApplication application = (BoxPcApplication) context.getApplicationContext();
                if ("添加到桌面".equals(item)) {
                    // Text is set after the disable check, so a system app already on the desktop
                    // shows the remove label in grey.
                    if (application.isTileApp(appInfo)) {
                        if ("1".equals(appInfo.getSystem()) || "1".equals(appInfo.getDelete())) {
                            disableItem(menuView, tv);
                        }
                        tv.setText("从桌面移除");
                    } else {
                        tv.setText("添加到桌面");
                    }
                } else if ("添加到磁贴区".equals(item)) {
                    if (application.isInstalledApp(appInfo)) {
                        tv.setText("从磁贴区移除");
                    } else {
                        tv.setText("添加到磁贴区");
                    }
                }
            }
        } else if (menuType == 5) {
            BoxPcApplication application = (BoxPcApplication) context.getApplicationContext();
            if ("添加到桌面".equals(item)) {
                if (application.isTileApp(appInfo)) {
                    if ("1".equals(appInfo.getSystem()) || "1".equals(appInfo.getDelete())) {
                        disableItem(menuView, tv);
                    }
                    tv.setText("从桌面移除");
                } else {
                    tv.setText("添加到桌面");
                }
            } else if ("添加到磁贴区".equals(item)) {
                if (application.isInstalledApp(appInfo)) {
                    tv.setText("从磁贴区移除");
                } else {
                    tv.setText("添加到磁贴区");
                }
            }
        }
    }

    /**
     * Only apptype "100" or "200" can count as installed. Any other type returns false, which
     * greys out uninstall. InstallUtil is used only when AppConfig.installUtilEnabled is on and
     * is_install is "1". Otherwise a version code of 0 means not installed.
     */
    private boolean isAppInstalled(AppInfo appInfo) {
        boolean isInstalled = false;
        if ("100".equals(appInfo.getApptype()) || "200".equals(appInfo.getApptype())) {
            if (AppConfig.installUtilEnabled && "1".equals(appInfo.getIs_install())) {

                isInstalled = InstallUtil.init(this.context).apkIsInstalled(appInfo.getStart_name());
            } else {
                final int versionCode = PackageUtil.getPackageVersionCode(this.context, appInfo.getStart_name());
                isInstalled = versionCode != 0;
            }

        }
        return isInstalled;
    }

    /**
     * Returns the shared static arrays themselves, so changing an element would change the menu
     * for every instance. Types 6, 0 and any other value give null.
     */
    private String[] getData() {
        String[] data = null;
        if (menuType == 1) {
            data = mainMenuItems;
        } else if (menuType == 2) {
            data = appMenuItems;
        } else if (menuType == 3) {
            data = shortcutMenuItems;
        } else if (menuType == 4) {
            data = launcherMenuItems;
        } else if (menuType == 5) {
            data = addMenuItems;
        } else if (menuType == 7) {
            data = settingsMenuItems;
        }
        return data;
    }
    
     /**
     * 长按菜单按钮点击统计
     * @param v
     */
    public void trackClick(View v){
        // Looks up the label by tag in the array for the current type. It therefore records the
        // original text even when updateItemState relabelled the row, except for the remove labels,
        // which are taken from the row itself. getData() must be non-null
        // here, and "卸载应用" also needs appInfo set.
        String type = getData()[((Integer)v.getTag())];
        // This is the same TextView that updateItemState relabels, so it holds the text the user
        // actually saw.
        String shown = ((TextView) v.findViewById(R.id.pop_menu_item_tv)).getText().toString();
        if ("从桌面移除".equals(shown) || "从磁贴区移除".equals(shown)) {
            type = shown;
        }
        LogUtil.log("Statistics", "统计类型="+type);
        // A label with no case, such as one from an unmapped array, is only logged.
        switch (type) {
            case "刷新桌面":
                AnalyticsSdk.onEvent(context, "LongClick_refresh");
                break;
            case "系统设置":
                 AnalyticsSdk.onEvent(context, "LongClick_setSystem");
                break;
            case "更换壁纸":
                AnalyticsSdk.onEvent(context, "LongClick_changeBKG");
                break;
            case "应用拖动":
                AnalyticsSdk.onEvent(context, "LongClick_dragApp");
                break;
            case "默认排序":
                AnalyticsSdk.onEvent(context, "LongClick_sort_default");
                break;
            case "分类排序":
                 AnalyticsSdk.onEvent(context, "LongClick_sort_classify");
                break;
            case "类型排序":
                AnalyticsSdk.onEvent(context, "LongClick_sort_type");
                break;
            case "打开应用":
                AnalyticsSdk.onEvent(context, "LongClick_openApp");
                break;
            case "删除图标":
                AnalyticsSdk.onEvent(context, "LongClick_deleteIcon");
                break;
            case "卸载应用":
                AnalyticsSdk.onEvent(context, "LongClick_uninstall");
                
                // A second event carries the app's name so uninstalls can be counted per app.
                HashMap<String,String> map = new HashMap<String,String>();
                map.put("AppName", appInfo.getName());
                AnalyticsSdk.onEvent(context, "LongClick_uninstall_appname",map);
                break;
            case "添加到桌面":
                AnalyticsSdk.onEvent(context, "LongClick_add_to_launcher");
                break;
            case "添加到磁贴区":
                AnalyticsSdk.onEvent(context, "LongClick_add_to_magnet");
                break;
            case "从磁贴区移除":
                AnalyticsSdk.onEvent(context, "LongClick_remove_for_magnet");
                break;
            case "从桌面移除":
                AnalyticsSdk.onEvent(context, "LongClick_remove_for_launcher");
                break;
        }
    }

    /**
     * Reapplies the per-app state to every item built so far. With no items the loop does nothing.
     * Call it again after setMenuType, because rebuilt items lose earlier state.
     */
    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        for (int i = 0; i < getChildCount(); i++) {
            updateItemState(getChildAt(i), menuItems[i]);
        }
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * Tracking runs only when a listener is set, but the popup is dismissed either way.
     */
    @Override
    public void onClick(View v) {
        if (menuItemListener != null) {
            menuItemListener.onMenuItemClicked((Integer) v.getTag(), appInfo);
            trackClick(v);
            
        }
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is the measured width, so an unspecified width spec still yields a real size.
        viewWidth = getMeasuredWidth();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            // Assumes items of equal height. For example, four items measured at 48 px give
            // viewHeight 192. With no children the previous value is kept.
            viewHeight = getChildAt(0).getMeasuredHeight() * getChildCount();
        }
    }

    public void setLongClickMenuPop(PopupWindow pop) {
        this.popup = pop;
    }

    /**
     * Rebuilds the items at once, which discards any relabelling done by setAppInfo.
     */
    public void setMenuType(int menuType) {
        this.menuType = menuType;
        buildMenu();
    }

    public void setOnMenuItemListener(AppMenuListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }
}
