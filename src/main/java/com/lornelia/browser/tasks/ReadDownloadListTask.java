/*
 * Loads all stored download records on a background thread into a list that the task owns. Once
 * loading finishes, it passes that list on the main thread to the callback, if there is one. The
 * one-argument constructor sets no callback, so that task loads the records but delivers them to
 * nobody.
 */
package com.lornelia.browser.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.browser.download.DownloadItemInfo;
import com.lornelia.browser.utils.DownloadDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 从本地读取下载列表
 */
public class ReadDownloadListTask extends AsyncTask<Void, Void, Void> {

    private List<DownloadItemInfo> mDownloadItemInfos;

    private Context mContext;

    private CallBack mCallBack;

    public ReadDownloadListTask(Context context) {
        mContext = context;
        // The list is created here so that doInBackground can append to it without a null check.
        mDownloadItemInfos = new ArrayList<DownloadItemInfo>();
    }

    public ReadDownloadListTask(Context context, CallBack callBack) {
        this(context);
        mCallBack = callBack;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Void doInBackground(Void... params) {
        // Appends rather than replaces, so the list holds just one load because an AsyncTask
        // instance can be executed only once.
        mDownloadItemInfos.addAll(DownloadDBHelper.getInstance(mContext).getAllDownloadInfos());
        return null;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (mCallBack != null) {
            // The callback receives the task's own list, not a copy.
            mCallBack.onValue(mDownloadItemInfos);
        }
    }

    /**
     * 回调
     */
    public interface CallBack {

        public void onValue(List<DownloadItemInfo> value);
    }
}
