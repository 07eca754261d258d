/*
 * Lists the top-level folders of the user's file store in a side list, shows the user's name and
 * head portrait, and tells the host activity which folder to open when an item is picked. The list
 * is first filled from the PrefsStore cache for "VMDIR/<user>/", then FileListLoader runs on a new
 * thread. Message handling lives in DirectoryListHandler and DirectoryRefreshHandler. Opening an
 * item turns its file type into a path and a tag that are passed to FileListCallback.onResult on
 * the host.
 */
package com.lornelia.cloudtv.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornelia.cloudtv.R;
import com.lornelia.filelist.DirectoryAdapter;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.HeadPortraitLoader;
import com.lornelia.utils.PrefsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileDirectoryFragment extends Fragment
  implements AdapterView.OnItemClickListener
{
  /**
   * Static, so the last clicked position is shared across instances; onDestroy resets it to 0.
   */
  public static int selectedIndex = 0;
  @SuppressLint({"HandlerLeak"})
  Handler handler;
  List<Map<String, Object>> fileList;

  String userName;
  String rootDir;
  Activity activity;

  private ListView directoryList;
  private Handler headHandler;
  private ImageView headPortrait;
  private TextView userNameView;
  private DirectoryAdapter directoryAdapter;

  public FileDirectoryFragment()
  {
    this.handler = new DirectoryListHandler(this);
    this.headHandler = new DirectoryRefreshHandler(this);
    this.fileList = new ArrayList();
  }

  /**
   * When logged in, uses the cached "<user>.jpg" in the app's files directory; if it is missing,
   * HeadPortraitLoader fetches it and reports to headHandler. Whenever no bitmap was decoded
   * (logged out, fetch pending or decoding failed), the default image is shown while the fragment
   * is still added.
   */
  final void loadHeadPortrait()
  {
    Bitmap headBitmap = null;
    if (AppConfig.isLoggedIn)
    {
      try
      {
        String headPath = this.activity.getFilesDir().getAbsolutePath() + File.separator + PrefsStore.getDesk("user_name", this.activity) + ".jpg";
        if (new File(headPath).exists())
        {
          headBitmap = BitmapFactory.decodeFile(headPath);
          this.headPortrait.setImageBitmap(DialogUtils.roundCorners(DialogUtils.scaleBitmap(headBitmap, 95, 100), 3));
        }
        else
        {
          // not cached locally yet, fetch it
          HeadPortraitLoader.fetchHeadPortrait(this.activity, this.headHandler);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        DebugLog.log("BY", "headportrait.jpg is not exist...");
      }
    }
    // isAdded keeps the default image from being set after the fragment has been detached.
    if ((headBitmap == null) && (isAdded()))
    {
      Bitmap defaultBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.menu_head_portrait_not_login);
      this.headPortrait.setImageBitmap(DialogUtils.roundCorners(DialogUtils.scaleBitmap(defaultBitmap, 95, 100), 3));
    }
  }

  /**
   * Positions past the end of the list are ignored. Types "1" to "4" open the item's input
   * directory with tag "first"; type "0" gives tag "mydownload" and an empty path. Any other type
   * opens the sub-folder: input dir "VMDIR/u" and name "docs" give "VMDIR/u/docs/" with an empty
   * tag.
   */
  void openItem(int position)
  {
    if (position < this.fileList.size())
    {
      Map item = (Map)this.fileList.get(position);
      String fileType = item.get("filetype").toString();
      String tag;
      String fatherDir;
      if (!fileType.equals("4") && !fileType.equals("1") && !fileType.equals("2") && !fileType.equals("3"))
      {
        if (fileType.equals("0"))
        {
          tag = "mydownload";
          fatherDir = "";
        }
        else
        {
          fatherDir = item.get("fileinputdir") + "/" + item.get("filename") + "/";
          tag = "";
        }
      }
      else
      {
        tag = "first";
        fatherDir = item.get("fileinputdir") + "/";
      }
      this.directoryAdapter.notifyDataSetChanged();
      // Hosts that do not implement FileListCallback get no result, and nothing else happens.
      if (getActivity() instanceof FileListCallback)
        ((FileListCallback)getActivity()).onResult(fatherDir, tag);
    }
  }

  private void bindViews(View view)
  {
    this.headPortrait = (ImageView)view.findViewById(R.id.filescreen_id_head_portrait);
    this.userNameView = (TextView)view.findViewById(R.id.filescreen_id_user_name);
    this.directoryList = (ListView)view.findViewById(R.id.filescreen_id_file_directory);
    this.userNameView.setText(PrefsStore.getDesk("user_name", this.activity));
  }

  /**
   * Static entry point that lets code outside this class open the item at a position.
   */
  static void access$3000(FileDirectoryFragment fragment, int position)
  {
    fragment.openItem(position);
  }

  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // userName was read in onCreate, so the root is, for example, "VMDIR/user1/".
    this.rootDir = "VMDIR/" + this.userName + "/";
    this.fileList = PrefsStore.loadFileInfos(this.activity, this.rootDir);
    this.directoryAdapter = new DirectoryAdapter(this.fileList, this.activity);
    this.directoryList.setAdapter(this.directoryAdapter);
    this.directoryList.setOnItemClickListener(this);
    new Thread(new FileListLoader(this)).start();
    loadHeadPortrait();
  }

  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    this.activity = activity;
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.userName = PrefsStore.getDesk("user_name", this.activity);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_file_directory, container, false);
    bindViews(view);
    return view;
  }

  public void onDestroy()
  {
    super.onDestroy();
    selectedIndex = 0;
    this.handler.removeMessages(8);
    this.handler.removeMessages(9);
    // Messages 8 and 9 are removed before the handler is nulled, so none of them are delivered
    // after destruction.
    this.handler = null;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // selectedIndex is set before openItem runs, so it is already updated when openItem refreshes
    // the adapter.
    selectedIndex = position;
    openItem(position);
  }
}
