/*
 * Hosts the cloud shop as a fragment, with a category menu and search view on top and the banners
 * and apps drawn by a child CloudShopFragment. It sits between CloudShopP and that child:
 * presenter results arriving through the CloudShopView methods are passed down, and the child's
 * load-more, banner and search requests come back through CloudShopViewCallback. A search asked
 * for before the first banner-and-apps result is deferred through the handler, and onDestroy
 * removes any such pending message.
 */
package com.lornelia.boxpc.cloudshop;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.presenter.CloudShopP;
import com.lornelia.boxpc.view.CloudShopView;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.WinCloudShopSearchMenu;
import com.lornelia.boxpc.widget.WinCloudShopSearchView;

import java.util.ArrayList;
import java.util.List;

public class WinCloudShopFragment extends Fragment implements CloudShopView,CloudShopViewCallback{

	/**
	 * The category that loadMoreApps pages through; it is replaced by showSearchMenu and by
	 * FragmentMenuItemClickListener.
	 */
	CloudShopSearchMenuItem selectedMenuItem = new CloudShopSearchMenuItem();
	CloudShopP presenter;
	private List<CloudShopSearchMenuItem> menuItems;
	private CloudShopFragment cloudShopFragment;
	/**
	 * Number of banners last shown, reset to zero after a search; handleKeyEvent uses it to choose
	 * the focus target below the menu.
	 */
	private int bannerCount = 0;
	private Handler handler = new CloudShopHandler(this);
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.win_cloud_shop, container,false);	
		bindViews(view);
		init();
		return view;
	}

	private void init() {
		menuItems = new ArrayList<CloudShopSearchMenuItem>();
		// An empty menu list is shown until showSearchMenu delivers the real items.
		searchView.setCloudeShopSearchMenuData(menuItems);
		presenter = new CloudShopP(getActivity(), this);
		searchView.post(new SearchMenuRunnable(this));
		searchView.setOnCheckedAppTypeLisenter(new SearchMenuListener(this));
		searchView.setOnSearhViewClickLisenter(new FragmentSearchListener(this));
		searchView.setOnCloudShopMenuClickLisenter(new FragmentMenuItemClickListener(this));
		cloudShopFragment = new CloudShopFragment();
		cloudShopFragment.setListener(this);
		// getChildFragmentManager exists only from API 17, so older devices add the child to the
		// activity's fragment manager instead.
		if (Build.VERSION.SDK_INT>16){
			getChildFragmentManager().beginTransaction()
					.add(R.id.cloudshop_content, cloudShopFragment).commit();
		}else{
			getFragmentManager().beginTransaction()
					.add(R.id.cloudshop_content, cloudShopFragment).commit();
		}
	}

	private void bindViews(View view) {
		searchView = (WinCloudShopSearchView) view.findViewById(R.id.searchView);
		searchMenu = (WinCloudShopSearchMenu) searchView.findViewById(R.id.cloud_menu_id);
	}

	/**
	 * 延时投递搜索
     */
	final void deliverSearch(String keyword){
		// While the search view is missing or inactive, the keyword is queued as message 144 and
		// delivered 200 ms later; otherwise it is searched at once.
		if (searchView == null || !searchView.active){
			Message message = handler.obtainMessage();
			message.what = 144;
			message.obj = keyword;
			handler.sendMessageDelayed(message,200);
		}else {
			searchView.performSearch(keyword);
		}
	}

	@Override
	public void showSearchApps(ArrayList<AppInfo> infos) {
		// Zero banners after a search, so focus below the menu goes to the app grid.
		cloudShopFragment.setSearchApps(infos);
		bannerCount=0;
	}

	@Override
	public void showMoreApps(ArrayList<AppInfo> infos) {
		cloudShopFragment.onLoadMore(infos);
	}

	@Override
	public void showBannerAndApps(ArrayList<CloudShopBannerItem> banner,
								 ArrayList<AppInfo> apps) {
		cloudShopFragment.setBanners(banner);
		// Marks the view ready between the banner and app updates, so later searches run directly
		// instead of being deferred.
		searchView.active = true;
		cloudShopFragment.setApps(apps);
		bannerCount = banner == null ? 0 : banner.size();
	}

	@Override
	public void showToast(String text) {
		FloatTipManager.enqueue(text);
	}

	@Override
	public void showSearchMenu(ArrayList<CloudShopSearchMenuItem> items) {
		searchView.setCloudeShopSearchMenuData(items);
		// With a null or empty menu the view is still updated, but no app request is made.
		if (items != null && items.size() > 0) {
			// The first category is the selected one, so pulling up loads its next page.
			selectedMenuItem = items.get(0);
			presenter.getApps(items.get(0).getCategoryid(),
					searchView.getCurrentIndex(), 1);
		}
	}
	
	public void onSearchText(String text) {
		// Null or empty text is ignored; an active search view searches immediately, and otherwise
		// the search is deferred.
		if (text == null || text.equals("")) {
			return;
		}
		if (searchView != null && searchView.active) {
			searchView.performSearch(text);
		} else {
			deliverSearch(text);
		}
	}

	@Override
	public void loadMoreApps(int pageIndex) {
		presenter.getApps(selectedMenuItem.getCategoryid(),
				searchView.getCurrentIndex(), pageIndex);
	}

	@Override
	public void onBannerClick(CloudShopBannerItem banner) {
		// Banner clicks are reported to the presenter through adItemClicked.
		presenter.adItemClicked(banner);
	}

	@Override
	public void searchApps(String value) {
		// Called by the child for search-type banners; it searches at once without checking
		// whether the view is active.
		searchView.performSearch(value);
	}
	WinCloudShopSearchView searchView;
	private WinCloudShopSearchMenu searchMenu;

	public void handleKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// Acts only on D-pad down while the menu's focus view is focused, and only sets where
		// focus moves next; the event itself is not consumed here.
		if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !(searchMenu.getFocus()==null) && searchMenu.getFocus().isFocused()){
			if(bannerCount>0){
				searchMenu.getFocus().setNextFocusDownId(R.id.banner_grid);
			}else{
				searchMenu.getFocus().setNextFocusDownId(R.id.app_grid);
			}
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops any deferred search still queued as message 144 once the fragment is destroyed.
		handler.removeMessages(144);
	}
}
