/*
 * Receives the long-press menu's item clicks as a mode and a position.
 */
package com.lornelia.tv.dlfileexplorer.widget;

public interface OnPositionChangeListener {

    void onPositionChanged(int mode, int position);

}
