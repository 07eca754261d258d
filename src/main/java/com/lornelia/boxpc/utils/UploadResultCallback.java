/*
 * Reports the outcome of a local-app upload with a tip; on success it also stores the current time
 * in milliseconds, as a string, under a shared-preferences key, while a failure leaves that stored
 * time unchanged.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.SimpleResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.widget.TipWindow;

class UploadResultCallback implements SimpleResultListener {

    final UploadLocalAppInfoUtil util;

    UploadResultCallback(UploadLocalAppInfoUtil util) {
        this.util = util;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (result.isSuccess()) {
            TipWindow.showInfo("上传本地应用成功");
            long time = System.currentTimeMillis();
            SharedPrefsUtil.putValue(util.mContext, "UploadLocalAppInfoTimeKey", time + "");
        } else {
            TipWindow.showInfo("上传本地应用失败");
        }
    }
}
