/*
 * Callback that receives the CurrentOrderInfo which OrderInfoCallback builds from a server-info
 * reply.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;

public interface OrderInfoListener {
    public void onOrderInfo(CurrentOrderInfo orderInfo);
}
