package com.lornelia.tv.dlfileexplorer;

/**
 * Plain holder pairing an address with a port. Both fields stay mutable after construction.
 */
class LanHostEntry {
    final FileLanActivity owner;
    String address;
    int port;
    LanHostEntry(FileLanActivity owner, String address, int port) {
        this.owner = owner;
        this.address = address;
        this.port = port;
    }
}
