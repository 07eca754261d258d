/*
 * Captures the CloudShopNetResponse type so CloudShopCallback can parse reply bodies with Gson.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;
import com.google.gson.reflect.TypeToken;

class CloudShopTypeToken extends TypeToken<CloudShopNetResponse> {
    final CloudShopCallback owner;

    CloudShopTypeToken(CloudShopCallback owner) {
        this.owner = owner;
    }
}
