/*
 * Runs a large-file scan of the external storage root on a worker thread, then saves and publishes
 * the results and reports to the optional listener.
 */
package com.lornelia.tv.dlfileexplorer.download;

class BigFileScanThread extends Thread {
    final FileScanner scanner;
    private StatusListener listener;

    public BigFileScanThread(FileScanner scanner,StatusListener listener) {
        this.scanner = scanner;
        this.listener = listener;
        if(listener!=null){
            listener.onStatus(FileScanner.bigFileType + "加载中");
        }
        // The flag is set here, on the caller's thread and before start(), so a repeated startScan
        // already sees the scan as running.
        scanner.bigFileReading = FileScanner.bigFileType;
    }

    @Override
    public void run() {
        scanner.scanBigFiles(scanner.externalStorageDir);
        scanner.bigFileReading = "";

        // 扫描完成  保存Get内容
        scanner.persistCategory(FileScanner.bigFileType);

        // 扫描完成  刷新Get内容
        scanner.refreshList(FileScanner.bigFileType);

        if(listener!=null){
            listener.onStatus(FileScanner.bigFileType+"加载完成");
        }
    }
}
