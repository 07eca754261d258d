/*
 * Binds app rows for two lists in the start menu. Mode 1 is used for the desktop list, and mode 2
 * for the installed-app list, where a secondary or back mouse button also opens the shared app
 * menu. setProgress records progress and status per app id in two maps, and the next bind reads
 * them to show or hide the progress views.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppMenuDialog;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class DesktopAppAdapter extends CommonListAdapter<AppInfo> implements View.OnGenericMotionListener {
    /**
     * Both maps use the same keys, and bindView unboxes the progress entry once a status exists,
     * so setProgress sets the two together.
     */
    private Map<String, Integer> progressMap = new HashMap<>();
    private Map<String, Byte> statusMap = new HashMap<>();
    final BeginMenuPopup owner;
    private int mode;

    public DesktopAppAdapter(BeginMenuPopup owner, Context context, ArrayList<AppInfo> list, int layoutId) {
        super(context, list, layoutId);
        this.owner = owner;
    }

    public DesktopAppAdapter(BeginMenuPopup owner, Context context, ArrayList<AppInfo> list, int layoutId, int mode) {
        this(owner, context, list, layoutId);
        this.mode = mode;
    }

    @Override // com.lornelia.boxpc.utils.CommonListAdapter
    public void bindView(ViewHolder holder, AppInfo info, int position) {
        // Each bind attaches a new MenuKeyListener, so the menu key opens the shared app menu for
        // that row.
        holder.getRootView().setOnKeyListener(new MenuKeyListener(this));
        // While an app has a recorded status, this bind also updates the progress views before
        // binding icon and name.
        if (statusMap.get(info.getId()) != null) {
            byte status = statusMap.get(info.getId());
            int progress = progressMap.get(info.getId());
            ProgressBar progressBar = (ProgressBar) holder.findView(R.id.appdownload_progressbar);
            View backgroundView = holder.findView(R.id.appdownload_progress_bg);
            // Statuses 1, 6 and 2 show the bar, 3 shows it and hides the background, and -2 shows
            // the background; any other status except -3 leaves visibility unchanged.
            if (status == 1 || status == 6 || status == 2) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (status == 3) {
                progressBar.setVisibility(View.VISIBLE);
                backgroundView.setVisibility(View.GONE);
            } else if (status == -2) {
                backgroundView.setVisibility(View.VISIBLE);
            } else if (status == -3) {
                // Status -3 hides the bar and clears both entries, so later binds skip the
                // progress views.
                progressBar.setVisibility(View.GONE);
                statusMap.remove(info.getId());
                progressMap.remove(info.getId());
            }
            progressBar.setProgress(progress);
        }
        {
            ImageView icon = holder.findImageView(R.id.img_icon);
            // Type "200" takes the icon of the installed package named by the start name and falls
            // back to the launcher icon; other types load pngurl from the asset host.
            if (info.getApptype().equals("200")) {
                Drawable drawable = AppUtils.getAppIcon(owner.activity, info.getStart_name());
                if (drawable != null) {
                    icon.setImageDrawable(drawable);
                } else {
                    icon.setImageResource(R.drawable.ic_launcher);
                }
            } else {
                ImageLoader.getInstance().loadImage(owner.activity, icon, "http://assets.launcher.example" + info.getPngurl());
            }
            holder.findTextView(R.id.txt_appname).setText(info.getName());
            // refreshItem, onGenericMotion and MenuKeyListener find the row's app through this
            // tag.
            holder.findTextView(R.id.txt_appname).setTag(info);
            if (mode == 2) {
                holder.getRootView().setOnGenericMotionListener(this);
            }
        }
    }

    public void setProgress(String app_id, int progress, byte operationType) {
        progressMap.put(app_id, progress);
        statusMap.put(app_id, operationType);
    }

    @Override // android.view.View.OnGenericMotionListener
    public boolean onGenericMotion(View v, MotionEvent event) {
        int buttonState = event.getButtonState();
        // getButtonState is a bit mask, so this matches only when exactly secondary or exactly
        // back is pressed; secondary together with primary is ignored.
        if (buttonState != MotionEvent.BUTTON_SECONDARY && buttonState != MotionEvent.BUTTON_BACK) {
            return false;
        }
        AppInfo info = (AppInfo) v.findViewById(R.id.txt_appname).getTag();
        if (owner.longClickMenu == null) {
            owner.longClickMenu = new AppMenuDialog(owner.activity, info, null);
        }
        owner.longClickMenu.showAtPosition(v, 0, info, 1);
        return true;
    }
}
