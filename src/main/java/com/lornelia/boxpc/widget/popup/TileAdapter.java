/*
 * Binds tile grid rows from BeginMenuPopup.tileData. A recorded install state for an app id
 * switches the row to progress display (bar, percent text, action view) until state -3 clears it;
 * otherwise the icon, name and tag are bound. In modes other than 1 the last position is the "more
 * apps" tile. Secondary or back mouse buttons route to presenter.tileAppLongClick, as a long press
 * does.
 */
package com.lornelia.boxpc.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppInfoUtil;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class TileAdapter extends CommonListAdapter<AppInfo> implements View.OnGenericMotionListener{
    private Map<String, Integer> progressMap = new HashMap<>();
    private Map<String, Byte> stateMap = new HashMap<>();

    final BeginMenuPopup popup;
    public TileAdapter(BeginMenuPopup popup,Context context, ArrayList data, int layout) {
        super(context, data,layout);
        this.popup=popup;
    }

    @Override
    public void bindView(ViewHolder helper, AppInfo item, int position) {
        // Nothing is bound while the popup's tile list is empty.
        if(popup.tileData.size()==0) return;
        if (stateMap.get(item.getId()) != null) {
            ProgressBar progressBar=(ProgressBar)helper.getView(R.id.tile_progress);
            TextView percentView=helper.getTextView(R.id.percent);
            View actionView=helper.getView(R.id.tile_action);
            int percent = progressMap.get(item.getId());
            byte state = stateMap.get(item.getId());
            // States 1, 2 and 6 show the bar and the percent; 3 also hides the action view; -2
            // hides the percent and shows the action view; -3 hides both and drops tracking, so
            // the next bind is normal.
            if (state == 1 || state == 6 || state == 2) {
                progressBar.setVisibility(View.VISIBLE);
                percentView.setVisibility(View.VISIBLE);
            }else if(state==3){
                actionView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                percentView.setVisibility(View.VISIBLE);
            }else if(state==-2){
                percentView.setVisibility(View.GONE);
                actionView.setVisibility(View.VISIBLE);
            }else if(state==-3){
                progressBar.setVisibility(View.GONE);
                percentView.setVisibility(View.GONE);
                progressMap.remove(item.getId());
                stateMap.remove(item.getId());
            }
            percentView.setText(percent+"%");
            // The bar is filled inversely to the text: a percent of 30 shows "30%" and a bar
            // progress of 70.
            progressBar.setProgress(100-percent);
        } else {
            ImageView pngView = helper.getImageView(R.id.tile_pic);
            if (AppConfig.appMode != 1) {
                // The last position gets the bundled more-apps icon, loaded without caching,
                // because that entry has no real app behind it.
                if (position == popup.tileData.size() - 1) {//更多应用
                    ImageLoader.getInstance().loadResourceNoCache(popup.activity, pngView, R.drawable.ic_more_apps);
                } else {
                    if ("200".equals(item.getApptype())) {
                        pngView.setImageDrawable(AppInfoUtil.getAppIcon(popup.activity, item.getStart_name()));
                    } else {
                        String pngUrl = "http://appstore.example" + item.getPngurl();
                        ImageLoader.getInstance().loadUrlWithListener(popup.activity, pngView, pngUrl);
                    }
                }
            } else {
                if ("200".equals(item.getApptype())) {
                    pngView.setImageDrawable(AppInfoUtil.getAppIcon(popup.activity, item.getStart_name()));
                } else {
                    String pngUrl = "http://appstore.example" + item.getPngurl();
                    ImageLoader.getInstance().loadUrlWithListener(popup.activity, pngView, pngUrl);
                }
            }
            TextView nameView = helper.getTextView(R.id.tile_name);
            nameView.setTag(item);
            nameView.setText(item.getName());
            // Gives the percent text a black shadow of radius 2 with no offset, so it shows over
            // the icon when it becomes visible.
            helper.getTextView(R.id.percent).setShadowLayer(2,0,0,Color.BLACK);
            helper.getConvertView().setOnGenericMotionListener(this);
        }
    }

    public void setProgressState(String id, int percent, byte state) {
        progressMap.put(id, percent);
        stateMap.put(id,state);
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY||event.getButtonState()==MotionEvent.BUTTON_BACK) {
            View appNameTv = v.findViewById(R.id.tile_name);
            AppInfo app = (AppInfo) appNameTv.getTag();
            if (AppConfig.appMode != 1) {
                // In modes other than 1, items with id "EMPTY_APP" get no menu, yet the event is
                // still consumed.
                if (!"EMPTY_APP".equals(app.getId())) {
                    popup.presenter.tileAppLongClick(popup.getAnchorView(), v, app);
                }
            } else {
                popup.presenter.tileAppLongClick(popup.getAnchorView(), v, app);
            }
            return true;
        }
        return false;
    }
}
