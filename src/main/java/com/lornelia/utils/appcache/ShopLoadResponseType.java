/*
 * Gson type token for CloudShopNetResponse that AppRepository.fetchResponse decodes with.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;
import com.google.gson.reflect.TypeToken;

class ShopLoadResponseType extends TypeToken<CloudShopNetResponse> {
    final AppRepository owner;

    ShopLoadResponseType(AppRepository owner) {
        super();
        this.owner = owner;
    }
}
