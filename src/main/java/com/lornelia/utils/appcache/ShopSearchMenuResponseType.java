/*
 * Gson type token for NetResponse<ArrayList<CloudShopSearchMenuItem>>, used by
 * AppRepository.fetchObject whatever type its callback expects; owner is not read here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ShopSearchMenuResponseType extends TypeToken<NetResponse<ArrayList<CloudShopSearchMenuItem>>> {
    final AppRepository owner;

    ShopSearchMenuResponseType(AppRepository owner) {
        super();
        this.owner = owner;
    }
}
