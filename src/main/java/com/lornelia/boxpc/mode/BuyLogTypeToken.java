/*
 * Gson TypeToken subclass capturing NetResponse<ArrayList<OldOrderInfo>>, the result type that
 * BuyLogCallback returns for order-list replies.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class BuyLogTypeToken extends TypeToken<NetResponse<ArrayList<OldOrderInfo>>> {
    final BuyLogCallback owner;

    BuyLogTypeToken(BuyLogCallback owner) {
        this.owner = owner;
    }
}
