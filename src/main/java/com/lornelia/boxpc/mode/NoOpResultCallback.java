/*
 * ResultCallback used by AppClickLogger whose onResult does nothing, so click-log replies are
 * dropped after parsing.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;

class NoOpResultCallback implements ResultCallback {
    final AppClickLogger owner;

    NoOpResultCallback(AppClickLogger owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(SimpleResult result) {
        //nothing to do!
    }
}
