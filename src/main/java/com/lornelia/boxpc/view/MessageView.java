/*
 * Single callback for a short message; CloudShopActivity queues it as a floating tip.
 */
package com.lornelia.boxpc.view;

public interface MessageView {
    void showToast(String message);
}
