/*
 * Receives BuyLogRequest's reply and types its result as an ArrayList of OldOrderInfo.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.OldOrderInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

class BuyLogCallback extends BaseNetCallback<ArrayList<OldOrderInfo>> {
    final BuyLogRequest owner;

    BuyLogCallback(BuyLogRequest owner, ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }

    /**
     * Returns the type from a new BuyLogTypeToken, which wraps the list in NetResponse.
     */
    @Override
    public Type getResultType() {
        return new BuyLogTypeToken(this).getType();
    }
}
