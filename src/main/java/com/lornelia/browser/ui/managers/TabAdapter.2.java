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
import com.lornelia.browser.ui.views.MyTabView;

import java.io.IOException;
import java.io.InputStream;

// 定义的TabAdapter适配器并继承BaseAdapter类
class TabAdapter extends BaseAdapter{
    /**
     * Adapter for the top tab strip. Its items are owner.mFragmentsList, so count and positions
     * follow that list directly.
     */
    final WinTabletUIManager owner;     // 传入过来的UIManager
    /**
     * Holds the view last built for each position so the manager can mark selection and set
     * favicons. Emptied on every notifyDataSetChanged.
     */
    private SparseArray<MyTabView>mViews=new SparseArray<MyTabView>();
    public  TabAdapter(WinTabletUIManager owner){
        this.owner=owner;
    }
    // 重写getCount方法，返回总的页数
    @Override
    public int getCount() {
        return owner.mFragmentsList.size();
    }
    // 重写getItem方法，返回每个Item的fragement
    @Override
    public WinPhoneWebViewFragment getItem(int position) {
        return owner.mFragmentsList.get(position);
    }
    // 重写getItemId方法，以位置作为Item的id
    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when an earlier tab closes.
        return position;
    }
    // 重写getView方法，实现自定义Tab的布局
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        /**
         * 实例化每一页的显示View
         */
        final MyTabView tabView=new MyTabView(WinDLBrowserActivity.getActivityContext());
        /**
         * 获取该位置的WebViewFragment,并判断是否是首页
         * 实例化每页中各显示组件参数
         */
        final WinPhoneWebViewFragment item = getItem(position);
        // convertView is never reused. A new MyTabView is built on each call and replaces the
        // cached one for this position.
        if(item.isStartPageShown()){
            tabView.setTitle(R.string.StartPageLabel);
            /**
             * 获取当前显示页的所有view资源
             * 查找ic_launcher通过InputStream给TabView中的图片赋值
             * 释放InputStream资源
             */
            Resources res = owner.mFragment.getActivity().getResources(); // 初始化资源管理器
            if (res != null) {
                InputStream in = res.openRawResource(R.drawable.ic_launcher); // 获取加载默认的图片
                tabView.setFavicon(BitmapFactory.decodeStream(in)); // 加载默认显示的图片
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }else{
            WinCustomWebView webView=item.getWebView();
            tabView.setTitle(webView.getTitle());
            tabView.setFavicon(webView.getFavicon());
        }

        // Selection is taken from owner.mCurrentTabIndex when the view is built.
        tabView.setSelected(position==owner.mCurrentTabIndex);

        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // One listener handles both cases: closing when the close area was hit,
                    // selecting otherwise.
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
        mViews.put(position,tabView);
        return tabView;
    }
    public  MyTabView getViewAt(int index){
        return mViews.get(index);
    }
    @Override
    public void notifyDataSetChanged() {
        mViews.clear();
        super.notifyDataSetChanged();

        // The snap is posted 50 ms later on mTopBar, so it runs after this call returns. Both
        // strips then scroll to the current tab.
        owner.mTopBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                owner.hs_tabs.snapToSelected(owner.mCurrentTabIndex, true);
                owner.tabsView.snapToSelected(owner.mCurrentTabIndex,true);
            }
        },50);
    }
}
