package com.lornelia.boxpc.cloudshop;

import com.lornelia.windowtest.BaseWindowView;

/**
 * Window-hosted shop screen. The constructor passes null to BaseWindowView.
 */
public class WinCloudShopActivity extends BaseWindowView {

    private WinCloudShopFragment winFragment;
    
    public WinCloudShopFragment getWinCloudShopFragment() {
        return winFragment;
    }
    
    protected WinCloudShopActivity() {
        super(null);
    }
}
