/*
 * Binds AppInfo items into app rows and, once an install state is recorded for an item's id,
 * switches that row to showing install progress instead. setProgressState stores a percent and a
 * state in two maps keyed by app id, and BeginMenuPopup.updateInstallState then rebinds the
 * visible row. The next bindView for that id reads both maps and changes only the progress bar and
 * the action view. In mode 2, each row bound normally also gets this adapter as its generic-motion
 * listener, so mouse buttons can open the popup's shared AppMenuDialog.
 */
package com.lornelia.boxpc.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppMenuDialog;
import com.lornelia.boxpc.utils.AppInfoUtil;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * App Item Adapter
 */
class AppListAdapter2 extends CommonListAdapter<AppInfo> implements View.OnGenericMotionListener {
    /**
     * Only setProgressState writes this map, always together with stateMap, so a non-null state in
     * bindView means a percent is stored here to unbox.
     */
    private Map<String, Integer> progressMap = new HashMap<>();
    private Map<String, Byte> stateMap = new HashMap<>();
    /**
     * The four-argument constructor leaves this at 0. BeginMenuPopup passes 1 for the app list and
     * 2 for the recent list, and only 2 attaches the mouse listener.
     */
    private int mode;
    final BeginMenuPopup popup;
    public AppListAdapter2(BeginMenuPopup popup, Context context, ArrayList data, int layout) {
        super(context, data,layout);
        this.popup=popup;
    }

    public AppListAdapter2(BeginMenuPopup popup, Context context, ArrayList data, int layout,int mode) {
        this(popup,context, data, layout);
        this.mode=mode;
    }

    @Override
    public void bindView(ViewHolder helper, AppInfo item, int position) {

        // A recorded state selects progress-only binding: the icon, name and tag of the row are
        // not touched in this branch.
        if (stateMap.get(item.getId()) != null) {
            byte state = stateMap.get(item.getId());
            int percent = progressMap.get(item.getId());
            ProgressBar bar = (ProgressBar) helper.getView(R.id.progress);
            View act = helper.getView(R.id.action);
            // States 1, 2 and 6 show the bar; 3 shows the bar and hides the action view; -2 shows
            // the action view; -3 hides the bar and ends tracking. Any other value only updates
            // the progress.
            if (state == 1 || state == 6 || state == 2) {
                bar.setVisibility(View.VISIBLE);
            } else if (state == 3) {
                bar.setVisibility(View.VISIBLE);
                act.setVisibility(View.GONE);
            } else if (state == -2) {
                act.setVisibility(View.VISIBLE);
            } else if (state == -3) {
                bar.setVisibility(View.GONE);
                // With both entries gone, the next bindView for this id takes the else branch and
                // redraws the icon and the name.
                stateMap.remove(item.getId());
                progressMap.remove(item.getId());
            }
            // This runs for every state, including -3, using the percent that was read before the
            // maps were cleared.
            bar.setProgress(percent);
        } else {
            ImageView iconImg=helper.getImageView(R.id.app_icon);
            // Apptype "200" takes the icon from AppInfoUtil by start name and falls back to the
            // default drawable on null. Any other type loads a remote image whose address is a
            // fixed host prefix plus getPngurl().
            if (item.getApptype().equals("200")) {
                Drawable mDrawable = AppInfoUtil.getAppIcon(popup.activity, item.getStart_name());
                if (mDrawable != null) {
                    iconImg.setImageDrawable(mDrawable);
                } else {
                    iconImg.setImageResource(R.drawable.ic_app_default);
                }
            } else {
                String pngUrl = "http://appstore.example" + item.getPngurl();
                ImageLoader.getInstance().loadUrlWithListener(popup.activity, iconImg, pngUrl);
            }
            helper.getTextView(R.id.app_name).setText(item.getName());
            // The tag on the name view is how onGenericMotion and BeginMenuPopup.refreshItem find
            // the AppInfo behind a row.
            helper.getTextView(R.id.app_name).setTag(item);
            if(mode==2){
                helper.getConvertView().setOnGenericMotionListener(this);
            }
        }
    }

    /**
     * This only records the state; nothing is redrawn until the caller rebinds the row, as
     * BeginMenuPopup.refreshItem does.
     */
    public void setProgressState(String id, int percent, byte state) {
        progressMap.put(id, percent);
        stateMap.put(id,state);
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        // Secondary or back mouse buttons open the same AppMenuDialog that a long press opens. It
        // is created once and reused.
        if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY||event.getButtonState()==MotionEvent.BUTTON_BACK) {
            View appNameTv = v.findViewById(R.id.app_name);
            AppInfo app = (AppInfo) appNameTv.getTag();
            if(popup.appMenu==null){
                popup.appMenu=new AppMenuDialog(popup.activity, app, null);
            }
            // The app is passed on every show, so the reused dialog acts on the row clicked now
            // rather than the app it was built with.
            popup.appMenu.show(v, 0, app, 1);
            return true;
        }
        // Other button states are not consumed, so the event can reach other handlers.
        return false;
    }
}
