/*
 * Shows one directory of the user's file list in a grid. The directory comes from the "fatherdir"
 * argument, or defaults to the user's C folder. The cached list from PrefsStore is shown at once.
 * When a network is available, a loading dialog appears while FileListLoadRunnable runs on a new
 * thread with this fragment. The handler is passed to the adapter; onDestroy drops its pending
 * message 8 and clears it.
 */
package com.lornelia.cloudtv.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.lornelia.cloudtv.R;
import com.lornelia.filelist.FileContentAdapter;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileContentFragment extends Fragment
{

  /**
   * Static, so the "first" argument outlives this instance and is shared by every instance; it is
   * only overwritten when the argument is present.
   */
  public static String firstPath;
  @SuppressLint({"HandlerLeak"})
  Handler handler;
  List<Map<String, Object>> fileList;

  String fatherDir;
  String userName;
  String rdpServer;
  String webPort;
  Activity activity;

  Dialog loadingDialog;
  private GridView gridView;
  RelativeLayout emptyLayout;
  FileContentAdapter fileAdapter;

  public FileContentFragment()
  {
    this.handler = new FileListHandler(this);
    this.fileList = new ArrayList();
  }

  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // userName is read in onCreate, which runs before onActivityCreated, so the default path, such
    // as "VMDIR/user1/C/", already includes it.
    if ((getArguments() != null) && (getArguments().getString("fatherdir") != null))
      this.fatherDir = getArguments().getString("fatherdir");
    else
      this.fatherDir = "VMDIR/" + this.userName + "/C/";
    if ((getArguments() != null) && (getArguments().getString("first") != null))
      firstPath = getArguments().getString("first");
    this.fileList = PrefsStore.loadFileInfos(this.activity, this.fatherDir);
    // The empty-state layout is visible only when the cached list has no entries.
    if (this.fileList.size() == 0)
      this.emptyLayout.setVisibility(View.VISIBLE);
    else
      this.emptyLayout.setVisibility(View.INVISIBLE);
    this.fileAdapter = new FileContentAdapter(this.fileList, this.activity, this.handler);
    this.gridView.setAdapter(this.fileAdapter);
    this.gridView.setVisibility(View.VISIBLE);
    if (NetworkUtils.isNetworkConnected(this.activity))
    {
      this.loadingDialog = DialogUtils.showLoadingDialog(this.activity, getString(R.string.file_list_screen_loading));
      this.loadingDialog.show();
      new Thread(new FileListLoadRunnable(this)).start();
    }
  }

  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // The activity is stored here because onCreate and the later callbacks read preferences and
    // build views through it.
    this.activity = activity;
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.userName = PrefsStore.getDesk("user_name", this.activity);
    this.rdpServer = PrefsStore.getDesk("rdp_server", this.activity);
    this.webPort = PrefsStore.getDesk("web_port", this.activity);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_file_content, container, false);
    this.gridView = (GridView)view.findViewById(R.id.filescreen_id_grid);
    this.emptyLayout = (RelativeLayout)view.findViewById(R.id.fillscreen_id_file_null);
    return view;
  }

  public void onDestroy()
  {
    super.onDestroy();
    if ((this.loadingDialog != null) && (this.loadingDialog.isShowing()))
      this.loadingDialog.dismiss();
    this.handler.removeMessages(8);
    // After onDestroy this field is null, so any code that reads it later must check for null
    // first.
    this.handler = null;
  }
}
