package com.lornelia.boxpc.callback;

/**
 * 通用LoadingView
 */
public interface LoadingView extends MessageView {

}
