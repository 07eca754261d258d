/*
 * On a search button click, passes the input's current text, even empty, to the presenter's
 * searchApps.
 */
package com.lornelia.boxpc.widget.launcher;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final AppSearchDialog dialog;

    SearchClickListener(AppSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.presenter.searchApps(this.dialog.searchInput.getText().toString());
    }
}
