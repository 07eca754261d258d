/*
 * Shows the download list. It keeps its own copy of the items, inflates or reuses one row per
 * item, and fills the title, URL, progress bar and buttons from each item's progress and status.
 * Cancel removes the item through DownloadController, drops it locally, redraws and reports the
 * remaining count to an optional listener. Pause toggles between DownloadUtils.download and the
 * item's onPaused. Each bind also records the item's row views in four maps that callers can fetch
 * to update rows directly.
 */
package com.lornelia.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.browser.R;
import com.lornelia.browser.R;
import com.lornelia.browser.R;
import com.lornelia.browser.R;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadItemInfo;
import com.lornelia.browser.download.DownloadUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class DownloadListAdapter extends BaseAdapter {
   onRefreshListLisenter mRefreshListLisenter = null;
   Context mContext;
   List<DownloadItemInfo> mDownloads;
   /**
    * Each map holds the view last bound for an item and is filled in getView. The getters return
    * these live maps, not copies, so callers also see later binds.
    */
   private Map<DownloadItemInfo, ProgressBar> mBarMap;
   private Map<DownloadItemInfo, ImageButton> mCancelButtonMap;
   private Map<DownloadItemInfo, ImageButton> mPauseButtonMap;
   private Map<DownloadItemInfo, TextView> mTitleMap;

   public DownloadListAdapter(Context context) {
      this.mContext = context;
      this.mDownloads = new ArrayList();
      this.mTitleMap = new Hashtable();
      this.mBarMap = new Hashtable();
      this.mCancelButtonMap = new Hashtable();
      this.mPauseButtonMap = new Hashtable();
   }

   public Map<DownloadItemInfo, ProgressBar> getBarMap() {
      return this.mBarMap;
   }

   public Map<DownloadItemInfo, ImageButton> getCancelButtonMap() {
      return this.mCancelButtonMap;
   }

   public int getCount() {
      return this.mDownloads.size();
   }

   public Object getItem(int i) {
      return this.mDownloads.get(i);
   }

   public long getItemId(int i) {
      return (long)i;
   }

   public Map<DownloadItemInfo, ImageButton> getPauseButtonMap() {
      return this.mPauseButtonMap;
   }

   public Map<DownloadItemInfo, TextView> getTitleMap() {
      return this.mTitleMap;
   }

   /**
    * Reuses the recycled view when one is given; otherwise it inflates layout_download_row with no
    * parent.
    */
   public View getView(int i, View view, ViewGroup parent) {
       if (view == null) {
           view = ((LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_download_row, null);
       }

       final DownloadItemInfo info = this.mDownloads.get(i);
       final ProgressBar bar = (ProgressBar) view.findViewById(R.id.pb_download);
       TextView titleView = (TextView) view.findViewById(R.id.tv_download_title);
       TextView urlView = (TextView) view.findViewById(R.id.tv_download_url);
       final ImageButton cancelButton = (ImageButton) view.findViewById(R.id.ibtn_download_cancel);
       final ImageButton pauseButton = (ImageButton) view.findViewById(R.id.ibtn_download_pause);
       bar.setIndeterminate(false);
       bar.setMax(100);
       bar.setProgress(info.getProgress());
       // Progress is on a 0 to 100 scale: at 60 the bar and the pause button show, and at 100 or
       // more both are hidden.
       if (info.getProgress() >= 100) {
           bar.setVisibility(View.GONE);
           pauseButton.setVisibility(View.GONE);
       } else {
           bar.setVisibility(View.VISIBLE);
           pauseButton.setVisibility(View.VISIBLE);
       }

       // The aborted check comes before the status checks. A finished status also hides the pause
       // button, even when progress is below 100.
       if (info.isAborted()) {
           titleView.setText(String.format(this.mContext.getResources().getString(R.string.DownloadListActivity_Aborted), new Object[]{info.getFileName()}));
       } else if (info.getStatus().equals("EVT_DOWNLOAD_ON_FINISHED")) {
           // The finished text is set first and replaced below when the check fails: progress 94
           // with no error message ends as the failure text, while 95 keeps the finished one.
           titleView.setText(String.format(this.mContext.getResources().getString(R.string.DownloadListActivity_Finished), new Object[]{info.getFileName()}));
           // a finished download with an error or too little progress counts as failed
           if (info.getErrorMessage() != null || info.getProgress() < 95) {
               titleView.setText(String.format(this.mContext.getResources().getString(R.string.DownloadListActivity_Failured), new Object[]{info.getFileName()}));
           }

           pauseButton.setVisibility(View.GONE);
       } else {
           titleView.setText(info.getFileName());
       }

       urlView.setText(info.getUrl());
       // The listener is replaced on every bind, so on a recycled row it acts on the item now
       // shown. It removes the item through DownloadController before dropping it locally, then
       // reports the new size, for example 2 after cancelling one of three.
       cancelButton.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               DownloadController.getInstance().removeForDownloadInfosList(DownloadListAdapter.this.mContext, info);
               DownloadListAdapter.this.mDownloads.remove(info);
               DownloadListAdapter.this.notifyDataSetChanged();
               if (DownloadListAdapter.this.mRefreshListLisenter != null) {
                   DownloadListAdapter.this.mRefreshListLisenter.refreshList(DownloadListAdapter.this.mDownloads.size());
               }

           }
       });
       if (info.getStatus().equals("EVT_DOWNLOAD_ON_PAUSE")) {
           pauseButton.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ic_download_start));
       } else {
           pauseButton.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ic_download_pause));
       }

       pauseButton.setOnClickListener(new View.OnClickListener() {
           // The branch follows the status read at tap time, not at bind time. Only the icon is
           // swapped here, with no notifyDataSetChanged.
           public void onClick(View v) {
               if (info.getStatus().equals("EVT_DOWNLOAD_ON_PAUSE")) {
                   DownloadUtils.getInstance().download(DownloadListAdapter.this.mContext, info);
                   pauseButton.setImageDrawable(DownloadListAdapter.this.mContext.getResources().getDrawable(R.drawable.ic_download_pause));
               } else {
                   info.onPaused();
                   pauseButton.setImageDrawable(DownloadListAdapter.this.mContext.getResources().getDrawable(R.drawable.ic_download_start));
               }

           }
       });
       // Hashtable throws NullPointerException on a null key or value, so the row layout must
       // contain all four views. A later bind of the same item replaces its entries.
       this.mTitleMap.put(info, titleView);
       this.mBarMap.put(info, bar);
       this.mCancelButtonMap.put(info, cancelButton);
       this.mPauseButtonMap.put(info, pauseButton);
       return view;
   }

   /**
    * Copies the elements into the adapter's own list, so later changes to the caller's list are
    * not seen here; a null list throws.
    */
   public void setData(List<DownloadItemInfo> list) {
      this.mDownloads.clear();
      this.mDownloads.addAll(list);
      this.notifyDataSetChanged();
   }

   /**
    * A null listener is allowed, because the cancel handler checks for null before calling it.
    */
   public void setOnResfreshListLisenter(onRefreshListLisenter listener) {
      this.mRefreshListLisenter = listener;
   }

   public interface onRefreshListLisenter {
      void refreshList(int count);
   }
}
