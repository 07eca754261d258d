/*
 * Binds hand-picked app rows with a remote image, a name and a content line, storing the AppInfo
 * as the tag on the name view. BeginMenuPopup's click and long-click handlers and this class's
 * mouse handler read the item back from that tag. A secondary or back mouse button opens
 * popup.longClickMenu near the row, matching the long-press path.
 */
package com.lornelia.boxpc.widget.popup;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;

class HandPickAdapter extends CommonListAdapter<AppInfo> implements View.OnGenericMotionListener {
    final BeginMenuPopup popup;
    public HandPickAdapter(BeginMenuPopup popup, Context context, ArrayList data, int layout) {
        super(context, data,layout);
        this.popup=popup;
    }

    @Override
    public void bindView(ViewHolder helper, AppInfo item, int position) {
        ImageView pngView = helper.getImageView(R.id.pic);
        TextView nameView = helper.getTextView(R.id.name);
        TextView contentView = helper.getTextView(R.id.content);
        String pngUrl = "http://appstore.example" + item.getPngurl();
        ImageLoader.getInstance().loadUrlWithListener(popup.activity, pngView, pngUrl);
        nameView.setText(item.getName());
        contentView.setText(item.getContent());
        nameView.setTag(item);
        // The listener is set on every bind so that each row view gets it, whichever item the view
        // currently shows.
        helper.getConvertView().setOnGenericMotionListener(this);
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY||event.getButtonState()==MotionEvent.BUTTON_BACK) {
            View nameView = v.findViewById(R.id.name);
            AppInfo app = (AppInfo) nameView.getTag();
            popup.longClickMenu.showNearView(popup.getAnchorView(), v, app);
            return true;
        }
        return false;
    }

}
