/*
 * Single-method contract for something that can be closed on request.
 */
package com.lornelia.boxpc.widget.notificationbox;

public interface Dismissable {
    void close();
}
