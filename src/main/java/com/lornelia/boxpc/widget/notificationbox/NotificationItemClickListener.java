/*
 * Handles a tap on a message row by showing that row's message in the box's detail pane and moving
 * the row highlight to it.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;
import android.widget.AdapterView;

class NotificationItemClickListener implements AdapterView.OnItemClickListener {
	final NotificationBox notificationBox;
	
	
	NotificationItemClickListener(NotificationBox notificationbox) {
		this.notificationBox = notificationbox;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes whatever tab list the adapter currently holds.
		notificationBox.showDetail(notificationBox.adapter.items.get(position));
		notificationBox.selectedIndex = position;
		// The redraw moves the highlight to the new selectedIndex.
		notificationBox.adapter.notifyDataSetChanged();
	}
}
