/*
 * Shows one PhoneTabView per entry of the owner's mFragmentsList in the phone tab list, reading
 * tab state directly from the owning WinTabletUIManager. Each view that getView builds is kept by
 * position in mViews, so the owner can restyle one tab (selection, URL, favicon) without
 * rebuilding the list. notifyDataSetChanged empties that cache and, a short time later, scrolls
 * both tab strips to the current tab and reports the current web view to the owner's callback.
 * Tapping a tab either closes it or switches to it, and either way ends by refreshing both the top
 * and phone adapters.
 */
package com.lornelia.browser.ui.managers;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornelia.browser.R;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.ui.activities.WinDLBrowserActivity;
import com.lornelia.browser.ui.fragments.WinPhoneWebViewFragment;
import com.lornelia.browser.ui.views.PhoneTabView;

import java.io.IOException;
import java.io.InputStream;

class PhoneTabAdapter extends BaseAdapter{
        final WinTabletUIManager owner;
        /**
         * Views built by getView, keyed by list position; the map is emptied on every data change,
         * so getViewAt returns null for any position the list has not rebuilt since then.
         */
        private SparseArray<PhoneTabView> mViews=new SparseArray<PhoneTabView>();
        public PhoneTabAdapter(WinTabletUIManager owner){
            this.owner=owner;
        }

        @Override
        public int getCount() {
            return owner.mFragmentsList.size();
        }

        @Override
        public WinPhoneWebViewFragment getItem(int position) {
            return owner.mFragmentsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so an id does not follow a tab once tabs before it
            // are closed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            /**
             * 实例化每一页的显示View
             */
            final PhoneTabView tabView=new PhoneTabView(WinDLBrowserActivity.getActivityContext());
            /**
             * 获取该位置的WebViewFragment,并判断是否是首页
             * 实例化每页中各显示组件参数
             */
            final WinPhoneWebViewFragment item = getItem(position);
            // Start-page tabs get the fixed StartPageLabel title and the launcher icon rather than
            // reading title, URL or favicon from the web view.
            if(item.isStartPageShown()){
                tabView.setTitle(R.string.StartPageLabel);
                Resources res = WinDLBrowserActivity.getActivityContext().getResources(); // 初始化资源管理器
                if (res != null) {
                    // The raw stream is closed right after decoding; a close failure is only
                    // printed.
                    InputStream in=res.openRawResource(R.drawable.ic_launcher); // 获取加载默认的图片
                    tabView.setFavicon(BitmapFactory.decodeStream(in)); // 加载默认显示的图片
                    try {
                        in.close();
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                }
            }else{
                WinCustomWebView webView=item.getWebView();
                tabView.setTitle(webView.getTitle());
                tabView.setUrl(webView.getUrl());
                tabView.setFavicon(webView.getFavicon());

            }

            // Selection mirrors owner.mCurrentTabIndex when the view is built; later switches
            // toggle it on the cached view through getViewAt.
            tabView.setSelected(position==owner.mCurrentTabIndex);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tab list is hidden first, so both close and switch return the user to
                    // the page.
                    if(owner.mPhoneTabsView.isShown()){
                        owner.mPhoneTabsView.setVisibility(View.GONE);
                    }
                    // isClose(v) tells the close control apart from the rest of the tab; the close
                    // path removes the tab by its fragment UUID, captured when the view was built.
                    if(tabView.isClose(v)){
                        /**
                         * 关闭该页面，
                         * 若已没有页面，则加载首页
                         */
                        if(owner.mFragmentsList.size()>0)
                            owner.closeTab(item.getUUID());
                        else {
                            owner.loadHomePage();
                        }
                        owner.mAdapter.notifyDataSetChanged();
                        owner.mPhoneTabAdapter.notifyDataSetChanged();
                    }else{
                        /**
                         * 跳转到点击view的那一页
                         */
                        owner.showTabByIndex(position,true);
                        owner.mAdapter.notifyDataSetChanged();
                        owner.mPhoneTabAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Replaces any earlier view for this position, so the cache holds the most recent view
            // built for each index.
            mViews.put(position,tabView);
            return tabView;
        }

        public PhoneTabView getViewAt(int index){
            return mViews.get(index);
        }

        @Override
        public void notifyDataSetChanged() {
            // The cache is emptied before observers are told, so the views the list rebuilds fill
            // it again under their current positions.
            mViews.clear();
            super.notifyDataSetChanged();
            // Snapping and the callback are posted on the top bar with a 50 ms delay, so they run
            // after this call returns, once the lists have had time to rebuild their views. For
            // example, after closing the second of three tabs, both strips then scroll to whatever
            // mCurrentTabIndex the close left.
            owner.mTopBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    owner.tabsView.snapToSelected(owner.mCurrentTabIndex,true);
                    owner.hs_tabs.snapToSelected(owner.mCurrentTabIndex, true);
                    if(owner.mCallback!=null)
                        if(owner.getCurrentWebView()!=null) {
                            owner.mCallback.onCurrentPage(owner.getCurrentWebView());
                        }
                }
            },50);
        }
    }
