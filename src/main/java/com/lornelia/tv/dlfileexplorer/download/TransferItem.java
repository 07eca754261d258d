/*
 * Holds a source and destination path paired with a FileOperationPopup, all set at construction.
 */
package com.lornelia.tv.dlfileexplorer.download;

class TransferItem {
    final FileOperationPopup item;
    String source;
    String destination;

    TransferItem(FileOperationPopup item, String source, String destination) {
        this.item = item;
        this.source = source;
        this.destination = destination;
    }
}
