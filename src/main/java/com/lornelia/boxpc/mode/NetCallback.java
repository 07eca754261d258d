/*
 * Single-method callback that receives the NetResponse built for a finished request.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;

public interface NetCallback<T> {
    void onResponse(NetResponse<T> response);
}
