/*
 * When run, moves the activity's file grid selection to the position fixed at construction.
 */
package com.lornelia.tv.dlfileexplorer;

class SelectPositionRunnable implements Runnable {
    private final int position;
    final FileViewActivity activity;

    SelectPositionRunnable(FileViewActivity fileViewActivity, int position) {
        this.activity = fileViewActivity;
        this.position = position;
    }

    @Override
    public void run() {
        this.activity.fileGrid.setSelection(this.position);
    }
}
