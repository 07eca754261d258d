/*
 * Runnable that asks the activity to refresh its adapter for one path when it runs.
 */
package com.lornelia.tv.dlfileexplorer;

class PathRunnable implements Runnable {
    final FileExplorerActivity activity;
    private final String path;

    PathRunnable(FileExplorerActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        activity.notifyAdapter(path);
    }
}
