/*
 * Lists the saved LAN hosts followed by one extra cell for adding a host. Positions below
 * users.size() map to hosts. The position equal to users.size() is the add cell, which has a null
 * item and, like every cell, an id equal to its position. Cells reuse the category browser layout
 * and hide its file-only views.
 */
package com.lornelia.dlfileexplorer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.model.LanUser;

import java.util.List;

/**
 * The saved LAN hosts of "my network", plus a last cell that adds a host.
 */
public class LanAdapter extends BaseAdapter {
	private final Context context;
	private final List<LanUser> users;

	public LanAdapter(Context context, List<LanUser> users) {
		this.context = context;
		// The caller's list is kept as given, so hosts added to it appear after
		// notifyDataSetChanged.
		this.users = users;
	}

	@Override
	public int getCount() {
		// One more than the host count, so an empty list still shows the add cell: 0 hosts gives a
		// count of 1.
		return users.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Three hosts give null at position 3, the add cell.
		return position < users.size() ? users.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fileexp_item_category_browser, parent, false);
		}
		ImageView icon = (ImageView) convertView.findViewById(R.id.file_image);
		TextView name = (TextView) convertView.findViewById(R.id.file_name);
		TextView note = (TextView) convertView.findViewById(R.id.modified_time);
		// the file parts of the shared cell are not used here
		convertView.findViewById(R.id.file_image_frame).setVisibility(View.GONE);
		convertView.findViewById(R.id.file_count).setVisibility(View.GONE);
		convertView.findViewById(R.id.file_size).setVisibility(View.GONE);
		if (position < users.size()) {
			LanUser user = users.get(position);
			icon.setImageResource(user.isNeedAuth() ? R.drawable.fileexp_lan_private : R.drawable.fileexp_lan_public);
			// A recycled view may come from the add cell, where the note was made invisible, so it
			// is shown again here.
			note.setVisibility(View.VISIBLE);
			note.setText(user.isNeedAuth() ? R.string.fileexp_lan_private : R.string.fileexp_lan_public);
			// Falls back to the IP when the alias is null or empty.
			name.setText(TextUtils.isEmpty(user.getAlias()) ? user.getIp() : user.getAlias());
		} else {
			icon.setImageResource(R.drawable.fileexp_lan_add);
			// keeps its space, so the add cell lines up with the host cells
			note.setVisibility(View.INVISIBLE);
			name.setText(R.string.fileexp_lan_add);
		}
		return convertView;
	}
}
