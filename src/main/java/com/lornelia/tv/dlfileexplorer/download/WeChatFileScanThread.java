/*
 * Scans microMsgDir into grouped file lists on a worker thread, then saves and publishes the six
 * weChatFileType lists and tells the optional listener when it starts and finishes.
 */
package com.lornelia.tv.dlfileexplorer.download;

class WeChatFileScanThread extends Thread {
    final FileScanner scanner;
    private StatusListener listener;

    public WeChatFileScanThread(FileScanner scanner,StatusListener listener) {
        this.scanner = scanner;
        this.listener = listener;
        if(listener!=null){
            listener.onStatus(FileScanner.weChatFileType + "加载中");
        }
        scanner.weChatFileReading = FileScanner.weChatFileType;
    }

    @Override
    public void run() {
        scanner.scanWeChatFiles(scanner.microMsgDir);
        scanner.weChatFileReading = "";

        // 扫描完成  保存Get内容
        scanner.persistCategory(FileScanner.weChatFileType);

        // 扫描完成  刷新Get内容
        scanner.refreshList(FileScanner.weChatFileType);

        // This runs on the worker thread, unlike the start message, which the constructor sends
        // from the caller's thread.
        if(listener!=null){
            listener.onStatus(FileScanner.weChatFileType+"加载完成");
        }
    }
}
