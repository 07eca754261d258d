/*
 * Removes an ad when its row icon is clicked. It drops index position from the adapter's list and
 * tells NotifyPopup to remove the AdData. It then refreshes the list so the rows rebind with new
 * positions.
 */
package com.lornelia.boxpc.widget.launcher;

import android.view.View;

import com.lornelia.boxpc.data.ad.AdData;

class AppRemoveListener implements View.OnClickListener {
    final AppListAdapter adapter;
    private final int position;
    private final AdData app;

    AppRemoveListener(AppListAdapter adapter, int pos, AdData info) {
        this.adapter = adapter;
        this.position = pos;
        this.app = info;
    }

    @Override
    public void onClick(View view) {
        this.adapter.apps.remove(this.position);
        this.adapter.settings.removeAd(this.app);
        this.adapter.notifyDataSetChanged();
    }
}
