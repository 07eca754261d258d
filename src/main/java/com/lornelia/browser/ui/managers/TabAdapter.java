package com.lornelia.browser.ui.managers;

import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornelia.browser.R;
import com.lornelia.browser.components.PhoneCustomWebView;
import com.lornelia.browser.ui.fragments.MyPhoneWebViewFragment;
import com.lornelia.browser.ui.views.PhoneTabView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Builds one PhoneTabView per entry of the manager's mFragmentsList; positions are list indexes.
 */
class TabAdapter extends BaseAdapter {	

	/**
	 * Holds only the views built since the last notifyDataSetChanged, keyed by position, so the
	 * manager can reach a tab's view.
	 */
	private SparseArray<PhoneTabView> mViews = new SparseArray<PhoneTabView>();
	MyPhoneUIManager uiManager;
	public TabAdapter(MyPhoneUIManager ui){
		super();
		uiManager = ui;
	}

	@Override
	public int getCount() {
		return uiManager.mFragmentsList.size();
	}

	@Override
	public MyPhoneWebViewFragment getItem(int i) {
		return uiManager.mFragmentsList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is the position, so ids shift when a tab before it closes.
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		// A fresh view is built on every call and the recycled view is not reused, so mViews
		// always holds the latest view for each position.
		final PhoneTabView tabView = new PhoneTabView( uiManager.mActivity );
		final MyPhoneWebViewFragment item = getItem( position );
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



		tabView.setSelected( position == uiManager.mCurrentTabIndex );
		tabView.setOnClickListener( new OnClickListener(){
			@Override
			public void onClick(View tView) {
				// A close tap closes the tab by UUID, which stays correct even if positions have
				// shifted since this view was built. Any tap also hides the tabs panel.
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
		mViews.put( position, tabView );

		return tabView;
	}

	public PhoneTabView getViewAt(int selected) {
		return mViews.get(selected);
	}

	@Override
	public void notifyDataSetChanged() {
		// Cleared before the refresh so getViewAt returns null rather than a stale view until the
		// views are rebuilt.
		mViews.clear();
		super.notifyDataSetChanged();
		//延迟50ms后滚动到当前tab并通知回调；
		uiManager.mTopBar.postDelayed(
				new Runnable(){
					@Override
					public void run() {
						uiManager.tabsView.snapToSelected( uiManager.mCurrentTabIndex, true );
						if(uiManager.mCallback!=null){
							uiManager.mCallback.onCurrentPage(uiManager.getCurrentWebView());
						}
					}
				}
				, 50 );
	}
	
}
