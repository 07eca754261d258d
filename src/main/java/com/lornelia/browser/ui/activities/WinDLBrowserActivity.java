/*
 * Hosts a browser fragment inside a window view and holds back URL loads until the fragment's UI
 * manager exists. The constructor adds the fragment to the host Activity and registers itself as
 * the fragment's page listener. browser() then either posts a load message at once or starts
 * polling every 500 ms through the handler. The handler finally opens the URL as a new tab. Static
 * fields keep the most recently built instance and its context, and page events from the fragment
 * are passed on to an optional callback.
 */
package com.lornelia.browser.ui.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.lornelia.browser.R;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;
import com.lornelia.windowtest.BaseWindowView;

public class WinDLBrowserActivity extends BaseWindowView implements WinDLBrowserFragment.onCurrentPageSelect {

    /**
     * Static, so every instance shares it and each construction replaces it.
     */
    static WinDLBrowserFragment browserFragment;
    private static Context mContext;
    private static WinDLBrowserActivity mActivity;
    private static final String TAG = "WinDLBrowserActivity";

    private static final int MSG_WEBVIEW_CONSTRUCTOR = 50;
    private static final int MSG_WEBVIEW_POLLING = 152;


    private onCurrentPageCallback mCallback = null;

    public static WinDLBrowserActivity getActivity() {
        return mActivity;
    }

    public static Context getActivityContext() {
        return mContext;
    }

    /**
     * Becomes true only after the first tab is added; until then getAllTabsCount reports 0 without
     * touching the fragment.
     */
    boolean bIsInit = false;


    public WinDLBrowserActivity(Context context) {
        super(context);
        mContext = context;
        mActivity = this;
        setContentView(R.layout.win_activity_setting);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        FragmentManager fm = ( ( Activity )context ).getFragmentManager();
        browserFragment =  new WinDLBrowserFragment();
        // commit() only schedules the transaction, so the fragment's UI manager may not exist
        // right after this; that is why loads may need polling.
        fm.beginTransaction().add( R.id.container, browserFragment ).addToBackStack( "WinDLBrowserFragment" ).commit();
        browserFragment.setCurrentPageSelcetLisenter( this );
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view, so
     * messages run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Uri uri = (Uri) msg.obj;

            switch (msg.what) {
                case MSG_WEBVIEW_CONSTRUCTOR: {
                    String url = String.valueOf(uri);

                    // An empty URL string is replaced with a fixed default address.
                    if (url.length() == 0) {
                        url = "http://www.2345.com/?36033";
                    }

                    browserFragment.getUIManager().addTab(url,false,false);
                    bIsInit = true;
                    break;
                }

                case MSG_WEBVIEW_POLLING: {
                    polling(uri);
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Re-posts itself as a polling message every 500 ms while the fragment or its UI manager is
     * null. For example, a manager that appears after 1.2 s is found on the third check, and the
     * load message is then sent at once; there is no retry limit.
     */
    final void polling(Uri url) {
        Message msg = mHandler.obtainMessage();
        msg.obj = url;
        if (browserFragment == null || browserFragment.getUIManager() == null) {
            msg.what = MSG_WEBVIEW_POLLING;
            mHandler.sendMessageDelayed(msg, 500);
        } else {
            msg.what = MSG_WEBVIEW_CONSTRUCTOR;
            mHandler.sendMessage(msg);
        }
    }


    /**
     * Does nothing when no fragment has been created.
     */
    public void browser(Uri url) {
        if (browserFragment != null) {
            if (browserFragment.getUIManager() != null) {
                //直接加载url
                Message msg = mHandler.obtainMessage();
                msg.obj = url;
                msg.what = MSG_WEBVIEW_CONSTRUCTOR;
                mHandler.sendMessage(msg);
            } else {

                //url加入到轮询列队，browserFragment still not create
                polling(url);
            }
        }
    }


    public int getAllTabsCount(){
        if( bIsInit == false )return  0;
        return browserFragment.getAllTabsCount();
    }

    /**
     * Receives page events from the fragment and forwards them only if a listener was set.
     */
    @Override
    public void onCurrentPage(WinCustomWebView webVeiw) {
        if ( mCallback != null ) {
            mCallback.onCurrentPage( webVeiw );
        }
    }

    public void setCurrentPageLisenter( onCurrentPageCallback callback ) {
        mCallback = callback;
    }

    public interface onCurrentPageCallback {
        void onCurrentPage(WinCustomWebView webView);
    }
}
