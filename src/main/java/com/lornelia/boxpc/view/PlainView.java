package com.lornelia.boxpc.view;

import com.lornelia.boxpc.callback.MessageView;

/**
 * Carries only the message callback from callback.MessageView and adds nothing.
 */
public interface PlainView extends MessageView {
}
