/*
 * Receives the ad-list reply from AdRequest and declares its result as an ArrayList of TileAdApp.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.TileAdApp;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AdCallback extends BaseNetCallback<ArrayList<TileAdApp>> {
    final AdRequest owner;

    AdCallback(AdRequest owner, ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }

    /**
     * Builds a fresh TileAdAppTypeToken on each call and returns its Type.
     */
    @Override
    public Type getResultType() {
        return new TileAdAppTypeToken().getType();
    }
}
