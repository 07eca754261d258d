/*
 * Shows the cloud shop home page by passing a response's banner and data list to the presenter's
 * view; a null response is ignored.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;
import com.lornelia.utils.cache.ResultCallback;

class CloudShopBannerCallback implements ResultCallback<CloudShopNetResponse> {
    final CloudShopPresenter presenter;

    CloudShopBannerCallback(CloudShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CloudShopNetResponse data) {
        if (data != null) {
            presenter.view.showHomeContent(data.getBanner(), data.getData());
        }
    }
}
