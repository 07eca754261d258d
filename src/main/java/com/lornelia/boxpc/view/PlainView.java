package com.lornelia.boxpc.view;

/**
 * Carries only the toast callback from MessageView and adds nothing.
 */
public interface PlainView extends MessageView {
}
