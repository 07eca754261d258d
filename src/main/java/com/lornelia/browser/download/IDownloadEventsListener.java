/*
 * Single callback receiving an event name and an untyped payload object.
 */
package com.lornelia.browser.download;

public interface IDownloadEventsListener {
    void onDownloadEvent(String event, Object o);
}
