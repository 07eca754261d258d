/*
 * Each time it runs, moves the activity's grid selection to the position given at construction.
 */
package com.lornelia.tv.dlfileexplorer;

class SetSelectionRunnable implements Runnable {
    final FileLanActivity activity;
    private final int position;

    SetSelectionRunnable(FileLanActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        this.activity.gridView.setSelection(position);
    }
}
