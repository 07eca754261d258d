/*
 * Shows the browser's download list, merging the download controller's current entries with rows
 * saved by DownloadDBHelper, keyed by URL, into one list that DownloadListAdapter renders.
 * onCreateView calls findViews, then initViews, then builds the data. The fragment registers with
 * EventController so onDownloadEvent can update each row's progress bar, title and pause button
 * through the adapter's per-item view maps. upDateUI switches between the list and the empty
 * layout and shows the top bar's Clear action only while items exist. The listener is removed in
 * onDestroy.
 */
package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.DownloadListAdapter;
import com.lornelia.browser.adapter.DownloadListAdapter.onRefreshListLisenter;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadItemInfo;
import com.lornelia.browser.download.EventController;
import com.lornelia.browser.download.IDownloadEventsListener;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.WinTopBar;
import com.lornelia.browser.ui.views.WinTopBar.OnClickLeftLisenter;
import com.lornelia.browser.ui.views.WinTopBar.OnClickRightLisenter;
import com.lornelia.browser.utils.DownloadDBHelper;
import com.lornelia.browser.utils.IOUtils;
import com.lornelia.browser.utils.L;
import com.lornelia.browser.utils.OpenFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WinDownloadsListFragment extends Fragment implements IDownloadEventsListener{

    private static final String TAG="WinDownloadsListFragment";
    private ListView lv_downloads;
    private LinearLayout ll_empty;//空信息列表的背景ll
    private DownloadListAdapter mAdapter;
    private  WinTopBar mTopBar;
    /**
     * Request code passed to startActivityForResult when a finished download is opened from the
     * list.
     */
    private static final int OPEN_FILE_REQUEST_CODE = 2450;

    /**
     * URL-keyed map used only to merge the two data sources so each URL appears once.
     */
    private Map<String, DownloadItemInfo> mDatasMap;
    /**
     * Backing list handed to the adapter; item-click positions are read from this list, so it must
     * stay in the order the adapter shows.
     */
    List<DownloadItemInfo> mDatasList;
    MaterialDialog clearDownloadListDialog;
    private void findViews(View v){
        mTopBar=(WinTopBar) v.findViewById(R.id.topbar);
        lv_downloads=(ListView) v.findViewById(R.id.lv_downloads);
        ll_empty=(LinearLayout) v.findViewById(R.id.ll_empty);
    }
    /**
     * Depends on findViews having run first, because every view field it touches is assigned
     * there.
     */
    private void initViews(){
        mDatasMap=new HashMap<String, DownloadItemInfo>();
        mDatasList=new ArrayList<DownloadItemInfo>();
        mTopBar.setTitle(getString(R.string.DownloadListActivity_Title)+":");
        mTopBar.setTitleContent(""+IOUtils.getDownloadFolder());

        mTopBar.setClickLeftLisenter(new OnClickLeftLisenter() {
            @Override
            public void onClcikLeft() {
                getActivity().getFragmentManager().popBackStack();
            }
        });
        mTopBar.setRightText(R.string.Clear);
        mTopBar.getRightText().setVisibility(View.GONE);//设置为不显示删除按钮
        mTopBar.setClickRightLisenter(new OnClickRightLisenter() {
            @Override
            public void onClickRight() {
                // The dialog is created further down in this method, before any click can arrive,
                // so it is non-null here; the check stops a second click from resetting buttons on
                // a dialog already shown.
                if(!clearDownloadListDialog.isShowing()){
                    clearDownloadListDialog.setTitle(getString(R.string.Clear));
                    clearDownloadListDialog.setMessage(getString(R.string.clear_downloads_list));
                    clearDownloadListDialog.setPositiveButton(getString(R.string.OK), new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Clears the controller's downloads, then empties the local list and
                            // calls upDateUI with 0, which hides the list and the Clear action and
                            // shows the empty layout.
                            DownloadController.getInstance().clearAllDownloads(getActivity());
                            mDatasList.clear();
                            upDateUI(mDatasList.size());
                            clearDownloadListDialog.dismiss();
                        }
                    });
                    clearDownloadListDialog.setNegativeButton(getString(R.string.Cancel), new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            clearDownloadListDialog.dismiss();
                        }
                    });
                    clearDownloadListDialog.show();
                }
            }
        });
        mAdapter=new DownloadListAdapter(getActivity());
        // The adapter reports its own size changes through this callback so the empty-state layout
        // stays in step with it.
        mAdapter.setOnResfreshListLisenter(new onRefreshListLisenter() {
            @Override
            public void refreshList(int size) {
                upDateUI(size);
            }
        });
        lv_downloads.setAdapter(mAdapter);
        clearDownloadListDialog=new MaterialDialog(getActivity());
        lv_downloads.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes the list row position matches the index in mDatasList.
                DownloadItemInfo info=mDatasList.get(position);
                // A file is opened only when the download has no error, was not aborted and its
                // status is finished; the path is the download folder, a slash, then the file
                // name.
                if(info.getErrorMessage()==null
                        && !info.isAborted()
                        && info.getStatus().equals("EVT_DOWNLOAD_ON_FINISHED")) {
                    Intent intent = OpenFileUtil.getInstance().openFile(IOUtils.getDownloadFolder()+"/"+mDatasList.get(position).getFileName());
                    if(intent!=null){
                        // Starting the intent can throw when no installed app handles it, so the
                        // failure falls back to the same toast as a null intent.
                        try {
                            startActivityForResult(intent, OPEN_FILE_REQUEST_CODE);
                        } catch(Exception e) {
                            Toast.makeText(getActivity(), getString(R.string.dose_not_support_open_the_file),
                                    Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(getActivity(), getString(R.string.dose_not_support_open_the_file),
                                Toast.LENGTH_LONG).show();
                    }

                }else if(info.isAborted()){
                    Toast.makeText(getActivity(), getString(R.string.dose_not_support_open_the_file),
                            Toast.LENGTH_LONG).show();
                }else if(info.getStatus().equals("EVT_DOWNLOAD_ON_PROGRESS")
                            ||info.getStatus().equals("EVT_DOWNLOAD_ON_PENDING")){
                    Toast.makeText(getActivity(), getString(R.string.DownloadNotification_DownloadInProgress),
                            Toast.LENGTH_LONG).show();
                }

            }
        });
        // Registration is paired with removal in onDestroy; until then events reach
        // onDownloadEvent.
        EventController.getInstance().addDownloadListener(WinDownloadsListFragment.this);

    }
    /**
     * Example: size 3 shows the list and the Clear action and hides the empty layout; size 0 does
     * the reverse. The adapter is notified in both cases.
     */
    final void upDateUI(int size) {
        if(size>0){
            lv_downloads.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            mTopBar.getRightText().setVisibility(View.VISIBLE);
        }else{
            lv_downloads.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            mTopBar.getRightText().setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_downloads_list, container, false);
        findViews(v);
        initViews();



        //获取到已有的下载列表
        Map<String, DownloadItemInfo> tempMap =new HashMap<String, DownloadItemInfo>();
        // Controller entries are copied first, so they win over database rows with the same URL.
        tempMap=DownloadController.getInstance().getDownloadInfosList(getActivity());
        L.e(TAG, "tempMapSize-->" + tempMap.size());
        for (Map.Entry<String, DownloadItemInfo> entry : tempMap.entrySet()) {
            mDatasMap.put(entry.getKey(),entry.getValue());
        }
        //在获取到数据库中增加的下载列表
        List<DownloadItemInfo> historyList = DownloadDBHelper.getInstance(getActivity()).getAllDownloadInfos();
        L.e(TAG, "mDatasMap-->"+mDatasMap.size());
        //更新下载列表
        if (mDatasMap.size() > 0) {
            List<String> keyList=new ArrayList<String>();
            for (Map.Entry<String, DownloadItemInfo> entry : mDatasMap.entrySet()) {
                keyList.add(entry.getKey());
            }

            for (DownloadItemInfo item : historyList) {
                if (!keyList.contains(item.getUrl())) {
                    mDatasMap.put(item.getUrl(), item);
                    L.e(TAG, "addHistoryItem-->"+item.getFileName());
                }
            }
        } else {
            // With no controller entries every database row is added; a URL repeated in the
            // database keeps the last row read.
            for (DownloadItemInfo item : historyList) {
                mDatasMap.put(item.getUrl(), item);
            }
        }
        L.e(TAG, "mDatasSizeAfter" + mDatasMap.size());
        // HashMap iteration order is unspecified, so the list order does not follow insertion or
        // download time.
        for (Map.Entry<String, DownloadItemInfo> entry : mDatasMap.entrySet()) {
            mDatasList.add(entry.getValue());
        }

        mAdapter.setData(mDatasList);
        upDateUI(mDatasList.size());
        return v;
    }

    @Override
    public void onDestroy() {
        // Unregistered before the superclass call so no further events reach this fragment.
        EventController.getInstance().removeDownloadListener(this);
        super.onDestroy();

    }

    /**
     * Dispatches on the event name; info is cast to DownloadItemInfo and used as the key into the
     * adapter's view maps, so a row is updated only when the adapter holds a view for an equal
     * key.
     */
    @Override
    public void onDownloadEvent(String evtType,Object info) {

        // A start event only refreshes layout with the current list size; it does not add the new
        // item to mDatasList.
        if (evtType.equals("EVT_DOWNLOAD_ON_START")) {
            upDateUI(mDatasList.size());
        } else if (evtType.equals("EVT_DOWNLOAD_ON_PROGRESS")) {
            if(info!=null){
                DownloadItemInfo itemInfo = (DownloadItemInfo) info;
                ProgressBar bar = mAdapter.getBarMap().get(itemInfo);
                if (bar != null) {
                    // The bar is set to a 0–100 scale, so the item's progress is read on that
                    // scale.
                    bar.setMax(100);
                    bar.setProgress(itemInfo.getProgress());
                    bar.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
            }

        } else if (evtType.equals("EVT_DOWNLOAD_ON_FINISHED")) {
            if(info!=null){
                DownloadItemInfo itemInfo = (DownloadItemInfo) info;
                TextView tv = mAdapter.getTitleMap().get(itemInfo);
                if (tv != null) {
                    // Aborted downloads get the aborted title and keep their progress bar;
                    // otherwise the finished title is set and replaced by the failure title when
                    // an error message exists, and the bar is hidden.
                    if (itemInfo.isAborted()) {
                        tv.setText(String.format(getResources().getString(R.string.DownloadListActivity_Aborted), itemInfo.getFileName()));
                    } else {
                        tv.setText(String.format(getResources().getString(R.string.DownloadListActivity_Finished), itemInfo.getFileName()));
                        if (itemInfo.getErrorMessage() != null) {
                            tv.setText(String.format(getResources().getString(R.string.DownloadListActivity_Failured), itemInfo.getFileName()));
                        }
                        ProgressBar bar = mAdapter.getBarMap().get(itemInfo);
                        if (bar != null) {
                            bar.setVisibility(View.GONE);
                        }
                    }

                }
                //在点击下载完成或者下载失败后，取消按钮即被设置为不可见
                ImageButton pauseButton = mAdapter.getPauseButtonMap().get(itemInfo);
                // INVISIBLE keeps the button's space in the row layout, unlike GONE, and applies
                // to finished, failed and aborted downloads alike.
                if (pauseButton != null) {
                    pauseButton.setVisibility(View.INVISIBLE);
                }
                // Refreshes visibility and notifies the adapter so the text and visibility changes
                // above are redrawn.
                upDateUI(mDatasList.size());
            }
        }

    }
}
