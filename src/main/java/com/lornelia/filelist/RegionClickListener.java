/*
 * Selects a region row. It records the row's position as the adapter's selected index, then
 * redraws the list so the highlight moves. Finally it tells the hosting activity which region was
 * picked. The adapter's context must be a RedeemCardsActivity, or the cast throws
 * ClassCastException.
 */
package com.lornelia.filelist;

import android.view.View;

import com.lornelia.cloudtv.RedeemCardsActivity;

class RegionClickListener implements View.OnClickListener {
    final RegionListAdapter adapter;

    private final int position;

    RegionClickListener(RegionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        ((RedeemCardsActivity) adapter.context).selectRegion(position);
    }
}
