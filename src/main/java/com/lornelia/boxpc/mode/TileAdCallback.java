/*
 * Callback for tile-ad replies whose getResultType returns the generic type captured by
 * TileAdAppTypeToken, which is built with no owner.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.TileAdApp;

import java.lang.reflect.Type;
import java.util.ArrayList;

class TileAdCallback extends NetResponseCallback<ArrayList<TileAdApp>> {
    final TileAdRequest owner;

    TileAdCallback(TileAdRequest owner, NetCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public Type getResultType() {
        return new TileAdAppTypeToken().getType();
    }
}
