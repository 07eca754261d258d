/*
 * Gson TypeToken for List<AppInfo>, holding the LocalAppCache that created it.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class LocalAppListReadToken extends TypeToken<List<AppInfo>> {
  final LocalAppCache owner;

  LocalAppListReadToken(LocalAppCache owner) {
    this.owner = owner;
  }
}
