/*
 * Two-pane cloud drive screen. onCreate places a FileDirectoryFragment in the directory container,
 * and the content pane is swapped by callbacks. onResult clears the back stack and shows
 * FileDownloadFragment for the tag "mydownload"; for any other tag it shows FileContentFragment
 * with fatherdir and the tag as "first". onDirectoryChosen pushes a FileContentFragment for a
 * subdirectory onto the back stack, onBackPressed pops one level and finishes the activity when
 * the stack is empty, and onCreate also requests user info through messageHandler.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;

import com.lornelia.cloudtv.fragment.FileContentFragment;
import com.lornelia.cloudtv.fragment.FileDirectoryFragment;
import com.lornelia.cloudtv.fragment.FileDownloadFragment;
import com.lornelia.cloudtv.fragment.FileListCallback;
import com.lornelia.filelist.FileSelectCallback;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

/**
 * 云盘
 */
public class CloudFileActivity extends BaseActivity implements FileSelectCallback, FileListCallback {

    private FragmentManager fragmentManager;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler=new CloudFileHandler(this);


    /**
     * The fragment manager is fetched once at construction, and every transaction in this class
     * uses it.
     */
    public CloudFileActivity() {
        fragmentManager = getFragmentManager();
    }
    @Override
    public void onResult(String fatherdir, String tag) {
        // The transaction is begun before the pops and committed after them.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Emptying the back stack makes each newly chosen category start with no history, so
        // pressing back from its first page finishes the activity.
        while (fragmentManager.getBackStackEntryCount()>0){
            fragmentManager.popBackStackImmediate();
        }
        // A null tag falls through to the else branch and opens FileContentFragment.
        if(tag!=null&&tag.equals("mydownload")) {//我的下载
            FileDownloadFragment fileContentFragment = new FileDownloadFragment();
            fragmentTransaction.replace(R.id.filescreen_id_file_content, fileContentFragment, "filedir").commit();
        }else {
            FileContentFragment fileContentFragment = new FileContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fatherdir", fatherdir);
            // The "first" argument carries the tag from the caller; onDirectoryChosen sends an
            // empty string instead.
            bundle.putString("first", tag);
            fileContentFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.filescreen_id_file_content,fileContentFragment, "filedir").commit();
        }
    }

    @Override
    public void onDirectoryChosen(String fatherdir) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FileContentFragment fileContentFragment = new FileContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fatherdir", fatherdir);
        // a chosen directory is below the first level of a category
        bundle.putString("first", "");
        fileContentFragment.setArguments(bundle);
        // The back stack entry is named by the directory, so pressing back restores the content
        // fragment that was showing before.
        fragmentTransaction.addToBackStack(fatherdir);
        fragmentTransaction.replace(R.id.filescreen_id_file_content,fileContentFragment, "filecontent");
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when nothing was popped, which means the back stack
        // was empty.
        boolean isSuccess = fragmentManager.popBackStackImmediate();
        if(!isSuccess){
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        // The directory fragment is added only on a fresh start; after recreation the fragment
        // manager restores it.
        if(savedInstanceState==null){
            fragmentManager.beginTransaction()
                    .replace(R.id.filescreen_id_file_directory, new FileDirectoryFragment(), "filedir")
                    .commit();
        }
        // Credentials come from prefs, and the reply arrives through messageHandler.
        DialogUtils.requestUserInfo(PrefsStore.getDesk("user_name", CloudFileActivity.this),PrefsStore.getDesk("password", CloudFileActivity.this),PrefsStore.getDesk("channel_id", CloudFileActivity.this),messageHandler,CloudFileActivity.this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending what-22 messages are removed before the handler field is nulled.
        messageHandler.removeMessages(22);
        messageHandler=null;
    }
}
