package com.lornelia.boxpc.view;

/**
 * Does not extend MessageView, so implementers need not show toasts.
 */
public interface DialogView {

    void showMessage(String message);
    void showConfirm(String title, String message);
    void setProgressVisible(boolean visible);
    void updateState(boolean data, int status, int pos);
}
