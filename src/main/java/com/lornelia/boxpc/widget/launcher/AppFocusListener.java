/*
 * Shows the row's check image while its container has focus and hides it when focus leaves.
 * INVISIBLE keeps its space, so the row layout does not shift.
 */
package com.lornelia.boxpc.widget.launcher;

import android.view.View;

class AppFocusListener implements View.OnFocusChangeListener {
    final AppListAdapter adapter;
    private final AppItemHolder holder;

    AppFocusListener(AppListAdapter adapter, AppItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.holder.check.setVisibility(View.VISIBLE);
        } else {
            this.holder.check.setVisibility(View.INVISIBLE);
        }

    }
}
