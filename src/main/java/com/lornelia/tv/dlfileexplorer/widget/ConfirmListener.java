package com.lornelia.tv.dlfileexplorer.widget;

/**
 * The three buttons of {@link ConfirmDialog#setThreeButtons}: first, second and third.
 */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();

    void onDismiss();
}
