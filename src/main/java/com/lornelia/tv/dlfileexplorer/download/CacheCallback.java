/*
 * Forwards transfer events into a FileOperationPopup: progress and size events write its state
 * field and post numbered messages to its handler, while success or an "existing" error finishes
 * the paste and opens the target path, fixed at construction.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.lan.TransferCallback;

/**
 * 实现接口的一个类
 */
class CacheCallback implements TransferCallback {
    final FileOperationPopup item;
    String target;

    CacheCallback(final FileOperationPopup item, String lastPath) {
        this.item = item;
        // Plain concatenation with no separator added, so lastPath must already end with one;
        // "/cache/" plus "a.mp4" gives "/cache/a.mp4".
        target = lastPath + item.selectedItem.name;

    }

    /**
     * 进度回调
     *
     * @param progress 进度
     */
    @Override
    public void onProgress(int progress) {
        item.state = progress;
        item.handler.sendEmptyMessage(100);

    }

    /**
     * 返回文件大小后回调
     *
     * @param size 文件大小
     */
    @Override
    public void onFileSize(long size) {
        // The reported size is ignored; only state is reset to 0.
        item.state = 0;
        item.handler.sendEmptyMessage(101);
        Log.d("Pan", "设置文件名字");
    }

    /**
     * 错误处理
     * @param error
     */
    @Override
    public void onError(String error) {
        Log.d("Pan", "缓存失败：" + error);
        // Errors matching neither branch are only logged, and the popup receives nothing.
        if ("existing".equals(error)) {
            item.finishPaste();
            item.openFile(target);
        } else if (error.contains(" Logon failure: account currently disabled.")) {
            item.tipTitle = "登录信息错误";
            item.tipMessage = "认证信息错误，请稍后重试。";
            item.handler.sendEmptyMessage(102);
            item.startWorkerTask();

        }
    }

    /**
     * 下载成功
     *
     * @param local 下载后保存到在安卓中的位置
     */
    @Override
    public void onSuccess(String local) {
        item.finishPaste();
        item.openFile(target);
    }
}
