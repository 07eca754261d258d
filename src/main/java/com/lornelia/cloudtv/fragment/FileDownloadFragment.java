/*
 * Shows the saved download tasks in a grid. The list is loaded from PrefsStore in onCreate and
 * bound to a ContentAdapter in onStart; when there are no tasks, the empty-state layout is shown
 * instead. onDestroy saves the tasks held by the DownloadManager singleton, not this fragment's
 * list, back to preferences.
 */
package com.lornelia.cloudtv.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadManager;
import com.lornelia.entities.DownloadTask;
import com.lornelia.filelist.ContentAdapter;
import com.lornelia.utils.PrefsStore;

import java.util.List;

public class FileDownloadFragment extends Fragment
{
  @SuppressLint({"HandlerLeak"})
  Handler handler;
  List<DownloadTask> downloadList;

  Activity activity;
  GridView gridView;
  RelativeLayout emptyLayout;
  ContentAdapter downloadAdapter;

  public FileDownloadFragment()
  {
    this.handler = new DownloadHandler(this);
  }

  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    this.activity = activity;
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Runs after onAttach, so activity is already set for the preferences read.
    this.downloadList = PrefsStore.loadDownloadTasks(this.activity);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Reuses the file-content layout, so the grid and empty-state ids are the same ones
    // FileContentFragment uses.
    View view = inflater.inflate(R.layout.fragment_file_content, container, false);
    this.gridView = (GridView)view.findViewById(R.id.filescreen_id_grid);
    this.emptyLayout = (RelativeLayout)view.findViewById(R.id.fillscreen_id_file_null);
    return view;
  }

  public void onDestroy()
  {
    super.onDestroy();
    PrefsStore.saveDownloadTasks(DownloadManager.getInstance().getTasks(), this.activity);
  }

  public void onStart()
  {
    super.onStart();
    if (this.downloadList.size() == 0)
    {
      this.emptyLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      this.emptyLayout.setVisibility(View.INVISIBLE);
      // A new adapter is created every time the fragment starts with a non-empty list.
      this.downloadAdapter = new ContentAdapter(this.downloadList, this.handler, this.gridView, this.activity);
      this.gridView.setAdapter(this.downloadAdapter);
    }
  }
}
