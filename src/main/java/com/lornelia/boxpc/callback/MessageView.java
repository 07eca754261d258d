/*
 * Root of the view interfaces in this package, with one text-message callback.
 */
package com.lornelia.boxpc.callback;

/**
 * 平常会有一些提示语，比如showToast("xxx"),这里面集中管理
 */
public interface MessageView {

    void showMessage(String msg);
}
