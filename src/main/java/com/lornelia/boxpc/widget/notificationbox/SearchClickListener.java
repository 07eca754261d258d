/*
 * On a click of the search icon, passes the input's current text to the presenter as typed, even
 * when it is empty.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SearchPopup owner;

    SearchClickListener(SearchPopup owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        owner.presenter.search(owner.searchInput.getText().toString());
    }
}
