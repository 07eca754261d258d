/*
 * Cloud shop screen that connects the CloudShopP presenter to a CategoryMenu, a
 * CloudShopSearchView and a CloudShopFragment. showSearchMenu fills the menu and asks the
 * presenter for page 1 of the selected category and app type. Banners, app pages, search results
 * and further pages are passed on to the fragment, which requests more pages through loadMoreApps.
 * Messages are queued as floating tips.
 */
package com.lornelia.boxpc.cloudshop;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.presenter.CloudShopP;
import com.lornelia.boxpc.view.CloudShopView;
import com.lornelia.boxpc.widget.CloudShopSearchView;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.notificationbox.CategoryMenu;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_shop)
public class CloudShopActivity extends FragmentActivity implements CloudShopView, CloudShopViewCallback {


    @ViewInject(R.id.searchView)
    CloudShopSearchView searchView;

    CategoryMenu categoryMenu;
    private CloudShopFragment shopFragment;

    CloudShopP presenter;

    /**
     * 初始化View
     */
    private void initViews() {

        categoryMenu = new CategoryMenu(this);
        categoryMenu.setItemSelectListener(new ActivityMenuItemClickListener(this));
        searchView.setOnCheckedAppTypeLisenter(new ActivityMenuPageListener(this));
        searchView.setOnSearhViewClickLisenter(new ActivityViewListener(this));

        shopFragment = new CloudShopFragment();
        shopFragment.setListener(this);
        // CloudShopFragment is a platform Fragment, so it goes through getFragmentManager rather
        // than the support manager; commit is asynchronous, so the fragment's views are created
        // later.
        getFragmentManager().beginTransaction().add(R.id.fragment_container, shopFragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout from @ContentView and fills searchView; initViews uses searchView, so
        // this comes first.
        x.view().inject(this);
        initViews();

        // Created before the post, so the presenter exists when the posted task runs on a later UI
        // pass.
        presenter = new CloudShopP(this, this);
        searchView.post(new CloudShopActivitySearchMenuTask(this));
    }

    @Override
    public void loadMoreApps(int page) {
        // Each page query combines the selected category's id, the app-type index chosen in the
        // search view, and the page number from the fragment.
        presenter.getApps(categoryMenu.getSelectedItem().getCategoryid(), searchView.getCurrentIndex(), page);
    }

    @Override
    public void onBannerClick(CloudShopBannerItem item) {
        presenter.adItemClicked(item);
    }


    @Override
    public void showSearchMenu(ArrayList<CloudShopSearchMenuItem> searchMenuItems) {
        categoryMenu.setItems(searchMenuItems);
        // A new menu always restarts at page 1 for the item the menu reports as selected.
        presenter.getApps(categoryMenu.getSelectedItem().getCategoryid(), searchView.getCurrentIndex(), 1);
    }

    @Override
    public void showBannerAndApps(ArrayList<CloudShopBannerItem> banners, ArrayList<AppInfo> cloudShopItems) {
        shopFragment.setBanners(banners);
        shopFragment.setApps(cloudShopItems);
    }

    @Override
    public void showToast(String message) {
        FloatTipManager.enqueue(message);
    }

    @Override
    public void searchApps(String keyword) {

    }

    @Override
    public void showSearchApps(ArrayList<AppInfo> cloudShopItems) {
        shopFragment.setSearchApps(cloudShopItems);
    }

    @Override
    public void showMoreApps(ArrayList<AppInfo> appInfos) {
        shopFragment.onLoadMore(appInfos);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
