/*
 * Scans tencentDir into grouped file lists on a worker thread, then saves and publishes the six
 * qqFileType lists and reports to the optional listener.
 */
package com.lornelia.tv.dlfileexplorer.download;

class QQFileScanThread extends Thread {
    final FileScanner scanner;
    private StatusListener listener;

    public QQFileScanThread(FileScanner scanner,StatusListener listener) {
        this.scanner = scanner;
        this.listener = listener;
        if(listener!=null){
            listener.onStatus(FileScanner.qqFileType + "加载中");
        }
        scanner.qqReading = FileScanner.qqFileType;
    }

    @Override
    public void run() {
        scanner.scanQqFiles(scanner.tencentDir);
        // The flag is cleared before saving, so from here on startScan will accept a new
        // qqFileType scan.
        scanner.qqReading = "";

        // 扫描完成  保存Get内容
        scanner.persistCategory(FileScanner.qqFileType);

        // 扫描完成  刷新Get内容
        scanner.refreshList(FileScanner.qqFileType);

        if(listener!=null){
            listener.onStatus(FileScanner.qqFileType+"加载完成");
        }
    }
}
