/*
 * Single-method callback that hands its implementer one int count.
 */
package com.lornelia.browser.adapter;

public interface DownloadListAdapter$onRefreshListLisenter {
   void refreshList(int count);
}
