/*
 * Binds search result rows with the app name and an icon loaded from pngurl on the asset host,
 * through the owning SearchPopup's context. Rows get no listeners here, because SearchPopup
 * handles item clicks on the list.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;

class SearchAppAdapter extends CommonListAdapter<AppInfo> {
    final SearchPopup owner;

    public SearchAppAdapter(SearchPopup owner, Context context, ArrayList<AppInfo> list, int layoutId) {
        super(context, list, layoutId);
        this.owner = owner;
    }

    @Override
    public void bindView(ViewHolder holder, AppInfo item, int position) {
        ImageView icon = holder.findImageView(R.id.app_icon);
        ImageLoader.getInstance().loadImage(this.owner.context, icon, "http://assets.launcher.example" + item.getPngurl());
        holder.findTextView(R.id.app_name).setText(item.getName());
    }
}
