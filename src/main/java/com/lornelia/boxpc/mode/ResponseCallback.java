/*
 * Receives a NetResponse carrying a typed payload, such as the one BaseNetCallback produces.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;

public interface ResponseCallback<T>
{
   public void onResult(NetResponse<T> res);
}
