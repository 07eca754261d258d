/*
 * Gson TypeToken subclass capturing NetResponse<ArrayList<CloudShopSearchMenuItem>> for
 * CategoryCallback; the owner field does not affect the captured type.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CategoryTypeToken extends TypeToken<NetResponse<ArrayList<CloudShopSearchMenuItem>>> {
    final CategoryCallback owner;

    CategoryTypeToken(CategoryCallback owner) {
        this.owner = owner;
    }
}
