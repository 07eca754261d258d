package com.lornelia.boxpc.cloudshop;

import android.app.Activity;

import com.lornelia.boxpc.R;
import com.lornelia.windowtest.BaseWindowView;

/**
 * Window-hosted shop screen: the shop's search bar, banners and app grid in a launcher window.
 */
public class WinCloudShopActivity extends BaseWindowView {

    private WinCloudShopFragment winFragment;
    
    public WinCloudShopFragment getWinCloudShopFragment() {
        return winFragment;
    }
    
    /**
     * The window's body holds a WinCloudShopFragment, added through the activity's fragment
     * manager; the window must be in the activity's views before that transaction runs.
     */
    public WinCloudShopActivity(Activity activity) {
        super(activity);
        setContentView(R.layout.win_activity_cloud_shop);
        setTitile(activity.getString(R.string.cloudshop));
        winFragment = new WinCloudShopFragment();
        activity.getFragmentManager().beginTransaction()
                .add(R.id.frame_container_win_cloud_shop_frg, winFragment).commit();
    }
}
