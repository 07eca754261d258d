/*
 * Gson TypeToken for CloudShopNetResponse; NetRequestHelper.fetchList uses its Type when reading
 * any entry.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;
import com.google.gson.reflect.TypeToken;

class CloudShopFetchToken extends TypeToken<CloudShopNetResponse> {
  final NetRequestHelper owner;

  CloudShopFetchToken(NetRequestHelper owner) {
    this.owner = owner;
  }
}
