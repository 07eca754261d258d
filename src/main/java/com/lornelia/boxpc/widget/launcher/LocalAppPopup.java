/*
 * Full-width popup hosting a LocalAppView that holds a reference back to it. show places the popup
 * at the top centre of the anchor's window, and opens the "guide_myapps" guide while that stored
 * flag is false or absent.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.utils.GuideDialog;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.LocalAppView;

public class LocalAppPopup extends PopupWindow {

    private LocalAppView localAppView;
    private View anchor;
    private Context context;

    public LocalAppPopup(Context context, View anchor) {
        // Size is set before the content view exists: width is the screen width, height is the
        // screen height less help_text_size.
        initSize(context);

        localAppView = new LocalAppView(context,anchor);
        localAppView.setPopupWindow(this);
        initContent();

        this.anchor = anchor;
        this.context = context;

    }

    private void initSize(Context context) {
        final int margin = context.getResources().getDimensionPixelSize(R.dimen.help_text_size);

        setWidth(AppConfig.screenWidth);
        setHeight(AppConfig.screenHeight - margin);

    }

    private void initContent() {
        setContentView(localAppView);
        setFocusable(true);
        // Outside touches do not dismiss it.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());

    }

    public void show() {
        showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // This class never writes the flag, so the guide appears on every show until other code
        // sets it.
        Boolean first= (Boolean) SharedPrefsUtil.getValue(context,"guide_myapps",false);
        if (!first){    //第一次
            GuideDialog.getInstance(context).showGuide("guide_myapps");
        }
    }
    public void setFilter(String key) {
        localAppView.setTargetId(key);
    }
    public void clearContent(){
        if (localAppView!=null){
            localAppView.refreshPages();
        }
    }

}
