package com.lornelia.tv.dlfileexplorer.widget;

/**
 * The two buttons of {@link ConfirmDialog#setTwoButtons}: first and second.
 */
public interface OptionListener {
    void onConfirm();

    void onDismiss();
}
