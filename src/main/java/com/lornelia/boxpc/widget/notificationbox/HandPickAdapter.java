/*
 * Binds hand-picked app rows with an icon from the asset host, a name and a description, and makes
 * each row focusable with its own click, key, long-click and mouse listeners. A plain click goes
 * to the presenter. A long press, menu-key release, or secondary or back mouse button opens the
 * owner's long-press menu at that row. Every handler finds the app through the tag put on the name
 * view during binding.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.view.KeyEvent;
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

class HandPickAdapter extends CommonListAdapter<AppInfo> implements View.OnClickListener, View.OnGenericMotionListener, View.OnKeyListener, View.OnLongClickListener {
    final BeginMenuPopup owner;

    public HandPickAdapter(BeginMenuPopup owner, Context context, ArrayList<AppInfo> list, int layoutId) {
        super(context, list, layoutId);
        this.owner = owner;
    }

    @Override // com.lornelia.boxpc.utils.CommonListAdapter
    public void bindView(ViewHolder holder, AppInfo item, int position) {
        ImageView icon = holder.findImageView(R.id.handpick_icon);
        TextView nameText = holder.findTextView(R.id.handpick_name);
        TextView contentText = holder.findTextView(R.id.handpick_content);
        ImageLoader.getInstance().loadImage(owner.activity, icon, "http://assets.launcher.example" + item.getPngurl());
        nameText.setText(item.getName());
        if ("tv".equals("tv")) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(item.getContent());
        } else {
            contentText.setVisibility(View.GONE);
        }
        nameText.setTag(item);
        holder.getRootView().setFocusable(true);
        holder.getRootView().setBackgroundResource(R.drawable.handpick_bg_sel);
        holder.getRootView().setOnKeyListener(this);
        holder.getRootView().setOnClickListener(this);
        holder.getRootView().setOnLongClickListener(this);
        holder.getRootView().setOnGenericMotionListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        AppInfo info = (AppInfo) v.findViewById(R.id.handpick_name).getTag();
        owner.presenter.onHandPickAppClick(info);
    }

    @Override // android.view.View.OnGenericMotionListener
    public boolean onGenericMotion(View v, MotionEvent event) {
        int buttonState = event.getButtonState();
        // Exact match on the button mask, so a combined press such as secondary plus primary is
        // ignored.
        if (buttonState != MotionEvent.BUTTON_SECONDARY && buttonState != MotionEvent.BUTTON_BACK) {
            return false;
        }
        AppInfo info = (AppInfo) v.findViewById(R.id.handpick_name).getTag();
        // The menu is placed using the popup's anchor view and the row view, and is given the app
        // for that row.
        owner.longPressMenu.showAtView(owner.getAnchorView(), v, info);
        return true;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // React to the menu key only on key-up, so one press opens the menu once.
        if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP) {
            AppInfo info = (AppInfo) v.findViewById(R.id.handpick_name).getTag();
            owner.longPressMenu.showAtView(owner.getAnchorView(), v, info);
            return true;
        }
        return false;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View v) {
        AppInfo info = (AppInfo) v.findViewById(R.id.handpick_name).getTag();
        owner.longPressMenu.showAtView(owner.getAnchorView(), v, info);
        return true;
    }
}
