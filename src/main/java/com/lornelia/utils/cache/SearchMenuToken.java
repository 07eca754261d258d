/*
 * Gson TypeToken for NetResponse<ArrayList<CloudShopSearchMenuItem>>; NetRequestHelper.fetchObject
 * reads every entry with its Type, whatever T its callback declares.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SearchMenuToken extends TypeToken<NetResponse<ArrayList<CloudShopSearchMenuItem>>> {
  final NetRequestHelper owner;

  SearchMenuToken(NetRequestHelper owner) {
    this.owner = owner;
  }
}
