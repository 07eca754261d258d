/*
 * Binds each AdData in the shared list to a row view, reusing recycled views through an
 * AppItemHolder kept in the view's tag. Each bind fills the texts and picks the background by read
 * state. It also attaches three fresh listeners: a container click acts on the ad, an icon click
 * removes it, and focus toggles the check image.
 */
package com.lornelia.boxpc.widget.launcher;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.boxpc.data.ad.AdData;

import java.util.ArrayList;

/**
 * Lists AdData entries for the NotifyPopup. The click listeners change this same list directly.
 */
public class AppListAdapter extends BaseAdapter {
    final NotifyPopup settings;
    ArrayList<AdData> apps;

    AppListAdapter(NotifyPopup popup, ArrayList list) {
        this.settings = popup;
        this.apps = list;
    }

    @Override
    public int getCount() {
        return this.apps.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always gives null, so code that needs the AdData reads apps directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AdData info = this.apps.get(position);
        AppItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.settings.context).inflate(2130903247, (ViewGroup) null);
            holder = new AppItemHolder(this.settings);
            holder.title = (TextView) convertView.findViewById(2131755058);
            holder.subtitle = (TextView) convertView.findViewById(2131755911);
            holder.status = (TextView) convertView.findViewById(2131755910);
            holder.row = (LinearLayout) convertView.findViewById(2131755909);
            // The row's original background drawable is kept in its tag once. A recycled view that
            // showed a read row can then get it back for an unread one.
            holder.row.setTag(holder.row.getBackground());
            holder.container = (RelativeLayout) convertView.findViewById(2131755908);
            holder.icon = (ImageView) convertView.findViewById(2131755913);
            holder.check = (ImageView) convertView.findViewById(2131755912);
            convertView.setTag(holder);
        } else {
            holder = (AppItemHolder) convertView.getTag();
        }

        holder.container.setFocusable(true);
        holder.icon.setFocusable(true);
        holder.title.setText(info.getTitle());
        holder.subtitle.setText(info.getSubtitle());
        holder.status.setText(info.getStatusText());
        // A read ("old") row gets a translucent white fill. Any other state restores the saved
        // drawable.
        if ("old".equals(info.getReadState())) {
            holder.row.setBackgroundColor(Color.parseColor("#33ffffff"));
        } else {
            holder.row.setBackgroundDrawable((Drawable) holder.row.getTag());
        }

        // When the list holds no focus, the container being bound asks for it, so some row is
        // focused once the list appears.
        if (!parent.hasFocus()) {
            holder.container.requestFocus();
        }
        // Listeners are recreated on every bind so they hold this row's position and AdData, not
        // those of the row the recycled view showed before.
        holder.container.setOnClickListener(new AppItemClickListener(this, info));
        holder.icon.setOnClickListener(new AppRemoveListener(this, position, info));
        holder.container.setOnFocusChangeListener(new AppFocusListener(this, holder));
        return convertView;
    }
}
