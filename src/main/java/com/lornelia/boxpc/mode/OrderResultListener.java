/*
 * Receives the parsed current-order info from CurrentOrderCallback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;

public interface OrderResultListener
{
   public void onResult(CurrentOrderInfo info);
}
