package com.lornelia.browser.download;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide dispatcher of download events (the EVT_DOWNLOAD_* names of EventConstants) to the
 * registered listeners.
 */
public final class EventController {

	/** Registered listeners, in the order they were added; each one at most once. */
	private final List<IDownloadEventsListener> mDownloadListeners = new ArrayList<IDownloadEventsListener>();

	EventController() {
	}

	private static class EventControllerHolder {
		static final EventController INSTANCE = new EventController();

		private EventControllerHolder() {
		}
	}

	public static EventController getInstance() {
		return EventControllerHolder.INSTANCE;
	}

	public synchronized void addDownloadListener(IDownloadEventsListener listener) {
		if (listener != null && !mDownloadListeners.contains(listener)) {
			mDownloadListeners.add(listener);
		}
	}

	public synchronized void removeDownloadListener(IDownloadEventsListener listener) {
		mDownloadListeners.remove(listener);
	}

	/**
	 * Calls every listener with the event name and its data (a DownloadItemInfo). The listeners
	 * are copied first, so a listener may remove itself while it is being called.
	 */
	public void fireDownloadEvent(String event, Object data) {
		List<IDownloadEventsListener> listeners;
		synchronized (this) {
			listeners = new ArrayList<IDownloadEventsListener>(mDownloadListeners);
		}
		for (IDownloadEventsListener listener : listeners) {
			listener.onDownloadEvent(event, data);
		}
	}
}
