/*
 * Binds store search rows. Each icon is loaded by ImageLoader from a fixed store address plus the
 * item's png path, and the text shows the item's name. The dialog supplies the Context.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;
import android.widget.ImageView;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;

class SearchAppAdapter extends CommonListAdapter<AppInfo> {
    final AppSearchDialog dialog;

    public SearchAppAdapter(AppSearchDialog dialog, Context context, ArrayList list, int layoutId) {
        super(context, list, layoutId);
        this.dialog = dialog;
    }

    @Override
    public void bindView(ViewHolder holder, AppInfo info, int position) {
        ImageView iconView = holder.getImageView(2131756060);
        String iconUrl = "http://appstore.example" + info.getPngurl();
        ImageLoader.getInstance().loadImage(this.dialog.context, iconView, iconUrl);
        holder.getTextView(2131756061).setText(info.getName());
    }
}
