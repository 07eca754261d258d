/*
 * Binds AppInfo entries into the tiles of an AppGridPopup grid. It turns taps, long presses,
 * menu-key releases and secondary or back mouse buttons into calls on the owner's listener.
 * setProgress stores progress and status per app id. While an app has a status, bindView only
 * updates that tile's progress views and skips its icon, label tag, listeners and size. The event
 * handlers read the AppInfo back from the label tag that bindView sets.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class AppTileAdapter extends CommonListAdapter<AppInfo> implements View.OnClickListener, View.OnKeyListener,
        View.OnLongClickListener, View.OnGenericMotionListener {
    final AppGridPopup owner;
    public AppTileAdapter(AppGridPopup owner, Context context, ArrayList list, int layoutId) {
        super(context, list, layoutId);
        this.owner = owner;
    }

    /**
     * Cached result of computeTileWidth; 0 means it is not yet computed, so a result of 0 is
     * computed again on every call.
     */
    private int tileWidth;

    /**
     * Takes 60% of the pop_grid_width dimension, subtracts both paddings and 12 more, then divides
     * by 3. For example, width 1000 and padding 10 give (600 - 20 - 12) / 3 = 189.33, truncated to
     * 189. bindView passes the value as the tile height, not its width.
     */
    private int computeTileWidth() {
        if (tileWidth == 0) {
            Resources res = owner.context.getResources();
            double usableWidth = res.getDimension(R.dimen.pop_grid_width) * 0.6;
            float padding = 2 * res.getDimension(R.dimen.pop_grid_padding);
            float spacing = 3 ;
            tileWidth = (int) ((float) (usableWidth - padding - 12.0) / spacing);
        }
        return tileWidth;
    }

    @Override
    public void bindView(ViewHolder itemHolder, AppInfo appInfo, int position) {

        // With an empty owner app list the tile is left untouched.
        if (owner.apps.size()==0){
            return;
        }


        // A status entry means setProgress was called for this id. Only the progress views are
        // updated, and the method ends without the normal setup below.
        if (this.statusByAppId.get(appInfo.getId())!=null){   //说明正在下载或更新

            ProgressBar progressBar = (ProgressBar) itemHolder.getView(R.id.download_appitem_progressbar);
            TextView textView = itemHolder.getTextView(R.id.download_appitem_progresstext);
            View view = itemHolder.getView(R.id.download_clickthis);
            int progress = progressByAppId.get(appInfo.getId());
            byte status = statusByAppId.get(appInfo.getId());
            // Codes 1, 6 and 2 show the bar and text without hiding the click view. A code not
            // listed here changes no visibility but still gets the text and bar values below.
            if( status==1 || status==6
                    || status==2) {  //下载未开始
                progressBar.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);

            }else if (status==3){ //下载中
                view.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
            }else if (status==-2){ //下载完成

                    textView.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);

            }else if (status==-3){ //错误
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                // Dropping both entries sends the next bind of this app through the normal branch.
                progressByAppId.remove(appInfo.getId());
                statusByAppId.remove(appInfo.getId());

            }
            // The bar counts down: progress 30 shows "30%" and a bar value of 70. The values were
            // read before the removal above, so they are still applied for status -3.
            textView.setText(progress + "%");
            progressBar.setProgress(100-progress);

        }else {   //下载和更新没有正在进行


            ImageView icon = itemHolder.getImageView(R.id.app_tile_image);

            // Apps of type "200" take a drawable from AppUtils by start name. Other types load a
            // PNG through ImageLoader from a CDN prefix plus pngurl.
            if (owner.isEditMode()) {
                if (position != owner.apps.size() - 1) {
                    if ("200".equals(appInfo.getApptype())){
                        icon.setImageDrawable(AppUtils.getAppIcon(owner.context, appInfo.getStart_name()));
                    }else {
                        String appPng = "http://cdn.example" + appInfo.getPngurl();
                        ImageLoader.getInstance().displayImage(owner.context, icon, appPng);
                    }

                } else {
                    // 最后一位显示添加按钮
                    ImageLoader.getInstance().displayDefault(owner.context, icon);
                }
            } else {

                if ("200".equals(appInfo.getApptype())){
                    icon.setImageDrawable(AppUtils.getAppIcon(owner.context, appInfo.getStart_name()));
                }else {
                    String appPng = "http://cdn.example" + appInfo.getPngurl();
                    ImageLoader.getInstance().displayImage(owner.context, icon, appPng);
                }
            }


            TextView textView = itemHolder.getTextView(R.id.appitem_text);
            // The tag is the only link from a tile back to its AppInfo. Every click, key and
            // motion handler reads it from this view.
            textView.setTag(appInfo);

            textView.setText(appInfo.getName());
            TextView progresstext = itemHolder.getTextView(R.id.download_appitem_progresstext);
            progresstext.setShadowLayer(2,0,0,Color.BLACK);
            View root = itemHolder.getView(R.id.app_tileview);
            root.setOnKeyListener(this);
            root.setOnClickListener(this);
            root.setOnLongClickListener(this);
            root.setOnGenericMotionListener(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, computeTileWidth());
            root.setLayoutParams(params);
        }
    }

    /**
     * Progress and status keyed by app id; entries stay until a bind sees status -3.
     */
    private Map<String, Integer> progressByAppId = new HashMap<>();
    private Map<String, Byte> statusByAppId = new HashMap<>();

    /**
     * Records both values for the id, replacing earlier ones; the tile shows them at its next
     * bindView.
     */
    public void setProgress(String id, int progress, byte status) {
        progressByAppId.put(id, progress);
        statusByAppId.put(id, status);
    }


    /**
     * In edit mode the "EMPTY_APP" placeholder runs the owner's empty-app action and closes the
     * popup. Every other case goes to onTileAppClick.
     */
    @Override
    public void onClick(View v) {
        TextView textview = v.findViewById(R.id.appitem_text);
        AppInfo app = (AppInfo) textview.getTag();
        if (owner.isEditMode()) {
            if ("EMPTY_APP".equals(app.getId())) {
                owner.onEmptyAppClick();
                owner.dismiss();
            } else {
                owner.listener.onTileAppClick(app);
            }
        }else{
            owner.listener.onTileAppClick(app);
        }
    }

    /**
     * Only an exact button state of BUTTON_SECONDARY or BUTTON_BACK matches. Matching events are
     * consumed even when the edit-mode placeholder is skipped.
     */
    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        int buttonState = event.getButtonState();

        if (buttonState == MotionEvent.BUTTON_SECONDARY || buttonState == MotionEvent.BUTTON_BACK) {
            TextView textview = v.findViewById(R.id.appitem_text);
            AppInfo app = (AppInfo) textview.getTag();
            if (owner.isEditMode()) {
                if (!"EMPTY_APP".equals(app.getId())) {
                    owner.listener.tileAppLongClick(owner.getSource(), v, app);
                }
            } else {
                owner.listener.tileAppLongClick(owner.getSource(), v, app);
            }
            return true;
        }

        return false;
    }

    /**
     * Fires on the release (action 1, ACTION_UP) of key code 82, KEYCODE_MENU, and routes like a
     * long click. Presses and other keys are not consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == 82 && event.getAction() == 1) {
            TextView textview = v.findViewById(R.id.appitem_text);
            AppInfo app = (AppInfo) textview.getTag();
            if (owner.isEditMode()) {
                if (!"EMPTY_APP".equals(app.getId())) {
                    owner.listener.tileAppLongClick(owner.getSource(), v, app);
                }
            } else {
                owner.listener.tileAppLongClick(owner.getSource(), v, app);
            }
            return true;
        }

        return false;
    }

    /**
     * Sends the tile's app to tileAppLongClick with the owner's source, except the "EMPTY_APP"
     * placeholder in edit mode, and always consumes the event.
     */
    @Override
    public boolean onLongClick(View v) {
        TextView textview = v.findViewById(R.id.appitem_text);
        AppInfo app = (AppInfo) textview.getTag();
        if (owner.isEditMode()) {
            if (!"EMPTY_APP".equals(app.getId())) {
                owner.listener.tileAppLongClick(owner.getSource(), v, app);
            }
        } else {
            owner.listener.tileAppLongClick(owner.getSource(), v, app);
        }
        return true;
    }
}
