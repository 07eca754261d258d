/*
 * Binds recommendation rows. The icon comes from AppUtils.getAppIcon for the item's start_name
 * package, and the text is its name. It uses the same row layout and view ids as SearchAppAdapter.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.ViewHolder;

import java.util.ArrayList;

class SearchResultAdapter extends CommonListAdapter<AppInfo> {
    final AppSearchDialog dialog;

    public SearchResultAdapter(AppSearchDialog dialog, Context context, ArrayList list, int layoutId) {
        super(context, list, layoutId);
        this.dialog = dialog;
    }

    @Override
    public void bindView(ViewHolder holder, AppInfo info, int position) {
        holder.getImageView(2131756060).setImageDrawable(AppUtils.getAppIcon(this.dialog.context, info.getStart_name()));
        holder.getTextView(2131756061).setText(info.getName());
    }
}
