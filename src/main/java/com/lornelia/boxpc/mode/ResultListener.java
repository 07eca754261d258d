/*
 * Callback that receives a SimpleResult; the temp-user flow, including IpLocateCallback, uses it
 * to report the outcome.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;

public interface ResultListener {
    public void onResult(SimpleResult result);
}
