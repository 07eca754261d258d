/*
 * Single-method callback that dialog button listeners invoke on a click.
 */
package com.lornelia.boxpc.widget.dialog;

public interface ActionCallback {
    void onPositive();
}
