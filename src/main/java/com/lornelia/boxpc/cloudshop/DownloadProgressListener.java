/*
 * Ignores the row, package and progress values of each report. It shows a toast saying the app is
 * still downloading only when the reported download state is 1.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.widget.ToastUtil;

class DownloadProgressListener implements com.lornelia.boxpc.utils.DownloadProgressListener {

    final CloudShopFragment fragment;

    DownloadProgressListener(CloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadProgress(int position, String pkgName, int progress,
                                   byte downState) {
        // 提示语
        if (downState == 1) {
            ToastUtil.showToast("应用正在下载，请稍后！");
        }
    }
}
