/*
 * Supplies the views for a tab list backed by a manager's mFragmentsList, and the constructor
 * chosen sets the mode. Built with a MyPhoneUIManager it makes PhoneTabViews; built with a
 * WinTabletUIManager (owner non-null) it makes MyTabViews. Each getView creates a new view,
 * ignores convertView and caches the view by position in a SparseArray, so that managers can reach
 * it through getViewAt. notifyDataSetChanged clears that cache, asks the list to rebuild and, 50
 * ms later, scrolls to the manager's mCurrentTabIndex.
 */
package com.lornelia.browser.ui.managers;

import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornelia.browser.R;
import com.lornelia.browser.components.PhoneCustomWebView;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.ui.activities.WinDLBrowserActivity;
import com.lornelia.browser.ui.fragments.MyPhoneWebViewFragment;
import com.lornelia.browser.ui.fragments.WinPhoneWebViewFragment;
import com.lornelia.browser.ui.views.MyTabView;
import com.lornelia.browser.ui.views.PhoneTabView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Builds one PhoneTabView per entry of the manager's mFragmentsList; positions are list indexes.
 * Made with a WinTabletUIManager, it builds the MyTabView tab strip at the top of the browser
 * window instead, over that manager's mFragmentsList.
 */
class TabAdapter extends BaseAdapter {	

	/**
	 * The phone-mode cache from position to view; it is emptied on every notifyDataSetChanged.
	 */
	private SparseArray<PhoneTabView> mViews = new SparseArray<PhoneTabView>();
	MyPhoneUIManager uiManager;
	public TabAdapter(MyPhoneUIManager ui){
		super();
		uiManager = ui;
		// A null owner selects phone mode in every method below.
		owner = null;
	}

    final WinTabletUIManager owner;     // 传入过来的UIManager
    private SparseArray<MyTabView>mTabViews=new SparseArray<MyTabView>();
    /**
     * This constructor leaves uiManager null; every method checks owner first, so uiManager is not
     * touched in this mode.
     */
    public  TabAdapter(WinTabletUIManager owner){
        this.owner=owner;
    }

	@Override
	public int getCount() {
		if (owner != null) {
			return owner.mFragmentsList.size();
		}
		return uiManager.mFragmentsList.size();
	}

	/**
	 * A MyPhoneWebViewFragment, or a WinPhoneWebViewFragment for the window's tab strip.
	 */
	@Override
	public Fragment getItem(int i) {
		if (owner != null) {
			return owner.mFragmentsList.get(i);
		}
		return uiManager.mFragmentsList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids equal positions, so a tab's id shifts when an earlier tab is closed.
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		if (owner != null) {
			return getTabView(position, view, viewgroup);
		}
		// A new view is built on every call and convertView is ignored, so the cache always holds
		// the view that was returned last.
		final PhoneTabView tabView = new PhoneTabView( uiManager.mActivity );
		final MyPhoneWebViewFragment item = (MyPhoneWebViewFragment) getItem( position );
		if( item.isStartPageShown() ) {
			tabView.setTitle	(  R.string.StartPageLabel  );
			InputStream ins = uiManager.mActivity.getResources().openRawResource( R.drawable.ic_launcher );
			tabView.setFavicon		(	BitmapFactory.decodeStream( ins )	);
			try {
				ins.close();
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}else {
			PhoneCustomWebView webWidget = item.getWebView();
			tabView.setTitle( webWidget.getTitle() );
			tabView.setUrl(webWidget.getUrl());
			tabView.setFavicon(webWidget.getFavicon());
		}



		// Selection is taken from the manager's current index when the view is built.
		tabView.setSelected( position == uiManager.mCurrentTabIndex );
		tabView.setOnClickListener( new OnClickListener(){
			@Override
			public void onClick(View tView) {
				// The close area closes the tab by the UUID captured at build time. Any other part
				// of the view switches to that position. After either action the list is rebuilt
				// and the tabs panel is hidden if it is showing.
				if (tabView.isClose( tView )) {
					if( uiManager.mFragmentsList.size() > 0 ) {
						uiManager.closeTab( item.getUUID() );
					}else {
						uiManager.loadHomePage();
					}
					uiManager.mAdapter.notifyDataSetChanged();
				}else {
					uiManager.showTabByIndex( position, true );
					uiManager.mAdapter.notifyDataSetChanged();
				}	
				if( uiManager.mPhoneTabsView.isShown() )
					uiManager.mPhoneTabsView.setVisibility( View.GONE );	
			}
		});			
		// Caching by position lets the manager's page callbacks update this view until the next
		// rebuild.
		mViews.put( position, tabView );

		return tabView;
	}

	/**
	 * The PhoneTabView built for the position, or, for the window's tab strip, the MyTabView.
	 */
	@SuppressWarnings("unchecked")
	public <V extends View> V getViewAt(int selected) {
		if (owner != null) {
			return (V) mTabViews.get(selected);
		}
		return (V) mViews.get(selected);
	}

	@Override
	public void notifyDataSetChanged() {
		if (owner != null) {
			notifyTabsChanged();
			return;
		}
		// The cache is cleared before the rebuild, so getViewAt returns null rather than a view
		// from the old list.
		mViews.clear();
		super.notifyDataSetChanged();
		//延迟50ms后滚动到当前tab并通知回调；
		uiManager.mTopBar.postDelayed(
				new Runnable(){
					@Override
					public void run() {
						// Runs 50 ms later on the top bar's queue; it scrolls the scroller to the
						// current tab and then passes the current web view to the registered
						// callback.
						uiManager.tabsView.snapToSelected( uiManager.mCurrentTabIndex, true );
						if(uiManager.mCallback!=null){
							uiManager.mCallback.onCurrentPage(uiManager.getCurrentWebView());
						}
					}
				}
				, 50 );
	}
	

    // 重写getView方法，实现自定义Tab的布局
    private View getTabView(final int position, View convertView, ViewGroup parent) {
        /**
         * 实例化每一页的显示View
         */
        final MyTabView tabView=new MyTabView(WinDLBrowserActivity.getActivityContext());
        /**
         * 获取该位置的WebViewFragment,并判断是否是首页
         * 实例化每页中各显示组件参数
         */
        final WinPhoneWebViewFragment item = owner.mFragmentsList.get(position);
        // The start page gets the start label and the launcher icon as its favicon; resources come
        // from the activity of owner.mFragment.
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

        tabView.setSelected(position==owner.mCurrentTabIndex);

        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Both tablet actions also rebuild owner.mPhoneTabAdapter, which keeps the
                    // second tab list in step with this strip.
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
        mTabViews.put(position,tabView);
        return tabView;
    }

    private void notifyTabsChanged() {
        // In tablet mode the cache is cleared the same way, and after 50 ms both hs_tabs and
        // tabsView are scrolled to the current tab.
        mTabViews.clear();
        super.notifyDataSetChanged();

        owner.mTopBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                owner.hs_tabs.snapToSelected(owner.mCurrentTabIndex, true);
                owner.tabsView.snapToSelected(owner.mCurrentTabIndex,true);
            }
        },50);
    }
}
