/*
 * Gson type token for CloudShopNetResponse that AppRepository.storeValue writes with.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;
import com.google.gson.reflect.TypeToken;

class ShopResponseType extends TypeToken<CloudShopNetResponse> {
    final AppRepository owner;

    ShopResponseType(AppRepository owner) {
        super();
        this.owner = owner;
    }
}
