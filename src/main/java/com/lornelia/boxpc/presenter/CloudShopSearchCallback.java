/*
 * Passes the search menu items from a response to the cloud shop presenter's view. A null response
 * is dropped, but a response whose data is null still reaches showSearchMenu.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.utils.cache.ResultCallback;

import java.util.ArrayList;

class CloudShopSearchCallback implements ResultCallback <NetResponse<ArrayList<CloudShopSearchMenuItem>>>{
    final CloudShopPresenter presenter;

    CloudShopSearchCallback(CloudShopPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onResult(NetResponse<ArrayList<CloudShopSearchMenuItem>> data) {
        if(data!=null){
            presenter.view.showSearchMenu(data.getData());
        }
    }
}
