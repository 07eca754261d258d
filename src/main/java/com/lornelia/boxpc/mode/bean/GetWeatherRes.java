/*
 * Result of a weather request. errMsg explains a failure, and retData carries the ConnectionInfo
 * payload. SUCESS and ERROR name the codes 0 and -1 for errNum.
 */
package com.lornelia.boxpc.mode.bean;

import com.lornelia.boxpc.utils.ConnectionInfo;

public class GetWeatherRes {
    public static final int SUCESS = 0;
    public static final int ERROR = -1;
    /**
     * Defaults to 0, the value of SUCESS, so an object whose errNum was never set reads as
     * success.
     */
    private int errNum;
    private String errMsg;
    private ConnectionInfo retData;

    public String getErrMsg() {
        return errMsg;
    }

    public int getErrNum() {
        return errNum;
    }

    public ConnectionInfo getRetData() {
        return retData;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setErrNum(int errNum) {
        this.errNum = errNum;
    }

    public void setRetData(ConnectionInfo retData) {
        this.retData = retData;
    }
}
